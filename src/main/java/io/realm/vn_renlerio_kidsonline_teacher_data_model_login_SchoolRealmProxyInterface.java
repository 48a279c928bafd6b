/*
 * Declares Realm's accessors for the School model, which Class links to singly and DataLogin holds
 * in a list. Every field is boxed or String, so any of them may be null, and Integer flags such as
 * isLocked need a null check before unboxing.
 */
package io.realm;

public interface vn_renlerio_kidsonline_teacher_data_model_login_SchoolRealmProxyInterface {
    public Integer realmGet$id();
    public void realmSet$id(Integer value);
    public String realmGet$name();
    public void realmSet$name(String value);
    public Integer realmGet$limitUploadAlbum();
    public void realmSet$limitUploadAlbum(Integer value);
    public Integer realmGet$limitUploadVideo();
    public void realmSet$limitUploadVideo(Integer value);
    /**
     * maxUploadVideoSize is Long, unlike the Integer upload limits above, so it can hold values
     * beyond the int range.
     */
    public Long realmGet$maxUploadVideoSize();
    public void realmSet$maxUploadVideoSize(Long value);
    public Integer realmGet$useUploadVideo();
    public void realmSet$useUploadVideo(Integer value);
    public Integer realmGet$isLocked();
    public void realmSet$isLocked(Integer value);
    public Integer realmGet$isUsingAssessmentVoice();
    public void realmSet$isUsingAssessmentVoice(Integer value);
    public String realmGet$logo();
    public void realmSet$logo(String value);
    /**
     * The three bucket names are separate String fields, one each for photo, video and voice
     * uploads.
     */
    public String realmGet$bucketNamePhoto();
    public void realmSet$bucketNamePhoto(String value);
    public String realmGet$bucketNameVideo();
    public void realmSet$bucketNameVideo(String value);
    public String realmGet$bucketNameVoice();
    public void realmSet$bucketNameVoice(String value);
    public Integer realmGet$canUploadPhotoAws();
    public void realmSet$canUploadPhotoAws(Integer value);
}
