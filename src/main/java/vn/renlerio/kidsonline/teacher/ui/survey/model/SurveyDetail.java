/*
 * Holds one survey's header fields and its list of parent questions as read from JSON by Gson. The
 * getters hand the values back as they are, except canEdit and isDraft, which turn the integer
 * flags into booleans.
 */
package vn.renlerio.kidsonline.teacher.ui.survey.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import io.realm.RealmList;
import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

/**
 * A survey with its question tree, persisted in Realm and keyed by id. dateType 1 means the
 * answers belong to a chosen date.
 */
public class SurveyDetail extends RealmObject {

    @Expose
    @SerializedName("id")
    @PrimaryKey
    private Integer id;

    @Expose
    @SerializedName("name")
    private String name;

    @Expose
    @SerializedName("description")
    private String description;

    @Expose
    @SerializedName("date")
    private Long date;

    @Expose
    @SerializedName("date_type")
    private Integer dateType;

    @Expose
    @SerializedName("image")
    private String image;

    @Expose
    @SerializedName("can_edit")
    private Integer canEdit;

    @Expose
    @SerializedName("is_draft")
    private Integer isDraft;

    /**
     * Left null by Gson when parent_questions is absent from the JSON.
     */
    @Expose
    @SerializedName("parent_questions")
    private RealmList<ParentQuestion> parentQuestions;

    public SurveyDetail() {
    }

    public Integer getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getDescription() {
        return description;
    }

    public Long getDate() {
        return date;
    }

    public Integer getDateType() {
        return dateType;
    }

    public String getImage() {
        return image;
    }

    /**
     * Only exactly 1 counts as true; null reads as false.
     */
    public boolean canEdit() {
        return Integer.valueOf(1).equals(canEdit);
    }

    /**
     * Same rule as canEdit: only 1 is true, and null or any other value is false.
     */
    public boolean isDraft() {
        return Integer.valueOf(1).equals(isDraft);
    }

    public RealmList<ParentQuestion> getParentQuestions() {
        return parentQuestions;
    }
}
