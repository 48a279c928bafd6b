/*
 * Hosts the main teacher screen: a non-swipeable pager of tab fragments kept in step with a bottom
 * navigation bar, with a message tab added when the ticket module is present. Creation injects and
 * attaches the presenter, may post a login check to the background handler, and reads intent
 * extras to show a welcome dialog or open a chat conversation before asking the presenter to
 * prepare modules. The pager and tabs themselves are built in showHomeByModules. Subscriber
 * methods update tab badges and react to class changes, and chat presence is re-sent to
 * ChatFlutterBridge by a self-reposting Runnable on handlerOnline.
 */
package vn.renlerio.kidsonline.teacher.ui.home;

import android.app.Dialog;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.Handler;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.aurelhubert.ahbottomnavigation.AHBottomNavigation;
import com.aurelhubert.ahbottomnavigation.AHBottomNavigationItem;
import com.google.firebase.database.DatabaseReference;
import com.jaeger.library.StatusBarUtil;

import es.dmoral.toasty.Toasty;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import javax.inject.Inject;

import org.greenrobot.eventbus.Subscribe;

import vn.renlerio.kidsonline.teacher.R;
import vn.renlerio.kidsonline.teacher.base.BaseActivity;
import vn.renlerio.kidsonline.teacher.base.BaseFragment;
import vn.renlerio.kidsonline.teacher.data.Events;
import vn.renlerio.kidsonline.teacher.data.model.Contact;
import vn.renlerio.kidsonline.teacher.data.model.login.Module;
import vn.renlerio.kidsonline.teacher.data.model.notification.Notification;
import vn.renlerio.kidsonline.teacher.data.model.notification.NotificationType;
import vn.renlerio.kidsonline.teacher.data.network.api.AppApi;
import vn.renlerio.kidsonline.teacher.ui.ChatFlutterBridge;
import vn.renlerio.kidsonline.teacher.ui.homeFragment.HomeFragment;
import vn.renlerio.kidsonline.teacher.ui.menuFragment.MenuFragment;
import vn.renlerio.kidsonline.teacher.ui.messageFragment.MessageFragment;
import vn.renlerio.kidsonline.teacher.ui.notificationFragment.NotificationFragment;
import vn.renlerio.kidsonline.teacher.utils.Constants;
import vn.renlerio.kidsonline.teacher.utils.ContextCompat;
import vn.renlerio.kidsonline.teacher.utils.LogUtils;
import vn.renlerio.kidsonline.teacher.utils.NotificationUtils;
import vn.renlerio.kidsonline.teacher.utils.UIUtil;
import vn.renlerio.kidsonline.teacher.utils.listener.OnPageSelectedListener;
import vn.renlerio.kidsonline.teacher.utils.view.NonSwipeViewPager;

public class HomeActivity extends BaseActivity implements HomeView {
    /**
     * Intent extra holding a notification id; getInt yields 0 when the key is absent, so onCreate
     * only acts on a value greater than zero.
     */
    public static final String KEY_NOTIFICATION_ID = "notificationToRead";
    /**
     * Boolean extra that shows the welcome dialog on creation; it is removed after reading so
     * later reads of getIntent() no longer see it.
     */
    public static final String KEY_CLASS_CHANGED = "classChanged";
    public static final int MENU_POSITION = 3;
    @Inject
    HomePresenter<HomeView> presenter;

    @BindView(R.id.viewpager)
    NonSwipeViewPager viewPager;

    @BindView(R.id.bottom_navigation)
    AHBottomNavigation bottomNavigation;

    HomeFragment homeFragment;
    NotificationFragment notificationFragment;
    MenuFragment menuFragment;

    /**
     * Set from the class-changed extra or by OnClassChanged and cleared by showWelcomeDialog; also
     * passed to HomeFragment whenever the pager is built.
     */
    private boolean shouldShowWelcomeDialog;
    /**
     * True for 2000 ms after a first back press on the home page; a second press inside that
     * window exits.
     */
    boolean doubleBackToExitPressedOnce = false;
    /**
     * Badge index of the notification tab: 1 normally, 2 when the message tab sits before it. It
     * stays 0 (the home tab) until showHomeByModules runs.
     */
    private int notificationLocation;
    private boolean classChanged = false;
    private DatabaseReference refOnCreate;
    /**
     * Drives the repeating chat presence pings; setChatOffline sets it to null, and the Runnable
     * checks for null to stop reposting itself.
     */
    private Handler handlerOnline = new Handler();

