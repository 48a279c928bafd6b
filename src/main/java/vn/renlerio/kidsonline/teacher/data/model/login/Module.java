/*
 * Holds one feature module received as JSON and stored with Realm, keyed by its numeric code, and
 * maps that code onto the Type enum, which supplies an icon and grouping checks. Type.valueOf
 * turns a stored code into a constant, falling back to UNDEFINED, and getType goes through it.
 * getName picks a server-given name by the context's language and, when none is present, uses a
 * built-in string resource chosen by code. Equality and hashing depend only on code, so two
 * modules with different names but one code are equal, and a Module can also be compared directly
 * against a Type.
 */
package vn.renlerio.kidsonline.teacher.data.model.login;

import android.content.Context;
import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;
import android.util.SparseArray;

import com.blankj.utilcode.util.LanguageUtils;
import com.google.gson.annotations.SerializedName;

import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

import vn.renlerio.kidsonline.teacher.R;
import vn.renlerio.kidsonline.teacher.utils.locale.AppLanguage;

public class Module extends RealmObject implements Parcelable {

    /**
     * Each constant pairs a module code with a drawable resource id; negative codes belong to
     * entries such as settings, logout and about, positive ones to modules like attendance and
     * dining. No two constants share a code, so the lookup table below holds exactly one constant
     * per code.
     */
    public enum Type {
        UNDEFINED(-10, R.drawable.logo),
        FEEDBACK(-11, R.drawable.ic_feedback),
        TERM_OF_USE(-9, R.drawable.ic_term_assessment),
        ABOUT(-8, R.drawable.ic_about),
        CHANGE_PASSWORD(-7, R.drawable.ic_change_password),
        ASSESSMENT_BOTH(-6, R.drawable.ic_module_assessment),
        SETTING(-5, R.drawable.ic_settings),
        USER_GUIDE(-4, R.drawable.ic_user_guide),
        SUPPORT(-3, R.drawable.ic_support),
        LOGOUT(-2, R.drawable.ic_logout),

        ATTENDANCE_BOTH(-1, R.drawable.ic_module_attendance),
        ATTENDANCE_COME(2, R.drawable.ic_module_attendance),
        ATTENDANCE_LEAVE(3, R.drawable.ic_module_attendance),
        TEACHER_ALBUM(4, R.drawable.ic_kidsonline_corner),
        TEACHER_MEDICINE_NOTE(5, R.drawable.ic_kidsonline_corner),
        TEACHER_ABSENT_REQUEST(6, R.drawable.ic_kidsonline_corner),
        TEACHER_MORNING_MESSAGE(7, R.drawable.ic_kidsonline_corner),

        LEARN(8, R.drawable.ic_module_learn),
        SLEEP(9, R.drawable.ic_module_sleep),
        DINING(10, R.drawable.ic_module_dining),
        HYGIENIC(11, R.drawable.ic_module_hygienic),
        ASSESSMENT(12, R.drawable.ic_module_assessment),

        STUDENT_LIST(16, R.drawable.ic_class_list),
        CREATE_CLASS_POST(17, R.drawable.ic_post),
        KIDSONLINE_CORNER(18, R.drawable.ic_kidsonline_corner),
        TEACHER_SURVEY(19, R.drawable.ic_survey),
        TEACHER_TERM_ASSESSMENT(20, R.drawable.ic_term_assessment),
        TEACHER_PROMOTIONS(21, R.drawable.ic_gift),
        THANKS_MESSAGE(22, R.drawable.ic_kidsonline_corner),
        WEEKEND_ASSESSMENT(23, R.drawable.ic_module_assessment),

        QUICK_CAMERA(26, R.drawable.ic_take_photo),

        ATTENDANCE_LUNCH_CHECK(27, R.drawable.logo),
        ATTENDANCE_BREAKFAST_CHECK(28, R.drawable.logo),
        PICK_OFF(32, R.drawable.logo),

