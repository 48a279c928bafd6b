/*
 * Screen that lists medicine feedback history. It sets up its toolbar and a vertical, divided
 * list, then fills the list from the parcelable list stored in the launching intent's extras under
 * "feedbacks".
 */
package vn.renlerio.kidsonline.teacher.ui.messageFragment.medicineNoteV2.detail;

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

public class MedicineFeedbackV2Activity extends BaseActivity {
  @BindView(R.id.recyclerView) RecyclerView recyclerView;

  @Override protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // Pan mode shifts the window up when the keyboard opens instead of resizing the layout.
    this.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);
    setContentView(R.layout.activity_medicine_history);
    setUnBinder(ButterKnife.bind(this));
    setTitle(R.string.medicine_use_history);
    setFullScreenToolbar(R.id.toolbar);
    recyclerView.setLayoutManager(new LinearLayoutManager(this));
    recyclerView.addItemDecoration(new DividerItemDecoration(this));

    Bundle extras = getIntent().getExtras();
    // Without extras the list keeps no adapter and stays empty.
    if (extras == null) return;
    // The list is read without an element type and passed straight to FeedbackHistoryV2Adapter.
    ArrayList feedbackArrayList = extras.getParcelableArrayList("feedbacks");
    recyclerView.setAdapter(new FeedbackHistoryV2Adapter(feedbackArrayList));
  }
}
