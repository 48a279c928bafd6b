package vn.renlerio.kidsonline.teacher.data.model.daily;

import android.os.Parcelable;

/**
 * A student row that carries a teacher's note: the daily, attendance and assessment lists, with
 * the note's author fields and draft flag from BaseNoteStudent. The
 * checked flag marks the rows picked for a quick assessment; it is screen state only, never sent
 * or parcelled.
 */
public abstract class NotableStudent extends BaseNoteStudent implements Parcelable {

    private transient boolean checked;

    public abstract Integer getStudentId();

    public abstract String getStudentName();

    public abstract String getStudentAvatar();

    public abstract String getNote();

    public abstract void setNote(String note);

    public boolean isChecked() {
        return checked;
    }

    public void setChecked(boolean checked) {
        this.checked = checked;
    }
}
