/*
 * Shows one absent request in full: the request card, an accept button whose label and visibility
 * follow the request's state, a list of detail policies and a link to its history log. The request
 * arrives in one of two ways. A parcelable extra named "absent" is bound at once; an int extra
 * "id" is fetched by the injected presenter, which later hands the result back through bindData.
 * The current request lives in one field that bindData sets, instance state saves and restores,
 * and the accept and history actions read.
 */
package vn.renlerio.kidsonline.teacher.ui.messageFragment.absentRequest.detail;

import android.content.Intent;
import android.os.Bundle;
import android.os.Parcelable;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.core.view.ViewCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.pr.swalert.toast.ToastUtils;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import vn.renlerio.kidsonline.teacher.R;
import vn.renlerio.kidsonline.teacher.base.BaseActivity;
import vn.renlerio.kidsonline.teacher.data.model.messages.AbsentRequest;
import vn.renlerio.kidsonline.teacher.data.model.messages.DetailPolicy;
import vn.renlerio.kidsonline.teacher.ui.messageFragment.absentRequest.AbsentRequestViewHolder;
import vn.renlerio.kidsonline.teacher.ui.messageFragment.absentRequest.history.AbsentHistoryActivity;
import vn.renlerio.kidsonline.teacher.utils.DateTimeUtils;
import vn.renlerio.kidsonline.teacher.utils.LogUtils;
import vn.renlerio.kidsonline.teacher.utils.UIUtil;
import vn.renlerio.kidsonline.teacher.utils.view.ExpandableLinearLayout;

public class AbsentDetailActivity extends BaseActivity implements AbsentDetailView {

    @Inject
    AbsentDetailPresenter<AbsentDetailView> presenter;

    @BindView(R.id.btn_accept)
    Button accept;

    @BindView(R.id.tv_title)
    TextView tvTitle;

    @BindView(R.id.fake_cover)
    View fakeCover;

    @BindView(R.id.tv_detail_policy_title)
    TextView tvDetailPolicyTitle;

    @BindView(R.id.rv_detail_policy)
    RecyclerView rvDetailPolicy;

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
     * Null until bindData runs or state is restored; accept() returns early while it is null.
     */
    private AbsentRequest absentRequest;

    @OnClick(R.id.btn_view_history)
    void onViewHistoryClicked() {
        Intent intent = new Intent(this, AbsentHistoryActivity.class);
        // Copies the logs into an ArrayList for the extra. bindData makes this button visible only
        // when the logs are non-null and non-empty.
        intent.putParcelableArrayListExtra("logs", new ArrayList<>(absentRequest.getLogs()));
        startActivity(intent);
    }

    @OnClick({R.id.tv_ticket_history_title, R.id.ll_ticket_history})
    void onExpandClicked() {
        // Flips on each tap. If the layout reports expanded, it is set to collapsed and the label
        // becomes view_more; otherwise the reverse happens, with the collapse label.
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
        outState.putParcelable("saved",absentRequest);
        super.onSaveInstanceState(outState);
    }

    @Override
    protected void onRestoreInstanceState(Bundle savedInstanceState) {
        // Rebinds before calling super so the card shows the saved request. A request that was
        // never loaded was saved as null and skips binding.
        absentRequest = (AbsentRequest) savedInstanceState.getParcelable("saved");
        if(absentRequest!=null){
            bindData(absentRequest);
        }
        super.onRestoreInstanceState(savedInstanceState);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getActivityComponent().inject(this);
        setContentView(R.layout.activity_absent_detail);
        setUnBinder(ButterKnife.bind(this));
        setFullScreenToolbar(R.id.toolbar);

        tvTitle.setText(getString(R.string.absent_request));
        fakeCover.setVisibility(View.VISIBLE);
        ViewCompat.setElevation(fakeCover, UIUtil.dpToPx(this, 5.0F));
        llHistory.setExpanded(false);
        llHistory.toggle();
        // Attached before any fetch, so the presenter's callbacks have a view to reach.
        presenter.onAttach(this);
        // Without extras nothing is loaded and the fake cover stays visible.
        if (getIntent().getExtras() == null) {
            return;
        }
        Parcelable parcelableExtra = getIntent().getExtras().getParcelable("absent");

        if (parcelableExtra == null) {
            int id = getIntent().getExtras().getInt("id");
            LogUtils.e("Absent id", String.valueOf(id));
            // getInt returns 0 when "id" is missing, so a missing id and a zero id both skip the
            // fetch.
            if (id != 0) {
                presenter.fetchData(id);
            }
        } else {
            LogUtils.e("Absent", "not null");
            bindData(absentRequest = (AbsentRequest) parcelableExtra);
        }
    }

