/*
 * Maps a chat contact from JSON through its serialized names and stores it in Realm, where id is
 * the primary key. The getters return the raw fields, so the boxed flags and id can be null.
 * getRelationship chooses a label by app language, and getTypes copies the stored RealmInteger
 * list into plain codes that match Type.getType.
 */
package vn.renlerio.kidsonline.teacher.data.model;

import android.text.TextUtils;

import androidx.annotation.StringRes;

import com.google.gson.annotations.SerializedName;

import io.realm.RealmList;
import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

import java.util.ArrayList;
import java.util.List;

import vn.renlerio.kidsonline.teacher.R;
import vn.renlerio.kidsonline.teacher.data.db.realm.RealmInteger;
import vn.renlerio.kidsonline.teacher.utils.locale.AppLanguage;

/**
 * A person the teacher can chat with (a parent or a colleague), as cached for the chat module.
 * The can_* flags are 1 for allowed.
 */
public class Contact extends RealmObject {

    /**
     * Boxed primary key, matched against the JSON "id".
     */
    @PrimaryKey
    @SerializedName("id")
    private Integer id;
    @SerializedName("chat_id")
    private String chatId;
    @SerializedName("name")
    private String name;
    @SerializedName("avatar")
    private String avatar;
    @SerializedName("relationship")
    private String relationship;
    @SerializedName("relationship_en")
    private String relationshipEn;
    /**
     * Boxed, so null when the JSON leaves it out; unboxing a null throws.
     */
    @SerializedName("can_chat_private")
    private Integer canChatPrivate;
    @SerializedName("can_add_chat_group")
    private Integer canAddChatGroup;
    @SerializedName("can_add_member")
    private Integer canAddMember;
    @SerializedName("types")
    private RealmList<RealmInteger> types;

    public Integer getId() {
        return id;
    }

    public String getChatId() {
        return chatId;
    }

    public String getName() {
        return name;
    }

    public String getAvatar() {
        return avatar;
    }

    /**
     * The English relationship for EN when the server sent one; otherwise the Vietnamese one.
     */
    public String getRelationship(AppLanguage appLanguage) {
        // Example: EN with relationshipEn "Father" returns "Father"; EN with an empty or null
        // English label returns relationship; any other language returns relationship even when an
        // English label exists.
        if (appLanguage == AppLanguage.EN && !TextUtils.isEmpty(relationshipEn)) {
            return relationshipEn;
        }
        return relationship;
    }

    public Integer getCanChatPrivate() {
        return canChatPrivate;
    }

    public Integer getCanAddChatGroup() {
        return canAddChatGroup;
    }

    public Integer getCanAddMember() {
        return canAddMember;
    }

    /**
     * The Type codes this contact belongs to; never null.
     */
    public List<Integer> getTypes() {
        // A new list on each call, holding copied values, so changing it leaves the stored contact
        // untouched.
        List<Integer> result = new ArrayList<>();
        if (types != null) {
            for (RealmInteger type : types) result.add(type.getValue());
        }
        return result;
    }

    /**
     * Contact groups offered by the chat module.
     */
    public enum Type {
        /**
         * Codes 1 and 2 are the values compared with the entries of getTypes.
         */
        PARENT(1, R.string.parent),
        TEACHER(2, R.string.teacher);

        private final int type;
        /**
         * String resource id of the group's display name.
         */
        private final int typeName;

        Type(int type, @StringRes int typeName) {
            this.type = type;
            this.typeName = typeName;
        }

        public int getType() {
            return type;
        }

        @StringRes
        public int getTypeName() {
            return typeName;
        }
    }
}
