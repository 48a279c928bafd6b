/*
 * A Realm-persisted configuration for the comment module, filled in through the nested Builder. It
 * holds endpoint paths, auth, the object being commented on and display flags. Every terminal
 * Builder call (getFragment, start, loadComment) first runs prepare. prepare fills in default
 * endpoint paths, hands the options to CommentDbHelper.storeConfig and
 * CommentApi.configAppServices, and posts the non-persisted listener, bottom view and error
 * handler as sticky EventBus events. The Type enum turns stored integer codes back into constants,
 * and any unrecognised code is kept in one static CustomType shared by the whole enum.
 */
package com.pr.commentmodule;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.util.SparseArray;
import android.view.View;

import com.pr.commentmodule.base.BaseNetworkModel;
import com.pr.commentmodule.data.Events;
import com.pr.commentmodule.data.db.CommentDbHelper;
import com.pr.commentmodule.data.model.ApiObject;
import com.pr.commentmodule.data.model.CommentResponse;
import com.pr.commentmodule.data.network.CommentApiHelper;
import com.pr.commentmodule.data.network.api.CommentApi;
import com.pr.commentmodule.ui.CommentActivity;
import com.pr.commentmodule.ui.CommentViewFragment;

import io.reactivex.Observable;
import io.realm.RealmObject;
import io.realm.annotations.Ignore;
import io.realm.annotations.PrimaryKey;
import io.realm.com_pr_commentmodule_CommentOptionsRealmProxyInterface;
import io.realm.internal.RealmObjectProxy;

import java8.util.function.Function;

import org.greenrobot.eventbus.EventBus;

/**
 * Public getters and setters go through the realmGet$/realmSet$ accessors rather than the fields
 * directly, so the same code works whether the instance is a plain object or a Realm-managed copy.
 */
public class CommentOptions extends RealmObject implements com_pr_commentmodule_CommentOptionsRealmProxyInterface {
    /**
     * Relative endpoint paths used by prepare whenever the matching path is null or empty; only
     * the like path is exposed outside the class.
     */
    public static final String DEFAULT_LIKE_URL = "api/v4/comment/like";
    private static final String DEFAULT_LOAD_COMMENT_URL = "api/v4/comment/load";
    private static final String DEFAULT_WRITE_COMMENT_URL = "api/v4/comment/write";
    private static final String DEFAULT_EDIT_COMMENT_URL = "api/v4/comment/edit";
    private static final String DEFAULT_DELETE_COMMENT_URL = "api/v4/comment/delete";
    /**
     * As the Realm primary key, two configurations with the same objectId refer to the same stored
     * row.
     */
    @PrimaryKey
    private int objectId;
    @Ignore
    private CommentChangeListener listener;
    private String loadCommentUrl;
    private String createCommentUrl;
    private String updateCommentUrl;
    private String deleteCommentUrl;
    private String likeUrl;
    private String userAvatar;

    private String baseUrl;
    private String auth;
    private int objectType;
    private int schoolId;
    /**
     * Nullable, because the Builder accepts a null student id in both its Long and Integer
     * overloads.
     */
    private Long studentId;
    private boolean useDebug;
    private boolean useEncryption;
    private String password;
    @Ignore
    private Function<BaseNetworkModel, String> errorHandler;
    private String writeCommentHint;
    private boolean canComment;
    /**
     * The boxed Booleans let null mean "not set": showLike() then falls back to the object type,
     * and showReply() falls back to true.
     */
    private Boolean showLike;
    private Boolean showReply;
    @Ignore
    private View customBottomView;

    /**
     * The defaults go through the realmSet$ accessors, so a proxy subclass records them too. A
     * fresh instance can comment and has encryption off until the Builder says otherwise.
     */
    public CommentOptions() {
        //noinspection ConstantConditions
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
        setCanComment(true);
        setUseEncryption(false);

    }

    public void setErrorHandler(Function<BaseNetworkModel, String> errorHandler) {
        this.errorHandler = errorHandler;
    }

    public void setWriteCommentHint(String writeCommentHint) {
        realmSet$writeCommentHint(writeCommentHint);
    }

    public String getWriteCommentHint() {
        return realmGet$writeCommentHint();
    }

    private void setUseEncryption(boolean useEncryption) {
        realmSet$useEncryption(useEncryption);
    }

    private void setCustomBottomView(View customBottomView) {
        this.customBottomView = customBottomView;
    }

    public void setCanComment(boolean canComment) {
        realmSet$canComment(canComment);
    }

    public boolean getCanComment() {
        return realmGet$canComment();
    }

