/*
 * Shows a read-only list of log entries, passed in the launching intent's "logs" extra, in a
 * vertical RecyclerView through MessageLogAdapter.
 */
package vn.renlerio.kidsonline.teacher.ui.messageFragment.morningMessage.history;

import android.os.Bundle;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import java.util.ArrayList;

import vn.renlerio.kidsonline.teacher.R;
import vn.renlerio.kidsonline.teacher.base.BaseActivity;
import vn.renlerio.kidsonline.teacher.ui.messageFragment.morningMessage.detail.MessageLogAdapter;

public class MessageHistoryActivity extends BaseActivity {
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getWindow().setSoftInputMode(android.view.WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);
        setContentView(R.layout.activity_medicine_history);
        setUnBinder(ButterKnife.bind(this));
        setTitle(R.string.view_ticket_history);
        setFullScreenToolbar(R.id.toolbar);

        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setNestedScrollingEnabled(false);
        // Without extras no adapter is set, so the screen shows its toolbar and title over an
        // empty list.
        if (getIntent().getExtras() == null) {
            return;
        }
        // The list is read untyped, so nothing here checks what the parcelables are;
        // MessageLogAdapter receives them as they are, and a missing "logs" key passes its result
        // straight on.
        ArrayList messages = getIntent().getExtras().getParcelableArrayList("logs");

        recyclerView.setAdapter(new MessageLogAdapter(messages));

    }

}
