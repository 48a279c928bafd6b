/*
 * Shared helpers for the comment feature. Type maps the integer codes for kinds of content to enum
 * constants and back. stringToInt parses leniently. getBaseCommentBuilder fills a
 * CommentOptions.Builder with the user's token, school and student ids from the DataManager, the
 * relative endpoint paths, and an error handler that turns a response status into readable text.
 */
package com.renlerio.reviewmodule.utils;

import android.content.Context;
import android.util.SparseArray;

import com.renlerio.reviewmodule.StatusCode;
import com.renlerio.reviewmodule.data.DataManager;
import com.pr.commentmodule.CommentOptions;

public class CommentUtils {

    public static final String LIKE_URL = "api/v4/guardian/like-comment/like/update";

    public enum Type {
        UNDEFINED(-1),

        POST(1),
        ALBUM(2),
        PHOTO_ALBUM(3),

        MESSAGE(4),

        EXTRACURRICULAR_POST(5),
        EXTRACURRICULAR_ALBUM(6),
        EXTRACURRICULAR_PHOTO(7),

        TEACHER_RATING(12),
        STUDENT_MESSAGE(13),
        KIDSONLINE_CORNER(14),
        ASSESSMENT(15);


        /**
         * Filled once in the static block; lookups are keyed by each constant's code.
         */
        private static final SparseArray<Type> map = new SparseArray<Type>();

        static {
            for (Type statusCode : Type.values()) {
                map.put(statusCode.type, statusCode);
            }
        }

        private int type;

        Type(final int type) {
            this.type = type;
        }

        /**
         * Never returns null: valueOf(15) gives ASSESSMENT, while null or an unlisted code such as
         * 8 gives UNDEFINED. It overloads the enum's own valueOf(String).
         */
        public static Type valueOf(Integer code) {
            if (code == null) {
                return UNDEFINED;
            }
            Type result = map.get(code);
            if (result != null) {
                return result;
            }
            return UNDEFINED;
        }

        public int getType() {
            return type;
        }

    }


    /**
     * Convert string to int, 0 if it cannot be parsed
     */
    public static int stringToInt(String string) {
        // Any parse failure, including null or "12a", yields 0, the same as the text "0"; "42"
        // yields 42.
        try {
            return Integer.parseInt(string);
        } catch (Exception ex) {
            return 0;
        }
    }

    /**
     * get default comment builder
     */
    public static CommentOptions.Builder getBaseCommentBuilder(Context context, DataManager dataManager) {
        // Returns the builder unbuilt, so callers can change any setting before building.
        return new CommentOptions.Builder(context)
                .setApiBaseUrl("")
                .setAuth(dataManager.getToken())
                .setUseEncryption(false)
                .setCanComment(true)
                .setUseDebug(false)
                .setSchoolId(dataManager.getSchoolId())
                .setStudentId(dataManager.getStudentId())
                .setUserAvatar(null)
                .setErrorHandler(baseNetworkModel -> {
                    // A status with a known StatusCode becomes its localized message; any other
                    // status is returned as its number in text.
                    StatusCode statusCode = StatusCode.valueOf(baseNetworkModel.getStatus());
                    if (statusCode != null) {
                        return context.getString(statusCode.getStringRes());
                    }

                    return String.valueOf(baseNetworkModel.getStatus());
                })
                .setLoadCommentUrl("api/v4/guardian/like-comment/load")
                .setUpdateCommentUrl("api/v4/guardian/like-comment/comment/edit")
                .setDeleteCommentUrl("api/v4/guardian/like-comment/comment/delete")
                .setCreateCommentUrl("api/v4/guardian/like-comment/comment/create")
                .setLikeUrl(LIKE_URL);
    }
}
