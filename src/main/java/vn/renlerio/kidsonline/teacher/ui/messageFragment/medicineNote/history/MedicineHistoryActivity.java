/*
 * Shows a read-only list of medicine log entries handed over in the launching intent. The activity
 * gets its presenter injected, inflates and binds its layout, sets up the toolbar and a vertical
 * list, and attaches itself to the presenter. Only then does it read the intent and give the list
 * and presenter to the shared log adapter.
 */
package vn.renlerio.kidsonline.teacher.ui.messageFragment.medicineNote.history;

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
import vn.renlerio.kidsonline.teacher.ui.messageFragment.medicineNote.detail.MedicineLogAdapter;

public class MedicineHistoryActivity extends BaseActivity implements MedicineLogView{

  @BindView(R.id.recyclerView) RecyclerView recyclerView;

  @Inject MedicineLogPresenter<MedicineLogView> presenter;

  @Override protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // Injection must come first so the presenter field is set before onAttach uses it below.
    getActivityComponent().inject(this);
    getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);
    setContentView(R.layout.activity_medicine_history);
    setUnBinder(ButterKnife.bind(this));
    setTitle(R.string.view_ticket_history);
    setFullScreenToolbar(R.id.toolbar);
    recyclerView.setLayoutManager(new LinearLayoutManager(this));
    recyclerView.setNestedScrollingEnabled(false);
    presenter.onAttach(this);
    // With no extras the list never gets an adapter, so the screen stays empty.
    if (getIntent().getExtras()==null) return;
    // The "logs" extra is read as a raw list and passed to the adapter as is; if the key is absent
    // the adapter receives null.
    ArrayList parcelableArrayList = getIntent().getExtras().getParcelableArrayList(
        "logs");
    recyclerView.setAdapter(new MedicineLogAdapter(parcelableArrayList, presenter));
  }
}
