/*
 * Shows one pick-off request in detail, reusing PickOffRequestViewHolder on the screen's card. The
 * request arrives either whole as the "pickOff" intent extra or as an "id" extra that the
 * presenter fetches. Either way it ends in bindData, which stores it and fills the card. The
 * accept and view-history actions read that stored request. It is saved to and restored from the
 * instance state under "saved", so a recreated screen does not refetch it.
 */
package vn.renlerio.kidsonline.teacher.ui.messageFragment.pickOff.detail;

import android.content.Intent;
import android.os.Bundle;
import android.os.Parcelable;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.core.view.ViewCompat;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.pr.swalert.toast.ToastUtils;

import java.util.ArrayList;

import javax.inject.Inject;

import vn.renlerio.kidsonline.teacher.R;
import vn.renlerio.kidsonline.teacher.base.BaseActivity;
import vn.renlerio.kidsonline.teacher.data.model.messages.PickOffRequest;
import vn.renlerio.kidsonline.teacher.ui.messageFragment.pickOff.PickOffRequestViewHolder;
import vn.renlerio.kidsonline.teacher.ui.messageFragment.pickOff.history.PickOffHistoryActivity;
import vn.renlerio.kidsonline.teacher.utils.DateTimeUtils;
import vn.renlerio.kidsonline.teacher.utils.LogUtils;
import vn.renlerio.kidsonline.teacher.utils.UIUtil;
import vn.renlerio.kidsonline.teacher.utils.view.ExpandableLinearLayout;

public class PickOffDetailActivity extends BaseActivity implements PickOffDetailView {
    @Inject
    PickOffDetailPresenter<PickOffDetailView> presenter;

    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.fake_cover)
    View fakeCover;
    @BindView(R.id.tv_ticket_history_title)
    View tvTicketHistoryTitle;
    @BindView(R.id.rv_ticket_history)
    RecyclerView rvTicketHistory;
    @BindView(R.id.tv_history_view_more)
    TextView tvHistoryViewMore;
    @BindView(R.id.ll_ticket_history)
    ExpandableLinearLayout llHistory;
    @BindView(R.id.btn_view_history)
    Button btnViewHistory;

    /**
     * The request currently shown. It stays null until bindData runs or the saved state is
     * restored, and accept checks for that.
     */
    private PickOffRequest pickOffRequest;

    @OnClick(R.id.btn_view_history)
    void onViewHistoryClicked() {
        Intent intent = new Intent(this, PickOffHistoryActivity.class);
        // The logs are copied into a new ArrayList because this intent extra takes an ArrayList of
        // parcelables.
        intent.putParcelableArrayListExtra("logs", new ArrayList<>(pickOffRequest.getLogs()));
        startActivity(intent);
    }

    @OnClick({R.id.ll_ticket_history, R.id.tv_ticket_history_title})
    void onExpandClicked() {
        // The label follows the state read before the change: an expanded section gets "view more"
        // and a collapsed one gets "collapse".
        if (llHistory.isExpanded()) {
            llHistory.setExpanded(false);
            llHistory.toggle();
            tvHistoryViewMore.setText(R.string.view_more);
        } else {
            llHistory.setExpanded(true);
            llHistory.toggle();
            tvHistoryViewMore.setText(R.string.collapse);
        }
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        outState.putParcelable("saved", pickOffRequest);
        super.onSaveInstanceState(outState);
    }

    @Override
    protected void onRestoreInstanceState(Bundle savedInstanceState) {
        // Binding here, before the base call, refills the card from the saved copy without a
        // network call.
        pickOffRequest = savedInstanceState.getParcelable("saved");
        if (pickOffRequest != null) {
            bindData(pickOffRequest);
        }
        super.onRestoreInstanceState(savedInstanceState);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getActivityComponent().inject(this);
        setContentView(R.layout.activity_pickoff_detail);
        setUnBinder(ButterKnife.bind(this));

        setFullScreenToolbar(R.id.toolbar);
        tvTitle.setText(getString(R.string.pick_off));

        // The cover stays visible over the card until bindData hides it, so a screen whose request
        // never loads stays covered.
        fakeCover.setVisibility(View.VISIBLE);
        ViewCompat.setElevation(fakeCover, UIUtil.dpToPx(this, 5.0F));

        llHistory.setExpanded(false);
        llHistory.toggle();

        presenter.onAttach(this);
        if (getIntent().getExtras() == null) {
            return;
        }
        Parcelable authorizedPerson = getIntent().getExtras().getParcelable("pickOff");
        if (authorizedPerson == null) {
            // getInt yields 0 when the key is absent, so 0 is treated as no id and nothing is
            // fetched.
            int id = getIntent().getExtras().getInt("id");
            LogUtils.e("PickOff id", String.valueOf(id));
            if (id != 0) {
                presenter.fetchData(id);
            }
        } else {
            LogUtils.e("PickOff", "not null");
            pickOffRequest = (PickOffRequest) authorizedPerson;
            bindData(pickOffRequest);
        }
    }

    @Override
    public void bindData(PickOffRequest pickOffRequest) {
        fakeCover.setVisibility(View.GONE);
        this.pickOffRequest = pickOffRequest;
        PickOffRequestViewHolder holder = new PickOffRequestViewHolder(findViewById(R.id.cardView));
        holder.bind(pickOffRequest, null);
        // Unlike the list row, the note is shown in full here.
        holder.note.setMaxLines(Integer.MAX_VALUE);
        holder.note.setEllipsize(TextUtils.TruncateAt.END);
        // This replaces the listener that the holder's binding put on its accept button, so a tap
        // runs this screen's accept instead of the holder's onDeletedClicked.
        holder.accept.setOnClickListener(v -> accept());
        // The history button is hidden when the request has no logs, whether the list is null or
        // empty.
        if (pickOffRequest.getLogs() == null || pickOffRequest.getLogs().size() == 0) {
            btnViewHistory.setVisibility(View.GONE);
        } else {
            btnViewHistory.setVisibility(View.VISIBLE);
        }
    }

    @OnClick(R.id.btn_accept)
    public void accept() {
        if (pickOffRequest == null) {
            return;
        }
        // An active request that is not yet accepted asks for confirmation before the presenter is
        // called. An accepted one does nothing. An inactive one only shows who deleted it and
        // when.
        if (pickOffRequest.isActive()) {
            if (!pickOffRequest.isAccepted()) {
                ToastUtils.alertYesNo(this, getString(R.string.wanna_accept_pick_off_request), yesButtonConfirmed -> {
                            if (yesButtonConfirmed) {
                                presenter.accept(pickOffRequest);
                            }
                        }
                );
            }
        } else {
            ToastUtils.showToastConfirm(this, String.format(getString(R.string.deleted_by_at),
                    pickOffRequest.getEraserUser(), DateTimeUtils.getFormatedDateTime(DateTimeUtils.HH_mm_dd_MM_yyyy, pickOffRequest.getEraserTime().longValue())));
        }
    }
}
