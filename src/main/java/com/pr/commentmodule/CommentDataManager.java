/*
 * Acts as one facade over three helpers: stored config and comments go to DbHelper, network calls
 * go to ApiHelper, and the attach flag goes to PreferencesHelper. Each network method first checks
 * whether CommentApi has its services set up. If getServices() returns null, it configures them
 * from the options it was given, then delegates to ApiHelper. Options saved through storeConfig
 * are read back by getOptions, validateImageUrl and updateComment, so those results depend on what
 * was stored earlier.
 */
package com.pr.commentmodule;

import android.text.TextUtils;

import com.bumptech.glide.load.model.GlideUrl;
import com.bumptech.glide.load.model.LazyHeaders;
import com.google.gson.JsonElement;
import com.pr.commentmodule.data.db.DbHelper;
import com.pr.commentmodule.data.model.ApiList;
import com.pr.commentmodule.data.model.ApiObject;
import com.pr.commentmodule.data.model.Comment;
import com.pr.commentmodule.data.model.CommentResponse;
import com.pr.commentmodule.data.model.Likes;
import com.pr.commentmodule.data.model.PostUpdateComment;
import com.pr.commentmodule.data.network.ApiHelper;
import com.pr.commentmodule.data.network.api.CommentApi;
import com.pr.commentmodule.data.prefs.PreferencesHelper;

import io.reactivex.Observable;

import java.util.List;

import javax.inject.Inject;
import javax.inject.Singleton;

import net.yazeed44.imagepicker.data.model.ImageEntry;

@Singleton
public class CommentDataManager implements DataManager {
    private static final String TAG = "CommentDataManager";
    private final PreferencesHelper mPreferencesHelper;
    private final ApiHelper mApiHelper;
    private final DbHelper mDbHelper;


    @Inject
    public CommentDataManager(PreferencesHelper mPreferencesHelper,
                              ApiHelper mApiHelper,
                              DbHelper mDbHelper) {
        this.mDbHelper = mDbHelper;
        this.mPreferencesHelper = mPreferencesHelper;
        this.mApiHelper = mApiHelper;
    }

    @Override
    public void storeConfig(CommentOptions options) {
        mDbHelper.storeConfig(options);
    }

    @Override
    public CommentOptions getOptions() {
        return mDbHelper.getOptions();
    }

    @Override
    public GlideUrl validateImageUrl(String url) {
        // Only the string URL of DbHelper's GlideUrl is kept, and the headers are rebuilt. Auth
        // stays "" when no options are stored. TextUtils.isEmpty also treats a null auth as empty,
        // so no header is added in either case. With auth "Bearer x" the returned URL carries the
        // header Authorization: Bearer x.
        GlideUrl glideUrl = mDbHelper.validateImageUrl(url);
        String auth = "";
        // Each getOptions call goes to DbHelper again; the first result is only used for the null
        // check.
        if (mDbHelper.getOptions() != null) {
            auth = mDbHelper.getOptions().getAuth();
        }
        LazyHeaders.Builder headerBuilder = new LazyHeaders.Builder();
        if (!TextUtils.isEmpty(auth)) {
            headerBuilder.addHeader("Authorization", auth);
        }
        return new GlideUrl(glideUrl.toStringUrl(), headerBuilder.build());
    }

    @Override
    public void storeComments(List<Comment> comments) {
        mDbHelper.storeComments(comments);
    }

    @Override
    public Observable<ApiObject<CommentResponse>> loadComments(CommentOptions options) {
        // Lazy setup: the services are configured from these options only on first use. After that
        // the options passed here are not used to reconfigure them.
        if (CommentApi.getServices() == null) {
            CommentApi.configAppServices(options);
        }
        return mApiHelper.loadComments(options);
    }

    @Override
    public Observable<ApiObject<CommentResponse>> createComment(CommentOptions options, Integer parentId, String content, ImageEntry imagePicked, String link, boolean isVideo) {
        if (CommentApi.getServices() == null) {
            CommentApi.configAppServices(options);
        }
        return mApiHelper.createComment(options, parentId, content, imagePicked, link, isVideo);
    }

    @Override
    public Observable<ApiList<JsonElement>> deleteComment(CommentOptions options, Integer commentId) {
        if (CommentApi.getServices() == null) {
            CommentApi.configAppServices(options);
        }
        return mApiHelper.deleteComment(options, commentId);
    }

    @Override
    public Observable<ApiObject<CommentResponse>> updateComment(PostUpdateComment updateComment, String updateCommentUrl, String auth) {
        // This call has no options parameter, so the lazy setup falls back to the options stored
        // through storeConfig.
        if (CommentApi.getServices() == null) {
            CommentApi.configAppServices(getOptions());
        }
        return mApiHelper.updateComment(updateComment, updateCommentUrl, auth);
    }

    @Override
    public Comment getComment(int id) {
        return mDbHelper.getComment(id);
    }

    @Override
    public List<Comment> getComments() {
        return mDbHelper.getComments();
    }

    /**
     * This overload removes the comment from local storage only. The deleteComment that takes
     * options is the one that sends the request to the server.
     */
    @Override
    public void deleteComment(boolean isChild, Integer commentId) {
        mDbHelper.deleteComment(isChild, commentId);
    }

    @Override
    public Observable<ApiObject<Likes>> switchLike(CommentOptions options, boolean isLike) {
        if (CommentApi.getServices() == null) {
            CommentApi.configAppServices(options);
        }
        return mApiHelper.switchLike(options, isLike);
    }

    @Override
    public void setCanAttach(boolean canAttach) {
        mPreferencesHelper.setCanAttach(canAttach);
    }

    @Override
    public boolean canAttach() {
        return mPreferencesHelper.canAttach();
    }
}