    /**
     * When no explicit flag was set, the answer comes from the object type. For example, stored
     * code 1 resolves to POST and yields true, while code 4 resolves to MORNING_MESSAGE and yields
     * false.
     */
    public boolean showLike() {
        if (realmGet$showLike() == null)
            return getObjectType().showLike();
        return realmGet$showLike();
    }

    /**
     * A null flag means replies are shown, so only an explicit false from the Builder hides them.
     */
    public boolean showReply() {
        if (realmGet$showReply() == null)
            return true;
        return realmGet$showReply();
    }

    private void setShowLike(Boolean showLike) {
        realmSet$showLike(showLike);
    }

    public CommentChangeListener getListener() {
         return listener;
    }

    void setListener(CommentChangeListener listener) {
        this.listener = listener;
    }

    private void setUserAvatar(String userAvatar) {
        realmSet$userAvatar(userAvatar);
    }

    public String getUserAvatar() {
        return realmGet$userAvatar();
    }

    private void setLoadCommentUrl(String loadCommentUrl) {
        realmSet$loadCommentUrl(loadCommentUrl);
    }

    private void setCreateCommentUrl(String createCommentUrl) {
        realmSet$createCommentUrl(createCommentUrl);
    }

    private void setUpdateCommentUrl(String updateCommentUrl) {
        realmSet$updateCommentUrl(updateCommentUrl);
    }

    private void setDeleteCommentUrl(String deleteCommentUrl) {
        realmSet$deleteCommentUrl(deleteCommentUrl);
    }

    private void setLikeUrl(String likeUrl) {
        realmSet$likeUrl(likeUrl);
    }

    private void setApiBaseUrl(String apiBaseUrl) {
        realmSet$baseUrl(apiBaseUrl);
    }

    void setAuth(String auth) {
        realmSet$auth(auth);
    }

    public void setObjectId(int objectId) {
        realmSet$objectId(objectId);
    }

    /**
     * Stores the numeric code from Type.getType(). For CUSTOM_TYPE that is whatever code the
     * shared static CustomType currently holds, or -1 if none has been set yet.
     */
    void setObjectType(Type object_type) {
        realmSet$objectType(object_type.getType());
    }

    private void setSchoolId(int schoolId) {
        realmSet$schoolId(schoolId);
    }

    private void setStudentId(Long studentId) {
        realmSet$studentId(studentId);
    }

    public boolean isUseDebug() {
        return realmGet$useDebug();
    }

    public void setUseDebug(boolean useDebug) {
        realmSet$useDebug(useDebug);
    }

    public boolean isUseEncryption() {
        return realmGet$useEncryption();
    }

    private void setShowReply(boolean showReply) {
        realmSet$showReply(showReply);
    }

    /**
     * A null type is stored as -1, the same code UNDEFINED uses, so it reads back as UNDEFINED.
     */
    public void setObjectType(Integer type_comment) {
        realmSet$objectType(type_comment == null ? -1 : type_comment);
    }


    public String getLoadCommentUrl() {
        return realmGet$loadCommentUrl();
    }

    public String getCreateCommentUrl() {
        return realmGet$createCommentUrl();
    }

    public String getUpdateCommentUrl() {
        return realmGet$updateCommentUrl();
    }

    public String getDeleteCommentUrl() {
        return realmGet$deleteCommentUrl();
    }

    public String getLikeUrl() {
        return realmGet$likeUrl();
    }

    public String getBaseUrl() { return realmGet$baseUrl();}

    public String getAuth() {
        return realmGet$auth();
    }

    /**
     * Resolves through Type.valueOf on every call. An unknown stored code such as 42 returns
     * CUSTOM_TYPE and, as a side effect, replaces the enum-wide custom code with 42, which every
     * other instance then sees.
     */
    public Type getObjectType() {
        return CommentOptions.Type.valueOf(Integer.valueOf(realmGet$objectType()));
    }

    public int getObjectId() {
        return realmGet$objectId();
    }

    public int getSchoolId() {
        return realmGet$schoolId();
    }

    public Long getStudentId() {
        return realmGet$studentId();
    }

    public void setPassword(String password) {
        realmSet$password(password);
    }

    public String getPassword() {
        return realmGet$password();
    }

    // Realm proxy accessors; managed proxies override these to read from and write to the database.
    @Override
    public String realmGet$auth() {
        return auth;
    }

    @Override
    public String realmGet$baseUrl() {
        return baseUrl;
    }

    @Override
    public boolean realmGet$canComment() {
        return canComment;
    }

    @Override
    public String realmGet$createCommentUrl() {
        return createCommentUrl;
    }

