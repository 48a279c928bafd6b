package io.realm.internal;

// Stand-in for Realm Java's io.realm.internal.RealmObjectProxy, part of the in-memory Realm replacement.
// Only Realm's generated proxies implement it; the in-memory store uses the plain model classes.

import io.realm.RealmModel;

public interface RealmObjectProxy extends RealmModel {
    void realm$injectObjectContext();
}
