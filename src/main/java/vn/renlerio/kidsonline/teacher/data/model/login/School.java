/*
 * Holds a school's settings as received in JSON and stored with Realm under its id, including lock
 * state, upload limits and storage bucket names. Integer flags from the server are exposed as
 * booleans that are true only for the value 1. Video size limits are read with null treated as 0,
 * and a length limit is derived from that size. Parceling moves the fields that writeToParcel
 * writes, read back by the Parcel constructor in the same order.
 */
package vn.renlerio.kidsonline.teacher.data.model.login;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

public class School extends RealmObject implements Parcelable {

    /**
     * Realm primary key identifying the stored school.
     */
    @PrimaryKey
    @SerializedName("id")
    private Integer id;

    public Integer getId() {
        return id;
    }

    public void setId(Integer id) {
        this.id = id;
    }

    @SerializedName("name")
    private String name;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    @SerializedName("logo")
    private String logo;

    public String getLogo() {
        return logo;
    }

    public void setLogo(String logo) {
        this.logo = logo;
    }

    @SerializedName("is_locked")
    private Integer isLocked;

    public Integer getIsLocked() {
        return isLocked;
    }

    public void setIsLocked(Integer isLocked) {
        this.isLocked = isLocked;
    }

    @SerializedName("is_using_assessment_voice")
    private Integer isUsingAssessmentVoice;

    @SerializedName("can_upload_photo_aws")
    private Integer canUploadPhotoAws;

    @SerializedName("bucket_name_photo")
    private String bucketNamePhoto;

    @SerializedName("bucket_name_voice")
    private String bucketNameVoice;

    @SerializedName("limit_upload_album")
    private Integer limitUploadAlbum;

    public String getBucketNamePhoto() {
        return bucketNamePhoto;
    }

    public String getBucketNameVoice() {
        return bucketNameVoice;
    }

    /**
     * Integer.valueOf(1).equals compares without unboxing, so a null flag gives false instead of
     * throwing; 0, 2 or null all read as false. The two checks below follow the same rule.
     */
    public boolean isUsingAssessmentVoice() {
        return Integer.valueOf(1).equals(isUsingAssessmentVoice);
    }

    public boolean canUploadPhotoAws() {
        return Integer.valueOf(1).equals(canUploadPhotoAws);
    }

    public boolean isLocked() {
        return Integer.valueOf(1).equals(isLocked);
    }

    public Integer getLimitUploadAlbum() {
        return limitUploadAlbum;
    }

    @SerializedName("limit_upload_videos")
    private Integer limitUploadVideo;

    @SerializedName("bucket_name")
    private String bucketNameVideo;

    @SerializedName("use_upload_video")
    private Integer useUploadVideo;

    @SerializedName("max_size_upload_video")
    private Long maxUploadVideoSize;

    public Integer getLimitUploadVideo() {
        return limitUploadVideo;
    }

    public String getBucketNameVideo() {
        return bucketNameVideo;
    }

    public boolean canUploadVideo() {
        return Integer.valueOf(1).equals(useUploadVideo);
    }

    /**
     * A missing value becomes 0; the int literal is widened to long and boxed, so the caller
     * receives a non-null Long.
     */
    public Long getMaxUploadVideoSize() {
        return maxUploadVideoSize == null ? 0 : maxUploadVideoSize;
    }

    /**
     * Multiplies before dividing so integer division truncates once, then scales by 1000: a size
     * of 10,000,000 gives 80,000,000 / 2,500,000 = 32, then 32,000; any size below 312,500 gives
     * 0, and results are whole multiples of 1000.
     */
    public long getMaxUploadVideoLength() {
        return maxUploadVideoSize == null ? 0 : (maxUploadVideoSize * 8 / 2500000L * 1000L);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * The order of writes must match the reads in the Parcel constructor; writeValue is used for
     * boxed fields so nulls survive the round trip.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeValue(this.id);
        dest.writeString(this.name);
        dest.writeString(this.logo);
        dest.writeValue(this.isLocked);
        dest.writeValue(this.limitUploadAlbum);
        dest.writeValue(this.limitUploadVideo);
        dest.writeString(this.bucketNameVideo);
        dest.writeValue(this.useUploadVideo);
        dest.writeValue(this.maxUploadVideoSize);
    }

    public School() {
    }

    /**
     * Reads each value back in write order; readValue returns an Object that is the boxed value or
     * null, hence the casts.
     */
    protected School(Parcel in) {
        this.id = (Integer) in.readValue(Integer.class.getClassLoader());
        this.name = in.readString();
        this.logo = in.readString();
        this.isLocked = (Integer) in.readValue(Integer.class.getClassLoader());
        this.limitUploadAlbum = (Integer) in.readValue(Integer.class.getClassLoader());
        this.limitUploadVideo = (Integer) in.readValue(Integer.class.getClassLoader());
        this.bucketNameVideo = in.readString();
        this.useUploadVideo = (Integer) in.readValue(Integer.class.getClassLoader());
        this.maxUploadVideoSize = (Long) in.readValue(Long.class.getClassLoader());
    }

    public static final Parcelable.Creator<School> CREATOR = new Parcelable.Creator<School>() {
        @Override
        public School createFromParcel(Parcel source) {
            return new School(source);
        }

        @Override
        public School[] newArray(int size) {
            return new School[size];
        }
    };
}
