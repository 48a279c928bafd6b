/*
 * Lays out one row per DetailPolicy as a vertical timeline: connector lines above and below a date
 * marker, plus a colored status name. Rows are built in onCreateViewHolder, where the holder hides
 * the header and content views once. They are filled in onBindViewHolder, which sets only the
 * lines, date and status. Because binding never touches the hidden views again, they stay hidden
 * when RecyclerView reuses a holder.
 */
package vn.renlerio.kidsonline.teacher.ui.messageFragment.absentRequest.detail;

import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import java.text.SimpleDateFormat;
import java.util.List;
import java.util.Locale;

import vn.renlerio.kidsonline.teacher.R;
import vn.renlerio.kidsonline.teacher.data.model.messages.DetailPolicy;

public class DetailPolicyAdapter extends RecyclerView.Adapter<DetailPolicyAdapter.DetailPolicyViewHolder> {
    private List<DetailPolicy> detailPolicies;

    public DetailPolicyAdapter(List<DetailPolicy> detailPolicies) {
        this.detailPolicies = detailPolicies;
    }

    @NonNull
    @Override
    public DetailPolicyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_detail_policy, parent, false);
        return new DetailPolicyViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull DetailPolicyViewHolder holder, int position) {
        DetailPolicy detailPolicy = detailPolicies.get(position);
        // The first row drops the line above and the last row drops the line below, so the
        // timeline starts and ends at a marker. With three items, row 0 hides lineTop, row 2 hides
        // lineBottom and row 1 shows both. A single item hides both lines.
        holder.lineTop.setVisibility(position == 0 ? View.GONE : View.VISIBLE);
        holder.lineBottom.setVisibility(position == getItemCount() - 1 ? View.GONE : View.VISIBLE);
        // getDate() is treated as seconds and multiplied by 1000L to give milliseconds, and the
        // long literal keeps the product from overflowing int. The result is the weekday name in
        // bold, a line break, then day/month, all in the device's default locale.
        String dateString = "<b>" +
                new SimpleDateFormat("EEEE", Locale.getDefault())
                        .format(detailPolicy.getDate() * 1000L) +
                "</b><br/>" +
                new SimpleDateFormat("dd/MM", Locale.getDefault())
                        .format(detailPolicy.getDate() * 1000L);
        holder.indicatorTime.setText(Html.fromHtml(dateString));
        // Every occurrence of " • " is removed from the status text before it is shown as the
        // name.
        holder.name.setText(detailPolicy.getPolicyStatus().getText(holder.itemView.getContext()).replace(" • ", ""));

        holder.name.setTextColor(detailPolicy.getPolicyStatus().getTextColor(holder.itemView.getContext()));
    }

    @Override
    public int getItemCount() {
        return detailPolicies == null ? 0 : detailPolicies.size();
    }

    class DetailPolicyViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.line_top)
        View lineTop;
        @BindView(R.id.line_bottom)
        View lineBottom;
        @BindView(R.id.tv_indicator_time)
        TextView indicatorTime;
        @BindView(R.id.tv_status_name)
        TextView name;
        @BindView(R.id.tv_status_content)
        TextView content;
        @BindView(R.id.tv_time)
        TextView attendanceType;

        @BindView(R.id.iv_timeline_header_avatar)
        ImageView timelineAvatar;
        @BindView(R.id.tv_timeline_header_title)
        TextView timelineTitle;
        @BindView(R.id.tv_timeline_header_subtitle)
        TextView timelineSubTitle;
        @BindView(R.id.timeline_header)
        View timelineHeader;

        public DetailPolicyViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            timelineHeader.setVisibility(View.GONE);
            content.setVisibility(View.GONE);
        }
    }
}
