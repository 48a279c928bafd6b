/*
 * Configures the comment module for the app's server and reads a post's like and comment state
 * from its page url. getBuilder fills a CommentOptions.Builder with the relative endpoints, a base
 * url and values taken from DataManager; the two public builder methods differ only in that base
 * url. getCommentablePost parses the query string by hand, using toInteger as a lenient number
 * reader.
 */
package vn.renlerio.kidsonline.teacher.utils;

import android.content.Context;
import android.text.TextUtils;

import com.pr.commentmodule.CommentOptions;
import com.pr.commentmodule.data.model.ApiObject;
import com.pr.commentmodule.data.model.Likes;
import com.pr.commentmodule.data.model.PostUpdateLike;
import com.pr.commentmodule.data.network.api.CommentServices;

import io.reactivex.Observable;

import java.util.HashMap;
import java.util.Map;

import vn.renlerio.kidsonline.teacher.data.DataManager;
import vn.renlerio.kidsonline.teacher.data.model.home.CommentablePost;
import vn.renlerio.kidsonline.teacher.data.model.home.Post;
import vn.renlerio.kidsonline.teacher.data.model.login.User;
import vn.renlerio.kidsonline.teacher.data.network.api.AppApi;

/**
 * Sets up the comment module (comments and likes) against the app's server: its URLs, the stored
 * auth, the current school, language and user avatar, and the app's error texts.
 */
public final class CommentUtils {
    /**
     * Relative paths resolved against the base url given to getBuilder; LIKE_URL is also passed
     * straight to switchLike.
     */
    private static final String LOAD_COMMENT_URL = "api/v4/comment/load";
    private static final String CREATE_COMMENT_URL = "api/v4/comment/create";
    private static final String UPDATE_COMMENT_URL = "api/v4/comment/update";
    private static final String DELETE_COMMENT_URL = "api/v4/comment/delete";
    private static final String LIKE_URL = "api/v4/comment/like";

    /**
     * Comment object types the app uses beyond the module's own CommentOptions.Type.
     */
    public enum Type {
        /**
         * Each constant holds a fixed int code, read with getType, for int comment-type parameters
         * such as the one getLikeObservable takes.
         */
        ALBUM(2), STUDENT_MESSAGE(8);

        private final int type;

        Type(int type) {
            this.type = type;
        }

        public int getType() {
            return type;
        }
    }

    private CommentUtils() {
    }

    public static CommentOptions.Builder getBaseCommentBuilder(Context context, DataManager dataManager) {
        return getBuilder(context, dataManager, Constants.BASE_URL);
    }

    /**
     * Same as getBaseCommentBuilder, against the POC server.
     */
    public static CommentOptions.Builder getBaseCommentPOCBuilder(Context context, DataManager dataManager) {
        return getBuilder(context, dataManager, Constants.BASE_URL_POC);
    }

    /**
     * Auth, school, language and avatar are read once here, so a later login or school switch
     * needs a new builder. The error handler keeps context and maps a failed response's status to
     * a string through CommonUtils.getErrorMessage. The builder is returned unbuilt.
     */
    private static CommentOptions.Builder getBuilder(Context context, DataManager dataManager, String baseUrl) {
        CommentOptions.Builder builder = new CommentOptions.Builder(context)
                .setApiBaseUrl(baseUrl)
                .setLoadCommentUrl(LOAD_COMMENT_URL)
                .setCreateCommentUrl(CREATE_COMMENT_URL)
                .setUpdateCommentUrl(UPDATE_COMMENT_URL)
                .setDeleteCommentUrl(DELETE_COMMENT_URL)
                .setLikeUrl(LIKE_URL)
                .setAuth(dataManager.getAuth())
                .setSchoolId(dataManager.getCurrentSchoolId())
                .setLanguage(dataManager.getAppLanguage().getCode())
                .setErrorHandler(response -> context.getString(CommonUtils.getErrorMessage(response.getStatus())));
        User user = dataManager.getUser();
        if (user != null) builder.setUserAvatar(user.getAvatar());
        return builder;
    }

    /**
     * Likes (like = true) or unlikes an object of the given comment type.
     */
    public static Observable<ApiObject<Likes>> getLikeObservable(int type, int objectId, boolean like, String auth) {
        return AppApi.getServices(CommentServices.class)
                .switchLike(LIKE_URL, new PostUpdateLike(like, type, objectId), auth);
    }

    /**
     * Reads the like and comment state a post page carries in its url (post_id, is_like, can_like,
     * can_comment and, when present, type_comment, count_like, count_comment). Null when the url
     * names no post.
     */
    public static CommentablePost getCommentablePost(String url) {
        if (TextUtils.isEmpty(url)) return null;
        Map<String, String> params = new HashMap<>();
        // Parsing starts after the first '?', or after the first '&' when there is no '?'; with
        // neither the result is null.
        int start = url.indexOf('?') >= 0 ? url.indexOf('?') : url.indexOf('&');
        if (start < 0) return null;
        // Pairs are split on '&' and '#'; pieces without '=' or with an empty key are skipped, and
        // a repeated key keeps its last value. For "page?type_comment=5&count_like=abc#top",
        // type_comment is "5", count_like is "abc" and "top" is dropped.
        for (String pair : url.substring(start + 1).split("[&#]")) {
            int eq = pair.indexOf('=');
            if (eq > 0) params.put(pair.substring(0, eq), pair.substring(eq + 1));
        }
        Integer id = toInteger(params.get(Post.URL_KEY_POST_ID));
        // A missing or non-numeric post id gives null.
        if (id == null) return null;
        Integer commentType = toInteger(params.get("type_comment"));
        Integer countLike = toInteger(params.get("count_like"));
        Integer countComment = toInteger(params.get("count_comment"));
        // Flags are true only for the exact string "1", a missing or unreadable comment type falls
        // back to the module's POST type, and counts default to 0. In the example above, with a
        // post id added, commentType is 5 and countLike 0.
        return CommentablePost.newBuilder()
                .id(id)
                .url(url)
                .liked("1".equals(params.get(Post.URL_KEY_IS_LIKE)))
                .canLike("1".equals(params.get(Post.URL_KEY_CAN_LIKE)))
                .canComment("1".equals(params.get(Post.URL_KEY_CAN_COMMENT)))
                .commentType(commentType != null ? commentType : CommentOptions.Type.POST.getType())
                .countLike(countLike != null ? countLike : 0)
                .countComment(countComment != null ? countComment : 0)
                .build();
    }

    /**
     * Trims first, so " 12 " gives 12; null, "1.5" or a number past int range gives null instead
     * of throwing.
     */
    private static Integer toInteger(String value) {
        try {
            return value == null ? null : Integer.valueOf(value.trim());
        } catch (NumberFormatException e) {
            return null;
        }
    }
}
