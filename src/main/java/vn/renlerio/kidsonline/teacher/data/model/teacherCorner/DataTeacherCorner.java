/*
 * Holds the teacher-corner home payload that Gson parses: an activation flag, suggested tags and
 * groups, the groups list, and two CornerPost lists. The payload can also travel inside Parcels.
 * The three tag and group lists go through writeList/readList, and the post lists use the
 * typed-list calls with CornerPost.CREATOR. The Parcel constructor must read the six values in the
 * order that writeToParcel writes them.
 */
package vn.renlerio.kidsonline.teacher.data.model.teacherCorner;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

public class DataTeacherCorner implements Parcelable {

    @SerializedName("is_activated")
    private Integer isActivated;

    @SerializedName("tags_suggest")
    private List<SuggestTag> suggestTags;

    @SerializedName("groups_suggest")
    private List<Group> suggestGroups;

    @SerializedName("groups")
    private List<Group> groups;

    @SerializedName("top_posts")
    private List<CornerPost> topPosts;

    @SerializedName("posts")
    private List<CornerPost> posts;

    public Integer getIsActivated() {
        return isActivated;
    }

    public List<Group> getSuggestGroups() {
        return suggestGroups;
    }

    public List<Group> getGroups() {
        return groups;
    }

    public List<CornerPost> getTopPosts() {
        return topPosts;
    }

    public List<CornerPost> getPosts() {
        return posts;
    }

    public List<SuggestTag> getSuggestTags() {
        return suggestTags;
    }

    public boolean isActivated() {
        // True only when is_activated is 1; a null from a missing key gives false rather than
        // throwing on unboxing.
        return Integer.valueOf(1).equals(isActivated);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeValue(this.isActivated);
        // writeList stores each element with writeValue, so SuggestTag and Group elements must be
        // of a type a Parcel can write. A null list is written as a length of -1, which readList
        // below treats as zero items.
        dest.writeList(this.suggestTags);
        dest.writeList(this.suggestGroups);
        dest.writeList(this.groups);
        dest.writeTypedList(this.topPosts);
        dest.writeTypedList(this.posts);
    }

    public DataTeacherCorner() {
    }

    protected DataTeacherCorner(Parcel in) {
        this.isActivated = (Integer) in.readValue(Integer.class.getClassLoader());
        // The list is created before readList fills it, so a list that was null when written comes
        // back empty, not null, unlike topPosts and posts.
        this.suggestTags = new ArrayList<>();
        // The class loader is needed to resolve the element classes while unmarshalling.
        in.readList(this.suggestTags, SuggestTag.class.getClassLoader());
        this.suggestGroups = new ArrayList<>();
        in.readList(this.suggestGroups, Group.class.getClassLoader());
        this.groups = new ArrayList<>();
        in.readList(this.groups, Group.class.getClassLoader());
        // createTypedArrayList returns null for a list written as null, so these two lists keep
        // null across the round trip.
        this.topPosts = in.createTypedArrayList(CornerPost.CREATOR);
        this.posts = in.createTypedArrayList(CornerPost.CREATOR);
    }

    /**
     * Android looks up this public static field by name to rebuild the payload from a Parcel, for
     * example from Intent extras or saved state.
     */
    public static final Parcelable.Creator<DataTeacherCorner> CREATOR = new Parcelable.Creator<DataTeacherCorner>() {
        @Override
        public DataTeacherCorner createFromParcel(Parcel source) {
            return new DataTeacherCorner(source);
        }

        @Override
        public DataTeacherCorner[] newArray(int size) {
            return new DataTeacherCorner[size];
        }
    };
}
