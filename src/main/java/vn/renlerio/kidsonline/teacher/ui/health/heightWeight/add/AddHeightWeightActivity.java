/*
 * Collects a date, height and weight and hands them, still as text, to AddHeightWeightPresenter.
 * The presenter validates and saves, then calls onHeightWeightSaved, which closes the screen.
 * onCreate must inject before the presenter is used and attaches it last; onDestroy detaches it
 * before the base class is torn down. The chosen date lives only as text in tvDate and is
 * converted back to epoch seconds each time it is needed.
 */
package vn.renlerio.kidsonline.teacher.ui.health.heightWeight.add;

import android.os.Bundle;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import javax.inject.Inject;

import org.joda.time.DateTime;

import vn.renlerio.kidsonline.teacher.R;
import vn.renlerio.kidsonline.teacher.base.BaseActivity;
import vn.renlerio.kidsonline.teacher.utils.CustomDatePickerDialog;
import vn.renlerio.kidsonline.teacher.utils.DateTimeUtils;

/**
 * Form for one height/weight measurement of the student in extra "studentId". With "recordId" the
 * record is edited and "date", "height" and "weight" fill the form; otherwise a record for today
 * is added.
 */
public class AddHeightWeightActivity extends BaseActivity implements AddHeightWeightView {

    @Inject
    AddHeightWeightPresenter<AddHeightWeightView> presenter;

    @BindView(R.id.tv_date)
    TextView tvDate;
    @BindView(R.id.edt_height)
    EditText edtHeight;
    @BindView(R.id.edt_weight)
    EditText edtWeight;

    private int studentId;
    private int recordId;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Fills presenter. It must come before any use of presenter in this method.
        getActivityComponent().inject(this);
        setContentView(R.layout.activity_add_height_weight);
        // Binding needs the content view set on the line above.
        setUnBinder(ButterKnife.bind(this));
        setFullScreenToolbar(R.id.toolbar);
        // 0 stands for "no date passed", which selects today further down.
        long date = 0;
        Bundle extras = getIntent().getExtras();
        if (extras != null) {
            studentId = extras.getInt("studentId");
            // 0 is the add case; any other id puts the form in edit mode.
            recordId = extras.getInt("recordId", 0);
            date = extras.getLong("date", 0);
            if (recordId != 0) {
                // Height is read as an int and weight as a double, so an edited record shows a
                // height like "105" and a weight like "17.5" or "18.0". A missing key reads as 0.
                edtHeight.setText(String.valueOf(extras.getInt("height")));
                edtWeight.setText(String.valueOf(extras.getDouble("weight")));
            }
        }
        setTitle(recordId != 0 ? R.string.edit : R.string.add);
        // Without a passed date, the form starts on today.
        tvDate.setText(date != 0 ? DateTimeUtils.get_ddMMyyyy_fromEpoch(date) : DateTimeUtils.getCurrentddMMyyyy());
        presenter.onAttach(this);
    }

    @OnClick(R.id.tv_date)
    void onDateClicked() {
        // The text is turned back into epoch seconds and multiplied by 1000 because DateTime takes
        // milliseconds: 1,700,000,000 s becomes 1,700,000,000,000 ms.
        DateTime selected = new DateTime(DateTimeUtils.getEpochFromddMMyyyy(tvDate.getText().toString().trim()) * 1000L);
        new CustomDatePickerDialog(this, selected,
                date -> tvDate.setText(DateTimeUtils.dd_MM_yyyy.format(date.toDate())))
                .lockFuture()
                .show();
    }

    @OnClick(R.id.btn_save)
    void onSaveClicked() {
        hideKeyboard();
        // Values go as trimmed text. Parsing and range checks happen in the presenter, which shows
        // a warning instead of saving when the input is bad.
        presenter.saveHeightWeight(studentId, recordId,
                DateTimeUtils.getEpochFromddMMyyyy(tvDate.getText().toString().trim()),
                edtHeight.getText().toString().trim(),
                edtWeight.getText().toString().trim());
    }

    @Override
    public void onHeightWeightSaved() {
        // The success message and the update event were already handled by the presenter, so
        // closing is all that is left.
        finish();
    }

    @Override
    protected void onDestroy() {
        // Pairs with onAttach in onCreate and runs while the activity is still intact.
        presenter.onDetach();
        super.onDestroy();
    }
}
