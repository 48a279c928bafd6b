/*
 * Displays one corner post row and routes its actions. The constructor binds the views and opens
 * the post's detail screen when the row is tapped. bind must run before the actions do anything,
 * because it stores the post, data manager and MvpView that the bookmark and menu handlers use.
 * The popup menu offers edit and delete according to the post's permissions, and delete asks the
 * view for confirmation before calling the post's deletePost.
 */
package vn.renlerio.kidsonline.teacher.ui.teacherCorner.cornerFragment.group;

import android.view.MenuInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.view.menu.MenuBuilder;
import androidx.appcompat.view.menu.MenuPopupHelper;
import androidx.appcompat.widget.PopupMenu;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Optional;

import com.pr.commentmodule.utils.CommonUtils;

import org.joda.time.DateTime;

import vn.renlerio.kidsonline.teacher.R;
import vn.renlerio.kidsonline.teacher.base.MvpView;
import vn.renlerio.kidsonline.teacher.data.DataManager;
import vn.renlerio.kidsonline.teacher.data.model.teacherCorner.CornerPost;
import vn.renlerio.kidsonline.teacher.data.model.teacherCorner.Group;
import vn.renlerio.kidsonline.teacher.utils.FontUtils;
import vn.renlerio.kidsonline.teacher.utils.GlideHelper;

public class CornerPostViewHolder extends RecyclerView.ViewHolder {

    @BindView(R.id.iv_avatar)
    ImageView avatar;
    @BindView(R.id.tv_title)
    TextView title;
    @BindView(R.id.tv_time)
    TextView time;
    @BindView(R.id.iv_bookmark)
    ImageView bookmark;
    @BindView(R.id.tv_info)
    TextView info;
    @BindView(R.id.tv_name)
    TextView name;
    @BindView(R.id.tv_premium)
    TextView tvPremium;


    @BindView(R.id.iv_menu)
    public ImageView ivMenu;
    @BindView(R.id.tv_approve_status)
    TextView approveStatus;

    /**
     * These stay null until the first bind. The click handlers check post before acting.
     */
    private CornerPost post;
    private DataManager dataManager;
    private MvpView mvpView;

    public CornerPostViewHolder(View view) {
        super(view);
        ButterKnife.bind(this, view);
        FontUtils.setBold(title);

        itemView.setOnClickListener(v -> {
            // A tap before bind has no post to open.
            if (post == null) {
                return;
            }

            post.toDetail(itemView.getContext());
        });

    }

    @Optional
    @OnClick(R.id.iv_menu)
    void onMenuClicked() {
        if (ivMenu == null) {
            return;
        }
        // A negative position means the holder is no longer tied to an adapter item, for example
        // after its row was removed.
        if (getAbsoluteAdapterPosition() < 0) {
            return;
        }

        PopupMenu popup = new PopupMenu(ivMenu.getContext(), ivMenu);
        MenuInflater inflater = popup.getMenuInflater();
        inflater.inflate(R.menu.menu_edit_delete, popup.getMenu());

        if (!post.canEdit()) {
            popup.getMenu().removeItem(R.id.edit);
        }

        if (!post.canDelete()) {
            popup.getMenu().removeItem(R.id.delete);
        }

        // Example: a post that allows neither edit nor delete loses both items, so no popup is
        // shown.
        if (popup.getMenu().size() == 0) {
            return;
        }

        popup.setOnMenuItemClickListener(item -> {
            // The position is checked again because the row may have been removed while the popup
            // was open. Returning true still consumes the click.
            if (getAbsoluteAdapterPosition() < 0) {
                return true;
            }

            switch (item.getItemId()) {
                case R.id.delete:
                    if (post == null) {
                        break;
                    }
                    // The post is deleted only after the user confirms, using the view and data
                    // manager stored by bind.
                    mvpView.alertYesNo(R.string.wanna_delete_post, yesButtonConfirmed -> {
                        if (yesButtonConfirmed) {
                            post.deletePost(mvpView, dataManager);
                        }
                    });
                    break;
                case R.id.edit:
                    if (post == null) {
                        break;
                    }
                    post.toEdit(itemView.getContext());
                    break;

            }
            return true;
        });

        // MenuPopupHelper is used so that menu icons can be forced visible. The cast relies on the
        // PopupMenu's menu being an AppCompat MenuBuilder.
        MenuPopupHelper menuHelper = new MenuPopupHelper(ivMenu.getContext(), (MenuBuilder) popup.getMenu(), ivMenu);
        menuHelper.setForceShowIcon(true);
        menuHelper.show();
    }


    @OnClick(R.id.iv_bookmark)
    void onBookmarkClicked() {
        if (post == null) {
            return;
        }

        post.bookmark(mvpView, dataManager);
    }

    public void bind(CornerPost post, int position, DataManager dataManager, MvpView mvpView) {
        this.post = post;
        this.dataManager = dataManager;
        this.mvpView = mvpView;


        title.setText(post.getTitle());
        // createdAt is in seconds. Multiplying by 1000L makes the product a long before it is
        // computed, so 90 becomes 90,000 ms with no int overflow.
        time.setText(CommonUtils.toRelativeTime(itemView.getContext(), new DateTime(post.getCreatedAt()*1000L)));
        GlideHelper.load(itemView.getContext(), post.getAvatar(), avatar, 8f);
        name.setText(post.getAuthor());
        // An unknown group id clears the text, so a reused row does not keep another post's group
        // name.
        Group group = dataManager.getCornerGroup(post.getGroupId());
        if (group != null) {
            info.setText(group.getName());
        } else {
            info.setText("");
        }


        tvPremium.setVisibility(post.isPremium() ? View.VISIBLE : View.GONE);
        // Every visual state is set on each bind, in both branches, because rows are reused for
        // different posts.
        bookmark.setImageResource(post.isBookmarked() ? R.drawable.ic_bookmark_fill : R.drawable.ic_bookmark_not_fill);
        bookmark.setVisibility(post.canBookmark() ? View.VISIBLE : View.GONE);

        // ivMenu and approveStatus may be missing from the layout, so they are null-checked. The
        // menu icon is hidden when the post allows neither edit nor delete.
        if (ivMenu != null) {
            ivMenu.setVisibility(post.canEdit() || post.canDelete() ? View.VISIBLE : View.GONE);
        }

        if (approveStatus != null) {
            // The approval label is hidden only when isAccepted equals 1. Using
            // Integer.valueOf(1).equals means a null value shows the label instead of failing on
            // unboxing.
            approveStatus.setVisibility(Integer.valueOf(1).equals(post.getIsAccepted()) ? View.GONE : View.VISIBLE);
        }

    }
}