        STUDENT_PICKS_UP_LATE(33, R.drawable.logo),
        STUDENT_MESSAGE(34, R.drawable.logo),
        TEACHER_CORNER(35, R.drawable.ic_kidsonline_corner),
        STUDENT_PORTFOLIO(36, R.drawable.ic_post),
        STAFF_DINING(37, R.drawable.ic_module_dining),
        CHAT(38, R.drawable.ic_chat),
        MEDICINE_V2(40, R.drawable.ic_chat),
        TIME_SHEET(39, R.drawable.ic_diary),
        STUDY_PLAN(41, R.drawable.ic_education_program),

        ;

        private int type;
        private int drawable;

        Type(final int code, int drawable) {
            this.type = code;
            this.drawable = drawable;
        }

        /**
         * Filled once when the enum class loads; a SparseArray keyed by int code avoids boxing the
         * keys on lookup.
         */
        private static SparseArray<Type> map = new SparseArray<>();

        static {
            for (Type type : Type.values()) {
                map.put(type.type, type);
            }
        }

        /**
         * Overloads the enum's built-in valueOf(String) with a lookup by code; a code with no
         * constant, such as 24 or 25, yields UNDEFINED rather than null.
         */
        public static Type valueOf(Integer code) {
            Type type = map.get(code);
            return type == null ? UNDEFINED : type;
        }

        /**
         * True for the nine constants listed; ATTENDANCE_BOTH and ASSESSMENT_BOTH are not in this
         * set, only ATTENDANCE_COME, ATTENDANCE_LEAVE and ASSESSMENT.
         */
        public boolean isHomeModule() {
            return equals(ATTENDANCE_COME) || equals(ATTENDANCE_LEAVE)
                    || equals(LEARN) || equals(SLEEP)
                    || equals(DINING) || equals(HYGIENIC) || equals(ASSESSMENT)
                    || equals(TIME_SHEET) || equals(STUDY_PLAN);
        }

        /**
         * Membership test over six fixed constants; the home, bottom and top groups share no
         * constant, and some constants such as CHAT or QUICK_CAMERA fall in none of them.
         */
        public boolean isMenuBottom() {
            return equals(LOGOUT)
                    || equals(KIDSONLINE_CORNER)
                    || equals(FEEDBACK)
                    || equals(SETTING)
                    || equals(ABOUT)
                    || equals(CHANGE_PASSWORD);
        }

        public boolean isMenuTop() {
            return equals(STUDENT_LIST)
                    || equals(TEACHER_SURVEY) || equals(TEACHER_TERM_ASSESSMENT)
                    || equals(TEACHER_PROMOTIONS) || equals(TEACHER_CORNER) || equals(STUDENT_PORTFOLIO)
                    || equals(STAFF_DINING);
        }

        public int getDrawable() {
            return drawable;
        }

        public int getCode() {
            return type;
        }
    }

    /**
     * Realm primary key and the only field that equals and hashCode look at.
     */
    @PrimaryKey
    @SerializedName("code")
    private Integer code;

    @SerializedName("name")
    private String name;

    @SerializedName("name_en")
    private String nameEn;

    @SerializedName("key")
    private String key;

    @SerializedName("url")
    private String url;

    public String getUrl() {
        return url;
    }

    public Module() {
    }

    /**
     * Builds a local entry from a constant: code comes from the enum and key from its name, e.g.
     * CHANGE_PASSWORD becomes "change-password". name stays null, so getName falls back to
     * getSpecialName for such a module.
     */
    public Module(Type type) {
        this.code = type.type;
        this.key = type.toString().replace("_", "-").toLowerCase();
    }

    public Type getType() {
        return Type.valueOf(code);
    }

    public Integer getCode() {
        return code;
    }

    public void setCode(Integer code) {
        this.code = code;
    }

