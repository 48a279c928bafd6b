/*
 * Shows the history of an absent request as a list of AbsentLog rows, passed in through the
 * starting Intent's extras under the key "logs".
 */
package vn.renlerio.kidsonline.teacher.ui.messageFragment.absentRequest.history;

import android.os.Bundle;
import android.view.WindowManager;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import java.util.ArrayList;

import vn.renlerio.kidsonline.teacher.R;
import vn.renlerio.kidsonline.teacher.base.AbsentLog;
import vn.renlerio.kidsonline.teacher.base.BaseActivity;
import vn.renlerio.kidsonline.teacher.ui.messageFragment.absentRequest.detail.AbsentLogAdapter;

public class AbsentHistoryActivity extends BaseActivity {
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);
        setContentView(R.layout.activity_medicine_history);
        // Binding comes after setContentView so the RecyclerView exists to be found, and the
        // returned Unbinder is handed to setUnBinder.
        setUnBinder(ButterKnife.bind(this));
        setTitle(R.string.view_ticket_history);
        setFullScreenToolbar(R.id.toolbar);

        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setNestedScrollingEnabled(false);

        // Without extras the method returns before setting an adapter, so the list stays empty.
        if (this.getIntent().getExtras() == null) {
            return;
        }

        // If "logs" is missing this is null, which AbsentLogAdapter reports as zero rows.
        ArrayList<AbsentLog> absentLogs = getIntent().getExtras().getParcelableArrayList("logs");

        recyclerView.setAdapter(new AbsentLogAdapter(absentLogs));
    }
}
