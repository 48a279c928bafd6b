/*
 * Keeps the module's configuration in the on-disk Realm and caches loaded comments in an in-memory
 * Realm, both reached through PrRealm. Reads return detached copies made with copyFromRealm, so
 * callers can use them without an open transaction. validateImageUrl and getOptions read the
 * options saved by storeConfig, so options must be stored before either is called. Writes begin a
 * transaction only when none is open, then commit.
 */
package com.pr.commentmodule.data.db;

import android.content.Context;
import android.text.TextUtils;

import com.bumptech.glide.load.model.GlideUrl;
import com.pr.commentmodule.CommentOptions;
import com.pr.commentmodule.data.db.realm.PrRealm;
import com.pr.commentmodule.data.model.ChildComment;
import com.pr.commentmodule.data.model.Comment;
import com.pr.commentmodule.di.ApplicationContext;

import io.realm.Realm;
import io.realm.RealmObject;

import java.util.List;

import java8.util.Objects;

import javax.inject.Inject;
import javax.inject.Singleton;

@Singleton
public class CommentDbHelper implements DbHelper {
  private final Context context;

  @Inject
  public CommentDbHelper(@ApplicationContext Context context) {
    this.context = context;
  }

  @Override
  public void storeConfig(CommentOptions commentOptions) {
    Realm realm = PrRealm.getInstance(context).getDefault();
    if (!realm.isInTransaction()) {
      realm.beginTransaction();
    }
    // Clearing the table before the copy leaves exactly one CommentOptions row, so findFirst in
    // getOptions reads the latest one.
    realm.delete(CommentOptions.class);
    realm.copyToRealmOrUpdate(commentOptions);
    if (realm.isInTransaction()) {
      realm.commitTransaction();
    }
  }

  @Override
  public CommentOptions getOptions() {
    Realm realm = PrRealm.getInstance(context).getDefault();
    return realm.copyFromRealm(realm.where(CommentOptions.class).findFirst());
  }

  /**
   * Turns a stored or relative image path into an absolute one. Any value containing "http" is
   * used unchanged. Otherwise a leading slash is dropped and the path is joined to the base URL
   * with exactly one slash: "/img/a.png" with base "B/" or "B" both give "B/img/a.png". A null
   * path becomes just the base URL plus a slash.
   */
  @Override
  public GlideUrl validateImageUrl(String imageUrl) {
    if (imageUrl == null) {
      imageUrl = "";
    }
    String baseUrl = getOptions().getBaseUrl();
    if (imageUrl.contains("http")) {
      return new GlideUrl(imageUrl);
    } else {
      if (imageUrl.startsWith("/")) {
        imageUrl = imageUrl.replaceFirst("/", "");
      }
      if (baseUrl.endsWith("/")) {
        imageUrl = baseUrl + imageUrl;
      } else {
        imageUrl = baseUrl + "/" + imageUrl;
      }
      // The joined string is empty only if base and path are both empty; a fixed fallback address
      // is used instead.
      if (TextUtils.isEmpty(imageUrl)) {
        imageUrl = "http://google.com";
      }
      return new GlideUrl(imageUrl);
    }
  }

  @Override
  public void storeComments(List<Comment> data) {
    Realm realm = PrRealm.getInstance(context).getInMemoryRealm();
    if (!realm.isInTransaction()) {
      realm.beginTransaction();
    }
    // Child comments are cleared as well, so the cache holds only what the new list brings in.
    realm.delete(Comment.class);
    realm.delete(ChildComment.class);
    realm.copyToRealmOrUpdate(data);
    if (realm.isInTransaction()) {
      realm.commitTransaction();
    }
  }

  /**
   * requireNonNull turns a missing id into an exception, which the catch maps to null; any other
   * failure also yields null.
   */
  @Override
  public Comment getComment(int commentId) {
    try {
      Realm realm = PrRealm.getInstance(context).getInMemoryRealm();
      return realm.copyFromRealm(Objects.requireNonNull(realm.where(Comment.class)
          .equalTo("id", commentId).findFirst()));
    } catch (Exception e) {
      return null;
    }
  }

  @Override
  public List<Comment> getComments() {
    Realm realm = PrRealm.getInstance(context).getInMemoryRealm();
    return realm.copyFromRealm(realm.where(Comment.class).findAll());
  }

  /**
   * isChild picks which table is searched; an id that matches nothing leaves the Realm unchanged
   * and opens no transaction.
   */
  @Override
  public void deleteComment(boolean isChild, Integer id) {
    Realm realm = PrRealm.getInstance(context).getInMemoryRealm();
    RealmObject item;
    if (isChild) {
      item = realm.where(ChildComment.class).equalTo("id", id).findFirst();
    } else {
      item = realm.where(Comment.class).equalTo("id", id).findFirst();
    }
    if (item != null) {
      if (!realm.isInTransaction()) {
        realm.beginTransaction();
      }
      item.deleteFromRealm();
      if (realm.isInTransaction()) {
        realm.commitTransaction();
      }
    }
  }
}