    /**
     * An English context prefers nameEn, but only when it is non-empty; otherwise name is used
     * whatever the language. If the chosen string is null or empty, the fixed resource for the
     * code is returned, e.g. a Module built from Type.LOGOUT gives the text of R.string.logout.
     */
    public String getName(Context context, AppLanguage appLanguage) {
        String localizedName;
        if (LanguageUtils.getContextLanguage(context).getLanguage().equals("en") && !TextUtils.isEmpty(nameEn)) {
            localizedName = nameEn;
        } else {
            localizedName = name;
        }

        if (TextUtils.isEmpty(localizedName)) {
            return getSpecialName(context);
        } else {
            return localizedName;
        }
    }

    /**
     * Covers fourteen codes, compared by value through autoboxing of each enum code; any other
     * code returns an empty string, never null.
     */
    private String getSpecialName(Context context) {
        if (code.equals(Type.USER_GUIDE.type)) {
            return context.getString(R.string.user_guide);
        } else if (code.equals(Type.SUPPORT.type)) {
            return context.getString(R.string.support);
        } else if (code.equals(Type.LOGOUT.type)) {
            return context.getString(R.string.logout);
        } else if (code.equals(Type.SETTING.type)) {
            return context.getString(R.string.setting);
        } else if (code.equals(Type.CHANGE_PASSWORD.type)) {
            return context.getString(R.string.change_password);
        } else if (code.equals(Type.ATTENDANCE_BOTH.type)) {
            return context.getString(R.string.attendance);
        } else if (code.equals(Type.ASSESSMENT_BOTH.type)) {
            return context.getString(R.string.assessment);
        } else if (code.equals(Type.ABOUT.type)) {
            return context.getString(R.string.about);
        } else if (code.equals(Type.TERM_OF_USE.type)) {
            return context.getString(R.string.term_of_use);
        } else if (code.equals(Type.STUDENT_PICKS_UP_LATE.type)) {
            return context.getString(R.string.attendance_late);
        } else if (code.equals(Type.TEACHER_CORNER.type)) {
            return context.getString(R.string.teaher_corner);
        } else if (code.equals(Type.FEEDBACK.type)) {
            return context.getString(R.string.review_app);
        } else if (code.equals(Type.TIME_SHEET.type)) {
            return context.getString(R.string.timesheet);
        } else if (code.equals(Type.STUDY_PLAN.type)) {
            return context.getString(R.string.study_plan);
        }
        return "";
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getKey() {
        return key;
    }

    public void setKey(String key) {
        this.key = key;
    }

    /**
     * Matches a Module by equal code value and a Type by its code, so a module with code -2 equals
     * Type.LOGOUT; the enum's own equals is identity-based, so Type.LOGOUT.equals(module) stays
     * false and the relation only holds in this direction.
     */
    @Override
    public boolean equals(Object module) {
        boolean equals = true;

        if (module instanceof Module) {
            equals = ((Module) module).code.intValue() == code.intValue();
        } else if (module instanceof Type) {
            equals = ((Type) module).type == code;
        } else {
            equals = false;
        }

        return equals;
    }

    /**
     * Uses only code, matching equals, so modules with equal codes hash alike; a null code gives
     * 17 * 7 + 0 = 119.
     */
    @Override
    public int hashCode() {
        int result = 7;
        result = 17 * result + (code != null ? code.hashCode() : 0);
        return result;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Writes four fields in a fixed order that the Parcel constructor reads back; writeValue keeps
     * a null code as null.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeValue(this.code);
        dest.writeString(this.name);
        dest.writeString(this.key);
        dest.writeString(this.url);
    }

    /**
     * Reads in the same order as writeToParcel; changing one side without the other shifts every
     * later field.
     */
    protected Module(Parcel in) {
        this.code = (Integer) in.readValue(Integer.class.getClassLoader());
        this.name = in.readString();
        this.key = in.readString();
        this.url = in.readString();
    }

    public static final Parcelable.Creator<Module> CREATOR = new Parcelable.Creator<Module>() {
        @Override
        public Module createFromParcel(Parcel source) {
            return new Module(source);
        }

        @Override
        public Module[] newArray(int size) {
            return new Module[size];
        }
    };
}
