/*
 * Screen where a teacher writes a message to one or more students, picks its date and attaches
 * photos up to a cap of five; it edits an existing message instead when one arrives in the
 * "message" extra. User actions (send, date, student picking, adding images) go to the injected
 * presenter, which calls back through the view methods to read content, date, photos and removed
 * ids and to report results. Picked images share one adapter with existing photos and are uploaded
 * through a separate activity, whose OK result posts an update event and closes this screen after
 * the success dialog's exit timeout.
 */
package vn.renlerio.kidsonline.teacher.ui.messageFragment.messageToStudent.create;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Parcelable;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.widget.TextViewCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.pr.swalert.SweetAlertDialog;
import com.pr.swalert.toast.ToastUtils;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import java8.util.stream.Collectors;
import java8.util.stream.StreamSupport;

import javax.inject.Inject;

import net.yazeed44.imagepicker.data.model.ImageEntry;
import net.yazeed44.imagepicker.util.MultiplePicker;
import net.yazeed44.imagepicker.util.Picker;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.joda.time.DateTime;

import vn.renlerio.kidsonline.teacher.R;
import vn.renlerio.kidsonline.teacher.base.BaseActivity;
import vn.renlerio.kidsonline.teacher.data.Events;
import vn.renlerio.kidsonline.teacher.data.model.BasePhoto;
import vn.renlerio.kidsonline.teacher.data.model.Student;
import vn.renlerio.kidsonline.teacher.data.model.enums.PhotoType;
import vn.renlerio.kidsonline.teacher.data.model.studentMessage.StudentMessage;
import vn.renlerio.kidsonline.teacher.ui.classList.studentPicker.StudentPickerActivity;
import vn.renlerio.kidsonline.teacher.ui.datePickerFragment.DatePickerFragment;
import vn.renlerio.kidsonline.teacher.ui.otherUploadImage.UploadImageActivityV2;
import vn.renlerio.kidsonline.teacher.utils.ContextCompat;
import vn.renlerio.kidsonline.teacher.utils.DateTimeUtils;
import vn.renlerio.kidsonline.teacher.utils.FontUtils;

