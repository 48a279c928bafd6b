/*
 * Wires three lists (albums, posts and a four-column module grid) to one HomeFragmentPresenter and
 * fills them from the presenter's callbacks. init binds the views, attaches the presenter, builds
 * empty adapters and only then starts the first fetch, so the adapters exist before any show
 * callback can arrive. Pull to refresh, album uploads and post creation or deletion fetch
 * everything again. User, task, message count and album edit events change the screen in place.
 * classModules, filled by configOtherModule, is the shared state that decides which sections show
 * and where a photo from the picker goes.
 */
package vn.renlerio.kidsonline.teacher.ui.homeFragment;

import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import net.yazeed44.imagepicker.data.model.ImageEntry;
import net.yazeed44.imagepicker.util.Picker;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import vn.renlerio.kidsonline.teacher.R;
import vn.renlerio.kidsonline.teacher.base.BaseFragment;
import vn.renlerio.kidsonline.teacher.base.webView.BaseWebView;
import vn.renlerio.kidsonline.teacher.data.Events;
import vn.renlerio.kidsonline.teacher.data.model.Contact;
import vn.renlerio.kidsonline.teacher.data.model.home.Album;
import vn.renlerio.kidsonline.teacher.data.model.home.Post;
import vn.renlerio.kidsonline.teacher.data.model.home.Task;
import vn.renlerio.kidsonline.teacher.data.model.login.Class;
import vn.renlerio.kidsonline.teacher.data.model.login.Module;
import vn.renlerio.kidsonline.teacher.data.model.login.User;
import vn.renlerio.kidsonline.teacher.ui.album.AlbumActivity;
import vn.renlerio.kidsonline.teacher.ui.album.create.CreateAlbumActivity;
import vn.renlerio.kidsonline.teacher.ui.album.detail.AlbumDetailActivity;
import vn.renlerio.kidsonline.teacher.ui.assessment.AssessmentContainerActivity;
import vn.renlerio.kidsonline.teacher.ui.attendanceActivity.AttendanceContainerActivity;
import vn.renlerio.kidsonline.teacher.ui.classList.ClassListActivity;
import vn.renlerio.kidsonline.teacher.ui.daily.dining.DiningActivity;
import vn.renlerio.kidsonline.teacher.ui.daily.hygienic.HygienicActivity;
import vn.renlerio.kidsonline.teacher.ui.daily.learn.LearnActivity;
import vn.renlerio.kidsonline.teacher.ui.daily.sleep.SleepActivity;
import vn.renlerio.kidsonline.teacher.ui.home.HomeView;
import vn.renlerio.kidsonline.teacher.ui.post.PostActivity;
import vn.renlerio.kidsonline.teacher.ui.post.create.CreatePostActivity;
import vn.renlerio.kidsonline.teacher.ui.post.detail.PostDetailActivity;
import vn.renlerio.kidsonline.teacher.ui.studyPlan.StudyPlanActivity;
import vn.renlerio.kidsonline.teacher.ui.survey.SurveyActivity;
import vn.renlerio.kidsonline.teacher.ui.teacherCorner.TeacherCornerActivity;
import vn.renlerio.kidsonline.teacher.ui.timesheets.TimeSheetActivity;
import vn.renlerio.kidsonline.teacher.utils.GlideHelper;
import vn.renlerio.kidsonline.teacher.utils.UIUtil;
import vn.renlerio.kidsonline.teacher.utils.view.PullRefreshLayout;

/**
 * First tab of the home screen: the teacher and class header, the class albums and posts, and the
 * grid of daily modules with their task marks. Each module opens its own screen.
 */
public class HomeFragment extends BaseFragment implements HomeFragmentView, Picker.PickListener {

    /**
     * Filled by the inject call in init and null before that, which is why the event handlers
     * check it.
     */
    @Inject
    HomeFragmentPresenter<HomeFragmentView> presenter;

