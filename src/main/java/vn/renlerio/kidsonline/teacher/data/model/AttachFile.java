/*
 * Describes one attachment (image, video or other file) that is stored in Realm, parsed by Gson
 * and passed between Android components as a Parcelable. A numeric content type code maps to the
 * AttachType enum, and an optional real content type overrides it. The resolved type picks which
 * base URL getUrl adds to the stored url. Description edits keep the first prior value, and the
 * image picker and file entries are runtime-only fields that Realm ignores and the Parcel omits.
 */
package vn.renlerio.kidsonline.teacher.data.model;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;
import android.util.SparseArray;

import com.google.gson.annotations.SerializedName;

import io.realm.RealmObject;
import io.realm.annotations.Ignore;

import javax.annotation.Nullable;

import lombok.Getter;

import net.yazeed44.imagepicker.data.model.ImageEntry;

import vn.renlerio.kidsonline.teacher.data.model.messages.MedicineNotePhoto;
import vn.renlerio.kidsonline.teacher.ui.uploadFile.FileEntry;
import vn.renlerio.kidsonline.teacher.utils.Constants;
import vn.renlerio.kidsonline.teacher.utils.UrlUtils;

@Getter
public class AttachFile extends RealmObject implements Parcelable {

    /**
     * Gson accepts "title" or "name" on input and writes "title".
     */
    @SerializedName(value = "title",alternate = "name")
    private String title;

    /**
     * Raw, possibly relative value; read it through getUrl or getPath to get the address with its
     * base URL.
     */
    @SerializedName(value = "url",alternate = "path")
    private String url;

    @Getter
    @Nullable
    @SerializedName(value = "content_type")
    private Integer contentType;

    @Getter
    @SerializedName(value = "description")
    private String description;

    @Nullable
    @SerializedName(value = "id")
    @Getter
    private Integer id;

    /**
     * Set only by setDescription, and only while empty, so it holds the description from before
     * the first edit.
     */
    private String oldDescription;

    private Integer realContentType;

    @Ignore
    FileEntry fileEntry;

    /**
     * Copies every field, including the runtime-only entries, by reference, so the ImageEntry and
     * FileEntry objects end up shared.
     */
    public void copy(AttachFile attachFile) {
        this.title = attachFile.title;
        this.url = attachFile.url;
        this.id = attachFile.id;
        this.imageEntry = attachFile.imageEntry;
        this.fileEntry = attachFile.fileEntry;
        this.contentType = attachFile.contentType;
        this.description = attachFile.description;
        this.realContentType = attachFile.realContentType;
        this.oldDescription = attachFile.oldDescription;
    }

    public String getOldDescription() {
        return oldDescription;
    }

    /**
     * With description "a", setting "b" saves "a" as oldDescription and a later "c" keeps "a". If
     * the original was null or empty, the next edit records the intermediate value instead.
     */
    public void setDescription(String description) {
        if (TextUtils.isEmpty(oldDescription))
            oldDescription = this.description;
        this.description = description;
    }

    /**
     * A photo always becomes an IMAGE attachment, and its url comes from BasePhoto.getPath, which
     * has already applied the image base URL helper.
     */
    public AttachFile(BasePhoto photo) {
        super();
        this.description = photo.getDescription();
        this.url = photo.getPath();
        this.contentType = AttachType.IMAGE.getType();
        this.title = photo.getTitle();

    }

    public void setRealContentType(AttachType realContentType) {
        this.realContentType = realContentType.getType();
    }

    /**
     * A medicine note photo supplies no title, so title stays null.
     */
    public AttachFile(MedicineNotePhoto photo) {
        super();
        this.description = photo.getDescription();
        this.url = photo.getUrl();
        this.contentType = AttachType.IMAGE.getType();
    }

    @Nullable
    public Integer getContentTypeInteger() {
        return contentType;
    }

    /**
     * Codes 1 and 2 give IMAGE and VIDEO; null, 3 or any other code such as 7 gives OTHER.
     */
    public AttachType getContentType() {

        if (contentType == null) return AttachType.OTHER;
        switch (contentType) {
            case 1:
                return AttachType.IMAGE;
            case 2:
                return AttachType.VIDEO;
            case 3:
            default:
                return AttachType.OTHER;
        }


    }

    public AttachType getRealContentType() {

        // A null override falls back to contentType, so contentType 2 with no override resolves to
        // VIDEO.
        if (realContentType == null) return getContentType();
        switch (realContentType) {
            case 1:
                return AttachType.IMAGE;
            case 2:
                return AttachType.VIDEO;
            case 3:
            default:
                return AttachType.OTHER;
        }


    }

    public String getPath() {
        return getUrl();
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    /**
     * The resolved type, with realContentType taking priority, chooses IMAGE_URL, VIDEO_URL or
     * FILE_URL as the base for the stored url.
     */
    public String getUrl() {
        switch (getRealContentType()) {
            case IMAGE:
                return UrlUtils.addBaseUrlIfNeed(Constants.IMAGE_URL, url);
            case VIDEO:
                return UrlUtils.addBaseUrlIfNeed(Constants.VIDEO_URL, url);
            case OTHER:
                return UrlUtils.addBaseUrlIfNeed(Constants.FILE_URL, url);
        }
        return UrlUtils.addBaseUrlIfNeed(Constants.BASE_URL, url);
    }

    public void setUrl(String path) {
        this.url = path;
    }

    public AttachFile() {
    }

    @Ignore
    private ImageEntry imageEntry;

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.title);
        dest.writeString(this.url);
        dest.writeValue(this.contentType);
        dest.writeString(this.description);
        dest.writeValue(this.id);
        dest.writeString(this.oldDescription);
    }

    protected AttachFile(Parcel in) {
        this.title = in.readString();
        this.url = in.readString();
        this.contentType = (Integer) in.readValue(Integer.class.getClassLoader());
        this.description = in.readString();
        this.id = (Integer) in.readValue(Integer.class.getClassLoader());
        this.oldDescription = in.readString();
    }

    public void setImageEntry(ImageEntry imageEntry) {
        this.imageEntry = imageEntry;
    }

    public ImageEntry getImageEntry() {
        return imageEntry;
    }

    /**
     * Prefers the picked image's path and description when one is set; otherwise it builds the
     * entry from the raw url and title, not from getUrl.
     */
    public FileEntry getFileEntry() {
        return imageEntry == null ?
                new FileEntry(url, title) :
                new FileEntry(imageEntry.path, imageEntry.getDescription());
    }

    public static final Parcelable.Creator<AttachFile> CREATOR = new Parcelable.Creator<AttachFile>() {
        @Override
        public AttachFile createFromParcel(Parcel source) {
            return new AttachFile(source);
        }

        @Override
        public AttachFile[] newArray(int size) {
            return new AttachFile[size];
        }
    };

    /**
     * The codes 1, 2 and 3 match the numeric content types, and the SparseArray built once in the
     * static block gives lookup by code.
     */
    public enum AttachType {
        IMAGE(1),
        VIDEO(2),
        OTHER(3);
        private static final SparseArray<AttachType> map = new SparseArray<>();

        static {
            for (AttachType type : values()) {
                map.put(type.type, type);
            }
        }

        /**
         * Null and unknown codes both map to OTHER, so the result is never null; valueOf(5) gives
         * OTHER.
         */
        public static AttachType valueOf(Integer code) {
            if (code == null) return OTHER;
            AttachType type = map.get(code);
            return type != null ? type : OTHER;
        }

        private int type;

        AttachType(final int type) {
            this.type = type;
        }

        public int getType() {
            return type;
        }
    }
}
