package vn.renlerio.kidsonline.teacher.data.model.daily;

import android.os.Parcelable;

/**
 * A student row that carries a teacher's note: the daily, attendance and assessment lists, with
 * the note's author fields and draft flag from BaseNoteStudent. The
 * checked flag marks the rows picked for a quick assessment; it is screen state only, never sent
 * or parcelled.
 */
public abstract class NotableStudent extends BaseNoteStudent implements Parcelable {

    /**
     * Rows start picked, as the quick assessment screen opens with every student selected; kept
     * inverted so that objects built without a constructor (Gson) start picked too.
     */
    private transient boolean unchecked;

    public abstract Integer getStudentId();

    public abstract String getStudentName();

    public abstract String getStudentAvatar();

    public abstract String getNote();

    public abstract void setNote(String note);

    public boolean isChecked() {
        return !unchecked;
    }

    public void setChecked(boolean checked) {
        this.unchecked = !checked;
    }
}
