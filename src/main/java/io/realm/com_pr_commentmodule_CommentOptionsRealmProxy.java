/*
 * Binds the CommentOptions model to one row of a Realm table. Each realmGet$/realmSet$ pair reads
 * or writes one column through the row held in proxyState, using column keys looked up once into
 * CommentOptionsColumnInfo. The static methods move data into and out of that table: they build
 * objects from a JSONObject or a streamed JsonReader, copy or update from another CommentOptions,
 * bulk insert through native table calls, and make detached unmanaged copies. A proxy becomes
 * usable only after realm$injectObjectContext has taken the realm, row and column info from
 * BaseRealm.objectContext, which callers set just before construction and clear right after.
 * objectId is the primary key: the creation and update paths find rows by it, and its setter
 * refuses changes once construction has finished.
 */
package io.realm;

import android.util.JsonReader;
import android.util.JsonToken;

import com.pr.commentmodule.CommentOptions;

import io.realm.exceptions.RealmException;
import io.realm.internal.ColumnInfo;
import io.realm.internal.OsObject;
import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.OsSchemaInfo;
import io.realm.internal.RealmObjectProxy;
import io.realm.internal.Row;
import io.realm.internal.Table;
import io.realm.internal.objectstore.OsObjectBuilder;

import java.io.IOException;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Managed form of CommentOptions. Every accessor here replaces the field-based one with a read or
 * write on the bound row, so values live in the database rather than in the object. The static
 * helpers below create instances only after filling an object context, and the constructor depends
 * on that context being present.
 */
