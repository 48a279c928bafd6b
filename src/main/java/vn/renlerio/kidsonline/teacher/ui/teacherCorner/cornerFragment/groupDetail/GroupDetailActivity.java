/*
 * Shows one teacher-corner group: a pull-to-zoom header with cover and avatar, the group's name,
 * type and member count, a join or leave control, a hot-pick list, a timeline list, and a search
 * box that filters both lists. onCreate attaches the presenter and, through setupPullToZoom, binds
 * the views and asks the presenter to fetch the group. The presenter answers through showUserInfo,
 * showGroup and showGroupPosts. Post edits and deletions made elsewhere arrive as EventBus events
 * and are applied to whichever list adapters exist.
 */
package vn.renlerio.kidsonline.teacher.ui.teacherCorner.cornerFragment.groupDetail;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.view.menu.MenuBuilder;
import androidx.appcompat.view.menu.MenuPopupHelper;
import androidx.appcompat.widget.PopupMenu;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.ecloud.pulltozoomview.PullToZoomScrollViewEx;
import com.pr.commentmodule.utils.LogUtils;
import com.pr.swalert.toast.ToastUtils;

import java.util.List;
import java.util.Locale;
import java.util.Timer;
import java.util.TimerTask;

import javax.inject.Inject;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import vn.renlerio.kidsonline.teacher.R;
import vn.renlerio.kidsonline.teacher.base.BaseActivity;
import vn.renlerio.kidsonline.teacher.data.Events;
import vn.renlerio.kidsonline.teacher.data.model.login.User;
import vn.renlerio.kidsonline.teacher.data.model.teacherCorner.CornerPost;
import vn.renlerio.kidsonline.teacher.data.model.teacherCorner.DataGroupInfo;
import vn.renlerio.kidsonline.teacher.data.model.teacherCorner.Group;
import vn.renlerio.kidsonline.teacher.data.network.api.AppApi;
import vn.renlerio.kidsonline.teacher.ui.teacherCorner.create.CreateCornerPostActivity;
import vn.renlerio.kidsonline.teacher.utils.CommonUtils;
import vn.renlerio.kidsonline.teacher.utils.GlideHelper;
import vn.renlerio.kidsonline.teacher.utils.UIUtil;

public class GroupDetailActivity extends BaseActivity implements GroupDetailView {


  @BindView(R.id.cover_container) View coverContainer;
  @BindView(R.id.iv_avatar) ImageView ivUserAvatar;
  @BindView(R.id.iv_zoom) ImageView ivCover;
  @BindView(R.id.fake_cover) View fakeCover;
  @BindView(R.id.iv_group_avatar) ImageView ivGroupAvatar;
  @BindView(R.id.label_member) TextView labelMember;
  @BindView(R.id.tv_name) TextView tvName;
  @BindView(R.id.rv_timelines) RecyclerView rvTimelines;
  @BindView(R.id.search_edt) EditText searchEdt;
  @Inject GroupDetailPresenter<GroupDetailView> presenter;
  @BindView(R.id.tv_info) TextView tvInfo;
  @BindView(R.id.cv_create) View cvCreate;
  @BindView(R.id.rv_hot_picks) RecyclerView rvHotPicks;
  @BindView(R.id.tv_no_timeline) TextView tvNoTimeline;
  @BindView(R.id.tv_timeline_title) TextView tvTimelineTitle;

  @Override protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    getActivityComponent().inject(this);
    setContentView(R.layout.activity_teacher_group_detail);
    setFullScreenToolbar(R.id.toolbar);
    presenter.onAttach(this);
    // Must run before the watcher is added, because the views, searchEdt included, are bound
    // inside setupPullToZoom once the scroll content is inflated.
    setupPullToZoom();
    // Debounces search input: filtering runs 400 ms after the last change
    textWatcher = new TextWatcher() {
      @Override public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
        // Cancelling the old Timer drops the task scheduled by the previous keystroke; typing two
        // letters 100 ms apart runs one filter, 400 ms after the second.
        if (timer != null) timer.cancel();
        timer = new Timer();
      }

