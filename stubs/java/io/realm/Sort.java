package io.realm;

// Stand-in for Realm Java's io.realm.Sort, part of the in-memory Realm replacement.

public enum Sort {
    ASCENDING, DESCENDING
}
