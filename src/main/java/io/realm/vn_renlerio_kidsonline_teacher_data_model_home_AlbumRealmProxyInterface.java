/*
 * Declares the paired realmGet$ and realmSet$ accessors through which Realm reads and writes each
 * persisted field of the Album model. Each getter's return type matches its setter's parameter
 * type, so the Java type of a field is fixed here and has to agree with the model's field
 * declaration. Boxed types such as Integer and Long, and String, allow null. The single primitive
 * field does not, so callers that unbox a value such as numPhotos must allow for null.
 */
package io.realm;

import vn.renlerio.kidsonline.teacher.data.model.home.Photo;

public interface vn_renlerio_kidsonline_teacher_data_model_home_AlbumRealmProxyInterface {
    /**
     * changed is a primitive boolean, so it reads as false rather than null when never set, unlike
     * every boxed field that follows.
     */
    public boolean realmGet$changed();
    public void realmSet$changed(boolean value);
    public Integer realmGet$id();
    public void realmSet$id(Integer value);
    public Integer realmGet$albumId();
    public void realmSet$albumId(Integer value);
    public String realmGet$name();
    public void realmSet$name(String value);
    public String realmGet$description();
    public void realmSet$description(String value);
    public Integer realmGet$numPhotos();
    public void realmSet$numPhotos(Integer value);
    public Integer realmGet$classId();
    public void realmSet$classId(Integer value);
    /**
     * time and createdAt are Long rather than Integer, so they hold 64-bit values and are also
     * nullable.
     */
    public Long realmGet$time();
    public void realmSet$time(Long value);
    public Integer realmGet$type();
    public void realmSet$type(Integer value);
    public Integer realmGet$numVideos();
    public void realmSet$numVideos(Integer value);
    public Integer realmGet$limitUploadVideos();
    public void realmSet$limitUploadVideos(Integer value);
    public Integer realmGet$wasAccepted();
    public void realmSet$wasAccepted(Integer value);
    public Integer realmGet$wasLike();
    public void realmSet$wasLike(Integer value);
    public Integer realmGet$canEdit();
    public void realmSet$canEdit(Integer value);
    public Integer realmGet$canComment();
    public void realmSet$canComment(Integer value);
    public Integer realmGet$canLike();
    public void realmSet$canLike(Integer value);
    public Integer realmGet$countLikes();
    public void realmSet$countLikes(Integer value);
    public Integer realmGet$countComments();
    public void realmSet$countComments(Integer value);
    public Integer realmGet$views();
    public void realmSet$views(Integer value);
    public Integer realmGet$typeComment();
    public void realmSet$typeComment(Integer value);
    public Integer realmGet$maxOffset();
    public void realmSet$maxOffset(Integer value);
    public Long realmGet$createdAt();
    public void realmSet$createdAt(Long value);
    public Integer realmGet$mainId();
    public void realmSet$mainId(Integer value);
    /**
     * photos is a list of links to Photo objects, not a stored value; the fields of each element
     * are reached through the Photo accessor interface.
     */
    public RealmList<Photo> realmGet$photos();
    public void realmSet$photos(RealmList<Photo> value);
    public Integer realmGet$action();
    public void realmSet$action(Integer value);
    public String realmGet$label();
    public void realmSet$label(String value);
    public String realmGet$backgroundColor();
    public void realmSet$backgroundColor(String value);
    public String realmGet$textColor();
    public void realmSet$textColor(String value);
    public String realmGet$avatar();
    public void realmSet$avatar(String value);
}