      @Override public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
      }

      @Override public void afterTextChanged(Editable s) {
        timer.schedule(new TimerTask() {
          @Override
          public void run() {
            // Timer tasks run on a background thread, so filtering and adapter updates are moved
            // back to the UI thread.
            runOnUiThread(() -> {
              String keyword = CommonUtils.unAccent(s.toString());
              // Either list may have no adapter when its data has not arrived or was empty, so
              // each is filtered only if present.
              if(rvTimelines.getAdapter() != null){
                ((TimelineAdapter) rvTimelines.getAdapter()).getFilter().filter(keyword);
              }
              if(rvHotPicks.getAdapter() != null){
                ((HotPickAdapter) rvHotPicks.getAdapter()).getFilter().filter(keyword);
              }
            });
          }
        }, 400);
      }
    };
    searchEdt.addTextChangedListener(textWatcher);
  }

  /**
   * Kept in fields so onDestroy can remove the watcher and cancel a pending search.
   */
  private TextWatcher textWatcher;
  private Timer timer;

  @OnClick(R.id.cv_create) void onCreateClicked() {
    Intent intent = new Intent(this, CreateCornerPostActivity.class);
    // The survey and attachment flags are added only once the group info has loaded; before that
    // the new screen gets just the group id.
    intent.putExtra("groupId",presenter.getGroupId());
    if(presenter.getGroupInfo() != null){
      LogUtils.d("onCreateClicked() called" + AppApi.gson.toJson(presenter.getGroupInfo()));
      intent.putExtra("canCreateSurvey",presenter.getGroupInfo().getGroup().getCanCreateSurvey());
      intent.putExtra("canAttachFile",presenter.getGroupInfo().getGroup().getCanAttachFile());
    }
    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
    startActivity(intent);
  }

  private void setupPullToZoom() {
    PullToZoomScrollViewEx scrollView = findViewById(R.id.pull_to_zoom);
    View headerView = View.inflate(this, R.layout.group_detail_header, null);
    View zoomView = View.inflate(this, R.layout.group_detail_zoom, null);
    View scrollViewContent = View.inflate(this, R.layout.group_detail_content, null);
    scrollView.setHeaderView(headerView);
    scrollView.setZoomView(zoomView);
    scrollView.setScrollContentView(scrollViewContent);
    scrollView.setParallax(true);
    scrollView.setZoomEnabled(true);
    int screenWidth = UIUtil.getScreenWidthInPx(this);
    int titleHeight = (int) UIUtil.dpToPx(this, 56);
    // Header height keeps a 375:200 cover ratio at full screen width plus a 56 dp title strip; on
    // a 1080 px wide screen where 56 dp is 168 px, that is 576 + 168 = 744 px.
    scrollView.setHeaderViewSize(screenWidth, screenWidth * 200 / 375 + titleHeight);
    // Binding happens here, after the content layouts are attached, because the bound views live
    // inside them.
    setUnBinder(ButterKnife.bind(this));

    // A missing extras bundle or a missing key both give group id 0.
    int groupId = getIntent().getExtras() != null ? getIntent().getExtras().getInt("groupId") : 0;
    presenter.fetchData(groupId);

  }

  @Override public void showUserInfo(User user) {
    GlideHelper.loadAvatar(this, user.getAvatar(), ivUserAvatar);
  }

  @Override public void showGroup(Group group) {
    // The placeholder cover is hidden once real group data arrives, and the create-post card shows
    // only if the group allows new posts.
    fakeCover.setVisibility(View.GONE);
    cvCreate.setVisibility(group.canCreatePost() ? View.VISIBLE : View.GONE);
    setTitle(group.getName());
    GlideHelper.load(this, group.getCover(), ivCover);
    GlideHelper.load(this, group.getAvatar(), ivGroupAvatar, 16);
    tvName.setText(group.getName());
    // Builds "<type title> - <count> <member word>", where getQuantityString picks the member
    // word's plural form for that count in the current locale.
    tvInfo.setText(String.format(Locale.getDefault(), "%s - %d %s", group.getType().getTitle(getApplicationContext()), group.getCountMembers(), getResources().getQuantityString(R.plurals.member, group.getCountMembers().intValue())));
    switch (group.getMemberType()) {
      case NOT_MEMBER:
        labelMember.setText(R.string.join);
        com.pr.commentmodule.utils.UIUtil.setDrawableStart(labelMember, R.drawable.ic_add, R.color.colorWhite);
        break;
      case MEMBER:
        labelMember.setText(R.string.joined);
        com.pr.commentmodule.utils.UIUtil.setDrawableStart(labelMember, R.drawable.ic_done_grey, R.color.colorWhite);
        break;
      case WAITING_APPROVE:
        labelMember.setText(R.string.waiting_for_approve);
        com.pr.commentmodule.utils.UIUtil.setDrawableStart(labelMember, R.drawable.ic_history_black_24dp, R.color.colorWhite);
        break;
    }
    // The member type is stored on the label so onMemberClicked acts on the state last shown.
    labelMember.setTag(group.getMemberType());
  }

  @Override public void showGroupPosts(DataGroupInfo data) {
    showTopPosts(data.getTopPosts());
    showPosts(data.getPosts());
  }

  @OnClick(R.id.label_member) void onMemberClicked() {
    // The tag is null until showGroup has run, so clicks before the group loads do nothing.
    if (!(labelMember.getTag() instanceof Group.MemberType)) return;
    Group.MemberType memberType = (Group.MemberType) labelMember.getTag();
    switch (memberType) {
      case NOT_MEMBER:
        presenter.joinGroup();
        break;
      case MEMBER:
      case WAITING_APPROVE:
        // Members and those awaiting approval get a one-item menu; picking it asks for
        // confirmation, naming the group, before leaving.
        PopupMenu popupMenu = new PopupMenu(labelMember.getContext(), labelMember);
        popupMenu.getMenu().add(getString(R.string.leave_group));
        popupMenu.setOnMenuItemClickListener(item -> {
          ToastUtils.alertYesNo(this, String.format(getString(R.string.wanna_leave_group), tvName.getText().toString()), yesButtonConfirmed -> {
            if (yesButtonConfirmed) {
              presenter.leaveGroup();
            }
          });
          return true;
        });
        MenuPopupHelper menuHelper = new MenuPopupHelper(labelMember.getContext(), (MenuBuilder) popupMenu.getMenu(), labelMember);
        menuHelper.setForceShowIcon(true);
        menuHelper.show();
        break;
    }
  }

  private void showPosts(List<CornerPost> posts) {
    // An empty or missing timeline hides the list and shows the no-timeline text instead.
    if (posts == null || posts.size() == 0) {
      rvTimelines.setVisibility(View.GONE);
      tvNoTimeline.setVisibility(View.VISIBLE);
      return;
    }
    rvTimelines.setVisibility(View.VISIBLE);
    tvNoTimeline.setVisibility(View.GONE);
    rvTimelines.setLayoutManager(new LinearLayoutManager(getApplicationContext()));
    // A new adapter replaces any earlier one and starts with the full list, even if the search box
    // already has text.
    rvTimelines.setAdapter(new TimelineAdapter(posts,presenter));
  }


  /**
   * Runs on the main thread; the instanceof check also skips a list that has no adapter.
   */
  @Subscribe(threadMode = ThreadMode.MAIN) public void onEvent(Events.OnCornerPostUpdated event) {
    if(rvTimelines != null && rvTimelines.getAdapter() instanceof TimelineAdapter){
      ((TimelineAdapter) rvTimelines.getAdapter()).updateCornerPost(event.cornerPost);
    }
    if(rvHotPicks != null && rvHotPicks.getAdapter() instanceof HotPickAdapter){
      ((HotPickAdapter) rvHotPicks.getAdapter()).updateCornerPost(event.cornerPost);
    }
  }
  /**
   * Deleted posts are removed from both lists in the same way updates are applied.
   */
  @Subscribe(threadMode = ThreadMode.MAIN) public void onEvent(Events.OnCornerPostDeleted event) {
    if(rvTimelines != null && rvTimelines.getAdapter() instanceof TimelineAdapter){
      ((TimelineAdapter) rvTimelines.getAdapter()).deleteCornerPost(event.cornerPost);
    }
    if(rvHotPicks != null && rvHotPicks.getAdapter() instanceof HotPickAdapter){
      ((HotPickAdapter) rvHotPicks.getAdapter()).deleteCornerPost(event.cornerPost);
    }
  }

  private void showTopPosts(List<CornerPost> topPosts) {
    // Unlike the timeline, an empty hot-pick list is just hidden, with no placeholder text.
    if (topPosts == null || topPosts.size() == 0) {
      rvHotPicks.setVisibility(View.GONE);
      return;
    }
    rvHotPicks.setVisibility(View.VISIBLE);
    rvHotPicks.setLayoutManager(new LinearLayoutManager(getApplicationContext()));
    // The activity is passed as the MvpView that rows use to confirm deleting a post.
    rvHotPicks.setAdapter(new HotPickAdapter(topPosts, presenter,this));
  }

  @Override protected void onDestroy() {
    if(searchEdt != null){
      // Removing the watcher and cancelling the timer keep a pending search from running against a
      // destroyed screen.
      searchEdt.removeTextChangedListener(textWatcher);
    }
    if (timer != null) timer.cancel();
    super.onDestroy();
  }

  @OnClick(R.id.cv_search) void onSearchClicked() {

  }

  @OnClick(R.id.cv_menu) void onMenuClicked() {

  }
}
