/*
 * Loads and renders the teacher home screen. fetchData first paints cached albums, posts and
 * modules. After a short delay it requests fresh home data for the selected class, persists it on
 * a computation thread and renders it on the main thread. Albums appear only when the class has
 * the TEACHER_ALBUM module, and posts only with CREATE_CLASS_POST; the same check gates both
 * caching and display. showHomeResult also republishes the coin values as a sticky EventBus event,
 * and getChatContacts separately loads, caches and shows chat contacts for the selected school.
 */
package vn.renlerio.kidsonline.teacher.ui.homeFragment;

import android.os.Handler;

import com.google.gson.JsonObject;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;

import vn.renlerio.kidsonline.teacher.base.BasePresenter;
import vn.renlerio.kidsonline.teacher.data.DataManager;
import vn.renlerio.kidsonline.teacher.data.Events;
import vn.renlerio.kidsonline.teacher.data.db.realm.PrRealm;
import vn.renlerio.kidsonline.teacher.data.model.Contact;
import vn.renlerio.kidsonline.teacher.data.model.home.Album;
import vn.renlerio.kidsonline.teacher.data.model.home.DataHome;
import vn.renlerio.kidsonline.teacher.data.model.home.Post;
import vn.renlerio.kidsonline.teacher.data.model.login.Class;
import vn.renlerio.kidsonline.teacher.data.model.login.Module;
import vn.renlerio.kidsonline.teacher.data.model.login.School;
import vn.renlerio.kidsonline.teacher.data.model.post.PostClassIdDate;
import vn.renlerio.kidsonline.teacher.data.network.ApiObject;
import vn.renlerio.kidsonline.teacher.data.network.api.ListObserver;
import vn.renlerio.kidsonline.teacher.utils.LogUtils;

public class HomeFragmentPresenter<V extends HomeFragmentView> extends BasePresenter<V> implements IHomeFragmentPresenter<V> {

    private DataHome dataHome;

    @Inject
    public HomeFragmentPresenter(DataManager dataManager) {
        super(dataManager);
    }