public class com_pr_commentmodule_CommentOptionsRealmProxy extends CommentOptions
    implements RealmObjectProxy, com_pr_commentmodule_CommentOptionsRealmProxyInterface {

    /**
     * Caches the table's column key for each of the 19 persisted properties, so accessors address
     * columns by key instead of by name. One instance is built from a schema, and the copy methods
     * can turn it into mutable or immutable variants.
     */
    static final class CommentOptionsColumnInfo extends ColumnInfo {
        /**
         * Each ...ColKey field holds the key that addColumnDetails returned for the property of
         * the same name. Getters and setters pass it straight to Row and Table calls.
         */
        long showLikeColKey;
        long showReplyColKey;
        long loadCommentUrlColKey;
        long createCommentUrlColKey;
        long updateCommentUrlColKey;
        long deleteCommentUrlColKey;
        long likeUrlColKey;
        long baseUrlColKey;
        long authColKey;
        long objectTypeColKey;
        long objectIdColKey;
        long schoolIdColKey;
        long studentIdColKey;
        long userAvatarColKey;
        long canCommentColKey;
        long useEncryptionColKey;
        long writeCommentHintColKey;
        long useDebugColKey;
        long passwordColKey;

        /**
         * Looks up every column of the CommentOptions object schema. The 19 passed to super
         * matches the number of addColumnDetails calls below. Adding a property means raising that
         * count, adding a field and its lookup, and adding a matching entry in
         * createExpectedObjectSchemaInfo.
         */
        CommentOptionsColumnInfo(OsSchemaInfo schemaInfo) {
            super(19);
            // Uses the same class name as createExpectedObjectSchemaInfo, getSimpleClassName and
            // ClassNameHelper, so all four must change together.
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("CommentOptions");
            this.showLikeColKey = addColumnDetails("showLike", "showLike", objectSchemaInfo);
            this.showReplyColKey = addColumnDetails("showReply", "showReply", objectSchemaInfo);
            this.loadCommentUrlColKey = addColumnDetails("loadCommentUrl", "loadCommentUrl", objectSchemaInfo);
            this.createCommentUrlColKey = addColumnDetails("createCommentUrl", "createCommentUrl", objectSchemaInfo);
            this.updateCommentUrlColKey = addColumnDetails("updateCommentUrl", "updateCommentUrl", objectSchemaInfo);
            this.deleteCommentUrlColKey = addColumnDetails("deleteCommentUrl", "deleteCommentUrl", objectSchemaInfo);
            this.likeUrlColKey = addColumnDetails("likeUrl", "likeUrl", objectSchemaInfo);
            this.baseUrlColKey = addColumnDetails("baseUrl", "baseUrl", objectSchemaInfo);
            this.authColKey = addColumnDetails("auth", "auth", objectSchemaInfo);
            this.objectTypeColKey = addColumnDetails("objectType", "objectType", objectSchemaInfo);
            this.objectIdColKey = addColumnDetails("objectId", "objectId", objectSchemaInfo);
            this.schoolIdColKey = addColumnDetails("schoolId", "schoolId", objectSchemaInfo);
            this.studentIdColKey = addColumnDetails("studentId", "studentId", objectSchemaInfo);
            this.userAvatarColKey = addColumnDetails("userAvatar", "userAvatar", objectSchemaInfo);
            this.canCommentColKey = addColumnDetails("canComment", "canComment", objectSchemaInfo);
            this.useEncryptionColKey = addColumnDetails("useEncryption", "useEncryption", objectSchemaInfo);
            this.writeCommentHintColKey = addColumnDetails("writeCommentHint", "writeCommentHint", objectSchemaInfo);
            this.useDebugColKey = addColumnDetails("useDebug", "useDebug", objectSchemaInfo);
            this.passwordColKey = addColumnDetails("password", "password", objectSchemaInfo);
        }

        /**
         * Copy constructor. The base constructor handles the shared state and the mutability flag,
         * then copy(src, this) transfers the 19 column keys.
         */
        CommentOptionsColumnInfo(ColumnInfo src, boolean mutable) {
            super(src, mutable);
            copy(src, this);
        }

        /**
         * Backs the base class's copying with this subclass's constructor, so every copy keeps the
         * concrete CommentOptionsColumnInfo type that the casts elsewhere in this class rely on.
         */
        @Override
        protected final ColumnInfo copy(boolean mutable) {
            return new CommentOptionsColumnInfo(this, mutable);
        }

        /**
         * Transfers every column key from one info object to the other. Both arguments are cast,
         * so passing column info for another model type throws ClassCastException. A new column
         * needs its own line here, or copies leave its key unset.
         */
        @Override
        protected final void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
            final CommentOptionsColumnInfo src = (CommentOptionsColumnInfo) rawSrc;
            final CommentOptionsColumnInfo dst = (CommentOptionsColumnInfo) rawDst;
            dst.showLikeColKey = src.showLikeColKey;
            dst.showReplyColKey = src.showReplyColKey;
            dst.loadCommentUrlColKey = src.loadCommentUrlColKey;
            dst.createCommentUrlColKey = src.createCommentUrlColKey;
            dst.updateCommentUrlColKey = src.updateCommentUrlColKey;
            dst.deleteCommentUrlColKey = src.deleteCommentUrlColKey;
            dst.likeUrlColKey = src.likeUrlColKey;
            dst.baseUrlColKey = src.baseUrlColKey;
            dst.authColKey = src.authColKey;
            dst.objectTypeColKey = src.objectTypeColKey;
            dst.objectIdColKey = src.objectIdColKey;
            dst.schoolIdColKey = src.schoolIdColKey;
            dst.studentIdColKey = src.studentIdColKey;
            dst.userAvatarColKey = src.userAvatarColKey;
            dst.canCommentColKey = src.canCommentColKey;
            dst.useEncryptionColKey = src.useEncryptionColKey;
            dst.writeCommentHintColKey = src.writeCommentHintColKey;
            dst.useDebugColKey = src.useDebugColKey;
            dst.passwordColKey = src.passwordColKey;
        }
    }

    /**
     * Built once when the class loads and shared by every caller of getExpectedObjectSchemaInfo.
     * It describes the table layout this proxy expects.
     */
    private static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();

    /**
     * Set together with proxyState in realm$injectObjectContext. Every accessor reads column keys
     * from it, so both must be set before any getter or setter runs.
     */
    private CommentOptionsColumnInfo columnInfo;
    /**
     * Holds the realm, row, construction flag, default-value flag and excluded fields for this
     * proxy. It stays null until realm$injectObjectContext runs.
     */
    private ProxyState<CommentOptions> proxyState;

    /**
     * Ends the construction phase. Setters called before this line take their isUnderConstruction
     * branch; after it they check realm validity and write through the row. proxyState must
     * already be non-null when this body runs, otherwise the call throws NullPointerException.
     */
    com_pr_commentmodule_CommentOptionsRealmProxy() {
        proxyState.setConstructionFinished();
    }

    @SuppressWarnings("cast")
    @Override
    public void realm$injectObjectContext() {
        // A proxy that already has its state keeps its first context, so a repeated call cannot
        // rebind it to another row.
        if (this.proxyState != null) {
            return;
        }

        // Callers fill this context immediately before constructing a proxy and clear it
        // afterwards (see newProxyInstance, copyOrUpdate and createOrUpdateUsingJsonObject). It
        // carries the realm, row, column info and flags for a single object.
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        // The cast assumes the context holds column info for CommentOptions. Every caller in this
        // class passes either realm.getSchema().getColumnInfo(CommentOptions.class) or the
        // CommentOptionsColumnInfo it was given.
        this.columnInfo = (CommentOptionsColumnInfo) context.getColumnInfo();
        this.proxyState = new ProxyState<CommentOptions>(this);
        proxyState.setRealm$realm(context.getRealm());
        proxyState.setRow$realm(context.getRow());
        // acceptDefaultValue decides whether values assigned while the proxy is still under
        // construction reach the row. Every caller in this class passes false, so such values are
        // dropped.
        proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
        proxyState.setExcludeFields$realm(context.getExcludeFields());
    }

    /**
     * Getter for a nullable column. It checks that the realm is still valid, returns null for a
     * null cell and returns the stored boolean otherwise. showReply and studentId follow the same
     * pattern.
     */
    @SuppressWarnings("cast")
    public Boolean realmGet$showLike() {
        proxyState.getRealm$realm().checkIfValid();
        // The null test must come first, because getBoolean returns a primitive and has no way to
        // report an empty cell.
        if (proxyState.getRow$realm().isNull(columnInfo.showLikeColKey)) {
            return null;
        }
        return (boolean) proxyState.getRow$realm().getBoolean(columnInfo.showLikeColKey);
    }

    /**
     * Setter pattern shared by all nullable columns: during construction the value is either
     * dropped or written as a default, and afterwards it is either cleared to null or stored after
     * a validity check.
     */
    public void realmSet$showLike(Boolean value) {
        // During construction no validity check is made; the value goes straight to the Table or
        // is discarded.
        if (proxyState.isUnderConstruction()) {
            // With acceptDefaultValue false, which every caller in this class sets, the value is
            // dropped so it cannot overwrite what the bound row already holds.
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                // Writes through the Table using the row's object key, with the final flag true
                // marking the write as a default value, unlike the Row.setNull path used after
                // construction.
                row.getTable().setNull(columnInfo.showLikeColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setBoolean(columnInfo.showLikeColKey, row.getObjectKey(), value, true);
            return;
        }

        // After construction every write first checks the realm, so a closed or invalidated realm
        // throws before the row is touched.
        proxyState.getRealm$realm().checkIfValid();
        // A null Boolean clears the cell. The column is nullable in
        // createExpectedObjectSchemaInfo, so null is a legal stored value.
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.showLikeColKey);
            return;
        }
        proxyState.getRow$realm().setBoolean(columnInfo.showLikeColKey, value);
    }

    /**
     * Same shape as realmGet$showLike, applied to the showReply column: null for an empty cell,
     * otherwise the stored boolean.
     */
    @SuppressWarnings("cast")
    public Boolean realmGet$showReply() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNull(columnInfo.showReplyColKey)) {
            return null;
        }
        return (boolean) proxyState.getRow$realm().getBoolean(columnInfo.showReplyColKey);
    }

    /**
     * Same three-way logic as realmSet$showLike: during construction the value is dropped or
     * written as a default, and afterwards it is cleared to null or stored.
     */
    public void realmSet$showReply(Boolean value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.showReplyColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setBoolean(columnInfo.showReplyColKey, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.showReplyColKey);
            return;
        }
        proxyState.getRow$realm().setBoolean(columnInfo.showReplyColKey, value);
    }

    /**
     * Unlike the Boolean getters there is no isNull test; whatever Row.getString gives for the
     * cell is returned as is, after the validity check.
     */
    @SuppressWarnings("cast")
    public String realmGet$loadCommentUrl() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.loadCommentUrlColKey);
    }

    /**
     * String setters follow the Boolean pattern. A null value goes to setNull, and any other
     * value, an empty string included, goes to setString.
     */
    public void realmSet$loadCommentUrl(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.loadCommentUrlColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.loadCommentUrlColKey, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.loadCommentUrlColKey);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.loadCommentUrlColKey, value);
    }

    /**
     * Reads the createCommentUrl string column with the same validity check as the other getters.
     */
    @SuppressWarnings("cast")
    public String realmGet$createCommentUrl() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.createCommentUrlColKey);
    }

    /**
     * Same branches as realmSet$loadCommentUrl, applied to the createCommentUrl column.
     */
    public void realmSet$createCommentUrl(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.createCommentUrlColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.createCommentUrlColKey, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.createCommentUrlColKey);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.createCommentUrlColKey, value);
    }

    /**
     * Reads the updateCommentUrl column; no null test is needed because the string result is
     * passed through unchanged.
     */
    @SuppressWarnings("cast")
    public String realmGet$updateCommentUrl() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.updateCommentUrlColKey);
    }

    /**
     * Same branches as the other string setters: during construction the value is dropped or
     * written as a default, and afterwards it is cleared to null or stored.
     */
    public void realmSet$updateCommentUrl(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.updateCommentUrlColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.updateCommentUrlColKey, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.updateCommentUrlColKey);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.updateCommentUrlColKey, value);
    }

    /**
     * Reads the deleteCommentUrl string column after confirming the realm is still valid.
     */
    @SuppressWarnings("cast")
    public String realmGet$deleteCommentUrl() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.deleteCommentUrlColKey);
    }

    /**
     * A null argument clears deleteCommentUrl after construction; during construction, with
     * acceptDefaultValue false, the call changes nothing.
     */
    public void realmSet$deleteCommentUrl(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.deleteCommentUrlColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.deleteCommentUrlColKey, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.deleteCommentUrlColKey);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.deleteCommentUrlColKey, value);
    }

    /**
     * Returns the likeUrl column as stored, after the validity check.
     */
    @SuppressWarnings("cast")
    public String realmGet$likeUrl() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.likeUrlColKey);
    }

    /**
     * Same string setter branches, applied to likeUrl.
     */
    public void realmSet$likeUrl(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.likeUrlColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.likeUrlColKey, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.likeUrlColKey);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.likeUrlColKey, value);
    }

    /**
     * Returns the baseUrl column as stored, after the validity check.
     */
    @SuppressWarnings("cast")
    public String realmGet$baseUrl() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.baseUrlColKey);
    }

    /**
     * Same string setter branches, applied to baseUrl.
     */
    public void realmSet$baseUrl(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.baseUrlColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.baseUrlColKey, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.baseUrlColKey);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.baseUrlColKey, value);
    }

    /**
     * Returns the auth column as stored; like the other string getters it throws if the realm is
     * no longer valid.
     */
    @SuppressWarnings("cast")
    public String realmGet$auth() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.authColKey);
    }

    /**
     * Same string setter branches, applied to auth.
     */
    public void realmSet$auth(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.authColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.authColKey, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.authColKey);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.authColKey, value);
    }

    /**
     * The column holds a long, and the int cast keeps only the low 32 bits. For example, a stored
     * 4294967297 would read back as 1. objectId and schoolId narrow the same way.
     */
    @SuppressWarnings("cast")
    public int realmGet$objectType() {
        proxyState.getRealm$realm().checkIfValid();
        return (int) proxyState.getRow$realm().getLong(columnInfo.objectTypeColKey);
    }

    /**
     * Primitive int setter with no null branch, since the column is required. The int widens to
     * long on its way into setLong.
     */
    public void realmSet$objectType(int value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            row.getTable().setLong(columnInfo.objectTypeColKey, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setLong(columnInfo.objectTypeColKey, value);
    }

    /**
     * Reads the primary key column. copyOrUpdate and the insert methods look rows up by comparing
     * against this value.
     */
    @SuppressWarnings("cast")
    public int realmGet$objectId() {
        proxyState.getRealm$realm().checkIfValid();
        return (int) proxyState.getRow$realm().getLong(columnInfo.objectIdColKey);
    }

    /**
     * The primary key setter never writes. During construction it returns at once whatever
     * acceptDefaultValue says, because the key was fixed when the row was created; afterwards it
     * always throws.
     */
    public void realmSet$objectId(int value) {
        if (proxyState.isUnderConstruction()) {
            // primary key can only be set once
            return;
        }

        // The validity check comes first, so on a closed realm the validity error is thrown
        // instead of the RealmException below.
        proxyState.getRealm$realm().checkIfValid();
        throw new RealmException("Primary key field 'objectId' cannot be changed after object was created.");
    }

    /**
     * Reads the required schoolId column, narrowing the stored long to int as realmGet$objectType
     * does.
     */
    @SuppressWarnings("cast")
    public int realmGet$schoolId() {
        proxyState.getRealm$realm().checkIfValid();
        return (int) proxyState.getRow$realm().getLong(columnInfo.schoolIdColKey);
    }

    /**
     * Required int column: there is no null branch, and during construction the value is written
     * as a default only when acceptDefaultValue is true.
     */
    public void realmSet$schoolId(int value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            row.getTable().setLong(columnInfo.schoolIdColKey, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setLong(columnInfo.schoolIdColKey, value);
    }

    /**
     * Nullable long. It returns null for an empty cell; otherwise the full 64-bit value is kept,
     * unlike the int getters.
     */
    @SuppressWarnings("cast")
    public Long realmGet$studentId() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNull(columnInfo.studentIdColKey)) {
            return null;
        }
        return (long) proxyState.getRow$realm().getLong(columnInfo.studentIdColKey);
    }

    /**
     * Boxed Long setter. A null clears the column, and a non-null value is unboxed into setLong.
     */
    public void realmSet$studentId(Long value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.studentIdColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setLong(columnInfo.studentIdColKey, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.studentIdColKey);
            return;
        }
        proxyState.getRow$realm().setLong(columnInfo.studentIdColKey, value);
    }

    /**
     * Returns the userAvatar string column as stored, after the validity check.
     */
    @SuppressWarnings("cast")
    public String realmGet$userAvatar() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.userAvatarColKey);
    }

    /**
     * Same string setter branches, applied to userAvatar.
     */
    public void realmSet$userAvatar(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.userAvatarColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.userAvatarColKey, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.userAvatarColKey);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.userAvatarColKey, value);
    }

    /**
     * Required boolean: there is no null test, and the primitive comes straight from the row.
     */
    @SuppressWarnings("cast")
    public boolean realmGet$canComment() {
        proxyState.getRealm$realm().checkIfValid();
        return (boolean) proxyState.getRow$realm().getBoolean(columnInfo.canCommentColKey);
    }

    /**
     * Primitive boolean setter. A value can never be null, so it is either written as a default
     * during construction, dropped, or stored after the validity check.
     */
    public void realmSet$canComment(boolean value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            row.getTable().setBoolean(columnInfo.canCommentColKey, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setBoolean(columnInfo.canCommentColKey, value);
    }

    /**
     * Reads the required useEncryption boolean exactly as realmGet$canComment reads its column.
     */
    @SuppressWarnings("cast")
    public boolean realmGet$useEncryption() {
        proxyState.getRealm$realm().checkIfValid();
        return (boolean) proxyState.getRow$realm().getBoolean(columnInfo.useEncryptionColKey);
    }

    /**
     * Same primitive boolean branches as realmSet$canComment, applied to useEncryption.
     */
    public void realmSet$useEncryption(boolean value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            row.getTable().setBoolean(columnInfo.useEncryptionColKey, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setBoolean(columnInfo.useEncryptionColKey, value);
    }

    /**
     * Returns the writeCommentHint string column as stored.
     */
    @SuppressWarnings("cast")
    public String realmGet$writeCommentHint() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.writeCommentHintColKey);
    }

    /**
     * Same string setter branches, applied to writeCommentHint.
     */
    public void realmSet$writeCommentHint(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.writeCommentHintColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.writeCommentHintColKey, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.writeCommentHintColKey);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.writeCommentHintColKey, value);
    }

    /**
     * Reads the required useDebug boolean after the validity check.
     */
    @SuppressWarnings("cast")
    public boolean realmGet$useDebug() {
        proxyState.getRealm$realm().checkIfValid();
        return (boolean) proxyState.getRow$realm().getBoolean(columnInfo.useDebugColKey);
    }

    /**
     * Same primitive boolean branches, applied to useDebug.
     */
    public void realmSet$useDebug(boolean value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            row.getTable().setBoolean(columnInfo.useDebugColKey, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setBoolean(columnInfo.useDebugColKey, value);
    }

    /**
     * Returns the password string column as stored, after the validity check.
     */
    @SuppressWarnings("cast")
    public String realmGet$password() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.passwordColKey);
    }

    /**
     * Same string setter branches, applied to password: null clears the column and any other value
     * is stored verbatim.
     */
    public void realmSet$password(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.passwordColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.passwordColKey, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.passwordColKey);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.passwordColKey, value);
    }

    /**
     * Describes the expected table: class CommentOptions with 19 persisted and 0 computed
     * properties. For each property the three booleans mean primary key, indexed and required.
     * Only objectId is a primary key and no column is indexed. The required columns are exactly
     * those whose accessors use primitives: objectType, objectId, schoolId, canComment,
     * useEncryption and useDebug.
     */
    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("CommentOptions", false, 19, 0);
        builder.addPersistedProperty("showLike", RealmFieldType.BOOLEAN, false, false, false);
        builder.addPersistedProperty("showReply", RealmFieldType.BOOLEAN, false, false, false);
        builder.addPersistedProperty("loadCommentUrl", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("createCommentUrl", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("updateCommentUrl", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("deleteCommentUrl", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("likeUrl", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("baseUrl", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("auth", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("objectType", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedProperty("objectId", RealmFieldType.INTEGER, true, false, true);
        builder.addPersistedProperty("schoolId", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedProperty("studentId", RealmFieldType.INTEGER, false, false, false);
        builder.addPersistedProperty("userAvatar", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("canComment", RealmFieldType.BOOLEAN, false, false, true);
        builder.addPersistedProperty("useEncryption", RealmFieldType.BOOLEAN, false, false, true);
        builder.addPersistedProperty("writeCommentHint", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("useDebug", RealmFieldType.BOOLEAN, false, false, true);
        builder.addPersistedProperty("password", RealmFieldType.STRING, false, false, false);
        return builder.build();
    }

    /**
     * Returns the single instance built when the class loaded, so every caller gets the same
     * object.
     */
    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return expectedObjectSchemaInfo;
    }

    /**
     * Resolves column keys against the given schema through the CommentOptionsColumnInfo
     * constructor, which looks each property up by name.
     */
    public static CommentOptionsColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new CommentOptionsColumnInfo(schemaInfo);
    }

    /**
     * The same name used for the schema lookup and for the expected schema description.
     */
    public static String getSimpleClassName() {
        return "CommentOptions";
    }

    /**
     * Exposes that table name as a compile-time constant.
     */
    public static final class ClassNameHelper {
        public static final String INTERNAL_CLASS_NAME = "CommentOptions";
    }

    /**
     * Creates or updates a managed object from a JSONObject. When update is true and a non-null
     * objectId matches a row, that row is bound to a new proxy; otherwise a new object is created
     * with the JSON's objectId. Each property present in the JSON is then written through the
     * proxy setters, and absent properties keep their current or default values.
     */
    @SuppressWarnings("cast")
    public static CommentOptions createOrUpdateUsingJsonObject(Realm realm, JSONObject json,
        boolean update) throws JSONException {
        // No field is excluded when new objects are created here.
        final List<String> excludeFields = Collections.<String> emptyList();
        CommentOptions obj = null;
        if (update) {
            Table table = realm.getTable(CommentOptions.class);
            com_pr_commentmodule_CommentOptionsRealmProxy.CommentOptionsColumnInfo columnInfo = (com_pr_commentmodule_CommentOptionsRealmProxy.CommentOptionsColumnInfo) realm.getSchema().getColumnInfo(CommentOptions.class);
            long pkColumnKey = columnInfo.objectIdColKey;
            long colKey = Table.NO_MATCH;
            // org.json isNull is true both for an explicit null and for a missing key, so either
            // case skips the lookup and leaves the no-match marker for the creation branch below.
            if (!json.isNull("objectId")) {
                // colKey receives the object key of the first row whose objectId equals the JSON
                // value, or Table.NO_MATCH when there is none.
                colKey = table.findFirstLong(pkColumnKey, json.getLong("objectId"));
            }
            if (colKey != Table.NO_MATCH) {
                // The context is filled only around the proxy constructor and cleared in finally,
                // so an exception from the constructor cannot leave it populated for the next
                // object built.
                final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
                try {
                    // Passes false for acceptDefaultValue and no excluded fields, so the row's
                    // existing values stay in place while the proxy is constructed.
                    objectContext.set(realm, table.getUncheckedRow(colKey), realm.getSchema().getColumnInfo(CommentOptions.class), false, Collections.<String> emptyList());
                    obj = new io.realm.com_pr_commentmodule_CommentOptionsRealmProxy();
                } finally {
                    objectContext.clear();
                }
            }
        }
        // Reached when update is false, when the JSON has no usable objectId, or when no row
        // matched.
        if (obj == null) {
            // JSON without an objectId key at all is rejected. An explicit null still reaches
            // createObjectInternal, which receives a null key.
            if (json.has("objectId")) {
                if (json.isNull("objectId")) {
                    obj = (io.realm.com_pr_commentmodule_CommentOptionsRealmProxy) realm.createObjectInternal(CommentOptions.class, null, true, excludeFields);
                } else {
                    // The new row is created with its primary key already set from the JSON, which
                    // is why the field writes below never include objectId.
                    obj = (io.realm.com_pr_commentmodule_CommentOptionsRealmProxy) realm.createObjectInternal(CommentOptions.class, json.getInt("objectId"), true, excludeFields);
                }
            } else {
                throw new IllegalArgumentException("JSON object doesn't have the primary key field 'objectId'.");
            }
        }
        // From here every write goes through the proxy setters. Each one checks the realm and
        // applies its value to the row at once, so an exception part way through leaves the
        // earlier fields already written.
        com_pr_commentmodule_CommentOptionsRealmProxyInterface objProxy = (com_pr_commentmodule_CommentOptionsRealmProxyInterface) obj;
        // Pattern for every property below: an absent key leaves the column untouched, and a JSON
        // null writes null for nullable columns.
        if (json.has("showLike")) {
            if (json.isNull("showLike")) {
                objProxy.realmSet$showLike(null);
            } else {
                // org.json getBoolean also accepts the strings "true" and "false", ignoring case,
                // and throws JSONException for any other value.
                objProxy.realmSet$showLike((boolean) json.getBoolean("showLike"));
            }
        }
        if (json.has("showReply")) {
            if (json.isNull("showReply")) {
                objProxy.realmSet$showReply(null);
            } else {
                objProxy.realmSet$showReply((boolean) json.getBoolean("showReply"));
            }
        }
        if (json.has("loadCommentUrl")) {
            if (json.isNull("loadCommentUrl")) {
                objProxy.realmSet$loadCommentUrl(null);
            } else {
                objProxy.realmSet$loadCommentUrl((java.lang.String) json.getString("loadCommentUrl"));
            }
        }
        if (json.has("createCommentUrl")) {
            if (json.isNull("createCommentUrl")) {
                objProxy.realmSet$createCommentUrl(null);
            } else {
                objProxy.realmSet$createCommentUrl((java.lang.String) json.getString("createCommentUrl"));
            }
        }
        if (json.has("updateCommentUrl")) {
            if (json.isNull("updateCommentUrl")) {
                objProxy.realmSet$updateCommentUrl(null);
            } else {
                objProxy.realmSet$updateCommentUrl((java.lang.String) json.getString("updateCommentUrl"));
            }
        }
        if (json.has("deleteCommentUrl")) {
            if (json.isNull("deleteCommentUrl")) {
                objProxy.realmSet$deleteCommentUrl(null);
            } else {
                objProxy.realmSet$deleteCommentUrl((java.lang.String) json.getString("deleteCommentUrl"));
            }
        }
        if (json.has("likeUrl")) {
            if (json.isNull("likeUrl")) {
                objProxy.realmSet$likeUrl(null);
            } else {
                objProxy.realmSet$likeUrl((java.lang.String) json.getString("likeUrl"));
            }
        }
        if (json.has("baseUrl")) {
            if (json.isNull("baseUrl")) {
                objProxy.realmSet$baseUrl(null);
            } else {
                objProxy.realmSet$baseUrl((java.lang.String) json.getString("baseUrl"));
            }
        }
        if (json.has("auth")) {
            if (json.isNull("auth")) {
                objProxy.realmSet$auth(null);
            } else {
                objProxy.realmSet$auth((java.lang.String) json.getString("auth"));
            }
        }
        // Required columns reject a JSON null with IllegalArgumentException instead of storing a
        // default. For example, {"objectId":1,"objectType":null} fails here after the nullable
        // fields before it were written.
        if (json.has("objectType")) {
            if (json.isNull("objectType")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'objectType' to null.");
            } else {
                objProxy.realmSet$objectType((int) json.getInt("objectType"));
            }
        }
        // Same required-column rule for schoolId; a numeric JSON value is converted to int by
        // getInt.
        if (json.has("schoolId")) {
            if (json.isNull("schoolId")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'schoolId' to null.");
            } else {
                objProxy.realmSet$schoolId((int) json.getInt("schoolId"));
            }
        }
        // studentId is read with getLong and stored as a nullable long, so JSON null simply clears
        // it.
        if (json.has("studentId")) {
            if (json.isNull("studentId")) {
                objProxy.realmSet$studentId(null);
            } else {
                objProxy.realmSet$studentId((long) json.getLong("studentId"));
            }
        }
        if (json.has("userAvatar")) {
            if (json.isNull("userAvatar")) {
                objProxy.realmSet$userAvatar(null);
            } else {
                objProxy.realmSet$userAvatar((java.lang.String) json.getString("userAvatar"));
            }
        }
        // canComment, useEncryption and useDebug are required booleans, so JSON null throws for
        // each of them rather than clearing the column.
        if (json.has("canComment")) {
            if (json.isNull("canComment")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'canComment' to null.");
            } else {
                objProxy.realmSet$canComment((boolean) json.getBoolean("canComment"));
            }
        }
        if (json.has("useEncryption")) {
            if (json.isNull("useEncryption")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'useEncryption' to null.");
            } else {
                objProxy.realmSet$useEncryption((boolean) json.getBoolean("useEncryption"));
            }
        }
        if (json.has("writeCommentHint")) {
            if (json.isNull("writeCommentHint")) {
                objProxy.realmSet$writeCommentHint(null);
            } else {
                objProxy.realmSet$writeCommentHint((java.lang.String) json.getString("writeCommentHint"));
            }
        }
        if (json.has("useDebug")) {
            if (json.isNull("useDebug")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'useDebug' to null.");
            } else {
                objProxy.realmSet$useDebug((boolean) json.getBoolean("useDebug"));
            }
        }
        if (json.has("password")) {
            if (json.isNull("password")) {
                objProxy.realmSet$password(null);
            } else {
                objProxy.realmSet$password((java.lang.String) json.getString("password"));
            }
        }
        // Returns the proxy. When update found an existing row, columns missing from the JSON
        // still hold their earlier values.
        return obj;
    }

    /**
     * Reads one JSON object from the stream into a plain unmanaged CommentOptions, then copies it
     * into the realm. Unknown names are skipped, so extra keys are tolerated. A null objectId
     * throws when it is read, and a missing one throws after the object ends.
     */
    @SuppressWarnings("cast")
    public static CommentOptions createUsingJsonStream(Realm realm, JsonReader reader)
        throws IOException {
        boolean jsonHasPrimaryKey = false;
        // obj is a plain CommentOptions rather than this proxy, so the setters called below are
        // its own, and the primary-key guard in this class's realmSet$objectId does not apply.
        final CommentOptions obj = new CommentOptions();
        com_pr_commentmodule_CommentOptionsRealmProxyInterface objProxy = (com_pr_commentmodule_CommentOptionsRealmProxyInterface) obj;
        reader.beginObject();
        while (reader.hasNext()) {
            String name = reader.nextName();
            if (name.equals("showLike")) {
                // peek comes before reading because a JSON null must be consumed with skipValue;
                // nextBoolean would throw on it.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$showLike(null);
                } else {
                    objProxy.realmSet$showLike((boolean) reader.nextBoolean());
                }
            } else if (name.equals("showReply")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$showReply(null);
                } else {
                    objProxy.realmSet$showReply((boolean) reader.nextBoolean());
                }
            } else if (name.equals("loadCommentUrl")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$loadCommentUrl(null);
                } else {
                    // nextString also returns numbers as their text, so a numeric JSON value is
                    // stored as a string here.
                    objProxy.realmSet$loadCommentUrl((java.lang.String) reader.nextString());
                }
            } else if (name.equals("createCommentUrl")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$createCommentUrl(null);
                } else {
                    objProxy.realmSet$createCommentUrl((java.lang.String) reader.nextString());
                }
            } else if (name.equals("updateCommentUrl")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$updateCommentUrl(null);
                } else {
                    objProxy.realmSet$updateCommentUrl((java.lang.String) reader.nextString());
                }
            } else if (name.equals("deleteCommentUrl")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$deleteCommentUrl(null);
                } else {
                    objProxy.realmSet$deleteCommentUrl((java.lang.String) reader.nextString());
                }
            } else if (name.equals("likeUrl")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$likeUrl(null);
                } else {
                    objProxy.realmSet$likeUrl((java.lang.String) reader.nextString());
                }
            } else if (name.equals("baseUrl")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$baseUrl(null);
                } else {
                    objProxy.realmSet$baseUrl((java.lang.String) reader.nextString());
                }
            } else if (name.equals("auth")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$auth(null);
                } else {
                    objProxy.realmSet$auth((java.lang.String) reader.nextString());
                }
            } else if (name.equals("objectType")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    // The null is consumed before the exception, so the reader has moved past the
                    // value when IllegalArgumentException is raised.
                    throw new IllegalArgumentException("Trying to set non-nullable field 'objectType' to null.");
                } else {
                    objProxy.realmSet$objectType((int) reader.nextInt());
                }
            } else if (name.equals("objectId")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'objectId' to null.");
                } else {
                    // The primary key is stored on the unmanaged object and is carried into the
                    // new row by copyToRealm below.
                    objProxy.realmSet$objectId((int) reader.nextInt());
                }
                // Set only after a non-null key was stored, because a null key has already thrown
                // above.
                jsonHasPrimaryKey = true;
            } else if (name.equals("schoolId")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'schoolId' to null.");
                } else {
                    objProxy.realmSet$schoolId((int) reader.nextInt());
                }
            } else if (name.equals("studentId")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$studentId(null);
                } else {
                    // nextLong keeps the full 64-bit range of studentId.
                    objProxy.realmSet$studentId((long) reader.nextLong());
                }
            } else if (name.equals("userAvatar")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$userAvatar(null);
                } else {
                    objProxy.realmSet$userAvatar((java.lang.String) reader.nextString());
                }
            } else if (name.equals("canComment")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'canComment' to null.");
                } else {
                    objProxy.realmSet$canComment((boolean) reader.nextBoolean());
                }
            } else if (name.equals("useEncryption")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'useEncryption' to null.");
                } else {
                    objProxy.realmSet$useEncryption((boolean) reader.nextBoolean());
                }
            } else if (name.equals("writeCommentHint")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$writeCommentHint(null);
                } else {
                    objProxy.realmSet$writeCommentHint((java.lang.String) reader.nextString());
                }
            } else if (name.equals("useDebug")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'useDebug' to null.");
                } else {
                    objProxy.realmSet$useDebug((boolean) reader.nextBoolean());
                }
            } else if (name.equals("password")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$password(null);
                } else {
                    objProxy.realmSet$password((java.lang.String) reader.nextString());
                }
            } else {
                // Names that are not properties are skipped together with their whole value,
                // nested objects and arrays included.
                reader.skipValue();
            }
        }
        reader.endObject();
        // Checked only after the whole object has been read, so the key may appear anywhere among
        // the fields.
        if (!jsonHasPrimaryKey) {
            throw new IllegalArgumentException("JSON object doesn't have the primary key field 'objectId'.");
        }
        // copyToRealm produces the managed object; the returned instance, not obj, is the one tied
        // to the realm.
        return realm.copyToRealm(obj);
    }

    /**
     * Wraps an existing row in a proxy. The context must be filled before the constructor so
     * realm$injectObjectContext can pick it up, and cleared afterwards so the next proxy does not
     * reuse it.
     */
    static com_pr_commentmodule_CommentOptionsRealmProxy newProxyInstance(BaseRealm realm,
        Row row) {
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        objectContext.set(realm, row, realm.getSchema().getColumnInfo(CommentOptions.class), false, Collections.<String> emptyList());
        io.realm.com_pr_commentmodule_CommentOptionsRealmProxy obj = new io.realm.com_pr_commentmodule_CommentOptionsRealmProxy();
        objectContext.clear();
        return obj;
    }

    /**
     * Returns a managed CommentOptions for the given object. Objects already live in this realm
     * come back as they are, and objects met earlier in this operation come from the cache.
     * Otherwise the object is copied, or, when update is true and its objectId already exists,
     * merged into the matching row.
     */
    public static CommentOptions copyOrUpdate(Realm realm, CommentOptionsColumnInfo columnInfo,
        CommentOptions object, boolean update, Map<RealmModel,RealmObjectProxy> cache,
        Set<ImportFlag> flags) {
        // A live managed object is a candidate for the shortcut; frozen objects skip it and are
        // always copied.
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            if (proxy.realmGet$proxyState().getRealm$realm() != null) {
                BaseRealm otherRealm = proxy.realmGet$proxyState().getRealm$realm();
                // Objects from another thread are rejected before the path is compared.
                if (otherRealm.threadId != realm.threadId) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                }
                // A matching file path means the object already lives here and is returned
                // unchanged. A managed object from a different file falls through and is copied.
                if (otherRealm.getPath().equals(realm.getPath())) {
                    return object;
                }
            }
        }
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // The cache maps source objects to the managed objects already produced in this operation,
        // so an object reached twice is handled once.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (CommentOptions) cachedRealmObject;
        }

        CommentOptions realmObject = null;
        boolean canUpdate = update;
        // With update requested, an existing row with the same objectId turns the call into an
        // update. If no such row exists, canUpdate drops to false and a new copy is made.
        if (canUpdate) {
            Table table = realm.getTable(CommentOptions.class);
            long colKey = table.findFirstLong(columnInfo.objectIdColKey, ((com_pr_commentmodule_CommentOptionsRealmProxyInterface) object).realmGet$objectId());
            if (colKey == Table.NO_MATCH) {
                canUpdate = false;
            } else {
                try {
                    objectContext.set(realm, table.getUncheckedRow(colKey), columnInfo, false, Collections.<String> emptyList());
                    realmObject = new io.realm.com_pr_commentmodule_CommentOptionsRealmProxy();
                    // Cached before update runs, so a repeat of the same source object in this
                    // operation returns this proxy.
                    cache.put(object, (RealmObjectProxy) realmObject);
                } finally {
                    objectContext.clear();
                }
            }
        }

        // For example, update true with objectId 7 already stored goes to update(), while update
        // false goes to copy() even if a row with objectId 7 exists.
        return (canUpdate) ? update(realm, columnInfo, realmObject, object, cache, flags) : copy(realm, columnInfo, object, update, cache, flags);
    }

    /**
     * Creates a new row holding all 19 values of the source, primary key included, and returns a
     * proxy bound to that row.
     */
    public static CommentOptions copy(Realm realm, CommentOptionsColumnInfo columnInfo,
        CommentOptions newObject, boolean update, Map<RealmModel,RealmObjectProxy> cache,
        Set<ImportFlag> flags) {
        // A source already copied in this operation returns its earlier managed copy instead of
        // creating a second row.
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (CommentOptions) cachedRealmObject;
        }

        com_pr_commentmodule_CommentOptionsRealmProxyInterface realmObjectSource = (com_pr_commentmodule_CommentOptionsRealmProxyInterface) newObject;

        Table table = realm.getTable(CommentOptions.class);
        // The caller's import flags are handed to the builder; this method does not read them
        // itself.
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);

        // Add all non-"object reference" fields
        builder.addBoolean(columnInfo.showLikeColKey, realmObjectSource.realmGet$showLike());
        builder.addBoolean(columnInfo.showReplyColKey, realmObjectSource.realmGet$showReply());
        builder.addString(columnInfo.loadCommentUrlColKey, realmObjectSource.realmGet$loadCommentUrl());
        builder.addString(columnInfo.createCommentUrlColKey, realmObjectSource.realmGet$createCommentUrl());
        builder.addString(columnInfo.updateCommentUrlColKey, realmObjectSource.realmGet$updateCommentUrl());
        builder.addString(columnInfo.deleteCommentUrlColKey, realmObjectSource.realmGet$deleteCommentUrl());
        builder.addString(columnInfo.likeUrlColKey, realmObjectSource.realmGet$likeUrl());
        builder.addString(columnInfo.baseUrlColKey, realmObjectSource.realmGet$baseUrl());
        builder.addString(columnInfo.authColKey, realmObjectSource.realmGet$auth());
        builder.addInteger(columnInfo.objectTypeColKey, realmObjectSource.realmGet$objectType());
        // The primary key is added with the other values, so the new row carries the source's
        // objectId.
        builder.addInteger(columnInfo.objectIdColKey, realmObjectSource.realmGet$objectId());
        builder.addInteger(columnInfo.schoolIdColKey, realmObjectSource.realmGet$schoolId());
        builder.addInteger(columnInfo.studentIdColKey, realmObjectSource.realmGet$studentId());
        builder.addString(columnInfo.userAvatarColKey, realmObjectSource.realmGet$userAvatar());
        builder.addBoolean(columnInfo.canCommentColKey, realmObjectSource.realmGet$canComment());
        builder.addBoolean(columnInfo.useEncryptionColKey, realmObjectSource.realmGet$useEncryption());
        builder.addString(columnInfo.writeCommentHintColKey, realmObjectSource.realmGet$writeCommentHint());
        builder.addBoolean(columnInfo.useDebugColKey, realmObjectSource.realmGet$useDebug());
        builder.addString(columnInfo.passwordColKey, realmObjectSource.realmGet$password());

        // Create the underlying object and cache it
        Row row = builder.createNewObject();
        // Binding the proxy needs the created row. Caching afterwards lets later references to
        // newObject in the same operation reuse this copy.
        com_pr_commentmodule_CommentOptionsRealmProxy realmObjectCopy = newProxyInstance(realm, row);
        cache.put(newObject, realmObjectCopy);

        return realmObjectCopy;
    }

    /**
     * Writes one object straight to the table through native calls and returns its object key
     * without building a proxy. A managed object from the same realm file returns its existing key
     * at once. Otherwise a row is created for its objectId, and an existing row with that key
     * raises a duplicate primary key exception.
     */
    public static long insert(Realm realm, CommentOptions object,
        Map<RealmModel,Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            // The same file path means the row already exists; its key is returned and nothing is
            // written.
            if (proxy.realmGet$proxyState().getRealm$realm() != null && proxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                return proxy.realmGet$proxyState().getRow$realm().getObjectKey();
            }
        }
        Table table = realm.getTable(CommentOptions.class);
        long tableNativePtr = table.getNativePtr();
        CommentOptionsColumnInfo columnInfo = (CommentOptionsColumnInfo) realm.getSchema().getColumnInfo(CommentOptions.class);
        long pkColumnKey = columnInfo.objectIdColKey;
        long rowIndex = Table.NO_MATCH;
        Object primaryKeyValue = ((com_pr_commentmodule_CommentOptionsRealmProxyInterface) object).realmGet$objectId();
        if (primaryKeyValue != null) {
            // Looks for a row whose objectId already equals the object's value.
            rowIndex = Table.nativeFindFirstInt(tableNativePtr, pkColumnKey, ((com_pr_commentmodule_CommentOptionsRealmProxyInterface) object).realmGet$objectId());
        }
        if (rowIndex == Table.NO_MATCH) {
            // createRowWithPrimaryKey makes the row with objectId already set, which is why no
            // later step writes the objectId column.
            rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnKey, ((com_pr_commentmodule_CommentOptionsRealmProxyInterface) object).realmGet$objectId());
        } else {
            // An existing row with this objectId is an error for a plain insert; insertOrUpdate
            // reuses the row instead.
            Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
        }
        // Recorded before the column writes. The cache maps each object to its row key for the
        // caller.
        cache.put(object, rowIndex);
        // Nullable columns are written only when the object holds a value, so a null leaves the
        // cell as the new row was created.
        Boolean realmGet$showLike = ((com_pr_commentmodule_CommentOptionsRealmProxyInterface) object).realmGet$showLike();
        if (realmGet$showLike != null) {
            Table.nativeSetBoolean(tableNativePtr, columnInfo.showLikeColKey, rowIndex, realmGet$showLike, false);
        }
        Boolean realmGet$showReply = ((com_pr_commentmodule_CommentOptionsRealmProxyInterface) object).realmGet$showReply();
        if (realmGet$showReply != null) {
            Table.nativeSetBoolean(tableNativePtr, columnInfo.showReplyColKey, rowIndex, realmGet$showReply, false);
        }
        String realmGet$loadCommentUrl = ((com_pr_commentmodule_CommentOptionsRealmProxyInterface) object).realmGet$loadCommentUrl();
        if (realmGet$loadCommentUrl != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.loadCommentUrlColKey, rowIndex, realmGet$loadCommentUrl, false);
        }
        String realmGet$createCommentUrl = ((com_pr_commentmodule_CommentOptionsRealmProxyInterface) object).realmGet$createCommentUrl();
        if (realmGet$createCommentUrl != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.createCommentUrlColKey, rowIndex, realmGet$createCommentUrl, false);
        }
        String realmGet$updateCommentUrl = ((com_pr_commentmodule_CommentOptionsRealmProxyInterface) object).realmGet$updateCommentUrl();
        if (realmGet$updateCommentUrl != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.updateCommentUrlColKey, rowIndex, realmGet$updateCommentUrl, false);
        }
        String realmGet$deleteCommentUrl = ((com_pr_commentmodule_CommentOptionsRealmProxyInterface) object).realmGet$deleteCommentUrl();
        if (realmGet$deleteCommentUrl != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.deleteCommentUrlColKey, rowIndex, realmGet$deleteCommentUrl, false);
        }
        String realmGet$likeUrl = ((com_pr_commentmodule_CommentOptionsRealmProxyInterface) object).realmGet$likeUrl();
        if (realmGet$likeUrl != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.likeUrlColKey, rowIndex, realmGet$likeUrl, false);
        }
        String realmGet$baseUrl = ((com_pr_commentmodule_CommentOptionsRealmProxyInterface) object).realmGet$baseUrl();
        if (realmGet$baseUrl != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.baseUrlColKey, rowIndex, realmGet$baseUrl, false);
        }
        String realmGet$auth = ((com_pr_commentmodule_CommentOptionsRealmProxyInterface) object).realmGet$auth();
        if (realmGet$auth != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.authColKey, rowIndex, realmGet$auth, false);
        }
        // Required primitive columns are written every time. The false flag marks these as
        // ordinary writes, not defaults.
        Table.nativeSetLong(tableNativePtr, columnInfo.objectTypeColKey, rowIndex, ((com_pr_commentmodule_CommentOptionsRealmProxyInterface) object).realmGet$objectType(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.schoolIdColKey, rowIndex, ((com_pr_commentmodule_CommentOptionsRealmProxyInterface) object).realmGet$schoolId(), false);
        // studentId is held as a Number so that longValue() can pass the boxed Long to
        // nativeSetLong.
        Number realmGet$studentId = ((com_pr_commentmodule_CommentOptionsRealmProxyInterface) object).realmGet$studentId();
        if (realmGet$studentId != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.studentIdColKey, rowIndex, realmGet$studentId.longValue(), false);
        }
        String realmGet$userAvatar = ((com_pr_commentmodule_CommentOptionsRealmProxyInterface) object).realmGet$userAvatar();
        if (realmGet$userAvatar != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.userAvatarColKey, rowIndex, realmGet$userAvatar, false);
        }
        // canComment, useEncryption and useDebug are primitives and are written unconditionally,
        // like objectType and schoolId.
        Table.nativeSetBoolean(tableNativePtr, columnInfo.canCommentColKey, rowIndex, ((com_pr_commentmodule_CommentOptionsRealmProxyInterface) object).realmGet$canComment(), false);
        Table.nativeSetBoolean(tableNativePtr, columnInfo.useEncryptionColKey, rowIndex, ((com_pr_commentmodule_CommentOptionsRealmProxyInterface) object).realmGet$useEncryption(), false);
        String realmGet$writeCommentHint = ((com_pr_commentmodule_CommentOptionsRealmProxyInterface) object).realmGet$writeCommentHint();
        if (realmGet$writeCommentHint != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.writeCommentHintColKey, rowIndex, realmGet$writeCommentHint, false);
        }
        Table.nativeSetBoolean(tableNativePtr, columnInfo.useDebugColKey, rowIndex, ((com_pr_commentmodule_CommentOptionsRealmProxyInterface) object).realmGet$useDebug(), false);
        String realmGet$password = ((com_pr_commentmodule_CommentOptionsRealmProxyInterface) object).realmGet$password();
        if (realmGet$password != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.passwordColKey, rowIndex, realmGet$password, false);
        }
        // Returns the key of the new row, which was also stored in the cache.
        return rowIndex;
    }

    /**
     * Performs the single-object insert for each object from the iterator. The table, its native
     * pointer and the column info are looked up once before the loop.
     */
    public static void insert(Realm realm, Iterator<? extends RealmModel> objects,
        Map<RealmModel,Long> cache) {
        Table table = realm.getTable(CommentOptions.class);
        long tableNativePtr = table.getNativePtr();
        CommentOptionsColumnInfo columnInfo = (CommentOptionsColumnInfo) realm.getSchema().getColumnInfo(CommentOptions.class);
        long pkColumnKey = columnInfo.objectIdColKey;
        CommentOptions object = null;
        while (objects.hasNext()) {
            object = (CommentOptions) objects.next();
            // Objects already in the cache, including repeats earlier in the same iterator, are
            // skipped, so each is inserted at most once.
            if (cache.containsKey(object)) {
                continue;
            }
            if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
                RealmObjectProxy proxy = (RealmObjectProxy) object;
                if (proxy.realmGet$proxyState().getRealm$realm() != null && proxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                    // A managed object of this realm file is recorded under its existing key and
                    // not written again.
                    cache.put(object, proxy.realmGet$proxyState().getRow$realm().getObjectKey());
                    continue;
                }
            }
            long rowIndex = Table.NO_MATCH;
            Object primaryKeyValue = ((com_pr_commentmodule_CommentOptionsRealmProxyInterface) object).realmGet$objectId();
            if (primaryKeyValue != null) {
                rowIndex = Table.nativeFindFirstInt(tableNativePtr, pkColumnKey, ((com_pr_commentmodule_CommentOptionsRealmProxyInterface) object).realmGet$objectId());
            }
            if (rowIndex == Table.NO_MATCH) {
                rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnKey, ((com_pr_commentmodule_CommentOptionsRealmProxyInterface) object).realmGet$objectId());
            } else {
                // A duplicate key throws part way through the loop; this method does not remove
                // rows already inserted for earlier objects.
                Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
            }
            // Cached before the column writes, matching the single-object insert.
            cache.put(object, rowIndex);
            // Nullable values are written only when present, exactly as in the single-object
            // insert.
            Boolean realmGet$showLike = ((com_pr_commentmodule_CommentOptionsRealmProxyInterface) object).realmGet$showLike();
            if (realmGet$showLike != null) {
                Table.nativeSetBoolean(tableNativePtr, columnInfo.showLikeColKey, rowIndex, realmGet$showLike, false);
            }
            Boolean realmGet$showReply = ((com_pr_commentmodule_CommentOptionsRealmProxyInterface) object).realmGet$showReply();
            if (realmGet$showReply != null) {
                Table.nativeSetBoolean(tableNativePtr, columnInfo.showReplyColKey, rowIndex, realmGet$showReply, false);
            }
            String realmGet$loadCommentUrl = ((com_pr_commentmodule_CommentOptionsRealmProxyInterface) object).realmGet$loadCommentUrl();
            if (realmGet$loadCommentUrl != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.loadCommentUrlColKey, rowIndex, realmGet$loadCommentUrl, false);
            }
            String realmGet$createCommentUrl = ((com_pr_commentmodule_CommentOptionsRealmProxyInterface) object).realmGet$createCommentUrl();
            if (realmGet$createCommentUrl != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.createCommentUrlColKey, rowIndex, realmGet$createCommentUrl, false);
            }
            String realmGet$updateCommentUrl = ((com_pr_commentmodule_CommentOptionsRealmProxyInterface) object).realmGet$updateCommentUrl();
            if (realmGet$updateCommentUrl != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.updateCommentUrlColKey, rowIndex, realmGet$updateCommentUrl, false);
            }
            String realmGet$deleteCommentUrl = ((com_pr_commentmodule_CommentOptionsRealmProxyInterface) object).realmGet$deleteCommentUrl();
            if (realmGet$deleteCommentUrl != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.deleteCommentUrlColKey, rowIndex, realmGet$deleteCommentUrl, false);
            }
            String realmGet$likeUrl = ((com_pr_commentmodule_CommentOptionsRealmProxyInterface) object).realmGet$likeUrl();
            if (realmGet$likeUrl != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.likeUrlColKey, rowIndex, realmGet$likeUrl, false);
            }
            String realmGet$baseUrl = ((com_pr_commentmodule_CommentOptionsRealmProxyInterface) object).realmGet$baseUrl();
            if (realmGet$baseUrl != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.baseUrlColKey, rowIndex, realmGet$baseUrl, false);
            }
            String realmGet$auth = ((com_pr_commentmodule_CommentOptionsRealmProxyInterface) object).realmGet$auth();
            if (realmGet$auth != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.authColKey, rowIndex, realmGet$auth, false);
            }
            // The required columns objectType and schoolId are always written for each new row.
            Table.nativeSetLong(tableNativePtr, columnInfo.objectTypeColKey, rowIndex, ((com_pr_commentmodule_CommentOptionsRealmProxyInterface) object).realmGet$objectType(), false);
            Table.nativeSetLong(tableNativePtr, columnInfo.schoolIdColKey, rowIndex, ((com_pr_commentmodule_CommentOptionsRealmProxyInterface) object).realmGet$schoolId(), false);
            Number realmGet$studentId = ((com_pr_commentmodule_CommentOptionsRealmProxyInterface) object).realmGet$studentId();
            if (realmGet$studentId != null) {
                Table.nativeSetLong(tableNativePtr, columnInfo.studentIdColKey, rowIndex, realmGet$studentId.longValue(), false);
            }
            String realmGet$userAvatar = ((com_pr_commentmodule_CommentOptionsRealmProxyInterface) object).realmGet$userAvatar();
            if (realmGet$userAvatar != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.userAvatarColKey, rowIndex, realmGet$userAvatar, false);
            }
            Table.nativeSetBoolean(tableNativePtr, columnInfo.canCommentColKey, rowIndex, ((com_pr_commentmodule_CommentOptionsRealmProxyInterface) object).realmGet$canComment(), false);
            Table.nativeSetBoolean(tableNativePtr, columnInfo.useEncryptionColKey, rowIndex, ((com_pr_commentmodule_CommentOptionsRealmProxyInterface) object).realmGet$useEncryption(), false);
            String realmGet$writeCommentHint = ((com_pr_commentmodule_CommentOptionsRealmProxyInterface) object).realmGet$writeCommentHint();
            if (realmGet$writeCommentHint != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.writeCommentHintColKey, rowIndex, realmGet$writeCommentHint, false);
            }
            Table.nativeSetBoolean(tableNativePtr, columnInfo.useDebugColKey, rowIndex, ((com_pr_commentmodule_CommentOptionsRealmProxyInterface) object).realmGet$useDebug(), false);
            String realmGet$password = ((com_pr_commentmodule_CommentOptionsRealmProxyInterface) object).realmGet$password();
            if (realmGet$password != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.passwordColKey, rowIndex, realmGet$password, false);
            }
        }
    }

    /**
     * Works like insert, but an existing row with the same objectId is overwritten instead of
     * rejected. Null values are written as nulls, so old values in a reused row are cleared rather
     * than kept.
     */
    public static long insertOrUpdate(Realm realm, CommentOptions object,
        Map<RealmModel,Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            // An object already managed by this realm file returns its key with no writes.
            if (proxy.realmGet$proxyState().getRealm$realm() != null && proxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                return proxy.realmGet$proxyState().getRow$realm().getObjectKey();
            }
        }
        Table table = realm.getTable(CommentOptions.class);
        long tableNativePtr = table.getNativePtr();
        CommentOptionsColumnInfo columnInfo = (CommentOptionsColumnInfo) realm.getSchema().getColumnInfo(CommentOptions.class);
        long pkColumnKey = columnInfo.objectIdColKey;
        long rowIndex = Table.NO_MATCH;
        Object primaryKeyValue = ((com_pr_commentmodule_CommentOptionsRealmProxyInterface) object).realmGet$objectId();
        if (primaryKeyValue != null) {
            rowIndex = Table.nativeFindFirstInt(tableNativePtr, pkColumnKey, ((com_pr_commentmodule_CommentOptionsRealmProxyInterface) object).realmGet$objectId());
        }
        // Only a missing key creates a row; a found row is reused with no duplicate check.
        if (rowIndex == Table.NO_MATCH) {
            rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnKey, ((com_pr_commentmodule_CommentOptionsRealmProxyInterface) object).realmGet$objectId());
        }
        cache.put(object, rowIndex);
        Boolean realmGet$showLike = ((com_pr_commentmodule_CommentOptionsRealmProxyInterface) object).realmGet$showLike();
        if (realmGet$showLike != null) {
            Table.nativeSetBoolean(tableNativePtr, columnInfo.showLikeColKey, rowIndex, realmGet$showLike, false);
        } else {
            // Explicit null write. With a reused row, skipping it would keep the previous value;
            // for example, a stored showLike of true and an object holding null ends as null.
            Table.nativeSetNull(tableNativePtr, columnInfo.showLikeColKey, rowIndex, false);
        }
        Boolean realmGet$showReply = ((com_pr_commentmodule_CommentOptionsRealmProxyInterface) object).realmGet$showReply();
        if (realmGet$showReply != null) {
            Table.nativeSetBoolean(tableNativePtr, columnInfo.showReplyColKey, rowIndex, realmGet$showReply, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.showReplyColKey, rowIndex, false);
        }
        String realmGet$loadCommentUrl = ((com_pr_commentmodule_CommentOptionsRealmProxyInterface) object).realmGet$loadCommentUrl();
        if (realmGet$loadCommentUrl != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.loadCommentUrlColKey, rowIndex, realmGet$loadCommentUrl, false);
        } else {
            // Every nullable string column gets the same else branch, so after this call the row
            // mirrors the object's nulls exactly.
            Table.nativeSetNull(tableNativePtr, columnInfo.loadCommentUrlColKey, rowIndex, false);
        }
        String realmGet$createCommentUrl = ((com_pr_commentmodule_CommentOptionsRealmProxyInterface) object).realmGet$createCommentUrl();
        if (realmGet$createCommentUrl != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.createCommentUrlColKey, rowIndex, realmGet$createCommentUrl, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.createCommentUrlColKey, rowIndex, false);
        }
        String realmGet$updateCommentUrl = ((com_pr_commentmodule_CommentOptionsRealmProxyInterface) object).realmGet$updateCommentUrl();
        if (realmGet$updateCommentUrl != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.updateCommentUrlColKey, rowIndex, realmGet$updateCommentUrl, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.updateCommentUrlColKey, rowIndex, false);
        }
        String realmGet$deleteCommentUrl = ((com_pr_commentmodule_CommentOptionsRealmProxyInterface) object).realmGet$deleteCommentUrl();
        if (realmGet$deleteCommentUrl != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.deleteCommentUrlColKey, rowIndex, realmGet$deleteCommentUrl, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.deleteCommentUrlColKey, rowIndex, false);
        }
        String realmGet$likeUrl = ((com_pr_commentmodule_CommentOptionsRealmProxyInterface) object).realmGet$likeUrl();
        if (realmGet$likeUrl != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.likeUrlColKey, rowIndex, realmGet$likeUrl, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.likeUrlColKey, rowIndex, false);
        }
        String realmGet$baseUrl = ((com_pr_commentmodule_CommentOptionsRealmProxyInterface) object).realmGet$baseUrl();
        if (realmGet$baseUrl != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.baseUrlColKey, rowIndex, realmGet$baseUrl, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.baseUrlColKey, rowIndex, false);
        }
        String realmGet$auth = ((com_pr_commentmodule_CommentOptionsRealmProxyInterface) object).realmGet$auth();
        if (realmGet$auth != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.authColKey, rowIndex, realmGet$auth, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.authColKey, rowIndex, false);
        }
        // Required columns are overwritten unconditionally, as in insert.
        Table.nativeSetLong(tableNativePtr, columnInfo.objectTypeColKey, rowIndex, ((com_pr_commentmodule_CommentOptionsRealmProxyInterface) object).realmGet$objectType(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.schoolIdColKey, rowIndex, ((com_pr_commentmodule_CommentOptionsRealmProxyInterface) object).realmGet$schoolId(), false);
        Number realmGet$studentId = ((com_pr_commentmodule_CommentOptionsRealmProxyInterface) object).realmGet$studentId();
        if (realmGet$studentId != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.studentIdColKey, rowIndex, realmGet$studentId.longValue(), false);
        } else {
            // studentId is cleared when the object holds null, so a reused row does not keep a
            // stale id.
            Table.nativeSetNull(tableNativePtr, columnInfo.studentIdColKey, rowIndex, false);
        }
        String realmGet$userAvatar = ((com_pr_commentmodule_CommentOptionsRealmProxyInterface) object).realmGet$userAvatar();
        if (realmGet$userAvatar != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.userAvatarColKey, rowIndex, realmGet$userAvatar, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.userAvatarColKey, rowIndex, false);
        }
        Table.nativeSetBoolean(tableNativePtr, columnInfo.canCommentColKey, rowIndex, ((com_pr_commentmodule_CommentOptionsRealmProxyInterface) object).realmGet$canComment(), false);
        Table.nativeSetBoolean(tableNativePtr, columnInfo.useEncryptionColKey, rowIndex, ((com_pr_commentmodule_CommentOptionsRealmProxyInterface) object).realmGet$useEncryption(), false);
        String realmGet$writeCommentHint = ((com_pr_commentmodule_CommentOptionsRealmProxyInterface) object).realmGet$writeCommentHint();
        if (realmGet$writeCommentHint != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.writeCommentHintColKey, rowIndex, realmGet$writeCommentHint, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.writeCommentHintColKey, rowIndex, false);
        }
        Table.nativeSetBoolean(tableNativePtr, columnInfo.useDebugColKey, rowIndex, ((com_pr_commentmodule_CommentOptionsRealmProxyInterface) object).realmGet$useDebug(), false);
        String realmGet$password = ((com_pr_commentmodule_CommentOptionsRealmProxyInterface) object).realmGet$password();
        if (realmGet$password != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.passwordColKey, rowIndex, realmGet$password, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.passwordColKey, rowIndex, false);
        }
        // Returns the key of the created or reused row.
        return rowIndex;
    }

    /**
     * Runs the single-object insertOrUpdate for each object from the iterator. The table, pointer
     * and column info are resolved once, and each row is either created or overwritten in place.
     */
    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects,
        Map<RealmModel,Long> cache) {
        Table table = realm.getTable(CommentOptions.class);
        long tableNativePtr = table.getNativePtr();
        CommentOptionsColumnInfo columnInfo = (CommentOptionsColumnInfo) realm.getSchema().getColumnInfo(CommentOptions.class);
        long pkColumnKey = columnInfo.objectIdColKey;
        CommentOptions object = null;
        while (objects.hasNext()) {
            object = (CommentOptions) objects.next();
            // Objects seen earlier in this operation are skipped, so a repeated object is written
            // only once.
            if (cache.containsKey(object)) {
                continue;
            }
            if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
                RealmObjectProxy proxy = (RealmObjectProxy) object;
                if (proxy.realmGet$proxyState().getRealm$realm() != null && proxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                    // A managed object of this realm file is recorded by its key and left
                    // untouched.
                    cache.put(object, proxy.realmGet$proxyState().getRow$realm().getObjectKey());
                    continue;
                }
            }
            long rowIndex = Table.NO_MATCH;
            Object primaryKeyValue = ((com_pr_commentmodule_CommentOptionsRealmProxyInterface) object).realmGet$objectId();
            if (primaryKeyValue != null) {
                rowIndex = Table.nativeFindFirstInt(tableNativePtr, pkColumnKey, ((com_pr_commentmodule_CommentOptionsRealmProxyInterface) object).realmGet$objectId());
            }
            if (rowIndex == Table.NO_MATCH) {
                // A matching row is reused, with no duplicate check as in bulk insert.
                rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnKey, ((com_pr_commentmodule_CommentOptionsRealmProxyInterface) object).realmGet$objectId());
            }
            cache.put(object, rowIndex);
            Boolean realmGet$showLike = ((com_pr_commentmodule_CommentOptionsRealmProxyInterface) object).realmGet$showLike();
            if (realmGet$showLike != null) {
                Table.nativeSetBoolean(tableNativePtr, columnInfo.showLikeColKey, rowIndex, realmGet$showLike, false);
            } else {
                // Nulls are written explicitly so that values from the previous contents of a
                // reused row do not survive.
                Table.nativeSetNull(tableNativePtr, columnInfo.showLikeColKey, rowIndex, false);
            }
            Boolean realmGet$showReply = ((com_pr_commentmodule_CommentOptionsRealmProxyInterface) object).realmGet$showReply();
            if (realmGet$showReply != null) {
                Table.nativeSetBoolean(tableNativePtr, columnInfo.showReplyColKey, rowIndex, realmGet$showReply, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.showReplyColKey, rowIndex, false);
            }
            String realmGet$loadCommentUrl = ((com_pr_commentmodule_CommentOptionsRealmProxyInterface) object).realmGet$loadCommentUrl();
            if (realmGet$loadCommentUrl != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.loadCommentUrlColKey, rowIndex, realmGet$loadCommentUrl, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.loadCommentUrlColKey, rowIndex, false);
            }
            String realmGet$createCommentUrl = ((com_pr_commentmodule_CommentOptionsRealmProxyInterface) object).realmGet$createCommentUrl();
            if (realmGet$createCommentUrl != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.createCommentUrlColKey, rowIndex, realmGet$createCommentUrl, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.createCommentUrlColKey, rowIndex, false);
            }
            String realmGet$updateCommentUrl = ((com_pr_commentmodule_CommentOptionsRealmProxyInterface) object).realmGet$updateCommentUrl();
            if (realmGet$updateCommentUrl != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.updateCommentUrlColKey, rowIndex, realmGet$updateCommentUrl, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.updateCommentUrlColKey, rowIndex, false);
            }
            String realmGet$deleteCommentUrl = ((com_pr_commentmodule_CommentOptionsRealmProxyInterface) object).realmGet$deleteCommentUrl();
            if (realmGet$deleteCommentUrl != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.deleteCommentUrlColKey, rowIndex, realmGet$deleteCommentUrl, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.deleteCommentUrlColKey, rowIndex, false);
            }
            String realmGet$likeUrl = ((com_pr_commentmodule_CommentOptionsRealmProxyInterface) object).realmGet$likeUrl();
            if (realmGet$likeUrl != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.likeUrlColKey, rowIndex, realmGet$likeUrl, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.likeUrlColKey, rowIndex, false);
            }
            String realmGet$baseUrl = ((com_pr_commentmodule_CommentOptionsRealmProxyInterface) object).realmGet$baseUrl();
            if (realmGet$baseUrl != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.baseUrlColKey, rowIndex, realmGet$baseUrl, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.baseUrlColKey, rowIndex, false);
            }
            String realmGet$auth = ((com_pr_commentmodule_CommentOptionsRealmProxyInterface) object).realmGet$auth();
            if (realmGet$auth != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.authColKey, rowIndex, realmGet$auth, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.authColKey, rowIndex, false);
            }
            // Required columns are written for every object in the loop.
            Table.nativeSetLong(tableNativePtr, columnInfo.objectTypeColKey, rowIndex, ((com_pr_commentmodule_CommentOptionsRealmProxyInterface) object).realmGet$objectType(), false);
            Table.nativeSetLong(tableNativePtr, columnInfo.schoolIdColKey, rowIndex, ((com_pr_commentmodule_CommentOptionsRealmProxyInterface) object).realmGet$schoolId(), false);
            Number realmGet$studentId = ((com_pr_commentmodule_CommentOptionsRealmProxyInterface) object).realmGet$studentId();
            if (realmGet$studentId != null) {
                Table.nativeSetLong(tableNativePtr, columnInfo.studentIdColKey, rowIndex, realmGet$studentId.longValue(), false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.studentIdColKey, rowIndex, false);
            }
            String realmGet$userAvatar = ((com_pr_commentmodule_CommentOptionsRealmProxyInterface) object).realmGet$userAvatar();
            if (realmGet$userAvatar != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.userAvatarColKey, rowIndex, realmGet$userAvatar, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.userAvatarColKey, rowIndex, false);
            }
            Table.nativeSetBoolean(tableNativePtr, columnInfo.canCommentColKey, rowIndex, ((com_pr_commentmodule_CommentOptionsRealmProxyInterface) object).realmGet$canComment(), false);
            Table.nativeSetBoolean(tableNativePtr, columnInfo.useEncryptionColKey, rowIndex, ((com_pr_commentmodule_CommentOptionsRealmProxyInterface) object).realmGet$useEncryption(), false);
            String realmGet$writeCommentHint = ((com_pr_commentmodule_CommentOptionsRealmProxyInterface) object).realmGet$writeCommentHint();
            if (realmGet$writeCommentHint != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.writeCommentHintColKey, rowIndex, realmGet$writeCommentHint, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.writeCommentHintColKey, rowIndex, false);
            }
            Table.nativeSetBoolean(tableNativePtr, columnInfo.useDebugColKey, rowIndex, ((com_pr_commentmodule_CommentOptionsRealmProxyInterface) object).realmGet$useDebug(), false);
            String realmGet$password = ((com_pr_commentmodule_CommentOptionsRealmProxyInterface) object).realmGet$password();
            if (realmGet$password != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.passwordColKey, rowIndex, realmGet$password, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.passwordColKey, rowIndex, false);
            }
        }
    }

    /**
     * Makes an unmanaged CommentOptions holding the source's current values. The cache tracks the
     * shallowest depth at which each source was met, so an object reached again at the same or a
     * greater depth reuses its copy.
     */
    public static CommentOptions createDetachedCopy(CommentOptions realmObject, int currentDepth,
        int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        // Past maxDepth, or for a null source, no copy is made. For example, currentDepth 3 with
        // maxDepth 2 returns null.
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        // Check if object is already in the cache
        RealmObjectProxy.CacheData<RealmModel> cachedObject = cache.get(realmObject);
        CommentOptions unmanagedObject;
        if (cachedObject == null) {
            // A plain CommentOptions is not tied to any realm, so its values stay readable after
            // the realm closes.
            unmanagedObject = new CommentOptions();
            // Reference the Unmanaged object in case we encounter it again in the object graph.
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            // Reuse cached object or recreate it because it was encountered at a lower depth.
            if (currentDepth >= cachedObject.minDepth) {
                // For example, a copy cached at minDepth 1 and met again at depth 2 is returned
                // untouched.
                return (CommentOptions)cachedObject.object;
            }
            // Met at a shallower depth, for example depth 0 after depth 1: the same instance is
            // refilled and minDepth lowered to 0, so later encounters at depth 1 or deeper reuse
            // it.
            unmanagedObject = (CommentOptions)cachedObject.object;
            cachedObject.minDepth = currentDepth;
        }
        com_pr_commentmodule_CommentOptionsRealmProxyInterface unmanagedCopy = (com_pr_commentmodule_CommentOptionsRealmProxyInterface) unmanagedObject;
        com_pr_commentmodule_CommentOptionsRealmProxyInterface realmSource = (com_pr_commentmodule_CommentOptionsRealmProxyInterface) realmObject;
        // The setters run on the unmanaged copy, so objectId can be set there. Each getter on the
        // managed source checks realm validity and throws if the realm is closed.
        unmanagedCopy.realmSet$showLike(realmSource.realmGet$showLike());
        unmanagedCopy.realmSet$showReply(realmSource.realmGet$showReply());
        unmanagedCopy.realmSet$loadCommentUrl(realmSource.realmGet$loadCommentUrl());
        unmanagedCopy.realmSet$createCommentUrl(realmSource.realmGet$createCommentUrl());
        unmanagedCopy.realmSet$updateCommentUrl(realmSource.realmGet$updateCommentUrl());
        unmanagedCopy.realmSet$deleteCommentUrl(realmSource.realmGet$deleteCommentUrl());
        unmanagedCopy.realmSet$likeUrl(realmSource.realmGet$likeUrl());
        unmanagedCopy.realmSet$baseUrl(realmSource.realmGet$baseUrl());
        unmanagedCopy.realmSet$auth(realmSource.realmGet$auth());
        unmanagedCopy.realmSet$objectType(realmSource.realmGet$objectType());
        unmanagedCopy.realmSet$objectId(realmSource.realmGet$objectId());
        unmanagedCopy.realmSet$schoolId(realmSource.realmGet$schoolId());
        unmanagedCopy.realmSet$studentId(realmSource.realmGet$studentId());
        unmanagedCopy.realmSet$userAvatar(realmSource.realmGet$userAvatar());
        unmanagedCopy.realmSet$canComment(realmSource.realmGet$canComment());
        unmanagedCopy.realmSet$useEncryption(realmSource.realmGet$useEncryption());
        unmanagedCopy.realmSet$writeCommentHint(realmSource.realmGet$writeCommentHint());
        unmanagedCopy.realmSet$useDebug(realmSource.realmGet$useDebug());
        unmanagedCopy.realmSet$password(realmSource.realmGet$password());
        return unmanagedObject;
    }

    /**
     * Overwrites an existing managed object with newObject's values; copyOrUpdate calls it once a
     * row with the same objectId has been found. All 19 columns, null values and the unchanged
     * primary key included, go into a builder and are applied by one updateExistingTopLevelObject
     * call.
     */
    static CommentOptions update(Realm realm, CommentOptionsColumnInfo columnInfo,
        CommentOptions realmObject, CommentOptions newObject, Map<RealmModel,RealmObjectProxy> cache,
        Set<ImportFlag> flags) {
        com_pr_commentmodule_CommentOptionsRealmProxyInterface realmObjectTarget = (com_pr_commentmodule_CommentOptionsRealmProxyInterface) realmObject;
        com_pr_commentmodule_CommentOptionsRealmProxyInterface realmObjectSource = (com_pr_commentmodule_CommentOptionsRealmProxyInterface) newObject;
        Table table = realm.getTable(CommentOptions.class);
        // The caller's import flags go to the builder, which applies them when the values are
        // written.
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);
        builder.addBoolean(columnInfo.showLikeColKey, realmObjectSource.realmGet$showLike());
        builder.addBoolean(columnInfo.showReplyColKey, realmObjectSource.realmGet$showReply());
        builder.addString(columnInfo.loadCommentUrlColKey, realmObjectSource.realmGet$loadCommentUrl());
        builder.addString(columnInfo.createCommentUrlColKey, realmObjectSource.realmGet$createCommentUrl());
        builder.addString(columnInfo.updateCommentUrlColKey, realmObjectSource.realmGet$updateCommentUrl());
        builder.addString(columnInfo.deleteCommentUrlColKey, realmObjectSource.realmGet$deleteCommentUrl());
        builder.addString(columnInfo.likeUrlColKey, realmObjectSource.realmGet$likeUrl());
        builder.addString(columnInfo.baseUrlColKey, realmObjectSource.realmGet$baseUrl());
        builder.addString(columnInfo.authColKey, realmObjectSource.realmGet$auth());
        builder.addInteger(columnInfo.objectTypeColKey, realmObjectSource.realmGet$objectType());
        // The primary key is added alongside the other values; it equals the matched row's key
        // because copyOrUpdate found that row by this value.
        builder.addInteger(columnInfo.objectIdColKey, realmObjectSource.realmGet$objectId());
        builder.addInteger(columnInfo.schoolIdColKey, realmObjectSource.realmGet$schoolId());
        builder.addInteger(columnInfo.studentIdColKey, realmObjectSource.realmGet$studentId());
        builder.addString(columnInfo.userAvatarColKey, realmObjectSource.realmGet$userAvatar());
        builder.addBoolean(columnInfo.canCommentColKey, realmObjectSource.realmGet$canComment());
        builder.addBoolean(columnInfo.useEncryptionColKey, realmObjectSource.realmGet$useEncryption());
        builder.addString(columnInfo.writeCommentHintColKey, realmObjectSource.realmGet$writeCommentHint());
        builder.addBoolean(columnInfo.useDebugColKey, realmObjectSource.realmGet$useDebug());
        builder.addString(columnInfo.passwordColKey, realmObjectSource.realmGet$password());
        builder.updateExistingTopLevelObject();
        // Returns the proxy that copyOrUpdate bound to the matched row.
        return realmObject;
    }

    /**
     * Lists every stored field in declaration order, for example CommentOptions =
     * proxy[{showLike:true},{showReply:null},...,{password:null}]. An invalid object yields
     * "Invalid object" without reading any column.
     */
    @Override
    public String toString() {
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("CommentOptions = proxy[");
        stringBuilder.append("{showLike:");
        // Nullable fields print the word null. Each getter is called twice, once for the test and
        // once for the value, and each call checks the realm.
        stringBuilder.append(realmGet$showLike() != null ? realmGet$showLike() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{showReply:");
        stringBuilder.append(realmGet$showReply() != null ? realmGet$showReply() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{loadCommentUrl:");
        stringBuilder.append(realmGet$loadCommentUrl() != null ? realmGet$loadCommentUrl() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{createCommentUrl:");
        stringBuilder.append(realmGet$createCommentUrl() != null ? realmGet$createCommentUrl() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{updateCommentUrl:");
        stringBuilder.append(realmGet$updateCommentUrl() != null ? realmGet$updateCommentUrl() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{deleteCommentUrl:");
        stringBuilder.append(realmGet$deleteCommentUrl() != null ? realmGet$deleteCommentUrl() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{likeUrl:");
        stringBuilder.append(realmGet$likeUrl() != null ? realmGet$likeUrl() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{baseUrl:");
        stringBuilder.append(realmGet$baseUrl() != null ? realmGet$baseUrl() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{auth:");
        stringBuilder.append(realmGet$auth() != null ? realmGet$auth() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{objectType:");
        // Primitive fields are appended directly, since they cannot be null.
        stringBuilder.append(realmGet$objectType());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{objectId:");
        stringBuilder.append(realmGet$objectId());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{schoolId:");
        stringBuilder.append(realmGet$schoolId());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{studentId:");
        stringBuilder.append(realmGet$studentId() != null ? realmGet$studentId() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{userAvatar:");
        stringBuilder.append(realmGet$userAvatar() != null ? realmGet$userAvatar() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{canComment:");
        stringBuilder.append(realmGet$canComment());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{useEncryption:");
        stringBuilder.append(realmGet$useEncryption());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{writeCommentHint:");
        stringBuilder.append(realmGet$writeCommentHint() != null ? realmGet$writeCommentHint() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{useDebug:");
        stringBuilder.append(realmGet$useDebug());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{password:");
        // password is printed like every other string, so the result contains its stored value.
        stringBuilder.append(realmGet$password() != null ? realmGet$password() : "null");
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    /**
     * Exposes the state the static helpers use to find this object's realm and row, for example in
     * the same-path checks in copyOrUpdate and insert.
     */
    @Override
    public ProxyState<?> realmGet$proxyState() {
        return proxyState;
    }

    /**
     * Based on identity rather than field values: it combines realm path, table name and object
     * key. Two proxies for the same row therefore hash alike, and editing fields does not change
     * the hash.
     */
    @Override
    public int hashCode() {
        String realmName = proxyState.getRealm$realm().getPath();
        String tableName = proxyState.getRow$realm().getTable().getName();
        long objKey = proxyState.getRow$realm().getObjectKey();

        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        // Folds the 64-bit key into 32 bits by XOR of its halves. For example, key 5 gives 5 ^ 0 =
        // 5, while 4294967301 (2^32 + 5) gives 5 ^ 1 = 4.
        result = 31 * result + (int) (objKey ^ (objKey >>> 32));
        return result;
    }

    /**
     * Equal only for proxies of this exact class that point at the same object key in the same
     * table and file, with the same frozen state and version. Field values are never compared.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // The getClass comparison means a plain CommentOptions never equals a proxy, even with
        // identical values.
        if (o == null || getClass() != o.getClass()) return false;

        com_pr_commentmodule_CommentOptionsRealmProxy aCommentOptions = (com_pr_commentmodule_CommentOptionsRealmProxy)o;

        BaseRealm otherRealm = aCommentOptions.proxyState.getRealm$realm();

        String path = proxyState.getRealm$realm().getPath();
        String otherPath = otherRealm.getPath();
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;
        // The same row seen through a frozen realm and through a live one compares unequal.
        if (otherRealm.isFrozen() != proxyState.getRealm$realm().isFrozen()) return false;
        // Version IDs must match too, so proxies of one row taken at two versions compare unequal
        // even though their hash codes agree.
        if (!otherRealm.sharedRealm.getVersionID().equals(proxyState.getRealm$realm().sharedRealm.getVersionID())) return false;

        String tableName = proxyState.getRow$realm().getTable().getName();
        String otherTableName = aCommentOptions.proxyState.getRow$realm().getTable().getName();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        // The final test compares object keys, which identify the row within the table.
        if (proxyState.getRow$realm().getObjectKey() != aCommentOptions.proxyState.getRow$realm().getObjectKey()) return false;

        return true;
    }

}
