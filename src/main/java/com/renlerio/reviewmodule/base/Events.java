/*
 * Groups small immutable payload classes used as events. ErrorHandler holds a function that turns
 * a BaseNetworkModel into a message string. OnUpdatedFeedback carries no data and works only as a
 * signal. OnCommentCountUpdated carries a new comment count and a boxed id.
 */
package com.renlerio.reviewmodule.base;

import java.util.function.Function;

public class Events {

    public final static class ErrorHandler {

        public final Function<BaseNetworkModel, String> errorHandler;

        public ErrorHandler(Function<BaseNetworkModel, String> errorHandler) {
            this.errorHandler = errorHandler;
        }

    }

    public final static class OnUpdatedFeedback {
    }

    public final static class OnCommentCountUpdated {
        public final int countComment;
        /**
         * Boxed Integer, so this id may be null, unlike countComment.
         */
        public final Integer id;

        public OnCommentCountUpdated(int countComment, Integer id) {
            this.countComment = countComment;
            this.id = id;
        }
    }
}