    /**
     * Pending chat notification whose conversation opens once the Flutter bridge finishes
     * initialising; cleared after launch so the callback opens it at most once per assignment.
     */
    Notification chatNotification;

    public HomeActivity() {
    }

    @Override
    protected void onResume() {
        LogUtils.d("onResume() called on HomeActivity");
        if (presenter != null) {
            presenter.resumeSelectedClass();
        }
        super.onResume();
    }

    @Override
    protected void onDestroy() {
        if (presenter != null) {
            presenter.resumeSelectedClass();
        }
        // Removes pending presence pings so the Runnable does not fire after destruction; skipped
        // when setChatOffline has already nulled the handler.
        if (handlerOnline != null) {
            handlerOnline.removeCallbacksAndMessages(null);
        }
        super.onDestroy();
    }

    /**
     * Reloads every server URL from root preferences into the static Constants fields, using a
     * default host for any missing key. The POC server config is rebuilt unconditionally, but the
     * app API services are rebuilt only when main_url differs from the current BASE_URL; an
     * unchanged main_url leaves them untouched.
     */
    private void handleServerSwitch() {
        SharedPreferences sharedPreferences = presenter.getDataManager().getRootPreference();

        Constants.LOGIN_URL = sharedPreferences.getString("server_url",
                "https://main.app-server.example/");
        Constants.BASE_URL_POC = sharedPreferences.getString("poc_url",
                "https://poc.app-server.example");

        LogUtils.e("Login url", Constants.LOGIN_URL);
        Log.e(TAG, Constants.BASE_URL_POC);

        // Captured before any change so the comparison below can tell whether the API layer needs
        // rebuilding.
        String oldBaseUrl = Constants.BASE_URL;

        String newBaseUrl = sharedPreferences.getString("main_url",
                "https://main.app-server.example/");

        Constants.IMAGE_URL = sharedPreferences.getString("image_url",
                "https://main.app-server.example/");

        Constants.VIDEO_URL = sharedPreferences.getString("video_url",
                "https://main.app-server.example/");

        Constants.FILE_URL = sharedPreferences.getString("file_url",
                "https://main.app-server.example/");

        presenter.getDataManager().reConfigPocServerDev();

        if (!oldBaseUrl.equals(newBaseUrl)) {
            Constants.BASE_URL = newBaseUrl;

            AppApi.reConfigAppServices();
            presenter.getDataManager().reConfigAppApi();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Injection fills the presenter field, so it must precede onAttach and every presenter use
        // below.
        getActivityComponent().inject(this);
        presenter.onAttach(this);

        // A missing extras bundle counts as not coming from login.
        boolean fromLogin = getIntent().getExtras() != null && getIntent().getExtras().getBoolean("fromLogin");
        LogUtils.d("onCreate() called with: fromLogin = [" + fromLogin + "]");
        if (!fromLogin) {
            // The lambda reads shouldShowWelcomeDialog when it runs on the background handler, not
            // at posting time, and that field is only set further down in this method.
            backgroundHandler.post(() -> presenter.checkLogin(shouldShowWelcomeDialog));
        }
        presenter.resumeSelectedClass();

        // The layout must be inflated before ButterKnife.bind, or the @BindView fields have no
        // views to bind.
        setContentView(R.layout.activity_home);

        setUnBinder(ButterKnife.bind(this));

        StatusBarUtil.setTranslucentForImageViewInFragment(this, 0, null);

        // With paging off, pages change only through the bottom bar, back press or code.
        viewPager.setPagingEnabled(false);

        if (getIntent() != null && getIntent().getExtras() != null) {
            shouldShowWelcomeDialog = getIntent().getExtras().getBoolean(KEY_CLASS_CHANGED, false);
            if (shouldShowWelcomeDialog) {
                showWelcomeDialog();
            }
            getIntent().removeExtra(KEY_CLASS_CHANGED);
            // Passes false because this is the cold-start path; a chat notification here opens its
            // conversation after the bridge initialises.
            handleNotificationIfNeed(getIntent().getExtras(), false);
        }

        presenter.prepareModules();

        Intent intent = getIntent();
        Bundle bundle = intent.getExtras();
        // Only a positive id is handed to NotificationUtils, since a missing key reads as 0.
        if (bundle != null && bundle.getInt(KEY_NOTIFICATION_ID) > 0) {
            NotificationUtils.handleNotification(presenter.getDataManager(), this,
                    bundle.getInt(KEY_NOTIFICATION_ID), intent);
        }

        stopKeyboardHeightProvider();
    }

    /**
     * Does nothing without a logged-in user. Otherwise nulling handlerOnline ends the presence
     * loop: the already-posted Runnable still runs once but returns at its null check.
     */
    private void setChatOffline() {
        if (presenter.getDataManager().getUser() == null) return;
        handlerOnline = null;
        ChatFlutterBridge.offline(this, presenter.getDataManager());
    }

    /**
     * Marks the user online at once, then every 30000 ms the Runnable re-sends the online state
     * and reposts itself. The loop ends when handlerOnline becomes null or its callbacks are
     * removed in onDestroy; each call starts its own repost chain.
     */
    public void setOnlineForChat() {
        ChatFlutterBridge.online(getApplicationContext(), presenter.getDataManager());
        handlerOnline.postDelayed(new Runnable() {
            @Override
            public void run() {
                if (handlerOnline == null) return;
                ChatFlutterBridge.online(getApplicationContext(), presenter.getDataManager());
                if (handlerOnline != null)
                    handlerOnline.postDelayed(this, 30000);
            }
        }, 30000);
    }

    @Override
    public void showHomeByModules(List<Module> modules, boolean hasTicketModule) {
        // The modules list is not read here; only hasTicketModule shapes the layout. Pager and bar
        // are built from the same flag in the same order, so page index i matches tab index i.
        setupViewPager(hasTicketModule);
        setupBottomNavigation(bottomNavigation, hasTicketModule);
        if (hasTicketModule) notificationLocation = 2;
        else notificationLocation = 1;

        // Tab taps move the pager, and the pager's page listener sets the tab back, keeping the
        // two in sync in both directions.
        bottomNavigation.setOnTabSelectedListener((position, wasSelected) -> {
            viewPager.setCurrentItem(position);
            return true;
        });

        if (getIntent() != null && getIntent().getExtras() != null) {
            // A selectedPosition extra selects that tab once and is then removed; 0 is skipped
            // because the home page is already the default.
            int selectedPosition = getIntent().getExtras().getInt("selectedPosition", 0);
            getIntent().removeExtra("selectedPosition");
            if (selectedPosition != 0 && bottomNavigation != null) {
                bottomNavigation.setCurrentItem(selectedPosition);
            }
        }
    }

    @Subscribe
    public void onEvent(Events.OnCountNotificationUpdated count) {
        // Shows the unread count as a badge on the notification tab; zero or a negative count
        // clears it with an empty string.
        if (count.count > 0)
            bottomNavigation.setNotification(String.valueOf(count.count),
                    notificationLocation);
        else
            bottomNavigation.setNotification("", notificationLocation);
    }

    @Subscribe
    public void onEvent(Events.OnCountTicketUpdated count) {
        // Ticket badges use the fixed index 1, which is the message tab only when the ticket
        // module is present; without it index 1 is the notification tab.
        if (count.count > 0)
            bottomNavigation.setNotification(String.valueOf(count.count),
                    1);
        else
            bottomNavigation.setNotification("", 1);
    }

    /**
     * Adds tabs in the order home, optional message, notification, menu, which must match the
     * fragment order in setupViewPager. Each item gets a separate drawable for its selected state,
     * and titles are always shown.
     */
    public void setupBottomNavigation(AHBottomNavigation navigation, boolean hasTicketModule) {
        AHBottomNavigationItem tabHome =
                new AHBottomNavigationItem(R.string.home, R.drawable.ic_tab_home);
        tabHome.setActiveDrawableRes(R.drawable.ic_tab_home_selected);

        AHBottomNavigationItem tabNotification =
                new AHBottomNavigationItem(R.string.notification, R.drawable.ic_tab_notification);
        tabNotification.setActiveDrawableRes(R.drawable.ic_tab_notification_selected);

        AHBottomNavigationItem tabMenu =
                new AHBottomNavigationItem(R.string.menu, R.drawable.ic_tab_menu);
        tabMenu.setActiveDrawableRes(R.drawable.ic_tab_menu_selected);

        // Set accent color
        navigation.setAccentColor(ContextCompat
                .getResIdFromAttribute(HomeActivity.this, R.attr.colorPrimary));

        navigation.setTitleState(AHBottomNavigation.TitleState.ALWAYS_SHOW);
        navigation.setHideTitleInClassic(false);

        // Add items
        navigation.addItem(tabHome);

        if (hasTicketModule) {
            AHBottomNavigationItem tabMessage =
                    new AHBottomNavigationItem(R.string.message_management, R.drawable.ic_tab_2);
            tabMessage.setActiveDrawableRes(R.drawable.ic_tab_2_selected);

            navigation.addItem(tabMessage);
        }

        navigation.addItem(tabNotification);
        navigation.addItem(tabMenu);
    }

    /**
     * Creates fresh fragments on each call and hands the welcome flag to HomeFragment. Any
     * exception is logged and swallowed, so setup stops at the failing step.
     */
    private void setupViewPager(boolean hasTicketModule) {
        try {
            List<BaseFragment> listFragments = new ArrayList<>();
            homeFragment = new HomeFragment();
            homeFragment.setShouldShowWelcomeDialog(shouldShowWelcomeDialog);
            notificationFragment = new NotificationFragment();
            menuFragment = new MenuFragment();
            menuFragment.setUseLazyLoad(true);

            listFragments.add(homeFragment);

            if (hasTicketModule) {
                listFragments.add(new MessageFragment());
            }

            listFragments.add(notificationFragment);
            listFragments.add(menuFragment);

            PagerAdapter adapter = new PagerAdapter(getSupportFragmentManager(), listFragments);
            viewPager.setAdapter(adapter);
            // Setting the limit to the page count keeps every page alive once created instead of
            // destroying off-screen pages.
            viewPager.setOffscreenPageLimit(listFragments.size());
            // The cast targets the project's single-method listener type so a lambda can be passed
            // to addOnPageChangeListener.
            viewPager.addOnPageChangeListener((OnPageSelectedListener) position -> {
                // Manage the new state of the menu according to the selected position
                if (bottomNavigation != null) {
                    bottomNavigation.setCurrentItem(position);
                }
            });
        } catch (Exception e) {
            LogUtils.e(e);
        }
    }

    @Override
    public void onBackPressed() {
        bottomNavigation.restoreBottomNavigation();
        // From any page other than home, back returns to home and stops there.
        if (viewPager.getCurrentItem() != 0) {
            viewPager.setCurrentItem(0, true);
            return;
        }
        UIUtil.hideKeyboard(this);
        if (doubleBackToExitPressedOnce) {
            new Handler().postDelayed(this::finish, 1000);
            setChatOffline();
            finish();
            return;
        }
        // The first press on home shows a toast and arms the exit flag; a delayed reset disarms it
        // after 2000 ms.
        doubleBackToExitPressedOnce = true;
        Toasty.normal(this, getString(R.string.press_back_again)).show();
        new Handler()
                .postDelayed(() -> doubleBackToExitPressedOnce = false, 2000);
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);

        // Handles notification taps while the activity already exists; a missing bundle means
        // nothing to do.
        Bundle bundle = intent.getExtras();
        if (bundle == null) return;
        int id = bundle.getInt(KEY_NOTIFICATION_ID);
        // Gson returns null for a null string, so a missing notification extra falls through to
        // NotificationUtils with the id, which is 0 when absent.
        Notification notification = AppApi.gson.fromJson(bundle.getString("notification",
                null), Notification.class);
        // Only CHAT_FLUTTER notifications go to the chat path, passing true to mark the
        // running-app case.
        if (notification != null && notification.getType() == NotificationType.CHAT_FLUTTER) {
            handleNotificationIfNeed(bundle, true);
        } else {
            NotificationUtils.handleNotification(presenter.getDataManager(), this, id, intent);
        }
    }