    @Override
    public String realmGet$deleteCommentUrl() {
        return deleteCommentUrl;
    }

    @Override
    public String realmGet$likeUrl() {
        return likeUrl;
    }

    @Override
    public String realmGet$loadCommentUrl() {
        return loadCommentUrl;
    }

    @Override
    public int realmGet$objectId() {
        return objectId;
    }

    @Override
    public int realmGet$objectType() {
        return objectType;
    }

    @Override
    public String realmGet$password() {
        return password;
    }

    @Override
    public int realmGet$schoolId() {
        return schoolId;
    }

    @Override
    public Boolean realmGet$showLike() {
        return showLike;
    }

    @Override
    public Boolean realmGet$showReply() {
        return showReply;
    }

    @Override
    public Long realmGet$studentId() {
        return studentId;
    }

    @Override
    public String realmGet$updateCommentUrl() {
        return updateCommentUrl;
    }

    @Override
    public boolean realmGet$useDebug() {
        return useDebug;
    }

    @Override
    public boolean realmGet$useEncryption() {
        return useEncryption;
    }

    @Override
    public String realmGet$userAvatar() {
        return userAvatar;
    }

    @Override
    public String realmGet$writeCommentHint() {
        return writeCommentHint;
    }

    @Override
    public void realmSet$auth(String auth) {
        this.auth = auth;
    }

    @Override
    public void realmSet$baseUrl(String baseUrl) {
        this.baseUrl = baseUrl;
    }

    @Override
    public void realmSet$canComment(boolean canComment) {
        this.canComment = canComment;
    }

    @Override
    public void realmSet$createCommentUrl(String createCommentUrl) {
        this.createCommentUrl = createCommentUrl;
    }

    @Override
    public void realmSet$deleteCommentUrl(String deleteCommentUrl) {
        this.deleteCommentUrl = deleteCommentUrl;
    }

    @Override
    public void realmSet$likeUrl(String likeUrl) {
        this.likeUrl = likeUrl;
    }

    @Override
    public void realmSet$loadCommentUrl(String loadCommentUrl) {
        this.loadCommentUrl = loadCommentUrl;
    }

    @Override
    public void realmSet$objectId(int objectId) {
        this.objectId = objectId;
    }

    @Override
    public void realmSet$objectType(int objectType) {
        this.objectType = objectType;
    }

    @Override
    public void realmSet$password(String password) {
        this.password = password;
    }

    @Override
    public void realmSet$schoolId(int schoolId) {
        this.schoolId = schoolId;
    }

    @Override
    public void realmSet$showLike(Boolean showLike) {
        this.showLike = showLike;
    }

    @Override
    public void realmSet$showReply(Boolean showReply) {
        this.showReply = showReply;
    }

    @Override
    public void realmSet$studentId(Long studentId) {
        this.studentId = studentId;
    }

    @Override
    public void realmSet$updateCommentUrl(String updateCommentUrl) {
        this.updateCommentUrl = updateCommentUrl;
    }

    @Override
    public void realmSet$useDebug(boolean useDebug) {
        this.useDebug = useDebug;
    }

    @Override
    public void realmSet$useEncryption(boolean useEncryption) {
        this.useEncryption = useEncryption;
    }

    @Override
    public void realmSet$userAvatar(String userAvatar) {
        this.userAvatar = userAvatar;
    }

    @Override
    public void realmSet$writeCommentHint(String writeCommentHint) {
        this.writeCommentHint = writeCommentHint;
    }

    /**
     * Maps the integer object-type codes sent to and stored for the comment API. The codes are
     * fixed per constant, except CUSTOM_TYPE, whose reported code is taken from a static
     * CustomType.
     */
    public enum Type {
        UNDEFINED(-1),
        KIDS_CORNER_POST(0), POST(1), ALBUM(2), PHOTO(3),
        MORNING_MESSAGE(4), EXTRACURRICULAR_POST(5), EXTRACURRICULAR_ALBUM(6), EXTRACURRICULAR_PHOTO(7),
        CUSTOM_TYPE(1000000);

        /**
         * Static and therefore shared by all callers. The most recent unknown code passed to
         * valueOf wins, so two options with different custom codes cannot hold both at once.
         */
        private static CustomType customType;
        /**
         * Filled once in the static block with each constant's declared code. CUSTOM_TYPE is
         * registered under 1000000, so valueOf(1000000) returns CUSTOM_TYPE without touching
         * customType.
         */
        private static SparseArray<Type> map = new SparseArray<>();
        private int type;

        Type(final int type) {
            this.type = type;
        }

