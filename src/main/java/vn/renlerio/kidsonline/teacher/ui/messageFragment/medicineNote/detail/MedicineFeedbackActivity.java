/*
 * Shows the medicine-use feedback records passed in the intent under "feedbacks" as a vertical
 * list with dividers.
 */
package vn.renlerio.kidsonline.teacher.ui.messageFragment.medicineNote.detail;

import android.os.Bundle;
import android.view.WindowManager;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import java.util.ArrayList;

import vn.renlerio.kidsonline.teacher.R;
import vn.renlerio.kidsonline.teacher.base.BaseActivity;
import vn.renlerio.kidsonline.teacher.utils.view.DividerItemDecoration;

public class MedicineFeedbackActivity extends BaseActivity {
  @BindView(R.id.recyclerView)
  RecyclerView recyclerView;

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);

    // ADJUST_PAN makes the soft keyboard pan the window instead of resizing the layout.
    getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);

    setContentView(R.layout.activity_medicine_history);
    // Binding must follow setContentView, because the views are looked up in the layout inflated
    // there.
    setUnBinder(ButterKnife.bind(this));

    setTitle(R.string.medicine_use_history);
    setFullScreenToolbar(R.id.toolbar);

    recyclerView.setLayoutManager(new LinearLayoutManager(this));
    recyclerView.addItemDecoration(new DividerItemDecoration(this));

    // Without extras, no adapter is set, so the list stays empty while the toolbar and title are
    // already in place.
    if (getIntent().getExtras() == null) {
      return;
    }
    ArrayList records = getIntent().getExtras().getParcelableArrayList("feedbacks");

    recyclerView.setAdapter(new FeedbackHistoryAdapter(records));
  }
}
