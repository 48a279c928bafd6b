/*
 * Model for one class the teacher belongs to. Gson fills it from JSON, Realm stores it keyed by
 * id, and Parcelable lets it be passed between Android components. writeToParcel and the Parcel
 * constructor must handle fields in the same order. Getters smooth over missing data: null modules
 * give an empty list, a null term assessment becomes the base URL and an unmatched class type
 * becomes NORMAL. hasTicketModule reports whether any of six module types is present.
 */
package vn.renlerio.kidsonline.teacher.data.model.login;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import io.realm.RealmList;
import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

import java.util.ArrayList;
import java.util.List;

import vn.renlerio.kidsonline.teacher.data.model.ClassType;
import vn.renlerio.kidsonline.teacher.utils.Constants;

public class Class extends RealmObject implements Parcelable {
    @SerializedName("id")
    @PrimaryKey
    private Integer id;

    @SerializedName("school_id")
    private Integer schoolId;

    @SerializedName("name")
    private String name;

    @SerializedName("logo")
    private String logo;

    @SerializedName("term_assessment")
    private String termAssessment;

    @SerializedName("modules")
    private RealmList<Module> modules;

    @SerializedName("class_type")
    private Integer classType;

    @SerializedName("total_students")
    private Integer totalStudent;

    /**
     * Has no SerializedName and is carried through the parcel as a Parcelable, so School must
     * implement Parcelable.
     */
    private School school;

    public Class() {
        setModules(null);
    }

    /**
     * Reads values in exactly the order writeToParcel writes them: id, name, schoolId, logo,
     * termAssessment, classType, modules, school, totalStudent. Reordering either side shifts
     * every later value into the wrong field.
     */
    protected Class(Parcel in) {
        setModules(null);
        this.id = (Integer) in.readValue(Integer.class.getClassLoader());
        this.name = in.readString();
        this.schoolId = (Integer) in.readValue(Integer.class.getClassLoader());
        this.logo = in.readString();
        this.termAssessment = in.readString();
        this.classType = (Integer) in.readValue(Integer.class.getClassLoader());
        // A fresh RealmList is created before copying, so a parcel that held no module list still
        // yields an empty, non-null list.
        setModules(new RealmList<Module>());
        List<Module> modules = in.createTypedArrayList(Module.CREATOR);
        if (modules != null) {
            getModules().addAll(modules);
        }
        this.school = in.readParcelable(School.class.getClassLoader());
        this.totalStudent = (Integer) in.readValue(Integer.class.getClassLoader());
    }

    /**
     * When no list is stored, a new empty ArrayList is returned each time, so items added to it
     * are not kept on the object.
     */
    public List<Module> getModules() {
        if (modules == null) {
            return new ArrayList<Module>();
        }
        return modules;
    }

    public void setModules(RealmList<Module> modules) {
        this.modules = modules;
    }

    /**
     * A null value is replaced by Constants.BASE_URL and assigned back to the field, so later
     * calls and writeToParcel see the base URL too.
     */
    public String getTermAssessment() {
        if (termAssessment == null) {
            termAssessment = Constants.BASE_URL;
        }
        return termAssessment;
    }

    public Integer getId() {
        return id;
    }

    public void setId(Integer id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public Integer getSchoolId() {
        return schoolId;
    }

    public void setSchoolId(Integer schoolId) {
        this.schoolId = schoolId;
    }

    public String getLogo() {
        return logo;
    }

    public void setLogo(String logo) {
        this.logo = logo;
    }

    public Integer getClassTypeInt() {
        return classType;
    }

    /**
     * Any code for which ClassType.valueOf returns null falls back to NORMAL, so callers never get
     * null from this method.
     */
    public ClassType getClassType() {
        ClassType type = ClassType.valueOf(classType);
        if (type == null) type = ClassType.NORMAL;
        return type;
    }

    /**
     * Compares the raw stored code with the EXTRACURRICULAR type value rather than going through
     * getClassType.
     */
    public boolean isClassExtracurricular() {
        return Integer.valueOf(classType).equals(ClassType.EXTRACURRICULAR.getType());
    }

    public void setClassType(Integer classType) {
        this.classType = classType;
    }

    public void setSchool(School school) {
        this.school = school;
    }

    public School getSchool() {
        return school;
    }

    /**
     * The order here defines the parcel layout that the Parcel constructor depends on. Nullable
     * Integer fields use writeValue so that null survives the round trip.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeValue(this.id);
        dest.writeString(this.name);
        dest.writeValue(this.schoolId);
        dest.writeString(this.logo);
        dest.writeString(this.termAssessment);
        dest.writeValue(this.classType);
        dest.writeTypedList(this.modules);
        dest.writeParcelable(this.school, flags);
        dest.writeValue(this.totalStudent);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Required by Android's Parcelable contract; createFromParcel delegates to the protected
     * Parcel constructor.
     */
    public static final Creator<Class> CREATOR = new Creator<Class>() {
        @Override
        public Class createFromParcel(Parcel source) {
            return new Class(source);
        }

        @Override
        public Class[] newArray(int size) {
            return new Class[size];
        }
    };

    public Integer getTotalStudent() {
        return totalStudent;
    }

    public void setTotalStudent(Integer totalStudent) {
        this.totalStudent = totalStudent;
    }

    /**
     * Returns false when no module list is stored; otherwise it checks the stored list directly
     * rather than going through getModules.
     */
    public boolean hasTicketModule() {
        if (modules == null) {
            return false;
        }
        return hasTicketModule(modules);
    }

    /**
     * Builds a probe Module for each of six types and relies on List.contains, which uses
     * Module.equals. A match therefore depends on how equals compares a probe built from only a
     * type. The first match returns true; if none match, the result is false.
     */
    private boolean hasTicketModule(List<Module> modules) {
        if (modules.contains(new Module(Module.Type.TEACHER_MEDICINE_NOTE))) {
            return true;
        }
        if (modules.contains(new Module(Module.Type.TEACHER_ABSENT_REQUEST))) {
            return true;
        }
        if (modules.contains(new Module(Module.Type.TEACHER_MORNING_MESSAGE))) {
            return true;
        }
        if (modules.contains(new Module(Module.Type.THANKS_MESSAGE))) {
            return true;
        }
        if (modules.contains(new Module(Module.Type.PICK_OFF))) {
            return true;
        }
        if (modules.contains(new Module(Module.Type.STUDENT_MESSAGE))) {
            return true;
        }
        return false;
    }
}