    @Override
    public void fetchData(boolean isChangedClass) {
        // This runs before the class null check below, because preLoadHome copes with a missing
        // school or class itself and then returns true; that result later decides whether the
        // loading indicator shows.
        boolean preLoadHome = preLoadHome();
        Class currentClass = getDataManager().getSelectedClass();
        // When no class is selected, the user's Realm data is invalidated and the lookup is
        // retried once; if the class is still null, the user goes to the token-expired flow and no
        // request is made.
        if (currentClass == null) {
            PrRealm.invalidate(getDataManager().getCurrentUserId());
            currentClass = getDataManager().getSelectedClass();
            if (currentClass == null) {
                getMvpView().openActivityOnTokenExpire();
                return;
            }
        }
        getMvpView().showUserData(currentClass, getDataManager().getUser());
        School school = getDataManager().getSelectedSchool();
        final boolean finalPreLoadHome = preLoadHome;
        // new Handler() binds to the calling thread's Looper, so fetchData must be called on a
        // thread that has one, such as the main thread; the request starts 200 ms later.
        new Handler().postDelayed(() -> {
            // The second field is the current time in whole Unix seconds, e.g. 12345678 ms becomes
            // 12345.
            PostClassIdDate postHome = new PostClassIdDate(getDataManager().getCurrentClassId(), System.currentTimeMillis() / 1000);
            // The network call runs on io, preHandleData persists the data on computation, and the
            // view callbacks run on the main thread.
            getDataManager().getHome(postHome)
                    .subscribeOn(Schedulers.io())
                    .observeOn(Schedulers.computation())
                    .map((Function<ApiObject<DataHome>, ApiObject<DataHome>>) dataHomeApiObject -> preHandleData(dataHomeApiObject))
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new Observer<ApiObject<DataHome>>() {
                        @Override
                        public void onSubscribe(Disposable d) {
                            // Handing the Disposable to the view lets it cancel the request; the
                            // loading indicator appears only when preLoadHome reported that no
                            // cached content was shown.
                            getMvpView().setDisposable(d);
                            if (finalPreLoadHome)
                                getMvpView().showLoading();
                        }

                        @Override
                        public void onNext(ApiObject<DataHome> response) {
                            if (response.getStatus() == 1) {
                                // This uses the class selected when the response arrives, while
                                // school is the value read before the delay.
                                showHomeResult(school, getDataManager().getSelectedClass(), response.getData());
                            } else {
                                getMvpView().handlerResponseStatus(response);
                            }
                        }

                        @Override
                        public void onError(Throwable e) {
                            getMvpView().handleApiError(e);
                        }

                        @Override
                        public void onComplete() {
                            // hideLoading is called only on completion; on error, handleApiError
                            // is the only call made on the view.
                            getMvpView().hideLoading();
                        }
                    });
        }, 200);
    }

    /**
     * getModules runs before configOtherModule, so configOtherModule receives cls.getModules()
     * after getModules may have removed the attendance and assessment pairs from it.
     */
    final void showHomeResult(School school, Class cls, DataHome data) {
        LogUtils.d("showHomeResult() called with: school = [" + school + "], cls = [" + cls + "], data = [" + data + "]");

        if (cls.getModules().contains(new Module(Module.Type.TEACHER_ALBUM))) {
            getMvpView().showAlbums(data.getAlbums());
        }
        if (cls.getModules().contains(new Module(Module.Type.CREATE_CLASS_POST))) {
            getMvpView().showPosts(data.getPosts());
        }

        List<Module> modules = getModules(cls);
        getMvpView().showModules(modules, data.getTasks());
        getMvpView().configOtherModule(cls.getModules());

        // Any earlier sticky OnKcoinUpdated is removed before posting, so subscribers that
        // register later receive only these latest coin values.
        Events.OnKcoinUpdated mStickyEvent = EventBus.getDefault().getStickyEvent(Events.OnKcoinUpdated.class);
        if (mStickyEvent != null) {
            EventBus.getDefault().removeStickyEvent(mStickyEvent);
        }
        EventBus.getDefault().postSticky(new Events.OnKcoinUpdated(data.displayKcoin(), data.getkCoin(), data.getUrlKcoin(), data.getKcoinResetTime()));
    }

    /**
     * This runs on the computation scheduler; only status 1 responses reach storage, and other
     * statuses return right after the ApiObject is built.
     */
    private ApiObject<DataHome> preHandleData(ApiObject<DataHome> response) {
        LogUtils.d("preHandleData() called with: response = [" + response + "]");
        ApiObject<DataHome> mapped = new ApiObject<>(response);
        if (!mapped.getStatus().equals(1)) {
            return mapped;
        }

        DataHome data = response.getData();
        Class currentClass = getDataManager().getSelectedClass();
        // store album
        if (currentClass.getModules().contains(new Module(Module.Type.TEACHER_ALBUM))) {
            // The cache is cleared and then stored, so the album cache that preLoadHome reads on
            // the next fetch comes from this response.
            getDataManager().clearAlbum();
            getDataManager().storeAlbum(data.getAlbums());
        }
        // store posts
        if (currentClass.getModules().contains(new Module(Module.Type.CREATE_CLASS_POST))) {
            getDataManager().clearPosts();
            getDataManager().storePosts(data.getPosts());
        }
        // store task
        getDataManager().storeTasks(data.getTasks());
        return mapped;
    }

    /**
     * Returns true only when the school or class is missing, or when both the album and post
     * modules are enabled and both caches are empty; a disabled module counts as non-empty. E.g. a
     * class with only TEACHER_ALBUM and no cached albums gives albumsEmpty true and postsEmpty
     * false, so this returns false and startGetHome is skipped.
     */
    private boolean preLoadHome() {
        School school = getDataManager().getSelectedSchool();
        Class currentClass = getDataManager().getSelectedClass();
        boolean albumsEmpty = false;
        boolean postsEmpty = false;
        if (school != null && currentClass != null) {
            if (currentClass.getModules().contains(new Module(Module.Type.TEACHER_ALBUM))) {
                List<Album> albums = getDataManager().getAlbums();
                albumsEmpty = albums.size() == 0;
                getMvpView().showAlbums(albums);
            } else {
                albumsEmpty = false;
            }
            if (currentClass.getModules().contains(new Module(Module.Type.CREATE_CLASS_POST))) {
                List<Post> posts = getDataManager().getPosts();
                postsEmpty = posts.size() == 0;
                getMvpView().showPosts(posts);
            } else {
                postsEmpty = false;
            }

            List<Module> modules = getModules(currentClass);
            getMvpView().showModules(modules, getDataManager().getTasks());
            if (!albumsEmpty || !postsEmpty)
                return false;
        }
        // Reached only when no cached content was shown.
        getMvpView().startGetHome();
        return true;
    }

    /**
     * Builds the home grid: ATTENDANCE_BOTH first when both attendance modules exist, then every
     * module whose type isHomeModule in class order, then the assessment merge.
     */
    private List<Module> getModules(Class currentClass) {
        List<Module> modules = new ArrayList<>();
        // update module attendance
        if (currentClass.getModules().contains(new Module(Module.Type.ATTENDANCE_COME))
                && currentClass.getModules().contains(new Module(Module.Type.ATTENDANCE_LEAVE))) {
            // Removal goes through currentClass.getModules(); when that is the class's stored
            // list, the pair is gone for the loop below and for later callers.
            currentClass.getModules().remove(new Module(Module.Type.ATTENDANCE_COME));
            currentClass.getModules().remove(new Module(Module.Type.ATTENDANCE_LEAVE));
            modules.add(new Module(Module.Type.ATTENDANCE_BOTH));
        }
        for (Module module : currentClass.getModules()) {
            if (module.getType().isHomeModule()) {
                modules.add(module);
            }
        }

        // update module assessment
        if (currentClass.getModules().contains(new Module(Module.Type.ASSESSMENT)) && currentClass.getModules().contains(new Module(Module.Type.WEEKEND_ASSESSMENT))) {
            currentClass.getModules().remove(new Module(Module.Type.ASSESSMENT));
            currentClass.getModules().remove(new Module(Module.Type.WEEKEND_ASSESSMENT));
            modules.remove(new Module(Module.Type.ASSESSMENT));
            modules.remove(new Module(Module.Type.WEEKEND_ASSESSMENT));
            // When there are at least two entries, ASSESSMENT_BOTH goes before the last two; e.g.
            // with 5 entries it is inserted at index 3, giving it position 4 of 6. With 0 or 1
            // entries it is appended.
            if (modules.size() >= 2)
                modules.add(modules.size() - 2, new Module(Module.Type.ASSESSMENT_BOTH));
            else
                modules.add(new Module(Module.Type.ASSESSMENT_BOTH));
        } else if (currentClass.getModules().contains(new Module(Module.Type.WEEKEND_ASSESSMENT))) {
            // When only WEEKEND_ASSESSMENT is present, its first occurrence in the class list is
            // appended.
            for (Module module : currentClass.getModules()) {
                if (module.getType().equals(Module.Type.WEEKEND_ASSESSMENT)) {
                    modules.add(module);
                    break;
                }
            }
        }
        return modules;
    }

    @Override
    public void onRestoreData(DataHome data) {
        // Re-renders the given data with the current school and class and makes no request; this
        // also reposts the coin sticky event.
        showHomeResult(getDataManager().getSelectedSchool(), getDataManager().getSelectedClass(), data);
    }

    DataHome getDataHome() {
        return dataHome;
    }

    @Override
    public void getChatContacts() {
        JsonObject body = new JsonObject();
        body.addProperty("user_id", Integer.valueOf(getDataManager().getCurrentUserId()));
        // A null selected school throws here, before any request is made.
        body.addProperty("school_id", getDataManager().getSelectedSchool().getId());

        getDataManager()
                .getChatContacts(body)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ListObserver<Contact>(getMvpView()) {
                    @Override
                    public void onSuccess(List<Contact> data) {
                        // Contacts are cached before they are shown; failures are handled by
                        // ListObserver, which is given the view.
                        getDataManager().storeContacts(data);
                        getMvpView().showChat(data);
                    }

                });
    }


}