        static {
            // Enum constants are fully built before this static block runs, so values() is safe to
            // iterate here.
            for (Type pageType : Type.values()) {
                map.put(pageType.type, pageType);
            }
        }

        /**
         * For CUSTOM_TYPE this reports the latest custom code, falling back to UNDEFINED's -1 if
         * no unknown code has been seen. Every other constant returns its declared code.
         */
        public int getType() {
            if (equals(CUSTOM_TYPE) && customType != null)
                return customType.getType();
            if (equals(CUSTOM_TYPE))
                return UNDEFINED.type;
            return type;
        }

        /**
         * An overload beside the compiler-generated valueOf(String). A null input gives UNDEFINED,
         * and -1 also gives UNDEFINED through the map.
         */
        public static Type valueOf(Integer i) {
            if (i == null)
                return UNDEFINED;

            Type r = map.get(i);
            if (r != null) {
                return r;
            } else {
                // A fresh CustomType is created on each unknown lookup and overwrites the previous
                // one rather than being cached per code.
                customType = new CustomType(i);
                return CUSTOM_TYPE;
            }
        }

        /**
         * True only for the post, photo and album types and their extracurricular versions.
         * KIDS_CORNER_POST, MORNING_MESSAGE, UNDEFINED and CUSTOM_TYPE all return false.
         */
        public boolean showLike() {
            return equals(POST) || equals(EXTRACURRICULAR_POST) || equals(PHOTO) || equals(EXTRACURRICULAR_PHOTO) || equals(ALBUM) || equals(EXTRACURRICULAR_ALBUM);
        }

    }


    /**
     * Holds the raw integer for a code that has no matching Type constant, so
     * CUSTOM_TYPE.getType() can report it.
     */
    static class CustomType {
        private int type;

        public int getType() {
            return type;
        }

        public void setType(int type) {
            this.type = type;
        }

        public CustomType(int type) {
            this.type = type;
        }


    }

    /**
     * Every setter writes into the single CommentOptions created in the constructor. Calling more
     * than one terminal method on the same Builder runs prepare again, re-storing and re-posting
     * the same instance.
     */
    public static final class Builder {
        CommentOptions commentOptions;
        /**
         * Needed to build the CommentDbHelper and CommentApiHelper and to launch CommentActivity.
         */
        private Context context;

        public Builder(Context context) {
            commentOptions = new CommentOptions();
            this.context = context;
        }

        public Builder setLoadCommentUrl(String loadCommentUrl) {
            commentOptions.setLoadCommentUrl(loadCommentUrl);
            return this;
        }

        public Builder setCreateCommentUrl(String createCommentUrl) {
            commentOptions.setCreateCommentUrl(createCommentUrl);
            return this;
        }

        public Builder setUpdateCommentUrl(String updateCommentUrl) {
            commentOptions.setUpdateCommentUrl(updateCommentUrl);
            return this;
        }

        public Builder setDeleteCommentUrl(String deleteCommentUrl) {
            commentOptions.setDeleteCommentUrl(deleteCommentUrl);
            return this;
        }

        public Builder setLikeUrl(String likeUrl) {
            commentOptions.setLikeUrl(likeUrl);
            return this;
        }

        public Builder setApiBaseUrl(String apiBaseUrl) {
            commentOptions.setApiBaseUrl(apiBaseUrl);
            return this;
        }

        public Builder setAuth(String auth) {
            commentOptions.setAuth(auth);
            return this;
        }

        public Builder setObjectId(int objectId) {
            commentOptions.setObjectId(objectId);
            return this;
        }

        public Builder setObjectType(Type object_type) {
            commentOptions.setObjectType(object_type);
            return this;
        }

        public Builder setSchoolId(int schoolId) {
            commentOptions.setSchoolId(schoolId);
            return this;
        }

        public Builder setStudentId(Long studentId) {
            commentOptions.setStudentId(studentId);
            return this;
        }

        /**
         * Widens a non-null Integer to long and passes null through unchanged, matching the Long
         * overload.
         */
        public Builder setStudentId(Integer studentId) {
            if (studentId == null)
                commentOptions.setStudentId(null);
            else
                commentOptions.setStudentId(studentId.longValue());
            return this;
        }

        /**
         * The argument is ignored; this method only keeps the chain going.
         */
        public Builder setLanguage(String lang) {
            return this;
        }

        public Builder setUserAvatar(String userAvatar) {
            commentOptions.setUserAvatar(userAvatar);
            return this;
        }

