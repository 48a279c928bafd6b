/*
 * Declares Realm's getter and setter pair for each persisted field of Photo, the element type of
 * Album's photos list.
 */
package io.realm;

public interface vn_renlerio_kidsonline_teacher_data_model_home_PhotoRealmProxyInterface {
    public Integer realmGet$id();
    public void realmSet$id(Integer value);
    public String realmGet$description();
    public void realmSet$description(String value);
    public String realmGet$path();
    public void realmSet$path(String value);
    public Integer realmGet$canEdit();
    public void realmSet$canEdit(Integer value);
    public Integer realmGet$wasLiked();
    public void realmSet$wasLiked(Integer value);
    /**
     * countLikes, countComments and mimeType are primitive int, so they cannot be set to null,
     * while Integer fields such as canEdit and wasLiked can.
     */
    public int realmGet$countLikes();
    public void realmSet$countLikes(int value);
    public int realmGet$countComments();
    public void realmSet$countComments(int value);
    public Integer realmGet$canComment();
    public void realmSet$canComment(Integer value);
    public int realmGet$mimeType();
    public void realmSet$mimeType(int value);
    public String realmGet$thumbnailVideo();
    public void realmSet$thumbnailVideo(String value);
    public Long realmGet$time();
    public void realmSet$time(Long value);
}
