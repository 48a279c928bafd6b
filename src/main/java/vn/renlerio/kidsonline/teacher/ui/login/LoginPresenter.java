/*
 * Runs the login screen: it checks the typed credentials, sends the login request through
 * DataManager, stores the returned session and opens the home screen. login first tries to reuse
 * the stored JWT. If the token matches the stored user and a school and class are already
 * selected, home opens at once and loginBackground refreshes the session silently. Otherwise
 * goToLoginNormal validates input and calls the server. handleLoginResponse then checks schools,
 * classes, locks and the version, stores the domain URLs and calls startHomeActivity after a
 * minimum delay. prepareLogin restores saved credentials and may auto-login, while restoreOldState
 * moves values from an older preference file into DataManager.
 */
package vn.renlerio.kidsonline.teacher.ui.login;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Handler;
import android.text.TextUtils;

import com.auth0.android.jwt.DecodeException;
import com.auth0.android.jwt.JWT;
import com.blankj.utilcode.util.LanguageUtils;
import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.google.firebase.iid.FirebaseInstanceId;
import com.google.gson.JsonElement;
import com.pr.commentmodule.utils.LogUtils;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.Date;
import java.util.List;
import java.util.Locale;

import java8.util.stream.StreamSupport;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;

import vn.renlerio.kidsonline.teacher.R;
import vn.renlerio.kidsonline.teacher.base.BasePresenter;
import vn.renlerio.kidsonline.teacher.data.DataManager;
import vn.renlerio.kidsonline.teacher.data.Events;
import vn.renlerio.kidsonline.teacher.data.db.realm.PrRealm;
import vn.renlerio.kidsonline.teacher.data.model.ClassType;
import vn.renlerio.kidsonline.teacher.data.model.login.Class;
import vn.renlerio.kidsonline.teacher.data.model.login.DataLogin;
import vn.renlerio.kidsonline.teacher.data.model.login.DomainConfig;
import vn.renlerio.kidsonline.teacher.data.model.login.School;
import vn.renlerio.kidsonline.teacher.data.model.post.PostEmail;
import vn.renlerio.kidsonline.teacher.data.model.post.PostLogin;
import vn.renlerio.kidsonline.teacher.data.network.ApiObject;
import vn.renlerio.kidsonline.teacher.data.network.api.AppApi;
import vn.renlerio.kidsonline.teacher.data.prefs.preference.SharedPreferenceUtils;
import vn.renlerio.kidsonline.teacher.utils.locale.AppLanguage;

/**
 * Every result reaches the screen through getMvpView(). Requests are subscribed off the main
 * thread and their callbacks are observed on the main thread.
 */
