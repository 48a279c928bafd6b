package io.realm;

// Stand-in for Realm Java's io.realm.RealmObject, part of the in-memory Realm replacement: base class of
// the models; an object held by a store knows that store (transient, so Gson skips it), and is gone
// once deleted.

import java.util.Collections;

public abstract class RealmObject implements RealmModel {
    transient Realm.Store store;
    transient boolean gone;

    public final void deleteFromRealm() {
        Realm.Store s = store;
        if (s == null || gone) throw new IllegalArgumentException("Object not managed by Realm, so it cannot be removed.");
        Realm realm = s.local.get();
        if (realm == null) throw new IllegalStateException("No open Realm on this thread holds this object.");
        realm.remove(Collections.singleton(this));
    }
}
