/*
 * Holds an immutable snapshot of a likeable and commentable item: whether it can be liked or
 * commented on, its like and comment counts, whether it is already liked, its id, its url and its
 * comment type. Instances come only from Builder, because the main constructor is private. They
 * travel between Android components as a Parcelable. writeToParcel and the Parcel constructor must
 * read and write the fields in the same order. getUrl resolves the stored url against the base URL
 * on every call.
 */
package vn.renlerio.kidsonline.teacher.data.model.home;

import android.os.Parcel;
import android.os.Parcelable;

import vn.renlerio.kidsonline.teacher.utils.Constants;
import vn.renlerio.kidsonline.teacher.utils.UrlUtils;

public class CommentablePost implements Parcelable {
    final boolean canLike;
    final boolean canComment;
    /**
     * Counts are boxed and may be null when the builder never set them.
     */
    final Integer countLike;
    final Integer countComment;
    final boolean liked;
    final Integer id;
    final String url;
    final Integer commentType;

    public Integer getCommentType() {
        return commentType;
    }

    /**
     * Only the raw url is stored, and the base URL is prefixed through UrlUtils each time it is
     * read. writeToParcel writes the raw value, so a parcel round trip keeps the stored url
     * unchanged.
     */
    public String getUrl() {
        return UrlUtils.addBaseUrlIfNeed(Constants.BASE_URL, url);
    }

    /**
     * Only Builder.build calls this. It copies the builder's values, so changing the builder
     * afterwards does not affect a post that was already built.
     */
    private CommentablePost(Builder builder) {
        canLike = builder.canLike;
        canComment = builder.canComment;
        countLike = builder.countLike;
        countComment = builder.countComment;
        liked = builder.liked;
        id = builder.id;
        url = builder.url;
        commentType = builder.commentType;
    }

    public static Builder newBuilder() {
        return new Builder();
    }

    public boolean isCanLike() {
        return canLike;
    }

    public boolean isCanComment() {
        return canComment;
    }

    public Integer getCountLike() {
        return countLike;
    }

    public Integer getCountComment() {
        return countComment;
    }

    public boolean isLiked() {
        return liked;
    }

    public Integer getId() {
        return id;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Each boolean is written as one byte, 1 for true and 0 for false, and read back as true
        // for any nonzero byte.
        dest.writeByte(this.canLike ? (byte) 1 : (byte) 0);
        dest.writeByte(this.canComment ? (byte) 1 : (byte) 0);
        // writeValue stores a type tag with the value, so a null Integer survives the round trip.
        // The matching read uses readValue and a cast.
        dest.writeValue(this.countLike);
        dest.writeValue(this.countComment);
        dest.writeByte(this.liked ? (byte) 1 : (byte) 0);
        dest.writeValue(this.id);
        dest.writeString(this.url);
        dest.writeValue(this.commentType);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Reads the fields in exactly the order writeToParcel wrote them. Reordering either side would
     * shift every later field, for example reading countComment into countLike.
     */
    protected CommentablePost(Parcel in) {
        this.canLike = in.readByte() != 0;
        this.canComment = in.readByte() != 0;
        this.countLike = (Integer) in.readValue(Integer.class.getClassLoader());
        this.countComment = (Integer) in.readValue(Integer.class.getClassLoader());
        this.liked = in.readByte() != 0;
        this.id = (Integer) in.readValue(Integer.class.getClassLoader());
        this.url = in.readString();
        this.commentType = (Integer) in.readValue(Integer.class.getClassLoader());
    }

    /**
     * Android looks up this static CREATOR field to rebuild instances and arrays from a Parcel.
     */
    public static final Parcelable.Creator<CommentablePost> CREATOR = new Parcelable.Creator<CommentablePost>() {
        @Override
        public CommentablePost createFromParcel(Parcel source) {
            return new CommentablePost(source);
        }

        @Override
        public CommentablePost[] newArray(int size) {
            return new CommentablePost[size];
        }
    };

    /**
     * Fields that are never set keep their Java defaults: false for the flags and null for the
     * Integers and the url. Each setter returns the same Builder so calls can be chained.
     */
    public static final class Builder {
        private boolean canLike;
        private boolean canComment;
        private Integer countLike;
        private Integer countComment;
        private boolean liked;
        private Integer id;
        private String url;
        private Integer commentType;

        private Builder() {
        }

        public Builder canLike(boolean val) {
            canLike = val;
            return this;
        }

        public Builder canComment(boolean val) {
            canComment = val;
            return this;
        }

        public Builder countLike(Integer val) {
            countLike = val;
            return this;
        }

        public Builder countComment(Integer val) {
            countComment = val;
            return this;
        }

        public Builder liked(boolean val) {
            liked = val;
            return this;
        }

        public Builder id(Integer val) {
            id = val;
            return this;
        }

        public Builder url(String val) {
            url = val;
            return this;
        }

        public Builder commentType(Integer val) {
            commentType = val;
            return this;
        }

        /**
         * build can be called more than once. Each call creates a new post from the builder's
         * current values.
         */
        public CommentablePost build() {
            return new CommentablePost(this);
        }
    }
}
