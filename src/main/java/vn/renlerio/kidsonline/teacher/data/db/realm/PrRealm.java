/*
 * Opens Realm databases through a lazily created singleton that keeps an Android Context. The file
 * name is static state shared by all callers. invalidate prefixes it with a user id so each user
 * gets a separate file, and getDefault fills that id from shared preferences when nothing has set
 * it yet. getInMemoryRealm opens a separate store that is not persisted.
 */
package vn.renlerio.kidsonline.teacher.data.db.realm;

import android.content.Context;

import io.realm.Realm;
import io.realm.RealmConfiguration;

import vn.renlerio.kidsonline.teacher.data.prefs.preference.SharedPreferenceUtils;
import vn.renlerio.kidsonline.teacher.utils.LogUtils;

public class PrRealm {
    private static volatile PrRealm instance;
    private static String name = "default.realm";

    /**
     * Double-checked locking on the volatile field means only the first caller's Context is kept;
     * later contexts are ignored.
     */
    public static PrRealm getInstance(Context mContext) {

        if (instance == null) {
            synchronized (PrRealm.class) {
                if (instance == null) {
                    instance = new PrRealm(mContext);
                }
            }
        }
        return instance;
    }

    public Context mContext;

    private PrRealm(Context mContext) {
        this.mContext = mContext;
    }

    /**
     * Zero counts as no user and keeps the current name; an id such as 42 gives "42default.realm".
     */
    public static void invalidate(int userId) {
        if (userId == 0) {
            return;
        }
        name = userId + "default.realm";
    }

    public static String getName() {
        return name;
    }

    public Realm getDefault() {
        // A name still at the default means no id has been applied, so the stored currentUserId is
        // tried; a missing value reads as 0 and keeps the default file.
        if (name.equals("default.realm")) {
            invalidate(SharedPreferenceUtils.getDefaultPref(mContext).getInt("currentUserId", 0));
        }
        LogUtils.e("realm name", name);

        Realm.init(mContext);
        // Realm.init runs just before this on every open, because it must precede getInstance. A
        // schema change that needs migration deletes the stored data instead of migrating it.
        return Realm.getInstance(new RealmConfiguration.Builder()
                .schemaVersion(3)
                .name(name)
                .modules(Realm.getDefaultModule())
                .deleteRealmIfMigrationNeeded()
                .build());
    }

    public Realm getInMemoryRealm() {
        Realm.init(mContext);
        return Realm.getInstance(new RealmConfiguration.Builder()
                .modules(Realm.getDefaultModule())
                .name("inMemory.realm")
                .inMemory()
                .deleteRealmIfMigrationNeeded()
                .build());
    }

}
