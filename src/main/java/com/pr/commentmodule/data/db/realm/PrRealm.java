/*
 * Process-wide holder that opens the module's Realms: a named on-disk database and a fixed
 * in-memory one, both limited to the module's schema and wiped instead of migrated when the schema
 * changes. The instance is created lazily with double-checked locking on a volatile field, and it
 * keeps whichever Context it was first given.
 */
package com.pr.commentmodule.data.db.realm;

import android.content.Context;

import com.pr.commentmodule.MyLibraryModule;

import io.realm.Realm;
import io.realm.RealmConfiguration;

public class PrRealm {
  private volatile static PrRealm instance = null;

  /**
   * Changed by invalidate; only Realms opened afterwards use the new file name.
   */
  private static String name = "commentmodule.realm";

  private final Context mContext;

  public static PrRealm getInstance(Context context) {
    if (instance == null) {
      synchronized (PrRealm.class) {
        if (instance == null) {
          instance = new PrRealm(context);
        }
      }
    }
    return instance;
  }

  private PrRealm(Context context) {
    this.mContext = context;
  }

  /**
   * The id is prefixed to the fixed base name, not to the current name, so repeated calls do not
   * stack: uId 7 always gives "7commentmodule.realm".
   */
  public static void invalidate(int uId) {
    name = uId + "commentmodule.realm";
  }

  /**
   * Realm.init runs on each call so the Realm is set up before the first getInstance, whichever
   * method is used first.
   */
  public Realm getDefault() {
    Realm.init(mContext);
    return Realm.getInstance(new RealmConfiguration.Builder()
        .modules(new MyLibraryModule())
        .name(name)
        .deleteRealmIfMigrationNeeded()
        .build());
  }

  public Realm getInMemoryRealm() {
    Realm.init(mContext);
    return Realm.getInstance(new RealmConfiguration.Builder()
        .modules(new MyLibraryModule())
        .name("comments.realm")
        .inMemory()
        .deleteRealmIfMigrationNeeded()
        .build());
  }
}
