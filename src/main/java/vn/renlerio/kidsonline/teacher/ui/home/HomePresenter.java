/*
 * Drives the home screen's login check and module display. checkLogin first requires a selected
 * class and school, the auto-login flag, a user and stored credentials. Then, unless the class
 * just changed, it decodes the stored JWT. It either sends the view to the token-expired flow, or
 * restores the session and, after a short delay, logs in again in the background through
 * loginBackground. The background login refreshes the stored token, user data and base addresses,
 * and reports success or failure over EventBus. prepareModules and resumeSelectedClass read and
 * reset the selected-class state held by the DataManager.
 */
package vn.renlerio.kidsonline.teacher.ui.home;

import android.os.Handler;
import android.text.TextUtils;

import com.auth0.android.jwt.DecodeException;
import com.auth0.android.jwt.JWT;
import com.google.firebase.iid.FirebaseInstanceId;
import com.pr.commentmodule.utils.LogUtils;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.Date;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;

import vn.renlerio.kidsonline.teacher.base.BasePresenter;
import vn.renlerio.kidsonline.teacher.data.DataManager;
import vn.renlerio.kidsonline.teacher.data.Events;
import vn.renlerio.kidsonline.teacher.data.db.realm.PrRealm;
import vn.renlerio.kidsonline.teacher.data.model.login.Class;
import vn.renlerio.kidsonline.teacher.data.model.login.DataLogin;
import vn.renlerio.kidsonline.teacher.data.model.login.DomainConfig;
import vn.renlerio.kidsonline.teacher.data.model.login.School;
import vn.renlerio.kidsonline.teacher.data.model.post.PostLogin;
import vn.renlerio.kidsonline.teacher.data.network.ApiObject;

public class HomePresenter<V extends HomeView> extends BasePresenter<V> implements IHomePresenter<V> {
    @Inject
    public HomePresenter(DataManager dataManager) {
        super(dataManager);
        Class selectedClass = getDataManager().getSelectedClass();
        // When the selected class's type differs from the stored current class type, the stored
        // value is reset from the selected class.
        if (selectedClass != null && getDataManager().getCurrentClassType() != selectedClass.getClassType()) {
            getDataManager().setCurrentClassType(selectedClass.getClassTypeInt());
        }
    }

    @Override
    public void checkLogin(boolean isChangedClass) {
        LogUtils.d("checkLogin() called with: isChangedClass = [" + isChangedClass + "]");
        // If any part of the saved session is missing (class, school, auto-login flag, user,
        // username or password), the view is sent to the token-expired flow and nothing further
        // runs.
        if (getDataManager().getSelectedClass() == null || getDataManager().getSelectedSchool() == null || !getDataManager().isAutoLogin() || getDataManager().getUser() == null || TextUtils.isEmpty(getDataManager().getUsername()) || TextUtils.isEmpty(getDataManager().getPassword())) {
            ((HomeView) getMvpView()).openActivityOnTokenExpire();
            return;
        }
        // After a class change only the session preconditions above are checked; token decoding
        // and the background login are skipped.
        if (isChangedClass) {
            return;
        }

        // Stored auth carries a "bearer" prefix, which loginBackground adds when it stores
        // "bearer" + token. Its first occurrence is removed to get the raw JWT for decoding and
        // for configAuth.
        String temp = getDataManager().getAuth().replaceFirst("bearer", "");
        LogUtils.d("checkLogin() called with stored token");
        try {
            JWT jwt = new JWT(temp);
            Date expiresAt = jwt.getExpiresAt();
            String subject = jwt.getSubject();
            int id = 0;
            try {
                // A null subject is parsed as "0", and a non-numeric subject leaves id at 0;
                // either way the check below treats the token as invalid.
                id = Integer.parseInt(subject != null ? subject : "0");
            } catch (Exception e) {
                LogUtils.e(e);
            }
            // The token is rejected when its subject id is 0, differs from the stored current user
            // id, has no expiry, or expires within the next 6000 ms; for example, a token expiring
            // 5 seconds from now already counts as expired.
            if (id == 0 || getDataManager().getCurrentUserId() != id || expiresAt == null || expiresAt.getTime() <= System.currentTimeMillis() + 6000) {
                ((HomeView) getMvpView()).openActivityOnTokenExpire();
            } else {
                PrRealm.invalidate(id);
                School selectedSchool = getDataManager().getSelectedSchool();
                Class selectedClass = getDataManager().getSelectedClass();
                if (selectedSchool != null && selectedClass != null) {
                    // The session is restored from the still-valid token before any network call:
                    // auto-login stays on, the token's user id is stored, and the bare token is
                    // configured with the app language code.
                    getDataManager().setAutoLogin(true);
                    getDataManager().storeCurrentUserId(id);
                    getDataManager().configAuth(temp, getDataManager().getAppLanguage().getCode());
                    getDataManager().setFirstLoginLocal();
                    // new Handler() binds to the calling thread's looper, so the background login
                    // starts 300 ms later on that same thread.
                    new Handler().postDelayed(() -> {
                        loginBackground(getDataManager().getUsername(), getDataManager().getPassword(), getDataManager().isSavePassword());
                    }, 300);

                } else {
                    ((HomeView) getMvpView()).openActivityOnTokenExpire();
                }
            }
        } catch (DecodeException e) {
            LogUtils.e(e);
            ((HomeView) getMvpView()).openActivityOnTokenExpire();
        }
    }


