package io.realm;

// Stand-in for Realm Java's io.realm.RealmResults, part of the in-memory Realm replacement: a snapshot
// list of the stored objects a query matched.

import java.util.ArrayList;

public class RealmResults<E> extends ArrayList<E> {
    private final Realm realm;

    RealmResults(Realm realm) {
        this.realm = realm;
    }

    public boolean deleteAllFromRealm() {
        realm.checkWrite();
        if (isEmpty()) return false;
        realm.remove(this);
        clear();
        return true;
    }
}