    @Override
    public void bindData(AbsentRequest absentRequest) {
        fakeCover.setVisibility(View.GONE);
        this.absentRequest = absentRequest;
        // Reuses the list's view holder on the card in this layout, then lifts the note's line
        // limit so the whole note shows.
        AbsentRequestViewHolder holder = new AbsentRequestViewHolder(findViewById(R.id.cardView));
        holder.bind(absentRequest, null);
        holder.note.setMaxLines(Integer.MAX_VALUE);
        holder.note.setEllipsize(TextUtils.TruncateAt.END);
        // Replaces any click listener the card's own accept button already had, so taps there go
        // through accept() and its confirmation.
        holder.accept.setOnClickListener(v -> accept());
        // The button is hidden only when the request is both accepted and active. An active
        // request that is not yet accepted is labelled acknowlege. An inactive one is labelled
        // deleted whether accepted or not; for example, accepted=true with active=false shows the
        // deleted label.
        if (absentRequest.isAccepted() && absentRequest.isActive()) {
            accept.setVisibility(View.GONE);
        } else {
            accept.setVisibility(View.VISIBLE);
            accept.setText(absentRequest.isActive() ? R.string.acknowlege : R.string.deleted);
        }
        showDetailPolicy(tvDetailPolicyTitle, rvDetailPolicy, absentRequest.getDetailPolicies());

        if (absentRequest.getLogs() == null || absentRequest.getLogs().size() == 0) {
            btnViewHistory.setVisibility(View.GONE);
        } else {
            btnViewHistory.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Takes its views as arguments and reads no activity state, so it needs no instance. Null or
     * empty policies hide both the title and the list. Otherwise the list gets a fresh adapter and
     * a vertical LinearLayoutManager, with nested scrolling off so it scrolls with the surrounding
     * page.
     */
    public static void showDetailPolicy(TextView tvDetailPolicyTitle, RecyclerView rvDetailPolicy, List<DetailPolicy> detailPolicies) {
        if (detailPolicies == null || detailPolicies.size() <= 0) {
            tvDetailPolicyTitle.setVisibility(View.GONE);
            rvDetailPolicy.setVisibility(View.GONE);
        } else {
            tvDetailPolicyTitle.setVisibility(View.VISIBLE);
            rvDetailPolicy.setVisibility(View.VISIBLE);
            rvDetailPolicy.setAdapter(new DetailPolicyAdapter(detailPolicies));
            rvDetailPolicy.setNestedScrollingEnabled(false);
            rvDetailPolicy.setLayoutManager(new LinearLayoutManager(rvDetailPolicy.getContext()));
        }
    }

    /**
     * Three outcomes. Active and not accepted asks for confirmation, and only a yes calls the
     * presenter. Active and already accepted does nothing. Inactive shows a toast with the eraser
     * user and the eraser time, formatted with DateTimeUtils.HH_mm_dd_MM_yyyy.
     */
    public void accept() {
        if (absentRequest == null) return;
        if (absentRequest.isActive()) {
            if (!absentRequest.isAccepted()) ToastUtils
                    .alertYesNo(this, getString(R.string.wanna_accept_absent_request), (yesButtonConfirmed) -> {
                        if (yesButtonConfirmed) {
                            presenter.accept(absentRequest);
                        }
                    });
        } else {
            ToastUtils.showToastConfirm(this, String.format(
                    getString(R.string.deleted_by_at), absentRequest.getEraserUser(),
                    DateTimeUtils.getFormatedDateTime(DateTimeUtils.HH_mm_dd_MM_yyyy, absentRequest.getEraserTime())));
        }
    }
}
