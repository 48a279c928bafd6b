/*
 * Drives the side menu. fetchData reads the selected class, user and school from the DataManager
 * and pushes user info and two module lists to the attached MenuView. prepareClassToPick hands
 * every class and the current selection to the view's picker. logout resets the stored auth and
 * the notification targets, then sends a logout request built from the user id and the Firebase
 * instance token. The view and the data are both reached through the getMvpView and getDataManager
 * accessors inherited from BasePresenter.
 */
package vn.renlerio.kidsonline.teacher.ui.menuFragment;

import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.google.firebase.iid.FirebaseInstanceId;
import com.google.gson.JsonElement;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import vn.renlerio.kidsonline.teacher.base.BasePresenter;
import vn.renlerio.kidsonline.teacher.data.DataManager;
import vn.renlerio.kidsonline.teacher.data.db.realm.PrRealm;
import vn.renlerio.kidsonline.teacher.data.model.login.Class;
import vn.renlerio.kidsonline.teacher.data.model.login.Module;
import vn.renlerio.kidsonline.teacher.data.model.login.User;
import vn.renlerio.kidsonline.teacher.data.model.post.PostUserIdDeviceId;
import vn.renlerio.kidsonline.teacher.data.network.ApiObject;

public class MenuPresenter<V extends MenuView> extends BasePresenter<V> implements IMenuPresenter<V> {
    @Inject
    public MenuPresenter(DataManager dataManager) {
        super(dataManager);
    }

    @Override
    public void prepareClassToPick() {
        // The picker gets the full class list together with the current class, which
        // ClassPickerAdapter uses to check the matching row.
        getMvpView().showClassPicker(getDataManager().getClasses(), getDataManager().getSelectedClass());
    }

    @Override
    public void fetchData() {
        Class clazz = getDataManager().getSelectedClass();
        // Without a selected class the view is never touched: only the current Realm name goes to
        // the Crashlytics log before returning.
        if (clazz == null) {
            FirebaseCrashlytics.getInstance().log("Realm name " + PrRealm.getName());
            return;
        }
        getMvpView().showUserInfo(getDataManager().getUsername(), getDataManager().getUser(), clazz);
        // Module lists are built only when a school is selected; otherwise the view receives user
        // info but no showModules call.
        if (getDataManager().getSelectedSchool() != null) {
            List<Module> menuTop = new ArrayList<>();
            List<Module> menuBottom = new ArrayList<>();

            // The five account entries are appended to the class's own module list in place, so
            // they come after the modules already there and go through the same top/bottom split
            // below.
            clazz.getModules().add(new Module(Module.Type.CHANGE_PASSWORD));
            clazz.getModules().add(new Module(Module.Type.SETTING));
            clazz.getModules().add(new Module(Module.Type.FEEDBACK));
            clazz.getModules().add(new Module(Module.Type.ABOUT));
            clazz.getModules().add(new Module(Module.Type.LOGOUT));

            for (Module module : clazz.getModules()) {
                // A module whose type reports isMenuTop goes to the top list even if it is also a
                // bottom type; a type that is neither is left out of both lists.
                if (module.getType().isMenuTop()) {
                    menuTop.add(module);
                } else if (module.getType().isMenuBottom()) {
                    menuBottom.add(module);
                }
            }
            getMvpView().showModules(menuTop, menuBottom);
        }
    }

    @Override
    public void logout() {
        // Stored auth and the notification class id and type are reset before the request is
        // built, so they are cleared whatever the network call returns.
        getDataManager().storeAuth("");
        getDataManager().setClassIdFromNotification(0);
        getDataManager().setClassTypeFromNotification(0);

        User user = getDataManager().getUser();
        // With no stored user the body carries id 0; otherwise the Long id is narrowed with
        // intValue.
        PostUserIdDeviceId body = new PostUserIdDeviceId(user != null ? user.getId().intValue() : 0, FirebaseInstanceId.getInstance().getToken());

        // The request is subscribed on the IO scheduler and observed on the Android main thread,
        // and none of the four callbacks acts on the result or an error.
        getDataManager()
                .logout(body)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<ApiObject<JsonElement>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                    }

                    @Override
                    public void onNext(ApiObject<JsonElement> jsonElementApiObject) {
                    }

                    @Override
                    public void onError(Throwable e) {
                    }

                    @Override
                    public void onComplete() {
                    }
                });
    }
}
