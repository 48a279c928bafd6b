/*
 * Wraps the list of notes that Gson reads from the "medicine_notes" key, so it can be handed on as
 * a Parcelable. The list is parcelled with writeTypedList and rebuilt with MedicineNote.CREATOR,
 * so each note goes through that class's own parcel code and a null list comes back as null.
 */
package vn.renlerio.kidsonline.teacher.data.model.messages;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class MedicineResponse implements Parcelable {

  /**
   * The field is package-private, so other classes in this package can set it without using the
   * setter.
   */
  @SerializedName("medicine_notes")
  List<MedicineNote> medicineNotes;

  public MedicineResponse() {
  }

  public List<MedicineNote> getMedicineNotes() {
    return medicineNotes;
  }

  public void setMedicineNotes(List<MedicineNote> medicineNotes) {
    this.medicineNotes = medicineNotes;
  }

  @Override public int describeContents() {
    return 0;
  }

  @Override public void writeToParcel(Parcel dest, int flags) {
    dest.writeTypedList(this.medicineNotes);
  }

  protected MedicineResponse(Parcel in) {
    this.medicineNotes = in.createTypedArrayList(MedicineNote.CREATOR);
  }

  public static final Parcelable.Creator<MedicineResponse> CREATOR =
      new Parcelable.Creator<MedicineResponse>() {
        @Override public MedicineResponse createFromParcel(Parcel source) {
          return new MedicineResponse(source);
        }

        @Override public MedicineResponse[] newArray(int size) {
          return new MedicineResponse[size];
        }
      };
}
