package io.realm;

// Stand-in for Realm Java's io.realm.RealmList, part of the in-memory Realm replacement: the list type
// of model fields, a plain ArrayList (so Gson and Parcel treat it as any list).

import java.util.ArrayList;

public class RealmList<E> extends ArrayList<E> {
}
