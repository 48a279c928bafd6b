/*
 * Group is a Realm-stored, Gson-mapped and Parcelable record of a group, and its fields hold the
 * raw integer codes and strings that arrive in JSON. The accessors turn those codes into the
 * MemberType and Type enums or into permission booleans, and they supply defaults for missing
 * colors and a missing member count. writeToParcel and the Parcel constructor must handle the
 * fields in the same order. copy, writeToParcel and the Parcel constructor each list every field,
 * so a new field has to be added to all three.
 */
package vn.renlerio.kidsonline.teacher.data.model.teacherCorner;

import android.content.Context;
import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;
import android.util.SparseArray;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

import vn.renlerio.kidsonline.teacher.R;

public class Group extends RealmObject implements Parcelable {

    /**
     * Primary key for Realm, so two groups with the same id are the same stored row.
     */
    @Expose
    @SerializedName("id")
    @PrimaryKey
    private Integer id;

    @Expose
    @SerializedName("name")
    private String name;

    @Expose
    @SerializedName("type")
    private Integer type;

    @Expose
    @SerializedName("cover")
    private String cover;

    @Expose
    @SerializedName("avatar")
    private String avatar;

    @Expose
    @SerializedName("count_members")
    private Integer countMembers;

    @Expose
    @SerializedName("member_type")
    private Integer memberType;

    @Expose
    @SerializedName("description")
    private String description;

    @SerializedName("background_color")
    private String backgroundColor;

    @SerializedName("text_color")
    private String textColor;

    /**
     * Exposed only as the raw code, with no enum or default; a missing value stays null.
     */
    @SerializedName("cover_type")
    private Integer coverType;

    @SerializedName("can_create_post")
    private Integer canCreatePost;

    @SerializedName("can_attach_file")
    private Integer canAttachFile;

    @SerializedName("can_create_survey")
    private Integer canCreateSurvey;

    /**
     * Rebuilds a Group through the protected Parcel constructor, which reads fields in the order
     * writeToParcel wrote them.
     */
    public static final Creator<Group> CREATOR = new Creator<Group>() {
        @Override
        public Group createFromParcel(Parcel source) {
            return new Group(source);
        }

        @Override
        public Group[] newArray(int size) {
            return new Group[size];
        }
    };

    /**
     * Overwrites all fourteen fields with the other group's values, including the primary key id,
     * by plain reference assignment.
     */
    public void copy(Group group) {
        this.id = group.id;
        this.name = group.name;
        this.type = group.type;
        this.cover = group.cover;
        this.avatar = group.avatar;
        this.countMembers = group.countMembers;
        this.memberType = group.memberType;
        this.description = group.description;
        this.backgroundColor = group.backgroundColor;
        this.textColor = group.textColor;
        this.coverType = group.coverType;
        this.canCreatePost = group.canCreatePost;
        this.canAttachFile = group.canAttachFile;
        this.canCreateSurvey = group.canCreateSurvey;
    }

    public Integer getCanCreateSurvey() {
        return canCreateSurvey;
    }

    public Integer getCanAttachFile() {
        return canAttachFile;
    }

    /**
     * True only for exactly 1, while null, 0 or 2 give false; calling equals on a boxed 1 avoids
     * unboxing a null field.
     */
    public boolean canAttachFile() {
        return Integer.valueOf(1).equals(canAttachFile);
    }

    public boolean canCreateSurvey() {
        return Integer.valueOf(1).equals(canCreateSurvey);
    }

    /**
     * The test is inverted compared with the two flags above: only an explicit 0 denies posting,
     * so null or any other value, such as 2, allows it.
     */
    public boolean canCreatePost() {
        return !Integer.valueOf(0).equals(canCreatePost);
    }

    /**
     * Delegates to MemberType.valueOf, so a null or unknown code yields NOT_MEMBER rather than
     * throwing.
     */
    public MemberType getMemberType() {
        return MemberType.valueOf(this.memberType);
    }

    public Integer getCoverType() {
        return coverType;
    }

    /**
     * Null or empty strings fall back to a fixed hex color, so callers always get a non-empty
     * color string.
     */
    public String getBackgroundColor() {
        if (TextUtils.isEmpty(backgroundColor)) {
            return "#00c1f1";
        }
        return backgroundColor;
    }

