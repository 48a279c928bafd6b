/*
 * Holds a photo record that Gson parses from JSON, that is passed between screens as a Parcelable,
 * and that AttachFile can be built from. It resolves a content type from the numeric type code
 * with an optional realContentType override, the same mapping AttachFile uses. Reading the path
 * adds the image base URL. The description from before the first edit is remembered. The like,
 * comment and edit accessors return fixed neutral values and store nothing.
 */
package vn.renlerio.kidsonline.teacher.data.model;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import lombok.Getter;

import vn.renlerio.kidsonline.teacher.utils.Constants;
import vn.renlerio.kidsonline.teacher.utils.UrlUtils;

@Getter
public class BasePhoto implements Parcelable {

    @Expose
    @SerializedName("id")
    private Integer id;

    @Expose
    @SerializedName("item_id")
    private Integer itemId;


    @Expose
    @SerializedName("type")
    private Integer type;

    @Getter
    @Expose
    @SerializedName("description")
    private String description;


    /**
     * Gson accepts "path" or "url" on input and writes "path".
     */
    @Expose
    @SerializedName(value = "path", alternate = "url")
    private String path;

    @Expose
    @SerializedName("time")
    private Long time;

    @Getter
    @SerializedName("title")
    private String title;

    @Getter
    private String oldDescription;

    private Integer realContentType;

    public void setRealContentType(AttachFile.AttachType realContentType) {
        this.realContentType = realContentType.getType();
    }

    /**
     * Codes 1 and 2 give IMAGE and VIDEO; null, 3 or any other code gives OTHER.
     */
    public AttachFile.AttachType getContentType() {

        if (type == null) return AttachFile.AttachType.OTHER;
        switch (type) {
            case 1:
                return AttachFile.AttachType.IMAGE;
            case 2:
                return AttachFile.AttachType.VIDEO;
            case 3:
            default:
                return AttachFile.AttachType.OTHER;
        }


    }

    /**
     * A null realContentType falls back to the type field, so type 2 with no override resolves to
     * VIDEO.
     */
    public AttachFile.AttachType getRealContentType() {

        if (realContentType == null) return getContentType();
        switch (realContentType) {
            case 1:
                return AttachFile.AttachType.IMAGE;
            case 2:
                return AttachFile.AttachType.VIDEO;
            case 3:
            default:
                return AttachFile.AttachType.OTHER;
        }


    }

    /**
     * Copies the stored fields except title and realContentType, which keep their current values
     * on this object.
     */
    public void copy(BasePhoto basePhoto) {
        this.id = basePhoto.id;
        this.itemId = basePhoto.itemId;
        this.type = basePhoto.type;
        this.description = basePhoto.description;
        this.path = basePhoto.path;
        this.time = basePhoto.time;
        this.oldDescription = basePhoto.oldDescription;
    }

    public String getOldDescription() {
        return oldDescription;
    }

    public Integer getItemId() {
        return itemId;
    }

    public void setItemId(Integer itemId) {
        this.itemId = itemId;
    }

    public Integer getType() {
        return type;
    }

    public void setType(Integer type) {
        this.type = type;
    }


    /**
     * oldDescription is filled only while empty. Setting "b" and then "c" on a photo described "a"
     * leaves oldDescription as "a".
     */
    public void setDescription(String description) {
        if (TextUtils.isEmpty(oldDescription))
            oldDescription = this.description;
        this.description = description;
    }

    /**
     * Each read passes the stored value through UrlUtils.addBaseUrlIfNeed with the image base URL;
     * setPath stores the raw value.
     */
    public String getPath() {
        return UrlUtils.addBaseUrlIfNeed(Constants.IMAGE_URL, path);
    }

    public void setPath(String path) {
        this.path = path;
    }

    public Long getTime() {
        return time;
    }

    public void setTime(Long time) {
        this.time = time;
    }

    public void setId(Integer id) {
        this.id = id;
    }

    /**
     * This explicit getter takes precedence over the Lombok one, so callers get an empty string
     * instead of null.
     */
    public String getDescription() {
        return description == null ? "" : description;
    }

    public Integer getId() {
        return id;
    }

    public BasePhoto() {

    }

    // Base photos carry no like/comment state; subclasses override these.
    public boolean isLiked() {
        return false;
    }

    public void setLiked(int like) {
    }

    public int getCountLikes() {
        return 0;
    }

    public void setCountLikes(int countLikes) {
    }

    public int getCountComments() {
        return 0;
    }

    public void setCountComments(int countComment) {
    }

    public boolean canEdit() {
        return false;
    }


    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeValue(this.id);
        dest.writeValue(this.itemId);
        dest.writeValue(this.type);
        dest.writeString(this.description);
        dest.writeString(this.path);
        dest.writeValue(this.time);
        dest.writeString(this.title);
        dest.writeString(this.oldDescription);
        dest.writeValue(this.realContentType);
    }

    protected BasePhoto(Parcel in) {
        this.id = (Integer) in.readValue(Integer.class.getClassLoader());
        this.itemId = (Integer) in.readValue(Integer.class.getClassLoader());
        this.type = (Integer) in.readValue(Integer.class.getClassLoader());
        this.description = in.readString();
        this.path = in.readString();
        this.time = (Long) in.readValue(Long.class.getClassLoader());
        this.title = in.readString();
        this.oldDescription = in.readString();
        this.realContentType = (Integer) in.readValue(Integer.class.getClassLoader());
    }

    public static final Parcelable.Creator<BasePhoto> CREATOR = new Parcelable.Creator<BasePhoto>() {
        @Override
        public BasePhoto createFromParcel(Parcel source) {
            return new BasePhoto(source);
        }

        @Override
        public BasePhoto[] newArray(int size) {
            return new BasePhoto[size];
        }
    };
}
