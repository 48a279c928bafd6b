/*
 * Shows one corner post as a list row with its title, relative time, author, avatar and group
 * name, plus a menu offering edit or delete. bind stores the post, DataManager and MvpView in
 * fields that the click handlers read later. A row click opens the post's detail. Delete asks for
 * confirmation through the MvpView before the post deletes itself using the stored DataManager.
 */
package vn.renlerio.kidsonline.teacher.ui.teacherCorner.cornerFragment.group;

import android.view.MenuInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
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

public class HotPickViewHolder extends RecyclerView.ViewHolder {

  CornerPost post;

  @BindView(R.id.iv_avatar) ImageView avatar;
  @BindView(R.id.tv_title) TextView title;
  @BindView(R.id.tv_time) TextView time;
  @BindView(R.id.iv_next) ImageView heart;
  @BindView(R.id.iv_more_active) ImageView ivMoreActive;
  @BindView(R.id.tv_info) TextView info;
  @BindView(R.id.tv_name) TextView name;

  private  DataManager dataManager;

  private MvpView mvpView;

  public HotPickViewHolder(@NonNull View itemView) {
    super(itemView);
    ButterKnife.bind(this, itemView);
    FontUtils.setBold(title);
    // Row clicks open the post's detail screen; the null check covers a click that arrives before
    // any bind.
    itemView.setOnClickListener(v -> {
      if (post == null) {
        return;
      }
      post.toDetail(itemView.getContext());
    });
  }

  @Optional
  @OnClick(R.id.iv_more_active) void onMenuClicked() {
    if (ivMoreActive == null) {
      return;
    }
    // A negative adapter position means the holder is no longer tied to an item, for example after
    // its row was removed, so no menu opens.
    if (getAbsoluteAdapterPosition() < 0) {
      return;
    }
    PopupMenu popupMenu = new PopupMenu(ivMoreActive.getContext(), ivMoreActive);
    MenuInflater menuInflater = popupMenu.getMenuInflater();
    menuInflater.inflate(R.menu.menu_edit_delete, popupMenu.getMenu());
    if (!post.canEdit()) {
      popupMenu.getMenu().removeItem(R.id.edit);
    }
    if (!post.canDelete()) {
      popupMenu.getMenu().removeItem(R.id.delete);
    }
    // If the post allows neither edit nor delete, both items are gone and nothing is shown.
    if (popupMenu.getMenu().size() == 0) {
      return;
    }
    popupMenu.setOnMenuItemClickListener(item -> {
      if (getAbsoluteAdapterPosition() < 0) return true;
      switch (item.getItemId()) {
        case R.id.edit:
          if (post == null) break;
          post.toEdit(itemView.getContext());
          break;
        case R.id.delete:
          if (post == null) break;
          mvpView.alertYesNo(R.string.wanna_delete_post, yesButtonConfirmed -> {
            if (yesButtonConfirmed) {
              post.deletePost(mvpView,dataManager);
            }
          });
          break;
      }
      return true;
    });
    // The helper is used instead of popupMenu.show() so that setForceShowIcon can make the menu
    // item icons visible.
    MenuPopupHelper menuHelper = new MenuPopupHelper(ivMoreActive.getContext(), (MenuBuilder) popupMenu.getMenu(), ivMoreActive);
    menuHelper.setForceShowIcon(true);
    menuHelper.show();
  }

  public void bind(CornerPost post, DataManager dataManager,MvpView mvpView) {
    this.post = post;
    this.dataManager = dataManager;
    this.mvpView = mvpView;
    ivMoreActive.setVisibility(post.canDelete() || post.canEdit() ? View.VISIBLE : View.GONE);
    title.setText(post.getTitle());
    // createdAt is multiplied by 1000 to give the milliseconds DateTime expects, so 90 becomes
    // 90000; the long literal keeps the product in long arithmetic.
    time.setText(CommonUtils.toRelativeTime(itemView.getContext(),new DateTime(post.getCreatedAt() * 1000L)));
    GlideHelper.load(itemView.getContext(), post.getAuthorAvatar(), avatar, 8);
    name.setText(post.getAuthor());
    Group group = dataManager.getCornerGroup(post.getGroupId());
    // The group name is looked up in the DataManager by the post's group id; the empty text clears
    // a name left from an earlier post when the holder is reused.
    if(group != null){
      info.setText(group.getName());
    }else {
      info.setText("");
    }
  }
}
