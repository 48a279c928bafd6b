/*
 * Shows a read-only history of pick-off log entries passed in by the launching intent, and uses
 * PickOffLogAdapter for the rows. The layout, toolbar and list are set up before the extras are
 * read, so a missing bundle still leaves an empty screen with a toolbar.
 */
package vn.renlerio.kidsonline.teacher.ui.messageFragment.pickOff.history;

import android.os.Bundle;
import android.view.WindowManager;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import java.util.ArrayList;

import vn.renlerio.kidsonline.teacher.R;
import vn.renlerio.kidsonline.teacher.base.BaseActivity;
import vn.renlerio.kidsonline.teacher.data.model.messages.PickOffLog;
import vn.renlerio.kidsonline.teacher.ui.messageFragment.pickOff.detail.PickOffLogAdapter;

public class PickOffHistoryActivity extends BaseActivity {
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);
        setContentView(R.layout.activity_medicine_history);
        setUnBinder(ButterKnife.bind(this));
        setTitle(R.string.view_ticket_history);
        setFullScreenToolbar(R.id.toolbar);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setNestedScrollingEnabled(false);
        // Without extras no adapter is set and the list stays empty.
        if (getIntent().getExtras() == null)
            return;
        // The key 'logs' must hold a parcelable ArrayList; if the key is absent the result is
        // null, which the adapter treats as zero rows.
        ArrayList<PickOffLog> pickOffHistories = getIntent().getExtras().getParcelableArrayList("logs");
        PickOffLogAdapter adapter = new PickOffLogAdapter(pickOffHistories);
        recyclerView.setAdapter(adapter);
    }
}
