package vn.renlerio.kidsonline.teacher.ui.survey.model;

import android.text.TextUtils;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

import vn.renlerio.kidsonline.teacher.R;
import vn.renlerio.kidsonline.teacher.utils.locale.AppLanguage;

/**
 * One survey in the list, persisted in Realm. The same survey can be listed once per student, so
 * the key combines the survey id and the student id.
 */
public class Survey extends RealmObject implements Comparable<Survey> {

    @PrimaryKey
    private String primaryKey;

    @Expose
    @SerializedName("id")
    private int id;

    @Expose
    @SerializedName("user_id")
    private int userId;

    @Expose
    @SerializedName("student_id")
    private Integer studentId;

    @Expose
    @SerializedName("position")
    private Integer position;

    @Expose
    @SerializedName("name")
    private String name;

    @Expose
    @SerializedName("label")
    private String label;

    @Expose
    @SerializedName("label_english")
    private String labelEnglish;

    @Expose
    @SerializedName("label_type")
    private Integer labelType;

    @Expose
    @SerializedName("url")
    private String url;

    @Expose
    @SerializedName("image")
    private String image;

    @Expose
    @SerializedName("created_at")
    private Long createdAt;

    @Expose
    @SerializedName("date_type")
    private Integer dateType;

    @Expose
    @SerializedName("expire_at")
    private Long expireAt;

    @Expose
    @SerializedName("done")
    private Integer done;

    @Expose
    @SerializedName("users_done")
    private Integer usersDone;

    public Survey() {
    }

    public String getPrimaryKey() {
        if (primaryKey == null) {
            primaryKey = id + "_" + getStudentId();
        }
        return primaryKey;
    }

    public int getId() {
        return id;
    }

    public int getUserId() {
        return userId;
    }

    /**
     * 0 when the survey is not for a student.
     */
    public int getStudentId() {
        return studentId == null ? 0 : studentId;
    }

    public String getName() {
        return name;
    }

    /**
     * The English label when the app is in English and one is given, else the local one.
     */
    public String getLabel(AppLanguage appLanguage) {
        if (appLanguage == AppLanguage.EN && !TextUtils.isEmpty(labelEnglish)) {
            return labelEnglish;
        }
        return label;
    }

    /**
     * Background of the label: label type 1 is drawn green, the others in the primary colour.
     */
    public int getLabelColor() {
        return Integer.valueOf(1).equals(labelType) ? R.drawable.shape_corner_8dp : R.drawable.button_bg_gradient;
    }

    public String getUrl() {
        return url;
    }

    public String getImage() {
        return image;
    }

    public Long getCreatedAt() {
        return createdAt;
    }

    /**
     * 0 means the survey has a deadline (expireAt).
     */
    public Integer getDateType() {
        return dateType;
    }

    public Long getExpireAt() {
        return expireAt;
    }

    public boolean isDone() {
        return Integer.valueOf(1).equals(done);
    }

    public Integer getUsersDone() {
        return usersDone == null ? 0 : usersDone;
    }

    /**
     * Open surveys come before done ones, then by position, then newest first.
     */
    @Override
    public int compareTo(Survey other) {
        if (isDone() != other.isDone()) {
            return isDone() ? 1 : -1;
        }
        int p1 = position == null ? Integer.MAX_VALUE : position;
        int p2 = other.position == null ? Integer.MAX_VALUE : other.position;
        if (p1 != p2) {
            return p1 < p2 ? -1 : 1;
        }
        long c1 = createdAt == null ? 0 : createdAt;
        long c2 = other.createdAt == null ? 0 : other.createdAt;
        return Long.compare(c2, c1);
    }
}
