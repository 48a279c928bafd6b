/*
 * RecyclerView adapter over StudentMessage items that binds each row through
 * StudentMessageViewHolder with the presenter and filters rows by student name. It keeps two
 * references: studentMessages, the list currently shown, and allItems, the unfiltered source
 * handed to CustomFilter. Id-based methods (validate, deleteMessage, update, addPhoto) change
 * matching items in place and then notify the RecyclerView, while addMessage inserts at the front.
 * addPhoto also stores each changed message through the presenter's DataManager.
 */
package vn.renlerio.kidsonline.teacher.ui.messageFragment.messageToStudent;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.Filter;
import android.widget.Filterable;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

import java8.util.stream.StreamSupport;

import vn.renlerio.kidsonline.teacher.R;
import vn.renlerio.kidsonline.teacher.data.Events;
import vn.renlerio.kidsonline.teacher.data.model.BasePhoto;
import vn.renlerio.kidsonline.teacher.data.model.studentMessage.StudentMessage;
import vn.renlerio.kidsonline.teacher.utils.CommonUtils;
import vn.renlerio.kidsonline.teacher.utils.CustomFilter;

public class StudentMessageAdapter extends RecyclerView.Adapter<StudentMessageViewHolder> implements Filterable {

    /**
     * These are the rows shown and searched by every mutator. getItemCount treats null as zero
     * rows.
     */
    private List<StudentMessage> studentMessages;
    private StudentMessagePresenter<StudentMessageView> presenter;
    /**
     * The unfiltered source for CustomFilter, set only in the constructor.
     */
    private List<StudentMessage> allItems;
    public StudentMessageAdapter(List<StudentMessage> studentMessages, StudentMessagePresenter<StudentMessageView> presenter) {
        this.studentMessages = studentMessages;
        this.presenter = presenter;
        // allItems is the same list object, not a copy. Until a filter runs, deletes and inserts
        // change the unfiltered source too.
        allItems = studentMessages;
    }

    @Override
    public StudentMessageViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        return new StudentMessageViewHolder(LayoutInflater.from(viewGroup.getContext())
                .inflate(R.layout.item_student_message, viewGroup, false));
    }

    @Override
    public void onBindViewHolder(StudentMessageViewHolder viewHolder, int i) {
        viewHolder.bind(studentMessages.get(i), presenter);
        // marginLastItem receives both the index and the total count, so it can tell whether this
        // row is the last one.
        CommonUtils.marginLastItem(viewHolder, i, getItemCount(), 50);
    }

    @Override
    public int getItemCount() {
        return studentMessages == null ? 0 : studentMessages.size();
    }

    @Override
    public Filter getFilter() {
        // Each call builds a new filter from the current shown list and allItems, and rows match
        // on getStudentName.
        return new CustomFilter<StudentMessage>(studentMessages, allItems) {
            @Override
            public String getStringToFilter(StudentMessage element) {
                return element.getStudentName();
            }

            @Override
            public void onFilterDone(List<StudentMessage> filtered) {
                // After filtering, every later lookup, delete and insert works on the filtered
                // list, not on allItems.
                StudentMessageAdapter.this.studentMessages = filtered;
                StudentMessageAdapter.this.notifyDataSetChanged();
            }
        };
    }

    public void validate(StudentMessage studentMessage) {
        // Finds the first row whose id equals the given one and copies the new data into that same
        // object. The notified position is one past the list index: the item at index 2 is
        // reported as position 3. If no id matches, nothing changes.
        StreamSupport.stream(studentMessages)
                .filter(item -> item.getId().equals(studentMessage.getId()))
                .findFirst()
                .ifPresent(item -> {
                    item.copy(studentMessage);
                    notifyItemChanged(studentMessages.indexOf(item) + 1);
                });
    }

    public void deleteMessage(StudentMessage toDelete) {
        // Only the first row with a matching id is removed. If none matches, the list is left as
        // is.
        StreamSupport.stream(studentMessages)
                .filter(messageTicket -> messageTicket.getId().equals(toDelete.getId()))
                .findFirst()
                .ifPresent(messageTicket -> deleteMessage(studentMessages.indexOf(messageTicket)));
    }

    /**
     * position must be a valid index into the shown list, which is the filtered list once a filter
     * has run. The whole list is then redrawn.
     */
    public void deleteMessage(int position) {
        studentMessages.remove(position);
        notifyDataSetChanged();
    }

    /**
     * Every item whose id appears in toUpdate is changed. Within each, every update with that id
     * is copied in, so the last one wins.
     */
    public void update(List<StudentMessage> toUpdate) {
        // Each matching row is notified once per matching update, with the same +1 shift as
        // validate. For example, two updates sharing id 7 copy into that row twice and notify it
        // twice.
        StreamSupport.stream(studentMessages)
                .filter(messageTicket -> {
                    for (StudentMessage update : toUpdate) {
                        if (messageTicket.getId().equals(update.getId())) {
                            return true;
                        }
                    }
                    return false;
                })
                .forEach(messageTicket -> {
                    for (StudentMessage update : toUpdate) {
                        if (messageTicket.getId().equals(update.getId())) {
                            messageTicket.copy(update);
                            notifyItemChanged(studentMessages.indexOf(messageTicket) + 1);
                        }
                    }
                });
    }

    /**
     * The given messages are inserted at the front in their given order, so [A, B] plus [X, Y]
     * becomes [X, Y, A, B]. The shown list must be mutable.
     */
    public void addMessage(List<StudentMessage> messageTicket) {
        studentMessages.addAll(0, messageTicket);
        notifyDataSetChanged();
    }

    /**
     * For each row whose id the event contains, the event's photo for that id is added to the
     * message, and that single message is stored through the DataManager. Rows with no photo found
     * are neither changed nor stored. One full redraw follows even when nothing matched.
     */
    public void addPhoto(Events.UploadImageSuccessedV2 e) {
        StreamSupport.stream(studentMessages)
                .filter(message -> e.contains(message.getId()))
                .forEach(medicineNote -> {
                    BasePhoto photo = e.findPhoto(medicineNote.getId());
                    if (photo != null) {
                        medicineNote.addPhoto(photo);
                        List<StudentMessage> messages = new ArrayList<>();
                        messages.add(medicineNote);
                        presenter.getDataManager().storeMessages(messages);
                    }
                });
        notifyDataSetChanged();
    }
}