    @Subscribe
    public void onEvent(Events.OnClassChanged onClassChanged) {
        // Returns to the home page only once the pager has children.
        if (viewPager != null && viewPager.getChildCount() > 0) {
            viewPager.setCurrentItem(0, true);
        }
        // Arms the welcome flag for the next showWelcomeDialog or setupViewPager call, then picks
        // the extra-class or default theme.
        shouldShowWelcomeDialog = true;
        if (presenter.getDataManager().currentClassIsExtra())
            setTheme(R.style.ExtraClassTheme);
        else
            setTheme(R.style.AppThemeNoActionBar);
    }

    @Override
    public void showWelcomeDialog() {
        // Cleared first, so the flag is consumed even when no class is selected and the method
        // returns early.
        shouldShowWelcomeDialog = false;

        vn.renlerio.kidsonline.teacher.data.model.login.Class selectedClass = null;
        String selectedName = null;

        if (presenter != null) {
            selectedClass = presenter.getDataManager().getSelectedClass();
            selectedName = presenter.getDataManager().getUser().getUserName();
        } else {
            Log.d("hi", "onEvent: null");
        }

        if (selectedClass == null) return;

        View view = View.inflate(this, R.layout.dialog_welcome_teacher, null);
        Dialog dialog = new Dialog(this);

        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);

