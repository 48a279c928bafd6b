/*
 * Renders one transporter row in a RecyclerView. The constructor binds the row's views through
 * ButterKnife and prepares the content background. bind fills in name, phone, avatar and extra
 * HTML text for the given transporter. A tap on the phone icon dials the number of the transporter
 * last passed to bind. The holder keeps that transporter in a field, so after recycling the click
 * acts on the row currently shown.
 */
package vn.renlerio.kidsonline.teacher.ui.attendanceActivity.late.transporter;

import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.text.Html;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import vn.renlerio.kidsonline.teacher.R;
import vn.renlerio.kidsonline.teacher.data.DataManager;
import vn.renlerio.kidsonline.teacher.data.model.messages.Transporter;
import vn.renlerio.kidsonline.teacher.utils.CommonUtils;
import vn.renlerio.kidsonline.teacher.utils.GlideHelper;
import vn.renlerio.kidsonline.teacher.utils.UIUtil;

public class TransporterViewHolder extends RecyclerView.ViewHolder {
    @BindView(R.id.iv_avatar)
    ImageView avatar;

    @BindView(R.id.tv_title)
    TextView title;

    @BindView(R.id.tv_subtitle)
    TextView subtitle;

    @BindView(R.id.iv_message)
    ImageView message;

    @BindView(R.id.iv_phone)
    View phone;

    @BindView(R.id.iv_online_indicator)
    ImageView onlineIndicator;

    @BindView(R.id.iv_chat_indicator)
    ImageView chatIndicator;

    @BindView(R.id.content)
    View content;

    final DataManager dataManager;

    @BindView(R.id.tv_additional)
    TextView tvAdditional;

    final GradientDrawable gradientDrawable;
    final int strokeSize;

    public TransporterViewHolder(View itemView, DataManager dataManager) {
        super(itemView);
        this.dataManager = dataManager;
        ButterKnife.bind(this, itemView);

        // mutate gives this row its own drawable state, so changing the stroke here does not alter
        // the background of other views that share the same drawable resource.
        gradientDrawable = (GradientDrawable) content.getBackground().mutate();
        strokeSize = (int) UIUtil.dpToPx(itemView.getContext(), 1.5f);
        // Every row starts with a fully transparent border 1.5 dp wide; the width in pixels is
        // kept in strokeSize.
        gradientDrawable.setStroke(strokeSize, Color.parseColor("#00000000"));

    }

    private Transporter transporter;

    public void bind(Transporter aTransporter, String mSearchText) {
        transporter = aTransporter;
        title.setText(transporter.getName());
        subtitle.setText(transporter.getMobilePhone());

        GlideHelper.loadAvatar(itemView.getContext(), transporter.getAvatar(), avatar, 18.0f);

        // An id equal to 0 hides the avatar but keeps its space; a null id does not equal 0, so
        // its avatar is shown.
        avatar.setVisibility(Integer.valueOf(0).equals(transporter.getId()) ? View.INVISIBLE : View.VISIBLE);

        chatIndicator.setVisibility(View.GONE);
        onlineIndicator.setVisibility(View.GONE);
        message.setVisibility(View.GONE);
        // The same id-0 check removes the phone button and the extra text entirely instead of only
        // hiding them.
        phone.setVisibility(Integer.valueOf(0).equals(transporter.getId()) ? View.GONE : View.VISIBLE);

        tvAdditional.setVisibility(Integer.valueOf(0).equals(transporter.getId()) ? View.GONE : View.VISIBLE);
        if (transporter.getAdditional() != null)
            tvAdditional.setText(Html.fromHtml(transporter.getAdditional()));
    }

    @OnClick(R.id.iv_phone)
    void onPhoneClicked() {
        if (transporter != null) {
            CommonUtils.callPhone(itemView.getContext(), transporter.getMobilePhone());
        }
    }
}