public class LoginPresenter<V extends LoginView> extends BasePresenter<V>
        implements ILoginPresenter<V> {

    @Inject
    public LoginPresenter(DataManager dataManager) {
        super(dataManager);
    }

    @Override
    public void login(String username, String password, boolean savePassword, boolean force) {

        String oldToken = getDataManager().getAuth();
        if (force || TextUtils.isEmpty(oldToken)) {
            goToLoginNormal(username, password, savePassword);
        } else {
            // storeAuth saves the token as "bearer" plus the raw token, so the first "bearer" is
            // removed here before JWT decoding.
            String token = oldToken.replaceFirst("bearer", "");
            // check original token valid or not
            try {
                JWT jwt = new JWT(token);
                Date expired = jwt.getExpiresAt();
                String userIdFromToken = jwt.getSubject();
                // A missing or non-numeric subject leaves userId at 0, which fails the check below
                // and forces a normal login.
                int userId = 0;
                try {
                    userId = Integer.parseInt(userIdFromToken == null ? "0" : userIdFromToken);
                } catch (Exception e) {
                    LogUtils.e(e);
                }
                // All four conditions are needed: a real id, the same user as the one stored, an
                // expiry date, and more than 6 seconds of validity left.
                if (userId != 0
                        && getDataManager().getCurrentUserId() == userId
                        && expired != null
                        && expired.getTime() > (System.currentTimeMillis() + 6000)) {
                    PrRealm.invalidate(userId);
                    School school = getDataManager().getSelectedSchool();
                    Class aClass = getDataManager().getSelectedClass();
                    // If either the selected school or the selected class is missing, the shortcut
                    // is dropped and a full server login runs instead.
                    if (school != null && aClass != null) {
                        getDataManager().setAutoLogin(true);
                        getDataManager().storeCurrentUserId(userId);
                        getDataManager().configAuth(token, getDataManager().getAppLanguage().getCode());
                        getDataManager().setFirstLoginLocal();
                        // The background request starts before home opens, so the session
                        // refreshes while home is shown. A failure is reported through an
                        // OnBackgroundLoginFailed event rather than by blocking navigation.
                        loginBackground(username, password, savePassword);
                        getMvpView().startHomeActivity();
                    } else {
                        goToLoginNormal(username, password, savePassword);
                    }
                } else {
                    goToLoginNormal(username, password, savePassword);
                }
            } catch (DecodeException e) {
                LogUtils.e(e);
                goToLoginNormal(username, password, savePassword);
            }
        }
    }

    /**
     * Builds the same request as goToLoginNormal but runs on the computation scheduler. It shows
     * no loading and does not hand its disposable to the view, and other screens learn the outcome
     * through EventBus.
     */
    private void loginBackground(String username, String password, boolean savePassword) {
        PostLogin postLogin = new PostLogin();
        postLogin.setUsername(username);
        postLogin.setPassword(password);
        postLogin.setDeviceId(FirebaseInstanceId.getInstance().getToken());
        postLogin.setDeviceType(0);
        postLogin.setVersion("4.4.2");
        postLogin.setLanguage(getDataManager().getAppLanguage().getCode());
        getDataManager().getLoginData(postLogin)
                .subscribeOn(Schedulers.computation())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<ApiObject<DataLogin>>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(ApiObject<DataLogin> dataLoginApiObject) {
                        if (dataLoginApiObject.getStatus() == 1) {
                            List<School> schools = dataLoginApiObject.getData().getSchools();
                            List<Class> classes = dataLoginApiObject.getData().getClasses();
                            // Even with status 1, an account with no schools or no classes counts
                            // as a background failure and turns auto-login off.
                            if (schools != null && schools.size() != 0 && classes != null && classes.size() != 0) {
                                DataLogin data = dataLoginApiObject.getData();
                                getDataManager().storeCurrentUserId(data.getUser().getId());
                                PrRealm.invalidate(data.getUser().getId());
                                // The stored auth keeps the "bearer" prefix that login strips on
                                // the next start, while configAuth gets the raw token.
                                getDataManager().storeAuth("bearer" + data.getToken());
                                getDataManager().configAuth(data.getToken(), getDataManager().getAppLanguage().getCode());
                                getDataManager().storeLoginData(data);
                                getDataManager().setFirstLoginLocal();
                                EventBus.getDefault().post(new Events.UserInfoUpdated(dataLoginApiObject.getData().getUser()));
                            } else {
                                getDataManager().setAutoLogin(false);
                                EventBus.getDefault().post(new Events.OnBackgroundLoginFailed());
                            }
                        } else {
                            // A non-success status shows the form again, turns auto-login off and
                            // passes the status to the view for messaging.
                            getMvpView().showLoginForm(true);
                            getDataManager().setAutoLogin(false);
                            EventBus.getDefault().post(new Events.OnBackgroundLoginFailed());
                            getMvpView().hideLoading();
                            getMvpView().handlerResponseStatus(dataLoginApiObject);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // A transport error leaves the auto-login flag unchanged and posts no
                        // EventBus event.
                        getMvpView().showLoginForm(true);
                        getMvpView().handleApiError(e);
                        getMvpView().hideLoading();
                    }

                    @Override
                    public void onComplete() {
                        getMvpView().showLoginForm(true);

                    }
                });

    }

    /**
     * Checks run in this order: network, empty username, a space in the username, then a password
     * that is empty or shorter than 6. For example, "abc12" (5 chars) is rejected with
     * error_invalid_password and no request is sent.
     */
    private void goToLoginNormal(String username, String password, boolean savePassword) {

        // Taken before validation and the request so handleLoginResponse can work out how much of
        // the minimum delay is left.
        long startTime = System.currentTimeMillis();
        if (!getMvpView().isNetworkConnected()) {
            getMvpView().onError(R.string.no_network);
        } else {
            if (TextUtils.isEmpty(username)) {
                getMvpView().onUsernameError(R.string.must_enter_username);
            } else if (username.contains(" ")) {
                getMvpView().onUsernameError(R.string.username_must_not_contain_space);
            } else if (TextUtils.isEmpty(password) || password.length() < 6) {
                getMvpView().onPasswordError(R.string.error_invalid_password);
            } else {
                if (savePassword) {
                    // Credentials are stored before the request, so they persist even if the
                    // server rejects them; the flag only records whether the password is to be
                    // kept.
                    getDataManager().storeLoginInfo(username, password, true);
                } else {
                    getDataManager().storeLoginInfo(username, password, false);
                }
                // The API is reconfigured and auth applied before the request is built and sent.
                getDataManager().reConfigAppApi();
                AppApi.configAuth(getDataManager());
                FirebaseCrashlytics.getInstance().setUserId(getDataManager().getUsername());
                PostLogin postLogin = new PostLogin();
                postLogin.setUsername(username);
                postLogin.setPassword(password);
                postLogin.setDeviceId(FirebaseInstanceId.getInstance().getToken());
                postLogin.setDeviceType(0);
                postLogin.setVersion("4.4.2");
                postLogin.setLanguage(getDataManager().getAppLanguage().getCode());
                getDataManager().getLoginData(postLogin)
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(new Observer<ApiObject<DataLogin>>() {
                            @Override
                            public void onSubscribe(Disposable d) {
                                // Handing the disposable to the view lets it cancel the request.
                                getMvpView().setDisposable(d);
                                getMvpView().showLoading();
                            }

                            @Override
                            public void onNext(ApiObject<DataLogin> dataLoginApiObject) {
                                if (dataLoginApiObject.getStatus() == 1) {
                                    handleLoginResponse(dataLoginApiObject, startTime);
                                } else {
                                    getMvpView().hideLoading();
                                    getMvpView().handlerResponseStatus(dataLoginApiObject);
                                }
                            }

                            @Override
                            public void onError(Throwable e) {
                                getMvpView().handleApiError(e);
                                getMvpView().hideLoading();
                            }

                            @Override
                            public void onComplete() {
                            }
                        });
            }
        }
    }

    /**
     * Checks run in order and stop at the first failure: missing schools or classes, then school
     * locks, then the server version. Only after these pass are the domain URLs stored and home
     * scheduled.
     */
    private void handleLoginResponse(ApiObject<DataLogin> dataLoginApiObject, long startTime) {
        List<School> schools = dataLoginApiObject.getData().getSchools();
        List<Class> classes = dataLoginApiObject.getData().getClasses();

        if (schools == null
                || schools.size() == 0
                || classes == null
                || classes.size() == 0) {
            getMvpView().onWarning(R.string.account_have_no_class_info);
            getMvpView().hideLoading();
            return;
        }

        // With one school, only that school's lock blocks login. With several, login goes on
        // unless every school is locked.
        if (schools.size() == 1) {
            School school = schools.get(0);
            if (school != null && school.isLocked()) {
                getMvpView().notifySchoolLocked(school);
                getMvpView().hideLoading();
                return;
            }
        } else {
            if (StreamSupport.stream(dataLoginApiObject.getData().getSchools()).allMatch(School::isLocked)) {
                getMvpView().notifyAllSchoolLocked();
                getMvpView().hideLoading();
                return;
            }
        }

        // Server reports a newer version code than this build
        if (dataLoginApiObject.getData().getVersion().getCode() > 127) {
            // The view gets the version and the full login data. Auto-login is not set and home is
            // not opened on this path.
            getMvpView().promptUpdate(dataLoginApiObject.getData().getVersion(), dataLoginApiObject.getData());
        } else {
            getDataManager().setAutoLogin(true);
            long endTime = System.currentTimeMillis();
            // Home opens no sooner than 1100 ms after startTime. A 400 ms request waits 700 ms
            // more, and a 1500 ms request waits 0 ms.
            long delayMillis = 1100;
            long timeLoaded = endTime - startTime;
            DomainConfig domainConfig = dataLoginApiObject.getData().getDomainConfig();
            // All four URLs come from the server config when it is present; otherwise all four get
            // the same fallback base address.
            if (domainConfig != null) {
                getDataManager().getRootPreference().edit().putString("main_url", domainConfig.getMainUrl()).apply();
                getDataManager().getRootPreference().edit().putString("image_url", domainConfig.getImageUrl()).apply();
                getDataManager().getRootPreference().edit().putString("video_url", domainConfig.getVideoUrl()).apply();
                getDataManager().getRootPreference().edit().putString("file_url", domainConfig.getFileUrl()).apply();
            } else {
                getDataManager().getRootPreference().edit().putString("main_url", "https://school-app.example/").apply();
                getDataManager().getRootPreference().edit().putString("image_url", "https://school-app.example/").apply();
                getDataManager().getRootPreference().edit().putString("video_url", "https://school-app.example/").apply();
                getDataManager().getRootPreference().edit().putString("file_url", "https://school-app.example/").apply();
            }
            // The no-arg Handler binds to the current thread's looper, which here is the main
            // thread because of observeOn.
            Handler handler = new Handler();
            handler.postDelayed(() -> startHomeActivity(dataLoginApiObject.getData()), timeLoaded > delayMillis ? 0 : delayMillis - timeLoaded);
        }
    }

    @Override
    public void startHomeActivity(DataLogin dataLogin) {
        // When a different user logs in, the stored class id, class type and school id are reset
        // so the previous user's choices are not reused.
        if (!Integer.valueOf(getDataManager().getCurrentUserId()).equals(dataLogin.getUser().getId())) {
            getDataManager().setCurrentClassId(0);
            getDataManager().setCurrentClassType(ClassType.NORMAL.getType());
            getDataManager().setCurrentSchoolId(0);
        }
        getDataManager().storeCurrentUserId(dataLogin.getUser().getId());
        PrRealm.invalidate(dataLogin.getUser().getId());
        getDataManager().storeAuth("bearer" + dataLogin.getToken());
        getDataManager().configAuth(dataLogin.getToken(), getDataManager().getAppLanguage().getCode());
        getDataManager().storeLoginData(dataLogin);
        getDataManager().setFirstLoginLocal();
        // The stored class type is brought in line with the selected class before home opens.
        Class aClass = getDataManager().getSelectedClass();
        if (aClass != null && getDataManager().getCurrentClassType() != aClass.getClassType()) {
            getDataManager().setCurrentClassType(aClass.getClassTypeInt());
        }
        getMvpView().startHomeActivity();
        getMvpView().hideLoading();
    }

    @Override
    public void getPassword(String email) {
        getDataManager().getPassword(new PostEmail(email))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<ApiObject<JsonElement>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        getMvpView().setDisposable(d);
                        getMvpView().showLoading();
                    }

                    @Override
                    public void onNext(ApiObject<JsonElement> jsonElementApiObject) {
                        switch (jsonElementApiObject.getStatus()) {
                            case 1:
                                getMvpView().showGuideReLogin();
                                break;

                            case 4:
                                getMvpView().onWarning(R.string.check_email);
                                // falls through to the generic status handling
                            default:
                                getMvpView().handlerResponseStatus(jsonElementApiObject);
                                break;
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        getMvpView().handleApiError(e);
                    }

                    @Override
                    public void onComplete() {
                        getMvpView().hideLoading();
                    }
                });
    }

    @Override
    public void prepareLanguage() {
        getMvpView().reloadLanguageView(getDataManager().getAppLanguage());
    }

    @Override
    public void switchLanguage() {
        if (getDataManager().getAppLanguage() == AppLanguage.EN) {
            getDataManager().storeLanguage(AppLanguage.VI);
            LanguageUtils.applyLanguage(new Locale("vi"));
        } else {
            getDataManager().storeLanguage(AppLanguage.EN);
            LanguageUtils.applyLanguage(new Locale("en"));
        }
        prepareLanguage();
        AppApi.configAuth(getDataManager());
    }

    @Override
    public void prepareLogin() {
        getDataManager().reConfigAppApi();
        String username = getDataManager().getUsername();
        String password = getDataManager().getPassword();
        boolean savePassword = getDataManager().isSavePassword();
        if (savePassword) {
            getMvpView().onRestoreState(username, password, true);
            if (getDataManager().isAutoLogin()) {
                if (!TextUtils.isEmpty(username) && !TextUtils.isEmpty(password)) {
                    // force is false, so the stored-token shortcut is tried first.
                    login(username, password, true, false);
                    return;
                }
            }
        } else {
            getMvpView().onRestoreState("", "", false);
        }
        getMvpView().showLoginForm(true);
    }

    @Override
    public void restoreOldState(Context context) {
        // The old file is called 387.xml
        SharedPreferences pref = SharedPreferenceUtils.getPref(context, "giaogiao", "387.xml");
        if (!TextUtils.isEmpty(pref.getString("username", ""))) {
            String username = pref.getString("username", "");
            String password = pref.getString("password", "");
            boolean savePassword = pref.getBoolean("savepass_checked", true);
            boolean autoLogin = pref.getBoolean("autoLogin", false);
            String languageCode = pref.getString("current_language", "vi");
            getDataManager().storeLoginInfo(username, password, savePassword);
            getDataManager().setAutoLogin(autoLogin);
            getDataManager().storeLanguage(AppLanguage.getLanguage(languageCode));
            pref.edit().clear().apply();
        }
    }
}
