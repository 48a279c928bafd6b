/*
 * Shows a single thanks message and its comment thread. onCreate injects the presenter, inflates
 * and binds the views, and attaches the presenter. It then either binds a message passed in the
 * intent extras and asks the presenter to mark it read, or fetches the message by id and receives
 * it through bindData. bindData reuses the list row holder on the info card and replaces the
 * comment fragment. The bound message is kept in a field so it survives a saved-state round trip.
 */
package vn.renlerio.kidsonline.teacher.ui.messageFragment.thanksMessage.detail;

import android.os.Bundle;
import android.os.Parcelable;
import android.text.TextUtils;
import android.view.View;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.core.view.ViewCompat;
import androidx.core.widget.NestedScrollView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.pr.commentmodule.CommentOptions;
import com.pr.commentmodule.ui.CommentViewFragment;

import java.util.Locale;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;

import vn.renlerio.kidsonline.teacher.R;
import vn.renlerio.kidsonline.teacher.base.BaseActivity;
import vn.renlerio.kidsonline.teacher.data.Events;
import vn.renlerio.kidsonline.teacher.data.model.messages.ThanksMessage;
import vn.renlerio.kidsonline.teacher.ui.messageFragment.thanksMessage.ThanksMessageViewHolder;
import vn.renlerio.kidsonline.teacher.utils.CommentUtils;
import vn.renlerio.kidsonline.teacher.utils.UIUtil;

public class ThanksMessageDetailActivity extends BaseActivity implements ThanksMessageDetailView {
    @BindView(R.id.container)
    View container;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_comment)
    TextView comment;
    @BindView(R.id.fake_cover)
    View fakeCover;
    @BindView(R.id.scroll)
    NestedScrollView scrollView;
    @Inject
    ThanksMessageDetailPresenter<ThanksMessageDetailView> presenter;
    private ThanksMessage thanksMessage;

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        // Stores null if nothing has been bound yet; restore then skips binding.
        outState.putParcelable("saved", thanksMessage);
        super.onSaveInstanceState(outState);
    }

    @Override
    protected void onRestoreInstanceState(Bundle savedInstanceState) {
        // onRestoreInstanceState runs after onCreate. If the intent also carried a message, the
        // restored one is bound a second time, and that replaces the comment fragment again.
        ThanksMessage message = (ThanksMessage) savedInstanceState.getParcelable("saved");
        thanksMessage = message;
        if (thanksMessage != null)
            bindData(thanksMessage);

        super.onRestoreInstanceState(savedInstanceState);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        // Injection must come before presenter.onAttach below, because presenter is null until
        // then.
        getActivityComponent().inject(this);
        setContentView(R.layout.activity_thanks_message_detail);
        setUnBinder(ButterKnife.bind(this));
        setFullScreenToolbar(R.id.toolbar);
        tvTitle.setText(R.string.thanks_message);
        // The cover stays visible until bindData hides it, so it is shown while a fetch by id is
        // running.
        fakeCover.setVisibility(View.VISIBLE);

        ViewCompat.setElevation(fakeCover, UIUtil.dpToPx(this, 5.0f));

        presenter.onAttach(this);
        // With no extras, nothing is loaded and the cover stays in place.
        if (getIntent().getExtras() == null)
            return;
        Parcelable parcelable = getIntent().getExtras().getParcelable("message");
        if (parcelable == null) {
            // getInt returns 0 when the key is absent, so in that case the fetch asks for id 0.
            int messageId = getIntent().getExtras().getInt("id");
            presenter.fetData(messageId);
        } else {
            ThanksMessage message = (ThanksMessage) parcelable;
            bindData(message);
            // Only this path calls markRead; the path that fetches by id does not.
            presenter.markRead(message.getId());
        }
    }

    @Override
    public void bindData(ThanksMessage message) {
        fakeCover.setVisibility(View.GONE);
        this.thanksMessage = message;
        // Each call builds a new holder over the cv_info card. The null presenter makes its row
        // click do nothing.
        ThanksMessageViewHolder holder = new ThanksMessageViewHolder(findViewById(R.id.cv_info));
        holder.bind(thanksMessage, null);
        // Removes the holder's three-line limit so the whole note is shown.
        holder.note.setMaxLines(Integer.MAX_VALUE);
        holder.note.setEllipsize(TextUtils.TruncateAt.END);
        holder.accept.setVisibility(View.GONE);

        // Each call replaces the comment fragment in the container.
        CommentViewFragment fragment = CommentUtils.getBaseCommentBuilder(this, presenter.getDataManager())
                .setObjectId(message.getId())
                .setObjectType(CommentOptions.Type.MORNING_MESSAGE)
                .addListener(response -> {
                    // A comment change updates the count on the message object itself and
                    // refreshes the label if the view is still bound. It then posts an update
                    // event carrying that message.
                    message.setCountComment(response.getCountComment());
                    if (comment != null)
                        comment.setText(String.format(Locale.getDefault(), "%d %s", message.getCountComment(), getString(R.string.comment)));
                    EventBus.getDefault().post(new Events.ThanksMessageUpdated(message));
                }).getFragment();

        // commitAllowingStateLoss lets this run after state has been saved, for example when a
        // fetch result arrives late. The replacement may then be missing after a restore.
        getSupportFragmentManager().beginTransaction()
                .replace(R.id.container, fragment, "comment")
                .commitAllowingStateLoss();
    }
}
