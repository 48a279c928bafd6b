/*
 * Screen that lists records passed in through the launching intent's "logs" extra in a vertical
 * RecyclerView. onCreate injects the presenter, inflates and binds the layout, sets up the toolbar
 * and list, attaches itself to the presenter, and then builds a MedicineLogV2Adapter from the
 * parcelable list and that presenter.
 */
package vn.renlerio.kidsonline.teacher.ui.messageFragment.medicineNoteV2.history;

import android.os.Bundle;
import android.view.WindowManager;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import java.util.ArrayList;

import javax.inject.Inject;

import vn.renlerio.kidsonline.teacher.R;
import vn.renlerio.kidsonline.teacher.base.BaseActivity;
import vn.renlerio.kidsonline.teacher.ui.messageFragment.medicineNoteV2.detail.MedicineLogV2Adapter;

public class MedicineHistoryV2Activity extends BaseActivity implements MedicineLogV2View {

    @Inject
    MedicineLogV2Presenter<MedicineLogV2View> presenter;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Injection must come first because presenter is null until it runs and onAttach below
        // uses it.
        getActivityComponent().inject(this);
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);
        setContentView(R.layout.activity_medicine_history);
        // Binding must follow setContentView so recyclerView can be found, and the returned
        // unbinder goes to the base class.
        setUnBinder(ButterKnife.bind(this));
        setTitle(R.string.view_ticket_history);
        setFullScreenToolbar(R.id.toolbar);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        // Nested scrolling is turned off for this list.
        recyclerView.setNestedScrollingEnabled(false);
        presenter.onAttach(this);

        // Without extras no adapter is set, so the list stays empty.
        if (getIntent().getExtras() == null) return;
        // If the bundle has no "logs" entry, getParcelableArrayList returns null and the adapter
        // is built with null.
        ArrayList logs = getIntent().getExtras().getParcelableArrayList("logs");
        recyclerView.setAdapter(new MedicineLogV2Adapter(logs, presenter));
    }

}
