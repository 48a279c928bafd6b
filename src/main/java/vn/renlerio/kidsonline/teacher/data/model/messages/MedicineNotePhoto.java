/*
 * Stores a photo attached to a medicine note: Realm keeps it keyed by id, Gson fills it from JSON,
 * and it is passed around as a Parcelable. getUrl does not return the stored value as is but
 * passes it through UrlUtils.addBaseUrlIfNeed with Constants.IMAGE_URL. setDescription keeps the
 * earlier text in oldDescription.
 */
package vn.renlerio.kidsonline.teacher.data.model.messages;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import com.google.gson.annotations.SerializedName;

import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

import vn.renlerio.kidsonline.teacher.utils.Constants;
import vn.renlerio.kidsonline.teacher.utils.UrlUtils;

public class MedicineNotePhoto extends RealmObject implements Parcelable {

  @SerializedName(value = "url", alternate = {"path"}) private String url;
  @SerializedName("description") private String description;
  @SerializedName("id") @PrimaryKey private Integer id;
  /**
   * No SerializedName is given, so Gson would bind this field only by its own name; it is filled
   * by setDescription and by the parcel.
   */
  private String oldDescription;

  public String getOldDescription() {
    return oldDescription;
  }

  public Integer getId() {
    return id;
  }

  public void setId(Integer id) {
    this.id = id;
  }

  public String getUrl() {
    return UrlUtils.addBaseUrlIfNeed(Constants.IMAGE_URL, url);
  }

  public void setUrl(String url) {
    this.url = url;
  }

  public String getDescription() {
    return description;
  }

  /**
   * The previous text is saved only while oldDescription is empty, so after several edits it still
   * holds the first one. For example, "a" set to "b" saves "a", and a later change to "c" leaves
   * it at "a". If the original description was null or empty, the next call saves again.
   */
  public void setDescription(String description) {
    if (TextUtils.isEmpty(oldDescription)) {
      oldDescription = this.description;
    }
    this.description = description;
  }

  public MedicineNotePhoto() {
  }

  /**
   * The write order must match the parcel constructor: id, url, description, oldDescription.
   */
  @Override public void writeToParcel(Parcel dest, int flags) {
    dest.writeValue(this.id);
    dest.writeString(this.url);
    dest.writeString(this.description);
    dest.writeString(this.oldDescription);
  }

  @Override public int describeContents() {
    return 0;
  }

  protected MedicineNotePhoto(Parcel in) {
    this.id = (Integer) in.readValue(Integer.class.getClassLoader());
    this.url = in.readString();
    this.description = in.readString();
    this.oldDescription = in.readString();
  }

  public static final Parcelable.Creator<MedicineNotePhoto> CREATOR =
      new Parcelable.Creator<MedicineNotePhoto>() {
        @Override public MedicineNotePhoto createFromParcel(Parcel source) {
          return new MedicineNotePhoto(source);
        }

        @Override public MedicineNotePhoto[] newArray(int size) {
          return new MedicineNotePhoto[size];
        }
      };
}