        if (dialog.getWindow() != null)
            dialog.getWindow().setBackgroundDrawableResource(R.drawable.dialog_background);

        TextView tvWelcomeTitle = view.findViewById(R.id.dialog_welcome_title_tv);
        TextView tvClassInfo = view.findViewById(R.id.dialog_welcome_student_tv);

        // The title is welcome text, user name, lowercase comeback text and class name joined by
        // single spaces; the span offsets below depend on this layout.
        String welcomeDialogTitle =
                String.format("%s %s %s %s", getString(R.string.welcome),
                        presenter.getDataManager().getUser().getUserName(),
                        getString(R.string.comeback_class).toLowerCase(),
                        selectedClass.getName());

        Spannable spelled = new SpannableString(welcomeDialogTitle);
        if (selectedName != null) {
            // Colours exactly the user name, which starts one space after the welcome text.
            // Example: a 7-character welcome and a 4-character name colour indices 8 to 12.
            int firstLength = getString(R.string.welcome).length();
            spelled.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.colorPrimaryLight)),
                    firstLength +1, firstLength + selectedName.length() + 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            tvWelcomeTitle.setText(spelled);
        } else {
            tvWelcomeTitle.setText(welcomeDialogTitle);
        }

        String classType;

        // Comparing with Integer.valueOf(1).equals works for a boxed or unboxed value; a null type
        // selects the extra-class label instead of throwing.
        if (Integer.valueOf(1).equals(selectedClass.getClassTypeInt())) {
            classType = getString(R.string.main_class);
        } else
            classType = getString(R.string.extra_class);
        int totalStudent = selectedClass.getTotalStudent();
        String classInfo = String.format(Locale.getDefault(), "%s - %d %s", classType,
                totalStudent, getString(R.string.student));
        Spannable spelledClass = new SpannableString(classInfo);
        // Colours the student count, which starts after the class type plus the three characters
        // of " - " and spans the digits of totalStudent. Example: a 4-character type and 25
        // students colour indices 7 to 9.
        spelledClass.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.colorPrimaryLight)),
                classType.length()+3, classType.length() + String.valueOf(totalStudent).length() + 3, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        tvClassInfo.setText(spelledClass);

        dialog.setContentView(view);
        dialog.show();

        // Set after setContentView has added the view to the dialog, so it has layout params; the
        // width is 60 px less than the screen width.
        view.getLayoutParams().width = UIUtil.getScreenWidthInPx(this) - 60;
        view.requestLayout();
        hideLoading();
    }

    @Override
    public void showChat(List<Contact> data) {
        // The contact list is not used; this only opens the chat home through ChatFlutterBridge.
        ChatFlutterBridge.home(this, presenter.getDataManager());
    }

    /*
        Chứa hàm xử lý notification từ việc bấm vào chat notification từ background
        sẽ điều hướng người dùng đến trang chat cụ thể
        @param isRunning = true, nếu notification được lấy thông qua onNewIntent
        @param isRunning = false, nếu từ luồng mở app -> onCreate() -> hàm này
    */
    private void handleNotificationIfNeed(Bundle bundle, boolean isRunning) {
        // Returns quietly on a null bundle, an empty notification string, a null parse result, a
        // non-chat type or an empty conversation id. For chat it stores the notification and
        // starts the conversation activity only inside the bridge's init callback, which clears
        // the field so a repeated callback does not open it twice.
        Log.d("dev_user", "handleNotificationIfNeed: " + isRunning);
        if(bundle == null) return;
        String strNotification = bundle.getString("notification");
        if (TextUtils.isEmpty(strNotification)) return;
        Notification notification = AppApi.gson
                .fromJson(strNotification, Notification.class);
        if (notification == null) return;
        if (notification.getType().equals(NotificationType.CHAT_FLUTTER)) {
            if (TextUtils.isEmpty(notification.getConversationId())) return;
            chatNotification = notification;
            ChatFlutterBridge.initWith(this, presenter.getDataManager(), () -> {
                if (chatNotification != null) {
                    Log.d(TAG, "initFlutter() done called");
                    startActivity(ChatFlutterBridge.intentChatWith(this,
                            presenter.getDataManager(),
                            chatNotification.getConversationId()));
                    chatNotification = null;
                }
            });
        }
    }

}
