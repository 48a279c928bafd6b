/*
 * Callback that receives a Realm instance to run its work against.
 */
package vn.renlerio.kidsonline.teacher.utils;

import io.realm.Realm;

public interface RealmRunable {

    public void run(Realm realm);
}
