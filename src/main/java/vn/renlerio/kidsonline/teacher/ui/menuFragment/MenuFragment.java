/*
 * Shows the signed-in teacher, the selected class and school, a kcoin box and two module lists,
 * and turns a tile click into the matching screen. init injects, binds, attaches the presenter and
 * asks it for data; the answers come back through showUserInfo, showModules and showClassPicker.
 * After the first load, later tab showings and UserInfoUpdated events fetch again. A sticky kcoin
 * event fills the kcoin box. Picking another class or logging out stores the change and restarts
 * the task on the home or login screen.
 */
package vn.renlerio.kidsonline.teacher.ui.menuFragment;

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
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.renlerio.reviewmodule.ReviewContainerActivity;

import java.util.List;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import vn.renlerio.kidsonline.teacher.R;
import vn.renlerio.kidsonline.teacher.base.BaseFragment;
import vn.renlerio.kidsonline.teacher.base.webView.BaseWebView;
import vn.renlerio.kidsonline.teacher.data.DataManager;
import vn.renlerio.kidsonline.teacher.data.Events;
import vn.renlerio.kidsonline.teacher.data.model.login.Class;
import vn.renlerio.kidsonline.teacher.data.model.login.Module;
import vn.renlerio.kidsonline.teacher.data.model.login.School;
import vn.renlerio.kidsonline.teacher.data.model.login.User;
import vn.renlerio.kidsonline.teacher.ui.about.AboutActivity;
import vn.renlerio.kidsonline.teacher.ui.account.edit.EditAccountInfoActivity;
import vn.renlerio.kidsonline.teacher.ui.account.editPassword.ChangePasswordActivity;
import vn.renlerio.kidsonline.teacher.ui.classList.ClassListActivity;
import vn.renlerio.kidsonline.teacher.ui.home.HomeActivity;
import vn.renlerio.kidsonline.teacher.ui.login.LoginActivity;
import vn.renlerio.kidsonline.teacher.ui.menuFragment.classPicker.ClassPickerDialog;
import vn.renlerio.kidsonline.teacher.ui.setting.SettingActivity;
import vn.renlerio.kidsonline.teacher.ui.survey.SurveyActivity;
import vn.renlerio.kidsonline.teacher.ui.teacherCorner.TeacherCornerActivity;
import vn.renlerio.kidsonline.teacher.utils.Constants;
import vn.renlerio.kidsonline.teacher.utils.GlideHelper;
import vn.renlerio.kidsonline.teacher.utils.UIUtil;

/**
 * Last tab of the home screen: the user and class header, the kcoin box, and the top and bottom
 * module lists, each opening its screen.
 */
public class MenuFragment extends BaseFragment implements MenuView {

    @Inject
    MenuPresenter<MenuView> presenter;

