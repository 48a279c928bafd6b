/*
 * Shows a message's log entries, read from the launching intent, as a vertical list using the
 * activity_medicine_history layout and the view_ticket_history title.
 */
package vn.renlerio.kidsonline.teacher.ui.messageFragment.messageToStudent.history;

import android.os.Bundle;
import android.view.WindowManager;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import java.util.ArrayList;

import vn.renlerio.kidsonline.teacher.R;
import vn.renlerio.kidsonline.teacher.base.BaseActivity;
import vn.renlerio.kidsonline.teacher.ui.messageFragment.messageToStudent.detail.MessageLogAdapter;

public class MessageHistoryActivity extends BaseActivity {
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Pans rather than resizes the window when the soft keyboard opens.
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);
        setContentView(R.layout.activity_medicine_history);
        setUnBinder(ButterKnife.bind(this));
        setTitle(R.string.view_ticket_history);
        setFullScreenToolbar(R.id.toolbar);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setNestedScrollingEnabled(false);
        // With no extras the list gets no adapter and stays empty.
        if (getIntent().getExtras() == null)
            return;
        // Entries are read as a raw ArrayList of parcelables under the "logs" key and handed
        // unchanged to MessageLogAdapter.
        ArrayList logs = getIntent().getExtras().getParcelableArrayList("logs");
        MessageLogAdapter adapter = new MessageLogAdapter(logs);
        recyclerView.setAdapter(adapter);
    }
}
