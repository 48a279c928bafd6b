/*
 * Shows one card per student in a daily assessment list, lets the teacher edit each student's
 * note, badges and comments, and narrows the list by name. The adapter keeps the shown list and a
 * full copy. onBindViewHolder fills each card from the student at that position and from flags
 * fixed at construction: whether the class can be edited, whether voice recording is on, and
 * whether areas exist. Row handlers either write changes straight into the student objects, or
 * open another screen and register the holder on the default EventBus to receive the result,
 * matched by student id. notify applies a quick assessment event to the checked students across
 * the full list.
 */
package vn.renlerio.kidsonline.teacher.ui.assessment.daily;

import android.content.Intent;
import android.content.res.ColorStateList;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.Filter;
import android.widget.Filterable;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.core.view.ViewCompat;
import androidx.core.widget.TextViewCompat;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.OnTextChanged;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import java8.util.stream.StreamSupport;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import vn.renlerio.kidsonline.teacher.R;
import vn.renlerio.kidsonline.teacher.data.Events;
import vn.renlerio.kidsonline.teacher.data.model.daily.NotableStudent;
import vn.renlerio.kidsonline.teacher.data.model.daily.assessment.AssessmentResponse;
import vn.renlerio.kidsonline.teacher.data.model.daily.assessment.StudentAssessment;
import vn.renlerio.kidsonline.teacher.ui.daily.sampleComment.SampleCommentActivity;
import vn.renlerio.kidsonline.teacher.utils.CommonUtils;
import vn.renlerio.kidsonline.teacher.utils.ContextCompat;
import vn.renlerio.kidsonline.teacher.utils.CustomFilter;
import vn.renlerio.kidsonline.teacher.utils.GlideHelper;
import vn.renlerio.kidsonline.teacher.utils.ViewUtils;

/**
 * Implements Filterable so callers can use getFilter() to narrow the rows by student name.
 */
public class AssessmentAdapter extends RecyclerView.Adapter<AssessmentAdapter.SleepViewHolder> implements Filterable {

    /**
     * Gives access to the data manager for the extra-class check, and to the view that opens the
     * emoticon and comment screens.
     */
    private DailyAssessmentPresenter<DailyAssessmentView> presenter;
    private List<StudentAssessment> students;
    private List<StudentAssessment> allItems = new ArrayList<>();
    /**
     * Copied once from data.canEdit(); onBindViewHolder still locks each row whose own student
     * cannot edit.
     */
    private boolean canEdit;
    private AssessmentResponse data;
    private boolean usingVoiceRec;
    private OnClickVoiceRecListener onClickVoiceRecListener;

    public AssessmentAdapter(AssessmentResponse data, DailyAssessmentPresenter<DailyAssessmentView> presenter,
                             boolean usingVoiceRec, OnClickVoiceRecListener onClickVoiceRecListener) {
        this.data = data;
        // students is the list on screen, and a filter can replace it. allItems keeps every student so
        // each filter starts from the full set. data.getStudents() must not be null, because
        // addAll throws on null.
        this.students = data.getStudents();
        this.allItems.addAll(students);
        this.presenter = presenter;
        this.canEdit = data.canEdit();
        this.onClickVoiceRecListener = onClickVoiceRecListener;
        this.usingVoiceRec = usingVoiceRec;
    }