        /**
         * Storing a non-null flag here overrides the per-type default that showLike() would
         * otherwise use.
         */
        public Builder setShowLike(boolean showLike) {
            commentOptions.setShowLike(showLike);
            return this;
        }

        public Builder setUseDebug(boolean use) {
            commentOptions.setUseDebug(use);
            return this;
        }

        /**
         * Default paths are filled before storing and configuring, so storeConfig and
         * configAppServices both see complete endpoints. The events are posted as sticky, so a
         * subscriber that registers after this call, such as a screen created later, still
         * receives the latest values.
         */
        private void prepare() {
            if(TextUtils.isEmpty(commentOptions.getLikeUrl()))
                commentOptions.setLikeUrl(DEFAULT_LIKE_URL);
            if(TextUtils.isEmpty(commentOptions.getLoadCommentUrl()))
                commentOptions.setLoadCommentUrl(DEFAULT_LOAD_COMMENT_URL);
            if(TextUtils.isEmpty(commentOptions.getUpdateCommentUrl()))
                commentOptions.setUpdateCommentUrl(DEFAULT_EDIT_COMMENT_URL);
            if(TextUtils.isEmpty(commentOptions.getDeleteCommentUrl()))
                commentOptions.setDeleteCommentUrl(DEFAULT_DELETE_COMMENT_URL);
            if(TextUtils.isEmpty(commentOptions.getCreateCommentUrl()))
                commentOptions.setCreateCommentUrl(DEFAULT_WRITE_COMMENT_URL);

            CommentDbHelper commentDbHelper = new CommentDbHelper(context);
            commentDbHelper.storeConfig(commentOptions);
            CommentApi.configAppServices(commentOptions);
            // Carries null if addListener was never called, and likewise for the custom view and
            // error handler below.
            EventBus.getDefault().postSticky(new Events.CommentModuleListener(commentOptions.getListener()));
            EventBus.getDefault().postSticky(new Events.CustomView(commentOptions.customBottomView));
            EventBus.getDefault().postSticky(new Events.ErrorHandler(commentOptions.errorHandler));

        }

        /**
         * The custom bottom view is handed to the fragment directly, in addition to the sticky
         * event posted by prepare.
         */
        public CommentViewFragment getFragment() {
            prepare();
            final CommentViewFragment fragment = new CommentViewFragment();
            fragment.attachCustomView(commentOptions.customBottomView);
            return fragment;
        }

        /**
         * The intent carries no extras. The configuration travels only through what prepare
         * stored, configured and posted.
         */
        public void start() {
            prepare();
            Intent intent = new Intent(context, CommentActivity.class);
            context.startActivity(intent);
        }

        /**
         * Only the most recent listener is kept, since setListener replaces the field rather than
         * adding to a list.
         */
        public Builder addListener(CommentChangeListener listener) {
            commentOptions.setListener(listener);
            return this;
        }

        public Builder setObjectType(Integer objectType) {
            commentOptions.setObjectType(objectType);
            return this;
        }

        /**
         * The boolean is boxed to a non-null Boolean, so after this call showReply() no longer
         * uses its default.
         */
        public Builder setShowReply(boolean showReply) {
            commentOptions.setShowReply(showReply);
            return this;
        }

        public Builder setCanComment(boolean canComment) {
            commentOptions.setCanComment(canComment);
            return this;
        }

        public Builder setCustomBottomView(View customBottomView) {
            commentOptions.setCustomBottomView(customBottomView);
            return this;
        }

        public Builder setUseEncryption(boolean useEncryption) {
            commentOptions.setUseEncryption(useEncryption);
            return this;
        }

        /**
         * Runs prepare so defaults, stored config and API services are in place first. It then
         * asks CommentApiHelper, built with the configured auth, for the comments of this object.
         */
        public Observable<ApiObject<CommentResponse>> loadComment() {
            prepare();
            CommentApiHelper commentApiHelper = new CommentApiHelper(context, commentOptions.getAuth());
            return commentApiHelper.loadComments(commentOptions);
        }

        public Builder setErrorHandler(Function<BaseNetworkModel, String> errorHandler) {
            this.commentOptions.setErrorHandler(errorHandler);
            return this;
        }

        public Builder setWriteCommentHint(String writeCommentHint) {
            this.commentOptions.setWriteCommentHint(writeCommentHint);
            return this;
        }

        /**
         * Setting a password also switches encryption on. A later setUseEncryption(false) switches
         * it back off while leaving the password stored, so the order of these two calls decides
         * the result.
         */
        public Builder setPassword(String password) {
            commentOptions.setUseEncryption(true);
            commentOptions.setPassword(password);

            return this;
        }
    }
}