public class MessageManagerActivity extends BaseActivity implements
        CreateMessageView, Picker.PickListener {

    @Inject
    MessageManagerPresenter<CreateMessageView> presenter;

    @BindView(R.id.tv_date_picker)
    TextView tvSend;
    @BindView(R.id.edt_content)
    EditText edtContent;
    @BindView(R.id.tv_date)
    TextView tvDate;
    @BindView(R.id.tv_note)
    TextView tvNote;
    @BindView(R.id.tv_student_picked)
    TextView tvStudentPicked;
    @BindView(R.id.cv_pick_student)
    View cvPickStudent;
    @BindView(R.id.btn_add_image)
    AppCompatTextView btnAddImage;
    @BindView(R.id.rv_photos)
    RecyclerView rvPhotos;

    /**
     * Photos already attached to the message being edited; showTicket swaps in the ticket's own
     * list.
     */
    List<BasePhoto> photos = new ArrayList<>();
    /**
     * Date the message is for; starts as now, is replaced by an edited ticket's date or the date
     * picker, and reaches the presenter as seconds through getDate.
     */
    DateTime date;
    private int ticketId;
    /**
     * Images picked in this session and not yet uploaded; the adapter is handed this same list, so
     * additions show after a notify.
     */
    private ArrayList<ImageEntry> imageEntries = new ArrayList<>();
    /**
     * Ids of existing photos the user removed, filled by onRemove and read by the presenter
     * through getRemovedImages.
     */
    private final List<Integer> imagesRemoved = new ArrayList<>();
    private final int limitPhoto = 5;
    /**
     * Passed to every adapter built here; nothing in this class changes it.
     */
    private boolean canEdit = true;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Injection has to come before presenter.onAttach below, because presenter is a field
        // filled by the component.
        getActivityComponent().inject(this);
        setContentView(R.layout.activity_create_message);
        setTitle(R.string.create_message_ticket);
        setFullScreenToolbar(R.id.toolbar);
        // Every @BindView field stays null until this bind, so widget access must come after it.
        setUnBinder(ButterKnife.bind(this));
        date = new DateTime();
        tvSend.setText(R.string.send);
        tvSend.setTextColor(ContextCompat.getColor(this, R.color.colorWhite));
        tvSend.setVisibility(View.VISIBLE);
        // Removes all four compound drawables from the send text view so it shows only its label.
        TextViewCompat.setCompoundDrawablesRelative(tvSend, null, null, null, null);
        btnAddImage.setVisibility(View.GONE);
        FontUtils.setSemiBold(tvDate);
        presenter.onAttach(this);
        rvPhotos.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        rvPhotos.setNestedScrollingEnabled(false);
        // Starts with today in the short day-name, day and month-name form; the edit path later
        // switches to the longer pattern of updateDateText.
        SimpleDateFormat dateFormat = new SimpleDateFormat("EEEE, d MMMM", Locale.getDefault());
        String today = dateFormat.format(new Date());
        tvDate.setText(today);
        // The adapter gets the very list instances held in the fields, so appending to
        // imageEntries later needs no new adapter.
        MessagePhotoAdapter adapter = new MessagePhotoAdapter(imageEntries, photos, canEdit, presenter);
        rvPhotos.setAdapter(adapter);
        // A StudentMessage parcel under "message" means edit mode: the presenter keeps it as its
        // ticket and the form is filled from it and from its student, looked up by id.
        if (getIntent().getExtras() != null) {
            Parcelable parcelable = getIntent().getExtras().getParcelable("message");
            if (parcelable != null) {
                StudentMessage studentMessage = (StudentMessage) parcelable;
                presenter.setTicket(studentMessage);
                showTicket(studentMessage, presenter.getDataManager().getStudent(studentMessage.getStudentId()));
            }
        }
        // When the presenter has no ticket list yet, the student label and hint are also reset to
        // the no-selection state.
        if (presenter.getTickets() != null) {
            presenter.getTicket(ticketId);
        } else {
            presenter.getTicket(ticketId);
            notifyStudentSelected(new ArrayList<>());
        }
    }

    @OnClick(R.id.cv_pick_student)
    void onPickStudentClicked() {
        Intent intent = new Intent(this, StudentPickerActivity.class);
        intent.putIntegerArrayListExtra("studentIds",
        new ArrayList<>(StreamSupport.stream(presenter.getStudents()).map(Student::getStudentId).collect(Collectors.toList())));
        EventBus.getDefault().postSticky(new Events.OnStudentPicked(students -> {
            presenter.setStudents(students);
            notifyStudentSelected(presenter.getStudents());
        }));
        startActivity(intent);
    }

    /**
     * Three cases: none shows the select prompt and generic hint; one names the student, short
     * name in the hint and full name in the label; two or more show the count, e.g. 3 fills
     * selected_number_student with 3, and keep the generic hint.
     */
    private void notifyStudentSelected(List<Student> students) {
        int size = students.size();
        if (size == 0) {
            tvStudentPicked.setText(R.string.select_student);
            edtContent.setHint(R.string.input_message_content);
        } else if (size == 1) {
            Student student = students.get(0);
            edtContent.setHint(String.format("%s %s", getString(R.string.input_message_content_for_child), student.getSortName()));
            tvStudentPicked.setText(String.format("%s %s", getString(R.string.selected_student), student.getName()));
        } else {
            tvStudentPicked.setText(String.format(Locale.getDefault(), getString(R.string.selected_number_student), size));
            edtContent.setHint(R.string.input_message_content);
        }
    }

    @Override
    public void showTicket(StudentMessage messageTicket, Student student) {
        edtContent.setHint(String.format("%s %s", getString(R.string.input_message_content_for_child), student.getSortName()));
        if (messageTicket != null) {
            date = new DateTime(messageTicket.getDate() * 1000L);
            updateDateText(date);
            tvSend.setText(R.string.update);
            edtContent.setText(messageTicket.getContent());
            setTitle(R.string.edit_message);
            // The recipient stays the ticket's student because the student picker card no longer
            // takes clicks.
            cvPickStudent.setClickable(false);
            List<Student> studentList = new ArrayList<>();
            studentList.add(student);
            notifyStudentSelected(studentList);
            // A new adapter is needed because photos now refers to the ticket's list, not the one
            // the first adapter holds.
            photos = messageTicket.getAttachFiles();
            MessagePhotoAdapter adapter = new MessagePhotoAdapter(imageEntries, photos, canEdit, presenter);
            rvPhotos.setAdapter(adapter);
        }
    }

    private void updateDateText(DateTime date) {
        // Shows the long day-name and dd/MM/yyyy form; DateTimeUtils is given seconds, not
        // milliseconds.
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("EEEE - dd/MM/yyyy", Locale.getDefault());
        tvDate.setText(DateTimeUtils.getFormatedDateTime(simpleDateFormat, date.getMillis() / 1000L));
    }

    @Override
    public void clearView() {
        edtContent.setText("");
        date = new DateTime();
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("EEEE, d MMMM", Locale.getDefault());
        tvDate.setText(simpleDateFormat.format(new Date()));
    }

    @Override
    public Long getDate() {
        // Integer division drops the millisecond part, e.g. 1500 ms gives 1.
        return date.getMillis() / 1000L;
    }

    @OnClick(R.id.tv_date_picker)
    void onSendClicked() {
        ToastUtils.alertYesNo(this, R.string.wanna_send_message,
                yesButtonConfirmed -> {
                    if (yesButtonConfirmed)
                        presenter.onSendClicked(date, date);
                });
    }

    @Override
    public void alertUpdateTicket(ToastUtils.AlertListener alertListener) {
        ToastUtils.alertYesNo(this, getString(R.string.wanna_update_message), alertListener);
    }

    @OnClick(R.id.cv_date_picker)
    void onDatePickerClicked() {
        DatePickerFragment datePickerFragment = DatePickerFragment.newBuilder(getString(R.string.select_day))
                .mode(DatePickerFragment.Mode.SINGLE)
                .fromDate(date)
                .toDate(date)
                .minDate(new DateTime().withTimeAtStartOfDay())
        .build();
        datePickerFragment.setOnDatePickedListener((startDate, endDate, isSingleDate) -> onDatePickedSuccess(startDate, endDate));
        datePickerFragment.show(getSupportFragmentManager(), "Date picker");
    }

    @Override
    public void onDatePickedSuccess(DateTime startDate, DateTime endDate) {
        date = startDate;
        updateDateText(startDate);
    }

    @Override
    public void onEditSuccess() {
        onSuccess(R.string.edit_message_ticket_success);
        new Handler().postDelayed(this::finish, SweetAlertDialog.getExitTimeout());
    }

    @Override
    public String getReason() {
        // Gives empty text when the views are unbound, otherwise the content with surrounding
        // whitespace trimmed.
        return edtContent == null ? "" : edtContent.getText().toString().trim();
    }

    @Override
    public void onMessageCreated() {
        onSuccess(R.string.message_ticket_create_success);
        new Handler().postDelayed(this::finish, SweetAlertDialog.getExitTimeout());
    }

    @Override
    public List<BasePhoto> getPhotos() {
        if (rvPhotos != null && rvPhotos.getAdapter() instanceof MessagePhotoAdapter) {
            return ((MessagePhotoAdapter)rvPhotos.getAdapter()).getPhotos();
        }
        return photos;
    }

    @Override
    public void onPickedSuccessfully(ArrayList<ImageEntry> images) {
        if (imageEntries == null) {
            imageEntries = new ArrayList<>();
        }
        // Appends rather than replacing the list, so the adapter, which holds this same list, sees
        // the new entries.
        imageEntries.addAll(images);
        if (rvPhotos != null && rvPhotos.getAdapter() != null) {
            rvPhotos.getAdapter().notifyDataSetChanged();
        }
    }

    @Override
    public void onCancel() {
        onWarning(R.string.no_image_choosed);
    }

    @Override
    public void onRemove(BasePhoto remove, List<BasePhoto> photos) {
        imagesRemoved.add(remove.getId());
    }

    @Override
    public void onRemove(ImageEntry remove) {

    }

    @Override
    public void toPickImage() {
        hideKeyboard();
        askPermission().onAccepted(result -> new MultiplePicker.MultipleBuilder(this, this)
                .setLimit(limitPhoto - imageEntries.size() - photos.size())
                .multipleImage()
                .setInputDescription(true)
                .setDescriptionHint(getString(R.string.input_title))
                .build()
                .startActivity()).ask();
    }

    @Override
    public List<ImageEntry> getImages() {
        return imageEntries;
    }

    @Override
    public void uploadImages(ArrayList<ImageEntry> imageEntries, List<StudentMessage> studentMessages) {
        Intent intent = new Intent(this, UploadImageActivityV2.class);
        intent.putExtra("shouldExit", true);
        intent.putParcelableArrayListExtra("images", imageEntries);
        intent.putIntegerArrayListExtra("itemIds", new ArrayList<>(StreamSupport.stream(studentMessages).map(StudentMessage::getId).collect(Collectors.toList())));
        intent.putExtra("type", PhotoType.STUDENT_MESSAGE.getType());
        intent.putExtra("itemName", getString(R.string.message_to_student));
        // UPLOAD_IMAGE_CODE is matched in onActivityResult.
        startActivityForResult(intent, UploadImageActivityV2.UPLOAD_IMAGE_CODE);
    }

    @Subscribe
    public void onEvent(Events.UploadImageSuccessedV2 e) {
        if (presenter.getTickets() != null)
            for (StudentMessage studentMessage : presenter.getTickets()) {
                BasePhoto photo = e.findPhoto(studentMessage.getId());
                if (photo != null) {
                    studentMessage.addPhoto(photo);
                }
            }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == UploadImageActivityV2.UPLOAD_IMAGE_CODE) {
            if (resultCode == Activity.RESULT_OK) {
                EventBus.getDefault().post(new Events.OnMessageUpdated(presenter.getTickets()));
                onMessageCreated();
            }
        }
    }

    @Override
    public List<Integer> getRemovedImages() {
        return imagesRemoved;
    }

    @Override
    public void showPhotos(List<BasePhoto> photos, int adapterPosition) {
    }
}