    @BindView(R.id.ll_header)
    LinearLayout llHeader;
    @BindView(R.id.cl_albums)
    ConstraintLayout clAlbums;
    @BindView(R.id.cl_modules)
    ConstraintLayout clModules;
    @BindView(R.id.cl_posts)
    ConstraintLayout clPosts;
    @BindView(R.id.rv_images)
    RecyclerView rvAlbums;
    @BindView(R.id.rv_modules)
    RecyclerView rvModules;
    @BindView(R.id.rv_posts)
    RecyclerView rvPosts;
    @BindView(R.id.tv_welcome)
    TextView tvWelcome;
    @BindView(R.id.tv_class_name)
    TextView tvClassName;
    @BindView(R.id.iv_user_avatar)
    ImageView ivAvatar;
    @BindView(R.id.iv_bg_layer1)
    ImageView backgroundLayer1;
    @BindView(R.id.iv_bg_layer2)
    ImageView backgroundLayer2;
    @BindView(R.id.pull_to_refresh)
    PullRefreshLayout refreshLayout;
    @BindView(R.id.tv_album_title)
    TextView tvAlbumTitle;
    @BindView(R.id.tv_module_title)
    TextView tvModuleTitle;
    @BindView(R.id.tv_post_title)
    TextView tvPostTitle;
    @BindView(R.id.scrollview)
    NestedScrollView scrollView;
    @BindView(R.id.cv_top)
    CardView cvTop;
    @BindView(R.id.tv_share_content)
    TextView tvShareContent;
    @BindView(R.id.iv_take_photo)
    ImageView ivTakePhoto;
    @BindView(R.id.tv_no_posts)
    TextView tvNoPosts;
    @BindView(R.id.tv_no_albums)
    TextView tvNoAlbums;
    /**
     * A TextView despite its id: it shows the unread message count and opens chat when tapped.
     */
    @BindView(R.id.iv_chat_indicator)
    TextView chatIndicatorTv;

    /**
     * Set by HomeActivity before the pager is built; it is passed once to the first fetch.
     */
    private boolean shouldShowWelcomeDialog;
    /**
     * Created in init and null before it, hence the null checks in the event handlers.
     */
    private AlbumAdapter albumAdapter;
    private ModuleAdapter moduleAdapter;
    private PostAdapter postAdapter;
    /**
     * The selected class's own module list, which decides the optional sections and where a
     * captured photo can go.
     */
    private final List<Module> classModules = new ArrayList<>();

