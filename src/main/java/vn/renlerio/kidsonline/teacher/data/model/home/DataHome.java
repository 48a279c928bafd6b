/*
 * Maps the home screen's JSON response through Gson. It holds the kcoin values, the lists of
 * tasks, posts and albums, and the counts of unhandled tickets and unread notifications. It is
 * Serializable, so the whole object can be passed or stored in one piece. The setters let callers
 * replace the lists and counters after parsing.
 */
package vn.renlerio.kidsonline.teacher.data.model.home;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class DataHome implements Serializable {

    @SerializedName("kcoin_reset_time")
    private Long kcoinResetTime;

    @SerializedName("kcoin_url")
    private String urlKcoin;

    @SerializedName("kcoin")
    private Integer kCoin;

    @SerializedName("display_kcoin")
    private Integer displayKcoin;

    /**
     * tasks and albums stay null when their keys are missing from the JSON. posts starts as an
     * empty list, so callers get an empty list when "posts" is absent. An explicit JSON null still
     * overwrites that empty list.
     */
    @SerializedName("tasks")
    private List<Task> tasks = null;

    @SerializedName("posts")
    private List<Post> posts = new ArrayList<>();

    @SerializedName("albums")
    private List<Album> albums = null;

    @SerializedName("count_unhandled_tickets")
    private Integer countUnhandledTickets;

    @SerializedName("count_unread_notifications")
    private Integer countUnreadNotifications;

    public Long getKcoinResetTime() {
        return kcoinResetTime;
    }

    public String getUrlKcoin() {
        return urlKcoin;
    }

    public Integer getkCoin() {
        return kCoin;
    }

    public Integer getDisplayKcoin() {
        return displayKcoin;
    }

    /**
     * True only when display_kcoin is exactly 1. A null value, 0 or 2 all give false.
     */
    public boolean displayKcoin() {
        return Integer.valueOf(1).equals(displayKcoin);
    }

    public List<Task> getTasks() {
        return tasks;
    }

    public void setTasks(List<Task> tasks) {
        this.tasks = tasks;
    }

    public List<Post> getPosts() {
        return posts;
    }

    public void setPosts(List<Post> posts) {
        this.posts = posts;
    }

    public List<Album> getAlbums() {
        return albums;
    }

    public void setAlbums(List<Album> albums) {
        this.albums = albums;
    }

    public Integer getCountUnhandledTickets() {
        return countUnhandledTickets;
    }

    public void setCountUnhandledTickets(Integer countUnhandledTickets) {
        this.countUnhandledTickets = countUnhandledTickets;
    }

    public Integer getCountUnreadNotifications() {
        return countUnreadNotifications;
    }

    public void setCountUnreadNotifications(Integer countUnreadNotifications) {
        this.countUnreadNotifications = countUnreadNotifications;
    }
}
