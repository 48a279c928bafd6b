package io.realm;

// Stand-in for Realm Java's io.realm.RealmModel (marker interface of model classes), part of the
// in-memory Realm replacement.

public interface RealmModel {
}