    public void setShouldShowWelcomeDialog(boolean shouldShowWelcomeDialog) {
        this.shouldShowWelcomeDialog = shouldShowWelcomeDialog;
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_home, container, false);
    }

    @Override
    protected void init(View view) {
        // Must come before onAttach and before the adapters, which all use presenter.
        getActivityComponent().inject(this);
        setUnBinder(ButterKnife.bind(this, view));
        // The activity draws under the status bar, so the header starts below it.
        if (Build.VERSION.SDK_INT >= 21 && llHeader.getLayoutParams() instanceof ViewGroup.MarginLayoutParams) {
            ViewGroup.MarginLayoutParams params = (ViewGroup.MarginLayoutParams) llHeader.getLayoutParams();
            // Only the top margin changes, to the status bar height; the other margins are kept.
            params.setMargins(params.leftMargin, UIUtil.getStatusbarHeight(view.getContext()), params.rightMargin, params.bottomMargin);
            llHeader.requestLayout();
        }
        // Attached before the first fetch so that callbacks have a view to reach.
        presenter.onAttach(this);

        // The lists start empty so they can be laid out before data arrives; later data comes in
        // through setData.
        albumAdapter = new AlbumAdapter(new ArrayList<>(), presenter);
        rvAlbums.setLayoutManager(new LinearLayoutManager(view.getContext(), RecyclerView.HORIZONTAL, false));
        rvAlbums.setAdapter(albumAdapter);

        moduleAdapter = new ModuleAdapter(new ArrayList<>(), new ArrayList<>(), presenter);
        // Four modules per row.
        rvModules.setLayoutManager(new GridLayoutManager(view.getContext(), 4));
        // With nested scrolling off, the grid and the post list move with the outer
        // NestedScrollView instead of scrolling on their own.
        rvModules.setNestedScrollingEnabled(false);
        rvModules.setAdapter(moduleAdapter);

        postAdapter = new PostAdapter(new ArrayList<>(), presenter);
        rvPosts.setLayoutManager(new LinearLayoutManager(view.getContext()));
        rvPosts.setNestedScrollingEnabled(false);
        rvPosts.setAdapter(postAdapter);

        // A refresh passes false, so it never asks for the welcome dialog.
        refreshLayout.setOnRefreshListener(() -> presenter.fetchData(false));
        tvAlbumTitle.setOnClickListener(v -> startActivity(new Intent(getContext(), AlbumActivity.class)));
        tvPostTitle.setOnClickListener(v -> startActivity(new Intent(getContext(), PostActivity.class)));
        tvShareContent.setOnClickListener(v -> startActivity(new Intent(getContext(), CreatePostActivity.class)));
        // Same action as tapping the CHAT module in showModule.
        chatIndicatorTv.setOnClickListener(v -> presenter.getChatContacts());

        presenter.fetchData(shouldShowWelcomeDialog);
        // Cleared after use, so if init runs again for a new view, the welcome dialog is not
        // requested a second time.
        shouldShowWelcomeDialog = false;
    }

    @Override
    public void showUserData(Class currentClass, User user) {
        // Callbacks can arrive after the fragment has left its activity. isAdded guards getString
        // and the view access below.
        if (!isAdded()) return;
        // A null user leaves the welcome text and avatar as they were, while the class name is
        // still updated. currentClass must not be null.
        if (user != null) {
            tvWelcome.setText(String.format("%s %s", getString(R.string.welcome), user.getUserName()));
            GlideHelper.loadAvatar(getContext(), user.getAvatar(), ivAvatar);
        }
        tvClassName.setText(currentClass.getName());
        // The class's own modules decide which optional sections show.
        configOtherModule(currentClass.getModules());
    }

    @Override
    public void showAlbums(List<Album> albums) {
        // A null list leaves the section as it is; an empty one shows the "no albums" text in
        // place of the list.
        if (!isAdded() || albums == null) return;
        albumAdapter.setData(albums);
        tvNoAlbums.setVisibility(albums.isEmpty() ? View.VISIBLE : View.GONE);
        rvAlbums.setVisibility(albums.isEmpty() ? View.GONE : View.VISIBLE);
    }

    @Override
    public void showPosts(List<Post> posts) {
        if (!isAdded() || posts == null) return;
        postAdapter.setData(posts);
        tvNoPosts.setVisibility(posts.isEmpty() ? View.VISIBLE : View.GONE);
        rvPosts.setVisibility(posts.isEmpty() ? View.GONE : View.VISIBLE);
    }

    @Override
    public void showModules(List<Module> modules, List<Task> tasks) {
        if (!isAdded()) return;
        // A null task list counts as no tasks. modules must not be null, since isEmpty is called
        // on it.
        moduleAdapter.setData(modules, tasks == null ? new ArrayList<>() : tasks);
        // The whole module card hides when there are no modules.
        clModules.setVisibility(modules.isEmpty() ? View.GONE : View.VISIBLE);
    }

    /**
     * Opens the screen of a tapped module.
     */
    @Override
    public void showModule(Module module) {
        // A detached fragment has no context, so no screen can be opened.
        if (getContext() == null) return;
        Intent intent;
        // Each case either builds an intent that is started after the switch, or returns early
        // without starting anything; CHAT and a web module without a url do the latter.
        switch (module.getType()) {
            case ATTENDANCE_BOTH:
            case ATTENDANCE_COME:
            case ATTENDANCE_LEAVE:
            case STUDENT_PICKS_UP_LATE:
            case ATTENDANCE_BREAKFAST_CHECK:
            case ATTENDANCE_LUNCH_CHECK:
                // The container opens on the tab of the tapped module.
                intent = new Intent(getContext(), AttendanceContainerActivity.class);
                intent.putExtra("module", module);
                break;
            case LEARN:
                intent = new Intent(getContext(), LearnActivity.class);
                break;
            case SLEEP:
                intent = new Intent(getContext(), SleepActivity.class);
                break;
            case DINING:
                intent = new Intent(getContext(), DiningActivity.class);
                break;
            case HYGIENIC:
                intent = new Intent(getContext(), HygienicActivity.class);
                break;
            case ASSESSMENT:
            case WEEKEND_ASSESSMENT:
            case ASSESSMENT_BOTH:
                // The container shows the daily tab, the weekend tab or both, from this module.
                intent = new Intent(getContext(), AssessmentContainerActivity.class);
                intent.putExtra("module", module);
                break;
            case TIME_SHEET:
                intent = new Intent(getContext(), TimeSheetActivity.class);
                break;
            case STUDY_PLAN:
                intent = new Intent(getContext(), StudyPlanActivity.class);
                break;
            case TEACHER_ALBUM:
                intent = new Intent(getContext(), AlbumActivity.class);
                break;
            case CREATE_CLASS_POST:
                intent = new Intent(getContext(), PostActivity.class);
                break;
            case STUDENT_LIST:
                intent = new Intent(getContext(), ClassListActivity.class);
                break;
            case TEACHER_SURVEY:
                intent = new Intent(getContext(), SurveyActivity.class);
                break;
            case TEACHER_CORNER:
                intent = new Intent(getContext(), TeacherCornerActivity.class);
                break;
            case CHAT:
                // Chat gets no intent here: getChatContacts takes over, and the return skips
                // startActivity.
                presenter.getChatContacts();
                return;
            default:
                // Modules that are web pages carry their own url.
                if (TextUtils.isEmpty(module.getUrl())) return;
                intent = new Intent(getContext(), BaseWebView.class);
                intent.putExtra("url", module.getUrl());
                break;
        }
        startActivity(intent);
    }

    @Override
    public void showAlbum(Album album) {
        Intent intent = new Intent(getContext(), AlbumDetailActivity.class);
        intent.putExtra("id", album.getId());
        startActivity(intent);
    }

    @Override
    public void startGetHome() {
        if (!isAdded()) return;
        // Jumps back to the top and shows both empty texts. showAlbums and showPosts switch them
        // off once lists with items arrive.
        scrollView.scrollTo(0, 0);
        tvNoAlbums.setVisibility(View.VISIBLE);
        tvNoPosts.setVisibility(View.VISIBLE);
    }

    @Override
    public void showDetail(Post post) {
        // Same rule as the post list: pages that cannot be edited open in the web view, the rest
        // in the detail screen.
        if (!TextUtils.isEmpty(post.getUrl()) && !post.canEdit()) {
            Intent intent = new Intent(getContext(), BaseWebView.class);
            intent.putExtra("url", post.getUrl());
            intent.putExtra("count_like", post.getCountLikes());
            intent.putExtra("count_comment", post.getCountComments());
            startActivity(intent);
        } else {
            Intent intent = new Intent(getContext(), PostDetailActivity.class);
            intent.putExtra("postId", post.getId());
            startActivity(intent);
        }
    }

    /**
     * Shows only the sections whose module the class has.
     */
    @Override
    public void configOtherModule(List<Module> modules) {
        // A null list or a detached fragment leaves both the sections and classModules unchanged.
        if (!isAdded() || modules == null) return;
        // The entries are copied into this list, so later changes to the caller's list do not
        // change the photo routing.
        classModules.clear();
        classModules.addAll(modules);
        // contains relies on Module.equals matching a module that is built from its type alone.
        boolean hasAlbum = modules.contains(new Module(Module.Type.TEACHER_ALBUM));
        boolean hasPost = modules.contains(new Module(Module.Type.CREATE_CLASS_POST));
        clAlbums.setVisibility(hasAlbum ? View.VISIBLE : View.GONE);
        clPosts.setVisibility(hasPost ? View.VISIBLE : View.GONE);
        // The share box at the top belongs to posts and shows only with them.
        cvTop.setVisibility(hasPost ? View.VISIBLE : View.GONE);
        // The camera button needs QUICK_CAMERA plus somewhere to send the photo. QUICK_CAMERA with
        // TEACHER_ALBUM shows it; QUICK_CAMERA alone hides it.
        ivTakePhoto.setVisibility(modules.contains(new Module(Module.Type.QUICK_CAMERA))
                && (hasAlbum || hasPost) ? View.VISIBLE : View.GONE);
        chatIndicatorTv.setVisibility(modules.contains(new Module(Module.Type.CHAT)) ? View.VISIBLE : View.GONE);
    }

    @Override
    public void showChat(List<Contact> data) {
        // The host opens the chat module.
        if (getActivity() instanceof HomeView) {
            ((HomeView) getActivity()).showChat(data);
        }
    }

    @OnClick(R.id.iv_take_photo)
    void onTakePhotoClicked() {
        // Without a base activity there is no permission request, so the tap does nothing.
        if (getBaseActivity() == null) return;
        // The picker opens only after the request is accepted; a refusal does nothing here. The
        // limit of 1 means a single image comes back.
        getBaseActivity().askPermission()
                .onAccepted(result -> new Picker.Builder(getActivity(), this)
                        .setLimit(1)
                        .build()
                        .startActivity())
                .ask();
    }

    @Override
    public void onPickedSuccessfully(ArrayList<ImageEntry> images) {
        // An empty pick or a fragment without a context ends here.
        if (images == null || images.isEmpty() || getContext() == null) return;
        // Only the first image is used, matching the limit of one set on the picker.
        ImageEntry captured = images.get(0);
        boolean hasAlbum = classModules.contains(new Module(Module.Type.TEACHER_ALBUM));
        boolean hasPost = classModules.contains(new Module(Module.Type.CREATE_CLASS_POST));
        // Routing follows classModules. With both modules the user chooses; with one module the
        // photo goes straight to its screen; with neither the photo is dropped.
        if (hasAlbum && hasPost) {
            // The photo can start either a post or an album.
            new AlertDialog.Builder(getContext())
                    .setItems(new CharSequence[]{getString(R.string.create_post), getString(R.string.create_album)},
                            (dialog, which) -> openWithCaptured(which == 0 ? CreatePostActivity.class : CreateAlbumActivity.class, captured))
                    .show();
        } else if (hasPost) {
            openWithCaptured(CreatePostActivity.class, captured);
        } else if (hasAlbum) {
            openWithCaptured(CreateAlbumActivity.class, captured);
        }
    }

    /**
     * java.lang.Class is spelled out because the short name Class here refers to the imported
     * login model.
     */
    private void openWithCaptured(java.lang.Class<?> target, ImageEntry captured) {
        Intent intent = new Intent(getContext(), target);
        intent.putExtra("captured", captured);
        startActivity(intent);
    }

    @Override
    public void onCancel() {
    }

    @Override
    public void hideLoading() {
        // Also stops the pull-to-refresh spinner. refreshLayout is null before binding and after
        // unbind, hence the check.
        if (refreshLayout != null) {
            refreshLayout.setRefreshing(false);
        }
        super.hideLoading();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(Events.UserInfoUpdated event) {
        // The user comes from the event, while the class is read from DataManager. Nothing changes
        // until a class is selected.
        if (presenter != null && presenter.getDataManager().getSelectedClass() != null) {
            showUserData(presenter.getDataManager().getSelectedClass(), event.user);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(Events.OnTaskUpdated event) {
        if (moduleAdapter != null) {
            // Changes one module's task mark by its code without fetching again.
            moduleAdapter.updateTask(event.code);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(Events.OnMessageCountUpdated event) {
        if (chatIndicatorTv != null) {
            // A count of 3 shows "3"; 0 or a negative count clears the text.
            chatIndicatorTv.setText(event.count > 0 ? String.valueOf(event.count) : "");
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(Events.OnAlbumDeleted event) {
        if (albumAdapter != null) {
            // Takes the deleted album out of the list without a reload.
            albumAdapter.remove(event.albumId);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(Events.OnAlbumUpdated event) {
        if (albumAdapter != null && event.album != null) {
            // Events without an album are ignored.
            albumAdapter.update(event.album);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(Events.OnAlbumUploaded event) {
        // An upload, a new post or a deleted post each reload the whole home data, and never with
        // the welcome dialog.
        if (presenter != null) presenter.fetchData(false);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(Events.OnPostCreated event) {
        if (presenter != null) presenter.fetchData(false);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(Events.OnPostDeleted event) {
        if (presenter != null) presenter.fetchData(false);
    }
}