    public String getTextColor() {
        if (TextUtils.isEmpty(textColor)) {
            return "#ffffff";
        }
        return textColor;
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

    /**
     * Returns the enum decoded from the stored code, while setType takes the raw code; a null or
     * unknown code such as 3 decodes to PRIVATE.
     */
    public Type getType() {
        return Type.valueOf(this.type);
    }

    public void setType(Integer type) {
        this.type = type;
    }

    public String getCover() {
        return cover;
    }

    public void setCover(String cover) {
        this.cover = cover;
    }

    public String getAvatar() {
        return avatar;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    /**
     * Null becomes 0, so callers can unbox the result without a null check.
     */
    public Integer getCountMembers() {
        if (countMembers == null) {
            return 0;
        }
        return countMembers;
    }

    public void setCountMembers(Integer countMembers) {
        this.countMembers = countMembers;
    }

    public void setMemberType(Integer memberType) {
        this.memberType = memberType;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // writeValue is used for the Integer fields so that nulls survive the round trip; the
        // order here must match the reads in the Parcel constructor.
        dest.writeValue(this.id);
        dest.writeString(this.name);
        dest.writeValue(this.type);
        dest.writeString(this.cover);
        dest.writeString(this.avatar);
        dest.writeValue(this.countMembers);
        dest.writeValue(this.memberType);
        dest.writeString(this.description);
        dest.writeString(this.backgroundColor);
        dest.writeString(this.textColor);
        dest.writeValue(this.coverType);
        dest.writeValue(this.canCreatePost);
        dest.writeValue(this.canAttachFile);
        dest.writeValue(this.canCreateSurvey);
    }

    public Group() {
    }

    /**
     * Each readValue returns a boxed Integer or null, matching the writeValue calls in
     * writeToParcel one for one.
     */
    protected Group(Parcel in) {
        this.id = (Integer) in.readValue(Integer.class.getClassLoader());
        this.name = in.readString();
        this.type = (Integer) in.readValue(Integer.class.getClassLoader());
        this.cover = in.readString();
        this.avatar = in.readString();
        this.countMembers = (Integer) in.readValue(Integer.class.getClassLoader());
        this.memberType = (Integer) in.readValue(Integer.class.getClassLoader());
        this.description = in.readString();
        this.backgroundColor = in.readString();
        this.textColor = in.readString();
        this.coverType = (Integer) in.readValue(Integer.class.getClassLoader());
        this.canCreatePost = (Integer) in.readValue(Integer.class.getClassLoader());
        this.canAttachFile = (Integer) in.readValue(Integer.class.getClassLoader());
        this.canCreateSurvey = (Integer) in.readValue(Integer.class.getClassLoader());
    }

    /**
     * Maps the member_type code to a membership state: 0 not a member, 1 member, 2 waiting for
     * approval.
     */
    public enum MemberType {
        NOT_MEMBER(0), MEMBER(1), WAITING_APPROVE(2);

        private int type;

        /**
         * Filled once in the static block so that valueOf can look codes up without scanning
         * values().
         */
        private static SparseArray<MemberType> map = new SparseArray<>();

        static {
            for (MemberType memberType : MemberType.values()) {
                map.put(memberType.getType(), memberType);
            }
        }

        MemberType(final int type) {
            this.type = type;
        }

        public int getType() {
            return type;
        }

        /**
         * Lookup with a fallback, for example 2 gives WAITING_APPROVE, while null or 5 gives
         * NOT_MEMBER.
         */
        public static MemberType valueOf(Integer code) {
            if (code == null) {
                return MemberType.NOT_MEMBER;
            }
            MemberType type = map.get(code);
            if (type != null) {
                return type;
            }
            return MemberType.NOT_MEMBER;
        }
    }

    /**
     * Maps the type code to visibility: 1 public, 2 private.
     */
    public enum Type {
        PUBLIC(1), PRIVATE(2);

        private int type;

        private static SparseArray<Type> map = new SparseArray<>();

        static {
            for (Type type : Type.values()) {
                map.put(type.getType(), type);
            }
        }

        Type(final int type) {
            this.type = type;
        }

        public int getType() {
            return type;
        }

        /**
         * Null or an unmapped code, such as 0, falls back to PRIVATE rather than PUBLIC.
         */
        public static Type valueOf(Integer code) {
            if (code == null) {
                return Type.PRIVATE;
            }
            Type type = map.get(code);
            if (type != null) {
                return type;
            }
            return Type.PRIVATE;
        }

        /**
         * Resolves a localized label from string resources; the trailing empty string is returned
         * only for a constant that has no case here.
         */
        public String getTitle(final Context context) {
            switch (this) {
                case PUBLIC:
                    return context.getString(R.string.public_group);
                case PRIVATE:
                    return context.getString(R.string.private_group);
            }
            return "";
        }
    }
}