    @NonNull
    @Override
    public SleepViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        // Inflated with attachToRoot false, because RecyclerView attaches the row itself.
        View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_student_daily_assessment, viewGroup, false);
        return new SleepViewHolder(view);
    }

    @Override
    public Filter getFilter() {
        // Each call builds a new filter over the current lists; getStringToFilter supplies the
        // student name to match, and onFilterDone swaps in the result.
        return new CustomFilter<StudentAssessment>(students, allItems) {
            @Override
            public String getStringToFilter(StudentAssessment element) {
                return element.getStudentName();
            }

            @Override
            public void onFilterDone(List<StudentAssessment> filtered) {
                // Only the shown list is replaced and the whole list redrawn; allItems is left as
                // it was.
                AssessmentAdapter.this.students = filtered;
                notifyDataSetChanged();
            }
        };
    }

    @Override
    public void onBindViewHolder(@NonNull SleepViewHolder holder, int position) {
        // setStudent lets the voice button's click listener reach the bound student without a
        // position lookup.
        final StudentAssessment student = students.get(position);
        holder.setStudent(student);
        // Numbering follows the shown list: position 0 shows 1, and after a filter the remaining
        // rows are numbered 1, 2, 3 again.
        holder.index.setText(String.valueOf(position + 1));
        holder.name.setText(student.getStudentName());
        GlideHelper.loadAvatar(holder.itemView.getContext(), student.getStudentAvatar(), holder.avatar, 8f);
        // setText notifies the note's text watcher, so onTextChanged may run here and store the
        // text back, trimmed, into the student at this holder's position.
        holder.note.setText(student.getNote());
        holder.tvDraft.setVisibility(student.isDraft() ? View.VISIBLE : View.GONE);
        // In an extra class the badge button is hidden; otherwise its look depends on whether any
        // badges are picked.
        if (presenter.getDataManager().currentClassIsExtra()) {
            holder.pickEmoticon.setVisibility(View.GONE);
        } else {
            if (student.getEmoticons().size() == 0) {
                holder.pickEmoticon.setText(R.string.pick_student_badge);
                holder.pickEmoticon.setBackgroundResource(R.drawable.rectangle_8dp_corner_white_bg_stroke);
                holder.pickEmoticon.setTextColor(ContextCompat.getColor(holder.itemView.getContext(), R.color.colorPrimary));
                ViewCompat.setBackgroundTintList(holder.pickEmoticon, null);
            } else {
                // With three badges picked, this shows the picked label, 3 and the badge label
                // joined by spaces, in white text on a background tinted with the primary colour.
                holder.pickEmoticon.setText(String.format(Locale.getDefault(), "%s %d %s",
                        holder.itemView.getContext().getString(R.string.picked), student.getEmoticons().size(),
                        holder.itemView.getContext().getString(R.string.student_badge)));
                holder.pickEmoticon.setBackgroundResource(R.drawable.rectangle_8dp_corner_white_bg_stroke);
                holder.pickEmoticon.setTextColor(ContextCompat.getColor(holder.itemView.getContext(), R.color.colorWhite));
                ViewCompat.setBackgroundTintList(holder.pickEmoticon, ContextCompat.getColorStateList(holder.itemView.getContext(),
                        R.color.colorPrimary));
            }
        }
        // Both branches lock the note unless both the adapter and this student allow editing. They
        // differ on the drop-down: an extra class always hides it, while other classes show it
        // only when data.haveArea().
        if(presenter.getDataManager().currentClassIsExtra()){
            holder.dropDown.setVisibility(View.GONE);
            if(canEdit && student.canEdit()){
                holder.note.setEnabled(true);
                holder.note.setClickable(true);
                if(usingVoiceRec) {
                    holder.ivVoice.setVisibility(View.VISIBLE);
                }else{
                    holder.ivVoice.setVisibility(View.GONE);
                }
                holder.note.setHint(R.string.add_note);
            }else{
                holder.note.setEnabled(false);
                holder.note.setClickable(false);
                holder.ivVoice.setVisibility(View.GONE);
                holder.note.setHint(R.string.no_note);
            }
        }else{
            holder.dropDown.setVisibility(data.haveArea() ? View.VISIBLE : View.GONE);
            if(canEdit && student.canEdit()){
                holder.ivVoice.setVisibility(usingVoiceRec ? View.VISIBLE : View.GONE);
                holder.note.setEnabled(true);
                holder.note.setClickable(true);
                holder.note.setHint(R.string.add_note);
            }else{
                holder.note.setEnabled(false);
                holder.note.setClickable(false);
                holder.ivVoice.setVisibility(View.GONE);
                holder.note.setHint(R.string.no_note);
            }
        }
        // With no recorded voice, the button uses the microphone icon and shows when this student
        // can edit and voice recording is on, replacing the visibility set above. With a
        // recording, the visibility stays as set above and only the icon changes to the speaker.
        if (student.getVoiceUrl() == null || student.getVoiceUrl().isEmpty()) {
            holder.ivVoice.setVisibility((student.canEdit() && usingVoiceRec) ? View.VISIBLE : View.GONE);
            holder.ivVoice.setImageResource(R.drawable.ic_baseline_keyboard_voice_24);
        } else {
            holder.ivVoice.setImageResource(R.drawable.vector_drawable_speaker);
        }
        holder.comment.setVisibility(student.canComment() ? View.VISIBLE : View.GONE);
        // A null feedback count leaves the comment text empty instead of showing "null".
        holder.comment.setText(student.getNumberOfFeedback() == null ? "" : String.valueOf(student.getNumberOfFeedback()));
        TextViewCompat.setCompoundDrawableTintList(holder.comment, ContextCompat.getColorStateList(holder.itemView.getContext(),
                student.isReply() ? R.color.colorAccent : R.color.textDefault));
        holder.approveStatus.setText(student.getApprovedStatus(holder.itemView.getContext()));
        // The status label is hidden when the text from getApprovedStatus is blank after trimming.
        if(TextUtils.isEmpty(holder.approveStatus.getText().toString().trim())){
            holder.approveStatus.setVisibility(View.GONE);
        }else {
            holder.approveStatus.setVisibility(View.VISIBLE);
        }
        // An accepted student gets the primary colour for text and tint; any other status gets the
        // accent colour.
        if (student.isAccepted()) {
            holder.approveStatus.setBackgroundResource(R.drawable.rectangle_8dp_corner_thin_stroke);
            holder.approveStatus.setTextColor(ContextCompat.getColor(holder.itemView.getContext(), R.color.colorPrimary));
            ViewCompat.setBackgroundTintList(holder.approveStatus, ContextCompat.getColorStateList(holder.itemView.getContext(),
                    R.color.colorPrimary));
        } else {
            holder.approveStatus.setBackgroundResource(R.drawable.rectangle_8dp_corner_thin_stroke);
            holder.approveStatus.setTextColor(ContextCompat.getColor(holder.itemView.getContext(), R.color.colorAccent));
            ViewCompat.setBackgroundTintList(holder.approveStatus, ContextCompat.getColorStateList(holder.itemView.getContext(),
                    R.color.colorAccent));
        }

        // The classification is hidden when its text is empty; otherwise its tint comes from the
        // student's own status colour.
        if (holder.classification != null) {
            if (TextUtils.isEmpty(student.getStatusClassification())) {
                holder.classification.setVisibility(View.GONE);
            } else {
                holder.classification.setVisibility(View.VISIBLE);
                holder.classification.setText(student.getStatusClassification());
                ViewCompat.setBackgroundTintList(holder.classification, ColorStateList.valueOf(student.getStatusColor()));
            }
        }

        CommonUtils.marginLastItem(holder, position, getItemCount(), 55);
    }

    @Override
    public int getItemCount() {
        // A null shown list counts as empty instead of failing.
        return students == null ? 0 : students.size();
    }

    /**
     * Applies one quick assessment to every checked student, found by id among all students (the
     * quick list holds only those not yet accepted). A null
     * emoticons list becomes empty and clears those students' badges. All checked students share
     * the same list instance.
     */
    public void notify(Events.OnQuickAssessmentPublished event, List<Integer> emoticons) {
        if (emoticons == null) emoticons = new ArrayList<>();
        for (NotableStudent student : event.students) {
            if (student.isChecked()) {
                // allItems is searched, so students hidden by a filter are updated too;
                // findFirst().get() throws NoSuchElementException when no student has the checked
                // id.
                StudentAssessment assessment = StreamSupport.stream(allItems).filter(s -> s.getStudentId().equals(student.getStudentId())).findFirst().get();
                assessment.setNote(CommonUtils.getSampleAssessment(event.note, student.getStudentName()));
                assessment.setEmoticons(emoticons);
            }
        }
        // The whole list is redrawn because any number of rows may have changed.
        notifyDataSetChanged();
    }

    // Public, as EventBus calls its @Subscribe methods by reflection.
    public class SleepViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.tv_name)
        TextView name;
        @BindView(R.id.iv_avatar)
        ImageView avatar;
        @BindView(R.id.edt_note)
        EditText note;
        @BindView(R.id.tv_seq)
        TextView index;
        @BindView(R.id.iv_drop_down)
        ImageView dropDown;
        @BindView(R.id.tv_pick_emoticon)
        TextView pickEmoticon;
        @BindView(R.id.cv_student)
        CardView cvStudent;
        @BindView(R.id.tv_approve_status)
        TextView approveStatus;
        @BindView(R.id.tv_comment)
        TextView comment;
        @BindView(R.id.tv_classification)
        TextView classification;
        @BindView(R.id.tv_draft)
        TextView tvDraft;
        @BindView(R.id.iv_voice)
        ImageView ivVoice;


        public SleepViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            note.setTextColor(ContextCompat.getColor(itemView.getContext(), R.color.textDefault));

            // These defaults are replaced for each row by onBindViewHolder, which sets the
            // drop-down, note state and hint again for every student.
            if (canEdit) {
                dropDown.setVisibility(View.VISIBLE);
                note.setEnabled(true);
                note.setClickable(true);
                note.setHint(R.string.add_note);
            } else {
                dropDown.setVisibility(View.GONE);
                note.setEnabled(false);
                note.setClickable(false);
                note.setHint(R.string.no_note);
            }

            // Null or empty areas hide the drop-down from the start.
            if (data.getAreas() == null || data.getAreas().size() == 0) {
                dropDown.setVisibility(View.GONE);
            }
            ivVoice.setOnClickListener(view -> {
                // student stays null until the first bind, so a click before that is ignored.
                if (student == null) return;
                onClickVoiceRecListener.clickVoiceRec(student, getAbsoluteAdapterPosition());
            });
            ViewUtils.unregisterOnDetach(itemView, this);
        }

        @OnClick(R.id.tv_pick_emoticon)
        void onEmoticonClicked() {
            // getAbsoluteAdapterPosition returns NO_POSITION (-1) when the holder is not tied to a
            // row, and every handler stops in that case.
            if (getAbsoluteAdapterPosition() < 0) return;
            presenter.getMvpView().onEmoticonClicked(students.get(getAbsoluteAdapterPosition()), data.getEmoticons(),
                    cvStudent);
            // Receive the picked emoticons through EventBus
            if (!EventBus.getDefault().isRegistered(this)) {
                // The isRegistered check is needed because EventBus throws when the same
                // subscriber registers twice; once registered, the holder receives both event
                // types handled below.
                EventBus.getDefault().register(this);
            }
        }

        /**
         * Every registered holder receives each picked event, so the student id check keeps only
         * the row it was meant for; notifyItemChanged then rebinds that row to refresh the badge
         * text.
         */
        @Subscribe
        public void onEvent(Events.OnEmoticonsPicked pickedEvent) {
            if (getAbsoluteAdapterPosition() < 0) return;
            final StudentAssessment onPicked = students.get(getAbsoluteAdapterPosition());
            if (onPicked.getStudentId().equals(pickedEvent.studentId)) {
                onPicked.setEmoticons(pickedEvent.emoticons);
                notifyItemChanged(getAbsoluteAdapterPosition());
            }
        }

        @OnTextChanged(R.id.edt_note)
        void onTextChanged() {
            // Typing is ignored when the list cannot be edited; otherwise the text is saved
            // trimmed, so "  good  " is stored as "good".
            if (!canEdit || getAbsoluteAdapterPosition() < 0) return;
            students.get(getAbsoluteAdapterPosition()).setNote(note.getText().toString().trim());
        }

        @OnClick(R.id.iv_drop_down)
        void onDropDownClicked() {
            if (!canEdit || getAbsoluteAdapterPosition() < 0) return;
            if (data.getAreas() == null) return;
            final Intent intent = new Intent(itemView.getContext(), SampleCommentActivity.class);
            intent.putExtra("comments", new ArrayList<>(data.getAreas()));
            intent.putExtra("studentId", students.get(getAbsoluteAdapterPosition()).getStudentId());
            intent.putExtra("note", students.get(getAbsoluteAdapterPosition()).getNote());
            intent.putExtra("studentName", students.get(getAbsoluteAdapterPosition()).getStudentName());
            // Receive the chosen sample comment through EventBus
            if (!EventBus.getDefault().isRegistered(this)) {
                EventBus.getDefault().register(this);
            }
            // Registration comes before startActivity so the holder is already subscribed when the
            // picking screen posts its result.
            itemView.getContext().startActivity(intent);
        }

        @Subscribe
        public void onEvent(Events.OnSampleCommentPublished event) {
            if (getAbsoluteAdapterPosition() < 0) return;
            // The shown StudentAssessment is used through its NotableStudent type. The id check
            // ignores events for other students, and the note is rebuilt from the comment and the
            // student's name.
            final NotableStudent student = students.get(getAbsoluteAdapterPosition());
            if (student.getStudentId().equals(event.studentId)) {
                student.setNote(CommonUtils.getSampleAssessment(event.comment, student.getStudentName()));
                notifyItemChanged(getAbsoluteAdapterPosition());
            }
        }

        @OnClick(R.id.tv_comment)
        void onCommentClicked() {
            if (getAbsoluteAdapterPosition() < 0) return;
            presenter.getMvpView().showComment(students.get(getAbsoluteAdapterPosition()), getAbsoluteAdapterPosition());
        }

        /**
         * Set on every bind by onBindViewHolder; only the voice button's listener reads it.
         */
        private StudentAssessment student;

        public void setStudent(StudentAssessment student) {
            this.student = student;
        }
    }
}
