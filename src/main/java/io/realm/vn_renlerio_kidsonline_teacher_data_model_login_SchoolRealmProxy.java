/*
 * Backs the School model with a row in a Realm table: each realmGet$/realmSet$ accessor reads or
 * writes one of thirteen columns through the row held in proxyState, using column keys resolved
 * once into SchoolColumnInfo. Static helpers move data into and out of the database: JSON objects
 * and JSON streams become rows, unmanaged School objects are copied, inserted or merged by their
 * nullable integer id primary key, and managed rows are copied back out as plain objects. A proxy
 * can only be built while BaseRealm.objectContext holds the realm, row and column info for the
 * current thread. realm$injectObjectContext reads that context, and every method here that
 * constructs a proxy fills the context first and clears it afterward.
 */
package io.realm;

import android.util.JsonReader;
import android.util.JsonToken;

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

import vn.renlerio.kidsonline.teacher.data.model.login.School;

/**
 * Instances are managed views that keep no field values of their own: every accessor goes to the
 * database row, and equality and hashing depend on the realm path, the table name and the object
 * key, never on the stored values.
 */
@SuppressWarnings("all")
public class vn_renlerio_kidsonline_teacher_data_model_login_SchoolRealmProxy extends School
    implements RealmObjectProxy, vn_renlerio_kidsonline_teacher_data_model_login_SchoolRealmProxyInterface {

    /**
     * Caches the column key of each persisted property so accessors can address columns without a
     * name lookup. The thirteen key fields must stay in step with the constructor below, with the
     * field-by-field copy and with createExpectedObjectSchemaInfo; a key left out of any of them
     * keeps its default of 0 instead of a real column key.
     */
    static final class SchoolColumnInfo extends ColumnInfo {
        long idColKey;
        long nameColKey;
        long logoColKey;
        long isLockedColKey;
        long limitUploadAlbumColKey;
        long limitUploadVideoColKey;
        long bucketNameVideoColKey;
        long useUploadVideoColKey;
        long maxUploadVideoSizeColKey;
        long bucketNameVoiceColKey;
        long bucketNamePhotoColKey;
        long isUsingAssessmentVoiceColKey;
        long canUploadPhotoAwsColKey;

        SchoolColumnInfo(OsSchemaInfo schemaInfo) {
            // 13 is the number of addColumnDetails calls below, so the count and the calls must
            // change together when a property is added or removed.
            super(13);
            // Looks the class up by its internal name, which must match the name given to the
            // schema builder, getSimpleClassName and ClassNameHelper.
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("School");
            // addColumnDetails takes the Java field name and the stored column name, which are
            // identical for every property here, and returns the column key kept in the matching
            // field.
            this.idColKey = addColumnDetails("id", "id", objectSchemaInfo);
            this.nameColKey = addColumnDetails("name", "name", objectSchemaInfo);
            this.logoColKey = addColumnDetails("logo", "logo", objectSchemaInfo);
            this.isLockedColKey = addColumnDetails("isLocked", "isLocked", objectSchemaInfo);
            this.limitUploadAlbumColKey = addColumnDetails("limitUploadAlbum", "limitUploadAlbum", objectSchemaInfo);
            this.limitUploadVideoColKey = addColumnDetails("limitUploadVideo", "limitUploadVideo", objectSchemaInfo);
            this.bucketNameVideoColKey = addColumnDetails("bucketNameVideo", "bucketNameVideo", objectSchemaInfo);
            this.useUploadVideoColKey = addColumnDetails("useUploadVideo", "useUploadVideo", objectSchemaInfo);
            this.maxUploadVideoSizeColKey = addColumnDetails("maxUploadVideoSize", "maxUploadVideoSize", objectSchemaInfo);
            this.bucketNameVoiceColKey = addColumnDetails("bucketNameVoice", "bucketNameVoice", objectSchemaInfo);
            this.bucketNamePhotoColKey = addColumnDetails("bucketNamePhoto", "bucketNamePhoto", objectSchemaInfo);
            this.isUsingAssessmentVoiceColKey = addColumnDetails("isUsingAssessmentVoice", "isUsingAssessmentVoice", objectSchemaInfo);
            this.canUploadPhotoAwsColKey = addColumnDetails("canUploadPhotoAws", "canUploadPhotoAws", objectSchemaInfo);
        }

        /**
         * Used by copy(boolean): the superclass copies its own state together with the mutable
         * flag, then copy(src, this) brings over the thirteen keys, which the superclass does not
         * hold.
         */
        SchoolColumnInfo(ColumnInfo src, boolean mutable) {
            super(src, mutable);
            copy(src, this);
        }

        @Override
        protected final ColumnInfo copy(boolean mutable) {
            // Gives the caller a separate instance, so changing the mutable flag on the copy
            // leaves this one as it is.
            return new SchoolColumnInfo(this, mutable);
        }

        @Override
        protected final void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
            final SchoolColumnInfo src = (SchoolColumnInfo) rawSrc;
            final SchoolColumnInfo dst = (SchoolColumnInfo) rawDst;
            dst.idColKey = src.idColKey;
            dst.nameColKey = src.nameColKey;
            dst.logoColKey = src.logoColKey;
            dst.isLockedColKey = src.isLockedColKey;
            dst.limitUploadAlbumColKey = src.limitUploadAlbumColKey;
            dst.limitUploadVideoColKey = src.limitUploadVideoColKey;
            dst.bucketNameVideoColKey = src.bucketNameVideoColKey;
            dst.useUploadVideoColKey = src.useUploadVideoColKey;
            dst.maxUploadVideoSizeColKey = src.maxUploadVideoSizeColKey;
            dst.bucketNameVoiceColKey = src.bucketNameVoiceColKey;
            dst.bucketNamePhotoColKey = src.bucketNamePhotoColKey;
            dst.isUsingAssessmentVoiceColKey = src.isUsingAssessmentVoiceColKey;
            dst.canUploadPhotoAwsColKey = src.canUploadPhotoAwsColKey;
        }
    }

    /**
     * Built once when the class is loaded and shared by every caller of
     * getExpectedObjectSchemaInfo, so the schema description is not rebuilt on each request.
     */
    private static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();

    /**
     * Both fields stay null until realm$injectObjectContext runs; every accessor dereferences them
     * without a check, so a proxy is only usable after injection.
     */
    private SchoolColumnInfo columnInfo;
    private ProxyState<School> proxyState;

    /**
     * Marks construction as finished, after which the setters stop treating writes as defaults;
     * this relies on proxyState having been assigned by realm$injectObjectContext before this body
     * runs.
     */
    vn_renlerio_kidsonline_teacher_data_model_login_SchoolRealmProxy() {
        proxyState.setConstructionFinished();
    }

    @Override
    @SuppressWarnings("cast")
    public void realm$injectObjectContext() {
        // Returning early when state already exists means a second call cannot swap the row or
        // column info of a live proxy.
        if (this.proxyState != null) {
            return;
        }

        // Reads the per-thread context that newProxyInstance, copyOrUpdate and
        // createOrUpdateUsingJsonObject fill just before constructing a proxy and clear just
        // after; the row, realm and flags are whatever that context holds at this moment.
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        this.columnInfo = (SchoolColumnInfo) context.getColumnInfo();
        this.proxyState = new ProxyState<School>(this);
        proxyState.setRealm$realm(context.getRealm());
        proxyState.setRow$realm(context.getRow());
        // acceptDefaultValue decides whether writes made while the object is still under
        // construction are stored; every caller in this class passes false, so such writes are
        // discarded and cannot overwrite the row.
        proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
        proxyState.setExcludeFields$realm(context.getExcludeFields());
    }

    @Override
    public Integer realmGet$id() {
        // checkIfValid runs before any row access, so a read through a closed Realm instance fails
        // here rather than inside the row call.
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNull(columnInfo.idColKey)) {
            return null;
        }
        // The stored 64-bit integer is narrowed to int; values written through the Integer setter
        // always fit, e.g. a stored 42 comes back as 42.
        return (int) proxyState.getRow$realm().getLong(columnInfo.idColKey);
    }

    @Override
    public void realmSet$id(Integer value) {
        if (proxyState.isUnderConstruction()) {
            // default value of the primary key is always ignored.
            return;
        }

        // This is the primary key of the object, we don't permit to change it after the
        // object has been added to a Realm.
        proxyState.getRealm$realm().checkIfValid();
        // Outside construction the validity check runs first, so a closed realm reports that error
        // instead of this one; every id is rejected, even the current value, so a School with a
        // different id has to be a new object.
        throw new RealmException("Primary key field 'id' cannot be changed after object was created.");
    }

    @Override
    public String realmGet$name() {
        proxyState.getRealm$realm().checkIfValid();
        // No null branch is needed: the name column is not required, and a null column comes back
        // from getString as null.
        return proxyState.getRow$realm().getString(columnInfo.nameColKey);
    }

    @Override
    public void realmSet$name(String value) {
        // While constructing, a write is either dropped (acceptDefaultValue false) or stored
        // through the table with the last argument true; the branch returns early, so the validity
        // check and the ordinary row write below never run during construction.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                // Null and non-null values use different table calls because setString is only
                // handed a real string.
                row.getTable().setNull(columnInfo.nameColKey, row.getObjectKey(), true);
            } else {
                row.getTable().setString(columnInfo.nameColKey, row.getObjectKey(), value, true);
            }
            return;
        }

        // Normal path for a managed object: the write goes straight to the row, which Realm only
        // allows inside a write transaction.
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.nameColKey);
        } else {
            proxyState.getRow$realm().setString(columnInfo.nameColKey, value);
        }
    }

    @Override
    public String realmGet$logo() {
        // Same pattern as name: whatever string the row holds is returned as is, with no format
        // check.
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.logoColKey);
    }

    @Override
    public void realmSet$logo(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.logoColKey, row.getObjectKey(), true);
            } else {
                row.getTable().setString(columnInfo.logoColKey, row.getObjectKey(), value, true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.logoColKey);
        } else {
            proxyState.getRow$realm().setString(columnInfo.logoColKey, value);
        }
    }

    @Override
    public Integer realmGet$isLocked() {
        proxyState.getRealm$realm().checkIfValid();
        // isNull is checked first because getLong returns a primitive long, which cannot represent
        // a missing value.
        if (proxyState.getRow$realm().isNull(columnInfo.isLockedColKey)) {
            return null;
        }
        // The column is an integer, not a boolean, so callers may see null, 0, 1 or any other int
        // the row holds.
        return (int) proxyState.getRow$realm().getLong(columnInfo.isLockedColKey);
    }

    @Override
    public void realmSet$isLocked(Integer value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.isLockedColKey, row.getObjectKey(), true);
            } else {
                // setLong takes a long, so the Integer is unboxed and widened; the null case was
                // handled just above, so unboxing cannot hit a null.
                row.getTable().setLong(columnInfo.isLockedColKey, row.getObjectKey(), value, true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.isLockedColKey);
        } else {
            proxyState.getRow$realm().setLong(columnInfo.isLockedColKey, value);
        }
    }

    @Override
    public Integer realmGet$limitUploadAlbum() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNull(columnInfo.limitUploadAlbumColKey)) {
            return null;
        }
        // The (int) cast keeps the low 32 bits; rows written through the Integer setter never
        // exceed int range.
        return (int) proxyState.getRow$realm().getLong(columnInfo.limitUploadAlbumColKey);
    }

    @Override
    public void realmSet$limitUploadAlbum(Integer value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.limitUploadAlbumColKey, row.getObjectKey(), true);
            } else {
                row.getTable().setLong(columnInfo.limitUploadAlbumColKey, row.getObjectKey(), value, true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.limitUploadAlbumColKey);
        } else {
            proxyState.getRow$realm().setLong(columnInfo.limitUploadAlbumColKey, value);
        }
    }

    @Override
    public Integer realmGet$limitUploadVideo() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNull(columnInfo.limitUploadVideoColKey)) {
            return null;
        }
        return (int) proxyState.getRow$realm().getLong(columnInfo.limitUploadVideoColKey);
    }

    @Override
    public void realmSet$limitUploadVideo(Integer value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.limitUploadVideoColKey, row.getObjectKey(), true);
            } else {
                row.getTable().setLong(columnInfo.limitUploadVideoColKey, row.getObjectKey(), value, true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.limitUploadVideoColKey);
        } else {
            proxyState.getRow$realm().setLong(columnInfo.limitUploadVideoColKey, value);
        }
    }

    @Override
    public String realmGet$bucketNameVideo() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.bucketNameVideoColKey);
    }

    @Override
    public void realmSet$bucketNameVideo(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.bucketNameVideoColKey, row.getObjectKey(), true);
            } else {
                row.getTable().setString(columnInfo.bucketNameVideoColKey, row.getObjectKey(), value, true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.bucketNameVideoColKey);
        } else {
            proxyState.getRow$realm().setString(columnInfo.bucketNameVideoColKey, value);
        }
    }

    @Override
    public Integer realmGet$useUploadVideo() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNull(columnInfo.useUploadVideoColKey)) {
            return null;
        }
        return (int) proxyState.getRow$realm().getLong(columnInfo.useUploadVideoColKey);
    }

    @Override
    public void realmSet$useUploadVideo(Integer value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.useUploadVideoColKey, row.getObjectKey(), true);
            } else {
                row.getTable().setLong(columnInfo.useUploadVideoColKey, row.getObjectKey(), value, true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.useUploadVideoColKey);
        } else {
            proxyState.getRow$realm().setLong(columnInfo.useUploadVideoColKey, value);
        }
    }

    @Override
    public Long realmGet$maxUploadVideoSize() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNull(columnInfo.maxUploadVideoSizeColKey)) {
            return null;
        }
        // Unlike the int-typed properties this one returns the full 64-bit value, so sizes above
        // Integer.MAX_VALUE, e.g. 3000000000, come back unchanged.
        return (long) proxyState.getRow$realm().getLong(columnInfo.maxUploadVideoSizeColKey);
    }

    @Override
    public void realmSet$maxUploadVideoSize(Long value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.maxUploadVideoSizeColKey, row.getObjectKey(), true);
            } else {
                // The Long unboxes directly into setLong's long parameter, with no narrowing or
                // widening.
                row.getTable().setLong(columnInfo.maxUploadVideoSizeColKey, row.getObjectKey(), value, true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.maxUploadVideoSizeColKey);
        } else {
            proxyState.getRow$realm().setLong(columnInfo.maxUploadVideoSizeColKey, value);
        }
    }

    @Override
    public String realmGet$bucketNameVoice() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.bucketNameVoiceColKey);
    }

    @Override
    public void realmSet$bucketNameVoice(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.bucketNameVoiceColKey, row.getObjectKey(), true);
            } else {
                row.getTable().setString(columnInfo.bucketNameVoiceColKey, row.getObjectKey(), value, true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.bucketNameVoiceColKey);
        } else {
            proxyState.getRow$realm().setString(columnInfo.bucketNameVoiceColKey, value);
        }
    }

    @Override
    public String realmGet$bucketNamePhoto() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.bucketNamePhotoColKey);
    }

    @Override
    public void realmSet$bucketNamePhoto(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.bucketNamePhotoColKey, row.getObjectKey(), true);
            } else {
                row.getTable().setString(columnInfo.bucketNamePhotoColKey, row.getObjectKey(), value, true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.bucketNamePhotoColKey);
        } else {
            proxyState.getRow$realm().setString(columnInfo.bucketNamePhotoColKey, value);
        }
    }

    @Override
    public Integer realmGet$isUsingAssessmentVoice() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNull(columnInfo.isUsingAssessmentVoiceColKey)) {
            return null;
        }
        return (int) proxyState.getRow$realm().getLong(columnInfo.isUsingAssessmentVoiceColKey);
    }

    @Override
    public void realmSet$isUsingAssessmentVoice(Integer value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.isUsingAssessmentVoiceColKey, row.getObjectKey(), true);
            } else {
                row.getTable().setLong(columnInfo.isUsingAssessmentVoiceColKey, row.getObjectKey(), value, true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.isUsingAssessmentVoiceColKey);
        } else {
            proxyState.getRow$realm().setLong(columnInfo.isUsingAssessmentVoiceColKey, value);
        }
    }

    @Override
    public Integer realmGet$canUploadPhotoAws() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNull(columnInfo.canUploadPhotoAwsColKey)) {
            return null;
        }
        return (int) proxyState.getRow$realm().getLong(columnInfo.canUploadPhotoAwsColKey);
    }

    @Override
    public void realmSet$canUploadPhotoAws(Integer value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.canUploadPhotoAwsColKey, row.getObjectKey(), true);
            } else {
                row.getTable().setLong(columnInfo.canUploadPhotoAwsColKey, row.getObjectKey(), value, true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.canUploadPhotoAwsColKey);
        } else {
            proxyState.getRow$realm().setLong(columnInfo.canUploadPhotoAwsColKey, value);
        }
    }

    @SuppressWarnings("cast")
    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        // The 13 matches the number of addPersistedProperty calls below. The id property is marked
        // as primary key but not required, so null is a legal key value; this is why every lookup
        // by id below switches to a search for null when the id is null.
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("School", false, 13, 0);
        // arguments: name, type, isPrimaryKey, isIndexed, isRequired
        builder.addPersistedProperty("id", RealmFieldType.INTEGER, true, false, false);
        builder.addPersistedProperty("name", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("logo", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("isLocked", RealmFieldType.INTEGER, false, false, false);
        builder.addPersistedProperty("limitUploadAlbum", RealmFieldType.INTEGER, false, false, false);
        builder.addPersistedProperty("limitUploadVideo", RealmFieldType.INTEGER, false, false, false);
        builder.addPersistedProperty("bucketNameVideo", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("useUploadVideo", RealmFieldType.INTEGER, false, false, false);
        // Declared INTEGER like the int properties; integer columns hold 64 bits, which is what
        // lets the Long accessors store sizes beyond int range.
        builder.addPersistedProperty("maxUploadVideoSize", RealmFieldType.INTEGER, false, false, false);
        builder.addPersistedProperty("bucketNameVoice", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("bucketNamePhoto", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("isUsingAssessmentVoice", RealmFieldType.INTEGER, false, false, false);
        builder.addPersistedProperty("canUploadPhotoAws", RealmFieldType.INTEGER, false, false, false);
        return builder.build();
    }

    /**
     * Returns the shared instance built at class load rather than a new description on each call.
     */
    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return expectedObjectSchemaInfo;
    }

    /**
     * Column keys are resolved against the given schemaInfo, so the result fits the tables
     * described by that schema.
     */
    public static SchoolColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new SchoolColumnInfo(schemaInfo);
    }

    /**
     * Turns a JSONObject into a managed School. With update true, a row whose id equals the JSON
     * id (or whose id is null when the JSON id is null) is reused; otherwise a new object is
     * created with that id. Only keys present in the JSON are written, so absent keys leave
     * existing values alone, while explicit JSON nulls clear them.
     */
    public static School createOrUpdateUsingJsonObject(Realm realm, JSONObject json,
            boolean update)
            throws JSONException {
        // An empty list means no fields are excluded when a new object is created below.
        final List<String> excludeFields = Collections.<String> emptyList();
        School obj = null;
        if (update) {
            Table table = realm.getTable(School.class);
            SchoolColumnInfo columnInfo = (SchoolColumnInfo) realm.getSchema().getColumnInfo(School.class);
            long pkColumnKey = columnInfo.idColKey;
            long colKey = Table.NO_MATCH;
            // JSONObject.isNull is also true when the key is missing, so in update mode JSON with
            // no id searches for the row whose id is null.
            if (json.isNull("id")) {
                colKey = table.findFirstNull(pkColumnKey);
            } else {
                // getLong accepts a number or a numeric string, e.g. "7" finds the row with id 7,
                // and throws JSONException for values that cannot be read as a number.
                colKey = table.findFirstLong(pkColumnKey, json.getLong("id"));
            }
            // NO_MATCH leaves obj null, so the creation branch below still runs in update mode
            // when no row has that id.
            if (colKey != Table.NO_MATCH) {
                final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
                try {
                    // The context is filled only for the length of the constructor call; the
                    // finally block clears it even if construction throws, so a later proxy on
                    // this thread cannot pick up this row.
                    objectContext.set(realm, table.getUncheckedRow(colKey), realm.getSchema().getColumnInfo(School.class), false, Collections.emptyList());
                    obj = new io.realm.vn_renlerio_kidsonline_teacher_data_model_login_SchoolRealmProxy();
                } finally {
                    objectContext.clear();
                }
            }
        }
        if (obj == null) {
            // Reached when update is false or no row matched; unlike the lookup above, a missing
            // id key is rejected here instead of being treated as null.
            if (!json.has("id")) {
                throw new IllegalArgumentException("JSON object doesn't have the primary key field 'id'.");
            }
            if (json.isNull("id")) {
                // Null and integer ids go to the same factory call, with acceptDefaultValue true;
                // getInt narrows the JSON number to int, the Java type of id.
                obj = (io.realm.vn_renlerio_kidsonline_teacher_data_model_login_SchoolRealmProxy) realm.createObjectInternal(School.class, null, true, excludeFields);
            } else {
                obj = (io.realm.vn_renlerio_kidsonline_teacher_data_model_login_SchoolRealmProxy) realm.createObjectInternal(School.class, json.getInt("id"), true, excludeFields);
            }
        }

        // Writes go through the proxy's managed setters, and construction is already finished, so
        // these values land in the row as ordinary writes.
        final vn_renlerio_kidsonline_teacher_data_model_login_SchoolRealmProxyInterface objProxy = (vn_renlerio_kidsonline_teacher_data_model_login_SchoolRealmProxyInterface) obj;
        if (json.has("name")) {
            if (json.isNull("name")) {
                objProxy.realmSet$name(null);
            } else {
                // getString turns non-string values into text, e.g. a JSON number 5 is stored as
                // "5".
                objProxy.realmSet$name((String) json.getString("name"));
            }
        }
        if (json.has("logo")) {
            if (json.isNull("logo")) {
                objProxy.realmSet$logo(null);
            } else {
                objProxy.realmSet$logo((String) json.getString("logo"));
            }
        }
        if (json.has("isLocked")) {
            if (json.isNull("isLocked")) {
                objProxy.realmSet$isLocked(null);
            } else {
                // getInt accepts numeric strings and truncates fractions, e.g. 2.9 is stored as 2,
                // and throws JSONException for values that cannot be read as a number.
                objProxy.realmSet$isLocked((int) json.getInt("isLocked"));
            }
        }
        if (json.has("limitUploadAlbum")) {
            if (json.isNull("limitUploadAlbum")) {
                objProxy.realmSet$limitUploadAlbum(null);
            } else {
                objProxy.realmSet$limitUploadAlbum((int) json.getInt("limitUploadAlbum"));
            }
        }
        if (json.has("limitUploadVideo")) {
            if (json.isNull("limitUploadVideo")) {
                objProxy.realmSet$limitUploadVideo(null);
            } else {
                objProxy.realmSet$limitUploadVideo((int) json.getInt("limitUploadVideo"));
            }
        }
        if (json.has("bucketNameVideo")) {
            if (json.isNull("bucketNameVideo")) {
                objProxy.realmSet$bucketNameVideo(null);
            } else {
                objProxy.realmSet$bucketNameVideo((String) json.getString("bucketNameVideo"));
            }
        }
        if (json.has("useUploadVideo")) {
            if (json.isNull("useUploadVideo")) {
                objProxy.realmSet$useUploadVideo(null);
            } else {
                objProxy.realmSet$useUploadVideo((int) json.getInt("useUploadVideo"));
            }
        }
        if (json.has("maxUploadVideoSize")) {
            if (json.isNull("maxUploadVideoSize")) {
                objProxy.realmSet$maxUploadVideoSize(null);
            } else {
                // getLong is used here so sizes beyond int range keep their full value.
                objProxy.realmSet$maxUploadVideoSize((long) json.getLong("maxUploadVideoSize"));
            }
        }
        if (json.has("bucketNameVoice")) {
            if (json.isNull("bucketNameVoice")) {
                objProxy.realmSet$bucketNameVoice(null);
            } else {
                objProxy.realmSet$bucketNameVoice((String) json.getString("bucketNameVoice"));
            }
        }
        if (json.has("bucketNamePhoto")) {
            if (json.isNull("bucketNamePhoto")) {
                objProxy.realmSet$bucketNamePhoto(null);
            } else {
                objProxy.realmSet$bucketNamePhoto((String) json.getString("bucketNamePhoto"));
            }
        }
        if (json.has("isUsingAssessmentVoice")) {
            if (json.isNull("isUsingAssessmentVoice")) {
                objProxy.realmSet$isUsingAssessmentVoice(null);
            } else {
                objProxy.realmSet$isUsingAssessmentVoice((int) json.getInt("isUsingAssessmentVoice"));
            }
        }
        if (json.has("canUploadPhotoAws")) {
            if (json.isNull("canUploadPhotoAws")) {
                objProxy.realmSet$canUploadPhotoAws(null);
            } else {
                objProxy.realmSet$canUploadPhotoAws((int) json.getInt("canUploadPhotoAws"));
            }
        }
        // The returned object is the managed proxy backed by the row.
        return obj;
    }

    @SuppressWarnings("cast")
    public static School createUsingJsonStream(Realm realm, JsonReader reader)
        throws IOException {
        // A plain School rather than a proxy; nothing touches the database until copyToRealm at
        // the end.
        final School obj = new School();
        boolean jsonHasPrimaryKey = false;
        final vn_renlerio_kidsonline_teacher_data_model_login_SchoolRealmProxyInterface objProxy = (vn_renlerio_kidsonline_teacher_data_model_login_SchoolRealmProxyInterface) obj;
        reader.beginObject();
        while (reader.hasNext()) {
            String name = reader.nextName();
            if (name.equals("id")) {
                // peek is checked before reading because nextInt would throw on a JSON null; a
                // null is consumed with skipValue so the reader moves past it.
                if (reader.peek() != JsonToken.NULL) {
                    // nextInt throws NumberFormatException when the value cannot be read as a
                    // number or exactly represented as an int, e.g. 1.5.
                    objProxy.realmSet$id((int) reader.nextInt());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$id(null);
                }
                // Set for null and numeric ids alike, so an explicit "id": null passes the check
                // after the loop.
                jsonHasPrimaryKey = true;
            } else if (name.equals("name")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$name((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$name(null);
                }
            } else if (name.equals("logo")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$logo((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$logo(null);
                }
            } else if (name.equals("isLocked")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$isLocked((int) reader.nextInt());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$isLocked(null);
                }
            } else if (name.equals("limitUploadAlbum")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$limitUploadAlbum((int) reader.nextInt());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$limitUploadAlbum(null);
                }
            } else if (name.equals("limitUploadVideo")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$limitUploadVideo((int) reader.nextInt());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$limitUploadVideo(null);
                }
            } else if (name.equals("bucketNameVideo")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$bucketNameVideo((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$bucketNameVideo(null);
                }
            } else if (name.equals("useUploadVideo")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$useUploadVideo((int) reader.nextInt());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$useUploadVideo(null);
                }
            } else if (name.equals("maxUploadVideoSize")) {
                if (reader.peek() != JsonToken.NULL) {
                    // nextLong keeps sizes beyond int range intact.
                    objProxy.realmSet$maxUploadVideoSize((long) reader.nextLong());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$maxUploadVideoSize(null);
                }
            } else if (name.equals("bucketNameVoice")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$bucketNameVoice((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$bucketNameVoice(null);
                }
            } else if (name.equals("bucketNamePhoto")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$bucketNamePhoto((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$bucketNamePhoto(null);
                }
            } else if (name.equals("isUsingAssessmentVoice")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$isUsingAssessmentVoice((int) reader.nextInt());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$isUsingAssessmentVoice(null);
                }
            } else if (name.equals("canUploadPhotoAws")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$canUploadPhotoAws((int) reader.nextInt());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$canUploadPhotoAws(null);
                }
            } else {
                // Unknown keys are skipped together with their whole value, nested objects and
                // arrays included, so extra fields do not stop parsing.
                reader.skipValue();
            }
        }
        reader.endObject();
        // Checked after endObject, so a missing id is reported only once the object has been read
        // to its end.
        if (!jsonHasPrimaryKey) {
            throw new IllegalArgumentException("JSON object doesn't have the primary key field 'id'.");
        }
        // The result is the managed object created from the parsed values, not the unmanaged
        // School built above.
        return realm.copyToRealm(obj);
    }

    /**
     * Wraps an existing row in a new proxy: the thread-local context is filled with this row and
     * column info, the proxy pulls them in while it is constructed, and the context is then
     * cleared.
     */
    static vn_renlerio_kidsonline_teacher_data_model_login_SchoolRealmProxy newProxyInstance(BaseRealm realm, Row row) {
        // Ignore default values to avoid creating unexpected objects from RealmModel/RealmList fields
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        objectContext.set(realm, row, realm.getSchema().getColumnInfo(School.class), false, Collections.emptyList());
        vn_renlerio_kidsonline_teacher_data_model_login_SchoolRealmProxy obj = new io.realm.vn_renlerio_kidsonline_teacher_data_model_login_SchoolRealmProxy();
        // Clearing right after construction keeps this row from leaking into the next proxy built
        // on the same thread.
        objectContext.clear();
        return obj;
    }

    /**
     * Returns a managed School for object. A managed, unfrozen proxy from this realm file is
     * returned unchanged and a cached source returns its earlier result; otherwise update mode
     * overwrites a row with the same id, while non-update mode, or update with no matching row,
     * creates a new row via copy.
     */
    public static School copyOrUpdate(Realm realm, SchoolColumnInfo columnInfo, School object, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // Frozen objects skip this shortcut and are handled like unmanaged ones.
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            final RealmObjectProxy cachedRealmObject = (RealmObjectProxy) object;
            if (cachedRealmObject.realmGet$proxyState().getRealm$realm() != null) {
                final BaseRealm otherRealm = ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm();
                // The thread check comes before the path comparison, so an object from another
                // thread is rejected even when it belongs to the same file.
                if (otherRealm.threadId != realm.threadId) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                }
                // Comparing paths rather than instances means a proxy from another Realm instance
                // on this thread and file is accepted as is.
                if (otherRealm.getPath().equals(realm.getPath())) {
                    return object;
                }
            }
        }
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // The cache maps source objects to their managed counterparts within one operation, so a
        // School reached twice yields one row.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (School) cachedRealmObject;
        }

        vn_renlerio_kidsonline_teacher_data_model_login_SchoolRealmProxy realmObjectCopy = null;
        if (update) {
            Table table = realm.getTable(School.class);
            long pkColumnKey = columnInfo.idColKey;
            long colKey = Table.NO_MATCH;
            // Read as Number so null and integer ids share one lookup; e.g. id 12 searches for
            // 12L, and a null id searches for the first null.
            Number value = ((vn_renlerio_kidsonline_teacher_data_model_login_SchoolRealmProxyInterface) object).realmGet$id();
            if (value == null) {
                colKey = table.findFirstNull(pkColumnKey);
            } else {
                colKey = table.findFirstLong(pkColumnKey, value.longValue());
            }
            if (colKey == Table.NO_MATCH) {
                // With no row to overwrite, update mode falls back to a plain copy, so the caller
                // still gets a managed object.
                update = false;
            } else {
                try {
                    objectContext.set(realm, table.getUncheckedRow(colKey), columnInfo, false, Collections.emptyList());
                    realmObjectCopy = new io.realm.vn_renlerio_kidsonline_teacher_data_model_login_SchoolRealmProxy();
                    // Cached before update runs, so any later reference to the same source in this
                    // operation reuses this proxy.
                    cache.put(object, (RealmObjectProxy) realmObjectCopy);
                } finally {
                    objectContext.clear();
                }
            }
        }

        return (update) ? update(realm, columnInfo, realmObjectCopy, object, cache, flags) : copy(realm, columnInfo, object, update, cache, flags);
    }

    /**
     * Builds all thirteen columns with OsObjectBuilder and creates the row in one call, then wraps
     * it in a proxy. A cache hit returns the earlier result without writing again; the flags are
     * handed to the builder unchanged.
     */
    public static School copy(Realm realm, SchoolColumnInfo columnInfo, School newObject, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (School) cachedRealmObject;
        }

        vn_renlerio_kidsonline_teacher_data_model_login_SchoolRealmProxyInterface realmObjectSource = (vn_renlerio_kidsonline_teacher_data_model_login_SchoolRealmProxyInterface) newObject;

        Table table = realm.getTable(School.class);
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);

        // Add all non-"object reference" fields
        builder.addInteger(columnInfo.idColKey, realmObjectSource.realmGet$id());
        builder.addString(columnInfo.nameColKey, realmObjectSource.realmGet$name());
        builder.addString(columnInfo.logoColKey, realmObjectSource.realmGet$logo());
        builder.addInteger(columnInfo.isLockedColKey, realmObjectSource.realmGet$isLocked());
        builder.addInteger(columnInfo.limitUploadAlbumColKey, realmObjectSource.realmGet$limitUploadAlbum());
        builder.addInteger(columnInfo.limitUploadVideoColKey, realmObjectSource.realmGet$limitUploadVideo());
        builder.addString(columnInfo.bucketNameVideoColKey, realmObjectSource.realmGet$bucketNameVideo());
        builder.addInteger(columnInfo.useUploadVideoColKey, realmObjectSource.realmGet$useUploadVideo());
        builder.addInteger(columnInfo.maxUploadVideoSizeColKey, realmObjectSource.realmGet$maxUploadVideoSize());
        builder.addString(columnInfo.bucketNameVoiceColKey, realmObjectSource.realmGet$bucketNameVoice());
        builder.addString(columnInfo.bucketNamePhotoColKey, realmObjectSource.realmGet$bucketNamePhoto());
        builder.addInteger(columnInfo.isUsingAssessmentVoiceColKey, realmObjectSource.realmGet$isUsingAssessmentVoice());
        builder.addInteger(columnInfo.canUploadPhotoAwsColKey, realmObjectSource.realmGet$canUploadPhotoAws());

        // Create the underlying object and cache it
        Row row = builder.createNewObject();
        // newProxyInstance passes acceptDefaultValue false, so writes made while the proxy is
        // constructed leave the new row's values as the builder wrote them.
        vn_renlerio_kidsonline_teacher_data_model_login_SchoolRealmProxy realmObjectCopy = newProxyInstance(realm, row);
        // Cached under the source object so the rest of the operation maps it to this row.
        cache.put(newObject, realmObjectCopy);

        return realmObjectCopy;
    }

    /**
     * Writes object as a new row without creating a proxy and returns its object key. An object
     * already managed by this realm file just returns its own key; otherwise an existing row with
     * the same id, including a null id, makes the call throw.
     */
    public static long insert(Realm realm, School object, Map<RealmModel,Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy aObject = (RealmObjectProxy)object;
            if (aObject.realmGet$proxyState().getRealm$realm() != null && aObject.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                return aObject.realmGet$proxyState().getRow$realm().getObjectKey();
            }
        }
        Table table = realm.getTable(School.class);
        // Every column write below uses this native pointer and the column keys directly, with no
        // proxy in between.
        long tableNativePtr = table.getNativePtr();
        SchoolColumnInfo columnInfo = (SchoolColumnInfo) realm.getSchema().getColumnInfo(School.class);
        long pkColumnKey = columnInfo.idColKey;
        long rowKey = Table.NO_MATCH;
        Integer primaryKeyValue = ((vn_renlerio_kidsonline_teacher_data_model_login_SchoolRealmProxyInterface) object).realmGet$id();
        if (primaryKeyValue == null) {
            rowKey = Table.nativeFindFirstNull(tableNativePtr, pkColumnKey);
        } else {
            // The id is read again through the getter and unboxed for the search.
            rowKey = Table.nativeFindFirstInt(tableNativePtr, pkColumnKey, ((vn_renlerio_kidsonline_teacher_data_model_login_SchoolRealmProxyInterface) object).realmGet$id());
        }
        if (rowKey == Table.NO_MATCH) {
            rowKey = OsObject.createRowWithPrimaryKey(table, pkColumnKey, ((vn_renlerio_kidsonline_teacher_data_model_login_SchoolRealmProxyInterface) object).realmGet$id());
        } else {
            // Any match throws, e.g. inserting id 5 when a row with id 5 already exists, so this
            // method never overwrites a row.
            Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
        }
        // The key is recorded before the columns are filled, so the cache already maps object to
        // its row.
        cache.put(object, rowKey);
        String realmGet$name = ((vn_renlerio_kidsonline_teacher_data_model_login_SchoolRealmProxyInterface) object).realmGet$name();
        // Null values are skipped: the row was just created, so its nullable columns are left as
        // created rather than written explicitly.
        if (realmGet$name != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.nameColKey, rowKey, realmGet$name, false);
        }
        String realmGet$logo = ((vn_renlerio_kidsonline_teacher_data_model_login_SchoolRealmProxyInterface) object).realmGet$logo();
        if (realmGet$logo != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.logoColKey, rowKey, realmGet$logo, false);
        }
        Number realmGet$isLocked = ((vn_renlerio_kidsonline_teacher_data_model_login_SchoolRealmProxyInterface) object).realmGet$isLocked();
        if (realmGet$isLocked != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.isLockedColKey, rowKey, realmGet$isLocked.longValue(), false);
        }
        Number realmGet$limitUploadAlbum = ((vn_renlerio_kidsonline_teacher_data_model_login_SchoolRealmProxyInterface) object).realmGet$limitUploadAlbum();
        if (realmGet$limitUploadAlbum != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.limitUploadAlbumColKey, rowKey, realmGet$limitUploadAlbum.longValue(), false);
        }
        Number realmGet$limitUploadVideo = ((vn_renlerio_kidsonline_teacher_data_model_login_SchoolRealmProxyInterface) object).realmGet$limitUploadVideo();
        if (realmGet$limitUploadVideo != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.limitUploadVideoColKey, rowKey, realmGet$limitUploadVideo.longValue(), false);
        }
        String realmGet$bucketNameVideo = ((vn_renlerio_kidsonline_teacher_data_model_login_SchoolRealmProxyInterface) object).realmGet$bucketNameVideo();
        if (realmGet$bucketNameVideo != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.bucketNameVideoColKey, rowKey, realmGet$bucketNameVideo, false);
        }
        Number realmGet$useUploadVideo = ((vn_renlerio_kidsonline_teacher_data_model_login_SchoolRealmProxyInterface) object).realmGet$useUploadVideo();
        if (realmGet$useUploadVideo != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.useUploadVideoColKey, rowKey, realmGet$useUploadVideo.longValue(), false);
        }
        Number realmGet$maxUploadVideoSize = ((vn_renlerio_kidsonline_teacher_data_model_login_SchoolRealmProxyInterface) object).realmGet$maxUploadVideoSize();
        if (realmGet$maxUploadVideoSize != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.maxUploadVideoSizeColKey, rowKey, realmGet$maxUploadVideoSize.longValue(), false);
        }
        String realmGet$bucketNameVoice = ((vn_renlerio_kidsonline_teacher_data_model_login_SchoolRealmProxyInterface) object).realmGet$bucketNameVoice();
        if (realmGet$bucketNameVoice != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.bucketNameVoiceColKey, rowKey, realmGet$bucketNameVoice, false);
        }
        String realmGet$bucketNamePhoto = ((vn_renlerio_kidsonline_teacher_data_model_login_SchoolRealmProxyInterface) object).realmGet$bucketNamePhoto();
        if (realmGet$bucketNamePhoto != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.bucketNamePhotoColKey, rowKey, realmGet$bucketNamePhoto, false);
        }
        Number realmGet$isUsingAssessmentVoice = ((vn_renlerio_kidsonline_teacher_data_model_login_SchoolRealmProxyInterface) object).realmGet$isUsingAssessmentVoice();
        if (realmGet$isUsingAssessmentVoice != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.isUsingAssessmentVoiceColKey, rowKey, realmGet$isUsingAssessmentVoice.longValue(), false);
        }
        Number realmGet$canUploadPhotoAws = ((vn_renlerio_kidsonline_teacher_data_model_login_SchoolRealmProxyInterface) object).realmGet$canUploadPhotoAws();
        if (realmGet$canUploadPhotoAws != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.canUploadPhotoAwsColKey, rowKey, realmGet$canUploadPhotoAws.longValue(), false);
        }
        return rowKey;
    }

    /**
     * Applies the single-object insert steps to each element, looking up the table, pointer and
     * column info once for the whole batch. Objects already in the cache are skipped, so a School
     * listed twice is written once; two different objects with the same id, e.g. both id 3, make
     * the second one throw because it finds the first one's row.
     */
    public static void insert(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        Table table = realm.getTable(School.class);
        long tableNativePtr = table.getNativePtr();
        SchoolColumnInfo columnInfo = (SchoolColumnInfo) realm.getSchema().getColumnInfo(School.class);
        long pkColumnKey = columnInfo.idColKey;
        School object = null;
        while (objects.hasNext()) {
            object = (School) objects.next();
            if(cache.containsKey(object)) {
                continue;
            }
            if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
                RealmObjectProxy aObject = (RealmObjectProxy)object;
                if (aObject.realmGet$proxyState().getRealm$realm() != null && aObject.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                    // Managed objects from this file are only recorded in the cache, not
                    // rewritten.
                    cache.put(object, aObject.realmGet$proxyState().getRow$realm().getObjectKey());
                    continue;
                }
            }
            long rowKey = Table.NO_MATCH;
            Integer primaryKeyValue = ((vn_renlerio_kidsonline_teacher_data_model_login_SchoolRealmProxyInterface) object).realmGet$id();
            if (primaryKeyValue == null) {
                rowKey = Table.nativeFindFirstNull(tableNativePtr, pkColumnKey);
            } else {
                rowKey = Table.nativeFindFirstInt(tableNativePtr, pkColumnKey, ((vn_renlerio_kidsonline_teacher_data_model_login_SchoolRealmProxyInterface) object).realmGet$id());
            }
            if (rowKey == Table.NO_MATCH) {
                rowKey = OsObject.createRowWithPrimaryKey(table, pkColumnKey, ((vn_renlerio_kidsonline_teacher_data_model_login_SchoolRealmProxyInterface) object).realmGet$id());
            } else {
                Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
            }
            cache.put(object, rowKey);
            String realmGet$name = ((vn_renlerio_kidsonline_teacher_data_model_login_SchoolRealmProxyInterface) object).realmGet$name();
            if (realmGet$name != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.nameColKey, rowKey, realmGet$name, false);
            }
            String realmGet$logo = ((vn_renlerio_kidsonline_teacher_data_model_login_SchoolRealmProxyInterface) object).realmGet$logo();
            if (realmGet$logo != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.logoColKey, rowKey, realmGet$logo, false);
            }
            Number realmGet$isLocked = ((vn_renlerio_kidsonline_teacher_data_model_login_SchoolRealmProxyInterface) object).realmGet$isLocked();
            if (realmGet$isLocked != null) {
                Table.nativeSetLong(tableNativePtr, columnInfo.isLockedColKey, rowKey, realmGet$isLocked.longValue(), false);
            }
            Number realmGet$limitUploadAlbum = ((vn_renlerio_kidsonline_teacher_data_model_login_SchoolRealmProxyInterface) object).realmGet$limitUploadAlbum();
            if (realmGet$limitUploadAlbum != null) {
                Table.nativeSetLong(tableNativePtr, columnInfo.limitUploadAlbumColKey, rowKey, realmGet$limitUploadAlbum.longValue(), false);
            }
            Number realmGet$limitUploadVideo = ((vn_renlerio_kidsonline_teacher_data_model_login_SchoolRealmProxyInterface) object).realmGet$limitUploadVideo();
            if (realmGet$limitUploadVideo != null) {
                Table.nativeSetLong(tableNativePtr, columnInfo.limitUploadVideoColKey, rowKey, realmGet$limitUploadVideo.longValue(), false);
            }
            String realmGet$bucketNameVideo = ((vn_renlerio_kidsonline_teacher_data_model_login_SchoolRealmProxyInterface) object).realmGet$bucketNameVideo();
            if (realmGet$bucketNameVideo != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.bucketNameVideoColKey, rowKey, realmGet$bucketNameVideo, false);
            }
            Number realmGet$useUploadVideo = ((vn_renlerio_kidsonline_teacher_data_model_login_SchoolRealmProxyInterface) object).realmGet$useUploadVideo();
            if (realmGet$useUploadVideo != null) {
                Table.nativeSetLong(tableNativePtr, columnInfo.useUploadVideoColKey, rowKey, realmGet$useUploadVideo.longValue(), false);
            }
            Number realmGet$maxUploadVideoSize = ((vn_renlerio_kidsonline_teacher_data_model_login_SchoolRealmProxyInterface) object).realmGet$maxUploadVideoSize();
            if (realmGet$maxUploadVideoSize != null) {
                Table.nativeSetLong(tableNativePtr, columnInfo.maxUploadVideoSizeColKey, rowKey, realmGet$maxUploadVideoSize.longValue(), false);
            }
            String realmGet$bucketNameVoice = ((vn_renlerio_kidsonline_teacher_data_model_login_SchoolRealmProxyInterface) object).realmGet$bucketNameVoice();
            if (realmGet$bucketNameVoice != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.bucketNameVoiceColKey, rowKey, realmGet$bucketNameVoice, false);
            }
            String realmGet$bucketNamePhoto = ((vn_renlerio_kidsonline_teacher_data_model_login_SchoolRealmProxyInterface) object).realmGet$bucketNamePhoto();
            if (realmGet$bucketNamePhoto != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.bucketNamePhotoColKey, rowKey, realmGet$bucketNamePhoto, false);
            }
            Number realmGet$isUsingAssessmentVoice = ((vn_renlerio_kidsonline_teacher_data_model_login_SchoolRealmProxyInterface) object).realmGet$isUsingAssessmentVoice();
            if (realmGet$isUsingAssessmentVoice != null) {
                Table.nativeSetLong(tableNativePtr, columnInfo.isUsingAssessmentVoiceColKey, rowKey, realmGet$isUsingAssessmentVoice.longValue(), false);
            }
            Number realmGet$canUploadPhotoAws = ((vn_renlerio_kidsonline_teacher_data_model_login_SchoolRealmProxyInterface) object).realmGet$canUploadPhotoAws();
            if (realmGet$canUploadPhotoAws != null) {
                Table.nativeSetLong(tableNativePtr, columnInfo.canUploadPhotoAwsColKey, rowKey, realmGet$canUploadPhotoAws.longValue(), false);
            }
        }
    }

    /**
     * Like insert, but a row with the same id is reused instead of rejected, and every column is
     * written, nulls included, so the row ends up holding exactly the object's values.
     */
    public static long insertOrUpdate(Realm realm, School object, Map<RealmModel,Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy aObject = (RealmObjectProxy)object;
            if (aObject.realmGet$proxyState().getRealm$realm() != null && aObject.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                return aObject.realmGet$proxyState().getRow$realm().getObjectKey();
            }
        }
        Table table = realm.getTable(School.class);
        long tableNativePtr = table.getNativePtr();
        SchoolColumnInfo columnInfo = (SchoolColumnInfo) realm.getSchema().getColumnInfo(School.class);
        long pkColumnKey = columnInfo.idColKey;
        long rowKey = Table.NO_MATCH;
        Integer primaryKeyValue = ((vn_renlerio_kidsonline_teacher_data_model_login_SchoolRealmProxyInterface) object).realmGet$id();
        if (primaryKeyValue == null) {
            rowKey = Table.nativeFindFirstNull(tableNativePtr, pkColumnKey);
        } else {
            rowKey = Table.nativeFindFirstInt(tableNativePtr, pkColumnKey, ((vn_renlerio_kidsonline_teacher_data_model_login_SchoolRealmProxyInterface) object).realmGet$id());
        }
        // Only a missing row is created; a found row keeps its key and has its columns overwritten
        // below.
        if (rowKey == Table.NO_MATCH) {
            rowKey = OsObject.createRowWithPrimaryKey(table, pkColumnKey, ((vn_renlerio_kidsonline_teacher_data_model_login_SchoolRealmProxyInterface) object).realmGet$id());
        }
        cache.put(object, rowKey);
        String realmGet$name = ((vn_renlerio_kidsonline_teacher_data_model_login_SchoolRealmProxyInterface) object).realmGet$name();
        if (realmGet$name != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.nameColKey, rowKey, realmGet$name, false);
        } else {
            // The explicit null write is needed because an existing row may still hold an old
            // value, e.g. a logo that the object no longer has.
            Table.nativeSetNull(tableNativePtr, columnInfo.nameColKey, rowKey, false);
        }
        String realmGet$logo = ((vn_renlerio_kidsonline_teacher_data_model_login_SchoolRealmProxyInterface) object).realmGet$logo();
        if (realmGet$logo != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.logoColKey, rowKey, realmGet$logo, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.logoColKey, rowKey, false);
        }
        Number realmGet$isLocked = ((vn_renlerio_kidsonline_teacher_data_model_login_SchoolRealmProxyInterface) object).realmGet$isLocked();
        if (realmGet$isLocked != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.isLockedColKey, rowKey, realmGet$isLocked.longValue(), false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.isLockedColKey, rowKey, false);
        }
        Number realmGet$limitUploadAlbum = ((vn_renlerio_kidsonline_teacher_data_model_login_SchoolRealmProxyInterface) object).realmGet$limitUploadAlbum();
        if (realmGet$limitUploadAlbum != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.limitUploadAlbumColKey, rowKey, realmGet$limitUploadAlbum.longValue(), false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.limitUploadAlbumColKey, rowKey, false);
        }
        Number realmGet$limitUploadVideo = ((vn_renlerio_kidsonline_teacher_data_model_login_SchoolRealmProxyInterface) object).realmGet$limitUploadVideo();
        if (realmGet$limitUploadVideo != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.limitUploadVideoColKey, rowKey, realmGet$limitUploadVideo.longValue(), false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.limitUploadVideoColKey, rowKey, false);
        }
        String realmGet$bucketNameVideo = ((vn_renlerio_kidsonline_teacher_data_model_login_SchoolRealmProxyInterface) object).realmGet$bucketNameVideo();
        if (realmGet$bucketNameVideo != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.bucketNameVideoColKey, rowKey, realmGet$bucketNameVideo, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.bucketNameVideoColKey, rowKey, false);
        }
        Number realmGet$useUploadVideo = ((vn_renlerio_kidsonline_teacher_data_model_login_SchoolRealmProxyInterface) object).realmGet$useUploadVideo();
        if (realmGet$useUploadVideo != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.useUploadVideoColKey, rowKey, realmGet$useUploadVideo.longValue(), false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.useUploadVideoColKey, rowKey, false);
        }
        Number realmGet$maxUploadVideoSize = ((vn_renlerio_kidsonline_teacher_data_model_login_SchoolRealmProxyInterface) object).realmGet$maxUploadVideoSize();
        if (realmGet$maxUploadVideoSize != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.maxUploadVideoSizeColKey, rowKey, realmGet$maxUploadVideoSize.longValue(), false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.maxUploadVideoSizeColKey, rowKey, false);
        }
        String realmGet$bucketNameVoice = ((vn_renlerio_kidsonline_teacher_data_model_login_SchoolRealmProxyInterface) object).realmGet$bucketNameVoice();
        if (realmGet$bucketNameVoice != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.bucketNameVoiceColKey, rowKey, realmGet$bucketNameVoice, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.bucketNameVoiceColKey, rowKey, false);
        }
        String realmGet$bucketNamePhoto = ((vn_renlerio_kidsonline_teacher_data_model_login_SchoolRealmProxyInterface) object).realmGet$bucketNamePhoto();
        if (realmGet$bucketNamePhoto != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.bucketNamePhotoColKey, rowKey, realmGet$bucketNamePhoto, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.bucketNamePhotoColKey, rowKey, false);
        }
        Number realmGet$isUsingAssessmentVoice = ((vn_renlerio_kidsonline_teacher_data_model_login_SchoolRealmProxyInterface) object).realmGet$isUsingAssessmentVoice();
        if (realmGet$isUsingAssessmentVoice != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.isUsingAssessmentVoiceColKey, rowKey, realmGet$isUsingAssessmentVoice.longValue(), false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.isUsingAssessmentVoiceColKey, rowKey, false);
        }
        Number realmGet$canUploadPhotoAws = ((vn_renlerio_kidsonline_teacher_data_model_login_SchoolRealmProxyInterface) object).realmGet$canUploadPhotoAws();
        if (realmGet$canUploadPhotoAws != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.canUploadPhotoAwsColKey, rowKey, realmGet$canUploadPhotoAws.longValue(), false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.canUploadPhotoAwsColKey, rowKey, false);
        }
        return rowKey;
    }

    /**
     * Batch form of insertOrUpdate with the same per-object steps. Because matching rows are
     * overwritten, two different objects with the same id in one batch leave the row holding the
     * later object's values.
     */
    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        Table table = realm.getTable(School.class);
        long tableNativePtr = table.getNativePtr();
        SchoolColumnInfo columnInfo = (SchoolColumnInfo) realm.getSchema().getColumnInfo(School.class);
        long pkColumnKey = columnInfo.idColKey;
        School object = null;
        while (objects.hasNext()) {
            object = (School) objects.next();
            // The cache check comes first, so an object already handled in this call, or in an
            // earlier call sharing the map, is not written again.
            if(cache.containsKey(object)) {
                continue;
            }
            if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
                RealmObjectProxy aObject = (RealmObjectProxy)object;
                if (aObject.realmGet$proxyState().getRealm$realm() != null && aObject.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                    cache.put(object, aObject.realmGet$proxyState().getRow$realm().getObjectKey());
                    continue;
                }
            }
            long rowKey = Table.NO_MATCH;
            Integer primaryKeyValue = ((vn_renlerio_kidsonline_teacher_data_model_login_SchoolRealmProxyInterface) object).realmGet$id();
            if (primaryKeyValue == null) {
                rowKey = Table.nativeFindFirstNull(tableNativePtr, pkColumnKey);
            } else {
                rowKey = Table.nativeFindFirstInt(tableNativePtr, pkColumnKey, ((vn_renlerio_kidsonline_teacher_data_model_login_SchoolRealmProxyInterface) object).realmGet$id());
            }
            if (rowKey == Table.NO_MATCH) {
                rowKey = OsObject.createRowWithPrimaryKey(table, pkColumnKey, ((vn_renlerio_kidsonline_teacher_data_model_login_SchoolRealmProxyInterface) object).realmGet$id());
            }
            cache.put(object, rowKey);
            String realmGet$name = ((vn_renlerio_kidsonline_teacher_data_model_login_SchoolRealmProxyInterface) object).realmGet$name();
            if (realmGet$name != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.nameColKey, rowKey, realmGet$name, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.nameColKey, rowKey, false);
            }
            String realmGet$logo = ((vn_renlerio_kidsonline_teacher_data_model_login_SchoolRealmProxyInterface) object).realmGet$logo();
            if (realmGet$logo != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.logoColKey, rowKey, realmGet$logo, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.logoColKey, rowKey, false);
            }
            Number realmGet$isLocked = ((vn_renlerio_kidsonline_teacher_data_model_login_SchoolRealmProxyInterface) object).realmGet$isLocked();
            if (realmGet$isLocked != null) {
                Table.nativeSetLong(tableNativePtr, columnInfo.isLockedColKey, rowKey, realmGet$isLocked.longValue(), false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.isLockedColKey, rowKey, false);
            }
            Number realmGet$limitUploadAlbum = ((vn_renlerio_kidsonline_teacher_data_model_login_SchoolRealmProxyInterface) object).realmGet$limitUploadAlbum();
            if (realmGet$limitUploadAlbum != null) {
                Table.nativeSetLong(tableNativePtr, columnInfo.limitUploadAlbumColKey, rowKey, realmGet$limitUploadAlbum.longValue(), false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.limitUploadAlbumColKey, rowKey, false);
            }
            Number realmGet$limitUploadVideo = ((vn_renlerio_kidsonline_teacher_data_model_login_SchoolRealmProxyInterface) object).realmGet$limitUploadVideo();
            if (realmGet$limitUploadVideo != null) {
                Table.nativeSetLong(tableNativePtr, columnInfo.limitUploadVideoColKey, rowKey, realmGet$limitUploadVideo.longValue(), false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.limitUploadVideoColKey, rowKey, false);
            }
            String realmGet$bucketNameVideo = ((vn_renlerio_kidsonline_teacher_data_model_login_SchoolRealmProxyInterface) object).realmGet$bucketNameVideo();
            if (realmGet$bucketNameVideo != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.bucketNameVideoColKey, rowKey, realmGet$bucketNameVideo, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.bucketNameVideoColKey, rowKey, false);
            }
            Number realmGet$useUploadVideo = ((vn_renlerio_kidsonline_teacher_data_model_login_SchoolRealmProxyInterface) object).realmGet$useUploadVideo();
            if (realmGet$useUploadVideo != null) {
                Table.nativeSetLong(tableNativePtr, columnInfo.useUploadVideoColKey, rowKey, realmGet$useUploadVideo.longValue(), false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.useUploadVideoColKey, rowKey, false);
            }
            Number realmGet$maxUploadVideoSize = ((vn_renlerio_kidsonline_teacher_data_model_login_SchoolRealmProxyInterface) object).realmGet$maxUploadVideoSize();
            if (realmGet$maxUploadVideoSize != null) {
                Table.nativeSetLong(tableNativePtr, columnInfo.maxUploadVideoSizeColKey, rowKey, realmGet$maxUploadVideoSize.longValue(), false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.maxUploadVideoSizeColKey, rowKey, false);
            }
            String realmGet$bucketNameVoice = ((vn_renlerio_kidsonline_teacher_data_model_login_SchoolRealmProxyInterface) object).realmGet$bucketNameVoice();
            if (realmGet$bucketNameVoice != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.bucketNameVoiceColKey, rowKey, realmGet$bucketNameVoice, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.bucketNameVoiceColKey, rowKey, false);
            }
            String realmGet$bucketNamePhoto = ((vn_renlerio_kidsonline_teacher_data_model_login_SchoolRealmProxyInterface) object).realmGet$bucketNamePhoto();
            if (realmGet$bucketNamePhoto != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.bucketNamePhotoColKey, rowKey, realmGet$bucketNamePhoto, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.bucketNamePhotoColKey, rowKey, false);
            }
            Number realmGet$isUsingAssessmentVoice = ((vn_renlerio_kidsonline_teacher_data_model_login_SchoolRealmProxyInterface) object).realmGet$isUsingAssessmentVoice();
            if (realmGet$isUsingAssessmentVoice != null) {
                Table.nativeSetLong(tableNativePtr, columnInfo.isUsingAssessmentVoiceColKey, rowKey, realmGet$isUsingAssessmentVoice.longValue(), false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.isUsingAssessmentVoiceColKey, rowKey, false);
            }
            Number realmGet$canUploadPhotoAws = ((vn_renlerio_kidsonline_teacher_data_model_login_SchoolRealmProxyInterface) object).realmGet$canUploadPhotoAws();
            if (realmGet$canUploadPhotoAws != null) {
                Table.nativeSetLong(tableNativePtr, columnInfo.canUploadPhotoAwsColKey, rowKey, realmGet$canUploadPhotoAws.longValue(), false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.canUploadPhotoAwsColKey, rowKey, false);
            }
        }
    }

    /**
     * Copies a managed School into a new unmanaged one holding the same thirteen values. Returns
     * null when the source is null or currentDepth exceeds maxDepth, e.g. currentDepth 1 with
     * maxDepth 0.
     */
    public static School createDetachedCopy(School realmObject, int currentDepth, int maxDepth, Map<RealmModel, CacheData<RealmModel>> cache) {
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        CacheData<RealmModel> cachedObject = cache.get(realmObject);
        School unmanagedObject;
        if (cachedObject == null) {
            unmanagedObject = new School();
            // Cached before the fields are filled, keyed by the managed source, and recording the
            // depth at which it was first reached.
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            // An object first reached at depth 2 and now reached at depth 1 is filled again and
            // its minimum depth lowered to 1; reaching it again at depth 2 or deeper just returns
            // the cached copy.
            if (currentDepth >= cachedObject.minDepth) {
                return (School) cachedObject.object;
            }
            unmanagedObject = (School) cachedObject.object;
            cachedObject.minDepth = currentDepth;
        }
        vn_renlerio_kidsonline_teacher_data_model_login_SchoolRealmProxyInterface unmanagedCopy = (vn_renlerio_kidsonline_teacher_data_model_login_SchoolRealmProxyInterface) unmanagedObject;
        vn_renlerio_kidsonline_teacher_data_model_login_SchoolRealmProxyInterface realmSource = (vn_renlerio_kidsonline_teacher_data_model_login_SchoolRealmProxyInterface) realmObject;
        // Each getter reads the managed row, so the copy holds the values as they are at this
        // moment.
        unmanagedCopy.realmSet$id(realmSource.realmGet$id());
        unmanagedCopy.realmSet$name(realmSource.realmGet$name());
        unmanagedCopy.realmSet$logo(realmSource.realmGet$logo());
        unmanagedCopy.realmSet$isLocked(realmSource.realmGet$isLocked());
        unmanagedCopy.realmSet$limitUploadAlbum(realmSource.realmGet$limitUploadAlbum());
        unmanagedCopy.realmSet$limitUploadVideo(realmSource.realmGet$limitUploadVideo());
        unmanagedCopy.realmSet$bucketNameVideo(realmSource.realmGet$bucketNameVideo());
        unmanagedCopy.realmSet$useUploadVideo(realmSource.realmGet$useUploadVideo());
        unmanagedCopy.realmSet$maxUploadVideoSize(realmSource.realmGet$maxUploadVideoSize());
        unmanagedCopy.realmSet$bucketNameVoice(realmSource.realmGet$bucketNameVoice());
        unmanagedCopy.realmSet$bucketNamePhoto(realmSource.realmGet$bucketNamePhoto());
        unmanagedCopy.realmSet$isUsingAssessmentVoice(realmSource.realmGet$isUsingAssessmentVoice());
        unmanagedCopy.realmSet$canUploadPhotoAws(realmSource.realmGet$canUploadPhotoAws());

        return unmanagedObject;
    }

    /**
     * Overwrites every column of an existing row with newObject's values in one builder call and
     * returns realmObject, whose row now holds them. The builder is given only the table, the
     * flags and the values, so the id among those values is what selects the row to update.
     */
    static School update(Realm realm, SchoolColumnInfo columnInfo, School realmObject, School newObject, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        vn_renlerio_kidsonline_teacher_data_model_login_SchoolRealmProxyInterface realmObjectTarget = (vn_renlerio_kidsonline_teacher_data_model_login_SchoolRealmProxyInterface) realmObject;
        vn_renlerio_kidsonline_teacher_data_model_login_SchoolRealmProxyInterface realmObjectSource = (vn_renlerio_kidsonline_teacher_data_model_login_SchoolRealmProxyInterface) newObject;
        Table table = realm.getTable(School.class);
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);
        builder.addInteger(columnInfo.idColKey, realmObjectSource.realmGet$id());
        builder.addString(columnInfo.nameColKey, realmObjectSource.realmGet$name());
        builder.addString(columnInfo.logoColKey, realmObjectSource.realmGet$logo());
        builder.addInteger(columnInfo.isLockedColKey, realmObjectSource.realmGet$isLocked());
        builder.addInteger(columnInfo.limitUploadAlbumColKey, realmObjectSource.realmGet$limitUploadAlbum());
        builder.addInteger(columnInfo.limitUploadVideoColKey, realmObjectSource.realmGet$limitUploadVideo());
        builder.addString(columnInfo.bucketNameVideoColKey, realmObjectSource.realmGet$bucketNameVideo());
        builder.addInteger(columnInfo.useUploadVideoColKey, realmObjectSource.realmGet$useUploadVideo());
        builder.addInteger(columnInfo.maxUploadVideoSizeColKey, realmObjectSource.realmGet$maxUploadVideoSize());
        builder.addString(columnInfo.bucketNameVoiceColKey, realmObjectSource.realmGet$bucketNameVoice());
        builder.addString(columnInfo.bucketNamePhotoColKey, realmObjectSource.realmGet$bucketNamePhoto());
        builder.addInteger(columnInfo.isUsingAssessmentVoiceColKey, realmObjectSource.realmGet$isUsingAssessmentVoice());
        builder.addInteger(columnInfo.canUploadPhotoAwsColKey, realmObjectSource.realmGet$canUploadPhotoAws());
        builder.updateExistingTopLevelObject();
        return realmObject;
    }

    @Override
    @SuppressWarnings("ArrayToString")
    public String toString() {
        // A deleted or closed object prints Invalid object instead of failing inside a getter.
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        // Lists every property as {name:value} in schema order, e.g. School =
        // proxy[{id:3},{name:null},...].
        StringBuilder stringBuilder = new StringBuilder("School = proxy[");
        stringBuilder.append("{id:");
        // Each non-null getter runs twice: once for the check and once for the value.
        stringBuilder.append(realmGet$id() != null ? realmGet$id() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{name:");
        stringBuilder.append(realmGet$name() != null ? realmGet$name() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{logo:");
        stringBuilder.append(realmGet$logo() != null ? realmGet$logo() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{isLocked:");
        stringBuilder.append(realmGet$isLocked() != null ? realmGet$isLocked() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{limitUploadAlbum:");
        stringBuilder.append(realmGet$limitUploadAlbum() != null ? realmGet$limitUploadAlbum() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{limitUploadVideo:");
        stringBuilder.append(realmGet$limitUploadVideo() != null ? realmGet$limitUploadVideo() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{bucketNameVideo:");
        stringBuilder.append(realmGet$bucketNameVideo() != null ? realmGet$bucketNameVideo() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{useUploadVideo:");
        stringBuilder.append(realmGet$useUploadVideo() != null ? realmGet$useUploadVideo() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{maxUploadVideoSize:");
        stringBuilder.append(realmGet$maxUploadVideoSize() != null ? realmGet$maxUploadVideoSize() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{bucketNameVoice:");
        stringBuilder.append(realmGet$bucketNameVoice() != null ? realmGet$bucketNameVoice() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{bucketNamePhoto:");
        stringBuilder.append(realmGet$bucketNamePhoto() != null ? realmGet$bucketNamePhoto() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{isUsingAssessmentVoice:");
        stringBuilder.append(realmGet$isUsingAssessmentVoice() != null ? realmGet$isUsingAssessmentVoice() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{canUploadPhotoAws:");
        stringBuilder.append(realmGet$canUploadPhotoAws() != null ? realmGet$canUploadPhotoAws() : "null");
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    @Override
    public ProxyState<?> realmGet$proxyState() {
        // Exposes this proxy's realm and row to the Realm code that handles managed objects.
        return proxyState;
    }

    @Override
    public int hashCode() {
        // Only the realm path, table name and object key feed the hash; these are compared by
        // equals too, so equal proxies hash alike, and changing a field value leaves the hash
        // unchanged.
        String realmName = proxyState.getRealm$realm().getPath();
        String tableName = proxyState.getRow$realm().getTable().getName();
        long rowIndex = proxyState.getRow$realm().getObjectKey();

        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        // The 64-bit key is folded into 32 bits by XOR of its halves; e.g. key 5 contributes 5,
        // and key 4294967297 (high half 1, low half 1) contributes 0.
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // Comparing getClass means a proxy never equals a plain School, even one holding the same
        // values.
        if (o == null || getClass() != o.getClass()) return false;

        vn_renlerio_kidsonline_teacher_data_model_login_SchoolRealmProxy aSchool = (vn_renlerio_kidsonline_teacher_data_model_login_SchoolRealmProxy)o;

        BaseRealm realm = proxyState.getRealm$realm();
        BaseRealm otherRealm = aSchool.proxyState.getRealm$realm();
        String path = realm.getPath();
        String otherPath = otherRealm.getPath();
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;
        // A frozen proxy and a live one for the same row are unequal.
        if (realm.isFrozen() != otherRealm.isFrozen()) return false;
        // Proxies of the same row read at different realm versions are also unequal.
        if (!realm.sharedRealm.getVersionID().equals(otherRealm.sharedRealm.getVersionID())) {
            return false;
        }

        String tableName = proxyState.getRow$realm().getTable().getName();
        String otherTableName = aSchool.proxyState.getRow$realm().getTable().getName();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        // Last test: the same object key within the same table.
        if (proxyState.getRow$realm().getObjectKey() != aSchool.proxyState.getRow$realm().getObjectKey()) return false;

        return true;
    }

    public static String getSimpleClassName() {
        // Must match the name used for the schema builder and the column lookups.
        return "School";
    }

    /**
     * Holds the internal class name as a constant, equal to the value returned by
     * getSimpleClassName.
     */
    public static final class ClassNameHelper {
        public static final String INTERNAL_CLASS_NAME = "School";
    }
}