    @BindView(R.id.ll_user)
    LinearLayout llUser;
    @BindView(R.id.iv_avatar)
    ImageView ivAvatar;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.tv_account)
    TextView tvAccount;
    @BindView(R.id.tv_class_name)
    TextView tvClassName;
    @BindView(R.id.tv_school_name)
    TextView tvSchoolName;
    @BindView(R.id.ll_kcoin)
    LinearLayout llKcoin;
    @BindView(R.id.tv_kcoin)
    TextView tvKcoin;
    @BindView(R.id.rv_menu_top)
    RecyclerView rvMenuTop;
    @BindView(R.id.rv_menu_bottom)
    RecyclerView rvMenuBottom;

    /**
     * Set by the first load. Until then neither a tab showing nor a user-info event refetches,
     * because init loads anyway.
     */
    private boolean loaded;
    /**
     * Link for the kcoin box, taken from the last kcoin event. When empty or null, a tap on the
     * box does nothing.
     */
    private String kcoinUrl;

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_menu, container, false);
    }

    @Override
    protected void init(View view) {
        // Injection comes first, since presenter is used at the end of init. The unbinder is
        // handed to the base fragment.
        getActivityComponent().inject(this);
        setUnBinder(ButterKnife.bind(this, view));
        // On API 21 and later the header's top margin becomes the status bar height, keeping its
        // other margins, so the header starts below the bar.
        if (Build.VERSION.SDK_INT >= 21 && llUser.getLayoutParams() instanceof ViewGroup.MarginLayoutParams) {
            ViewGroup.MarginLayoutParams params = (ViewGroup.MarginLayoutParams) llUser.getLayoutParams();
            params.setMargins(params.leftMargin, UIUtil.getStatusbarHeight(view.getContext()), params.rightMargin, params.bottomMargin);
            llUser.requestLayout();
        }
        rvMenuTop.setLayoutManager(new LinearLayoutManager(view.getContext()));
        // Both lists are kept out of nested scrolling with the page around them.
        rvMenuTop.setNestedScrollingEnabled(false);
        rvMenuBottom.setLayoutManager(new LinearLayoutManager(view.getContext()));
        rvMenuBottom.setNestedScrollingEnabled(false);
        // The kcoin box stays hidden until a kcoin event says to show it.
        llKcoin.setVisibility(View.GONE);
        // The view is attached before the first fetch, because fetchData shows its results through
        // the view.
        presenter.onAttach(this);
        loadData();
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        // With lazy loading the first showing builds the page (init loads it); each later showing
        // refreshes it, so profile and class changes appear.
        boolean built = loaded;
        super.setUserVisibleHint(isVisibleToUser);
        if (isVisibleToUser && built && rvMenuTop != null) {
            loadData();
        }
    }

    private void loadData() {
        loaded = true;
        presenter.fetchData();
    }

    @Override
    public void showUserInfo(String username, User user, Class selectedClass) {
        // The presenter may answer after the fragment has left its activity; the views are then
        // left alone.
        if (!isAdded()) return;
        // A null user keeps the previous name and avatar, while the account text and class name
        // are always set. selectedClass must not be null.
        if (user != null) {
            tvName.setText(user.getUserName());
            GlideHelper.loadAvatar(getContext(), user.getAvatar(), ivAvatar);
        }
        tvAccount.setText(username);
        tvClassName.setText(selectedClass.getName());
        // The school comes straight from the data manager. With none selected, the school line is
        // blank.
        School school = presenter.getDataManager().getSelectedSchool();
        tvSchoolName.setText(school != null ? school.getName() : "");
    }

    @Override
    public void showModules(List<Module> top, List<Module> bottom) {
        if (!isAdded()) return;
        // Each call builds new adapters for both lists. Only the top list is hidden when empty;
        // the bottom one stays visible.
        rvMenuTop.setAdapter(new MenuModuleAdapter(top, presenter));
        rvMenuTop.setVisibility(top.isEmpty() ? View.GONE : View.VISIBLE);
        rvMenuBottom.setAdapter(new MenuModuleAdapter(bottom, presenter));
    }

    @OnClick(R.id.ll_user)
    void onUserClicked() {
        // Type 0 edits the signed-in teacher.
        Intent intent = new Intent(getContext(), EditAccountInfoActivity.class);
        intent.putExtra("type", 0);
        startActivity(intent);
    }

    @OnClick(R.id.ll_class)
    void onClassClicked() {
        presenter.prepareClassToPick();
    }

    @OnClick(R.id.ll_kcoin)
    void onKcoinClicked() {
        if (TextUtils.isEmpty(kcoinUrl)) return;
        Intent intent = new Intent(getContext(), BaseWebView.class);
        intent.putExtra("url", kcoinUrl);
        startActivity(intent);
    }

    @Override
    public void showClassPicker(List<Class> classes, Class selectedClass) {
        if (!isAdded()) return;
        // The picker calls onClassPicked with the chosen class.
        ClassPickerDialog.newInstance(classes, selectedClass, this::onClassPicked)
                .show(getChildFragmentManager(), ClassPickerDialog.TAG);
    }

    /**
     * Makes the picked class current and restarts the home screen for it, which then greets the
     * teacher in the new class.
     */
    private void onClassPicked(Class clazz) {
        DataManager dataManager = presenter.getDataManager();
        Class current = dataManager.getSelectedClass();
        // A null pick, or the class already selected (same id), changes nothing and keeps the
        // current screen.
        if (clazz == null || (current != null && current.getId().equals(clazz.getId()))) {
            return;
        }
        // A class without a school id keeps the current school id.
        if (clazz.getSchoolId() != null) {
            dataManager.setCurrentSchoolId(clazz.getSchoolId());
        }
        // The ids and type are stored before reConfigService and the OnClassChanged event, so both
        // run with the new class already current.
        dataManager.setCurrentClassId(clazz.getId());
        dataManager.setCurrentClassType(clazz.getClassTypeInt());
        dataManager.reConfigService();
        EventBus.getDefault().post(new Events.OnClassChanged(clazz));
        Intent intent = new Intent(getContext(), HomeActivity.class);
        intent.putExtra(HomeActivity.KEY_CLASS_CHANGED, true);
        // NEW_TASK with CLEAR_TASK drops the current activity stack, so the home screen starts
        // fresh and Back cannot return to the old class.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        startActivity(intent);
    }

    @Override
    public void onModuleClicked(Module module) {
        // A detached fragment has no context to start screens from, so the click is dropped.
        if (getContext() == null) return;
        Intent intent;
        switch (module.getType()) {
            case STUDENT_LIST:
                intent = new Intent(getContext(), ClassListActivity.class);
                break;
            case TEACHER_SURVEY:
                intent = new Intent(getContext(), SurveyActivity.class);
                break;
            case TEACHER_TERM_ASSESSMENT: {
                Class selectedClass = presenter.getDataManager().getSelectedClass();
                // With no selected class there is no term-assessment link, so the tap does
                // nothing.
                if (selectedClass == null) return;
                intent = new Intent(getContext(), BaseWebView.class);
                intent.putExtra("url", selectedClass.getTermAssessment());
                break;
            }
            case TEACHER_CORNER:
                intent = new Intent(getContext(), TeacherCornerActivity.class);
                break;
            case CHANGE_PASSWORD:
                intent = new Intent(getContext(), ChangePasswordActivity.class);
                break;
            case SETTING:
                intent = new Intent(getContext(), SettingActivity.class);
                break;
            case FEEDBACK:
                intent = getFeedbackIntent();
                break;
            case ABOUT:
                intent = new Intent(getContext(), AboutActivity.class);
                break;
            case LOGOUT:
                // Returns instead of breaking, since logout starts its own screen and leaves no
                // intent for the shared startActivity.
                logout();
                return;
            default:
                // Promotions, portfolio, staff dining and the corner are web pages of the module.
                if (TextUtils.isEmpty(module.getUrl())) return;
                intent = new Intent(getContext(), BaseWebView.class);
                intent.putExtra("url", module.getUrl());
                break;
        }
        startActivity(intent);
    }

    /**
     * The review module keeps the session it is started with: the Authorization value, the server
     * and the school.
     */
    private Intent getFeedbackIntent() {
        DataManager dataManager = presenter.getDataManager();
        Intent intent = new Intent(getContext(), ReviewContainerActivity.class);
        intent.putExtra(ReviewContainerActivity.EXTRA_TOKEN, dataManager.getAuth());
        intent.putExtra(ReviewContainerActivity.EXTRA_BASE_URL, Constants.BASE_URL);
        // The teacher app is app type 1, as in the chat module.
        intent.putExtra(ReviewContainerActivity.EXTRA_APP_TYPE, 1);
        intent.putExtra(ReviewContainerActivity.EXTRA_SCHOOL_ID, dataManager.getCurrentSchoolId());
        return intent;
    }

    private void logout() {
        // The presenter signs out first, then auto login is cleared. Only then is the login screen
        // started in a new task with the old stack cleared.
        presenter.logout();
        // Without this the login screen would sign straight back in with the saved password.
        presenter.getDataManager().setAutoLogin(false);
        Intent intent = new Intent(getContext(), LoginActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        startActivity(intent);
    }

    /**
     * Sticky, so the last kcoin event posted before this fragment subscribed is still delivered
     * when it does.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void onEvent(Events.OnKcoinUpdated event) {
        // The event may arrive before the views are bound; it is then ignored.
        if (llKcoin == null) return;
        kcoinUrl = event.url;
        llKcoin.setVisibility(event.isDisplay ? View.VISIBLE : View.GONE);
        // Example: count 12 shows "12 " followed by the kcoin label; a null count shows 0.
        tvKcoin.setText(String.format("%s %s", event.count == null ? 0 : event.count, getString(R.string.kcoin)));
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(Events.UserInfoUpdated event) {
        // Refetches only after the first load and while the views are bound, so an update before
        // init does nothing.
        if (presenter != null && loaded && rvMenuTop != null) {
            presenter.fetchData();
        }
    }
}
