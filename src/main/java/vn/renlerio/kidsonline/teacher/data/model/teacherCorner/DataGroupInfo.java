/*
 * Holds a group page payload as Gson parses it: the group, a top_posts list and a posts list of
 * CornerPost, and a can_create_post flag.
 */
package vn.renlerio.kidsonline.teacher.data.model.teacherCorner;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class DataGroupInfo {
    @SerializedName("group")
    private Group group;

    @SerializedName("top_posts")
    private List<CornerPost> topPosts;

    @SerializedName("posts")
    private List<CornerPost> posts;

    @SerializedName("can_create_post")
    private Integer canCreatePost;

    /**
     * Null-safe comparison: only 1 gives true, while a missing key (null) or 0 gives false;
     * getCanCreatePost returns the raw value, null included.
     */
    public boolean canCreatePost() {
        return Integer.valueOf(1).equals(canCreatePost);
    }
    public Integer getCanCreatePost(){
        return canCreatePost;
    }

    public Group getGroup() {
        return group;
    }

    public void setGroup(Group group) {
        this.group = group;
    }

    public List<CornerPost>  getTopPosts() {
        return topPosts;
    }

    public void setTopPosts(List<CornerPost> topPosts) {
        this.topPosts = topPosts;
    }

    public List<CornerPost> getPosts() {
        return posts;
    }

    public void setPosts(List<CornerPost> posts) {
        this.posts = posts;
    }
}