    /**
     * Logs in again with the stored credentials, sending the Firebase instance token as device id,
     * device type 0 and the app language code.
     */
    private void loginBackground(String username, String password, boolean isSave) {
        PostLogin data = new PostLogin();
        data.setUsername(username);
        data.setPassword(password);
        data.setDeviceId(FirebaseInstanceId.getInstance().getToken());
        data.setDeviceType(0);
        data.setVersion("4.4.2");
        data.setLanguage(getDataManager().getAppLanguage().getCode());
        // Work is subscribed on the computation scheduler and no observeOn is applied here, so
        // this code does not switch onNext back to the main thread.
        getDataManager().getLoginData(data).subscribeOn(Schedulers.computation()).subscribe(new Observer<ApiObject<DataLogin>>() {
            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onNext(ApiObject<DataLogin> apiObject) {
                // Success needs status 1 plus at least one school and one class; any other
                // response turns auto-login off and posts OnBackgroundLoginFailed.
                if (apiObject.getStatus() == 1 && apiObject.getData().getSchools() != null && apiObject.getData().getSchools().size() != 0 && apiObject.getData().getClasses() != null && apiObject.getData().getClasses().size() != 0) {
                    DataLogin dataLogin = apiObject.getData();
                    getDataManager().storeCurrentUserId(dataLogin.getUser().getId());
                    PrRealm.invalidate(dataLogin.getUser().getId());
                    // The token is stored with the "bearer" prefix that checkLogin strips, while
                    // configAuth receives it bare.
                    getDataManager().storeAuth("bearer" + dataLogin.getToken());
                    getDataManager().configAuth(dataLogin.getToken(), getDataManager().getAppLanguage().getCode());
                    getDataManager().storeLoginData(dataLogin);
                    getDataManager().setFirstLoginLocal();
                    DomainConfig domainConfig = apiObject.getData().getDomainConfig();
                    // Each of the four base addresses is written under its own key in the root
                    // preferences; without a domain config, all four fall back to one fixed
                    // default address.
                    if (domainConfig != null) {
                        getDataManager().getRootPreference().edit().putString("main_url", domainConfig.getMainUrl()).apply();
                        getDataManager().getRootPreference().edit().putString("image_url", domainConfig.getImageUrl()).apply();
                        getDataManager().getRootPreference().edit().putString("video_url", domainConfig.getVideoUrl()).apply();
                        getDataManager().getRootPreference().edit().putString("file_url", domainConfig.getFileUrl()).apply();
                    } else {
                        getDataManager().getRootPreference().edit().putString("main_url", "https://app.example/").apply();
                        getDataManager().getRootPreference().edit().putString("image_url", "https://app.example/").apply();
                        getDataManager().getRootPreference().edit().putString("video_url", "https://app.example/").apply();
                        getDataManager().getRootPreference().edit().putString("file_url", "https://app.example/").apply();
                    }
                    // Posted only after the login data and addresses are stored, so subscribers
                    // that read the DataManager see the refreshed values.
                    EventBus.getDefault().post(new Events.UserInfoUpdated(apiObject.getData().getUser()));
                } else {
                    getDataManager().setAutoLogin(false);
                    EventBus.getDefault().post(new Events.OnBackgroundLoginFailed());
                }
            }

            @Override
            public void onError(Throwable e) {

            }

            @Override
            public void onComplete() {

            }
        });
    }

    @Override
    public void prepareModules() {

        Class selectedClass = getDataManager().getSelectedClass();

        // Without a selected class the view is left unchanged.
        if (selectedClass != null) {
            (getMvpView()).showHomeByModules(selectedClass.getModules(), selectedClass.hasTicketModule());
        }
    }

    @Override
    public void resumeSelectedClass() {
        // Clears the class id and type that a notification may have selected by setting both to 0,
        // then reconfigures the service.
        getDataManager().setClassIdFromNotification(0);
        getDataManager().setClassTypeFromNotification(0);
        getDataManager().reConfigService();
    }

}
