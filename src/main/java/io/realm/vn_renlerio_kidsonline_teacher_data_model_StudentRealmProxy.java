/*
 * Maps the Student model onto a row of a Realm table: each realmGet$/realmSet$ pair reads or
 * writes one column through the keys held in StudentColumnInfo, and the guardians link list is
 * wrapped in a cached RealmList. Static helpers move Student data into the database by several
 * routes: JSON objects and streams, copyOrUpdate/copy/update through OsObjectBuilder, and
 * insert/insertOrUpdate, which write table cells directly without building proxies.
 * createDetachedCopy goes the other way and builds unmanaged objects. A proxy takes its realm, row
 * and column keys from the thread-local BaseRealm.objectContext, so each static path here sets
 * that context just before constructing a proxy and clears it afterwards. Guardian rows are
 * handled by the Guardian proxy's matching method, with one identity cache shared per operation so
 * that a source object reached twice maps to a single row.
 */
package io.realm;

import android.util.JsonReader;
import android.util.JsonToken;

import io.realm.exceptions.RealmException;
import io.realm.internal.ColumnInfo;
import io.realm.internal.OsList;
import io.realm.internal.OsObject;
import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.OsSchemaInfo;
import io.realm.internal.RealmObjectProxy;
import io.realm.internal.Row;
import io.realm.internal.Table;
import io.realm.internal.objectstore.OsObjectBuilder;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import vn.renlerio.kidsonline.teacher.data.model.Guardian;
import vn.renlerio.kidsonline.teacher.data.model.Student;

/**
 * Each instance wraps one managed Student row. Every accessor here reads or writes that row
 * through proxyState rather than any state of the Student superclass, and each one calls
 * checkIfValid on the realm before touching the row.
 */
@SuppressWarnings("all")
public class vn_renlerio_kidsonline_teacher_data_model_StudentRealmProxy
    extends Student
    implements RealmObjectProxy, vn_renlerio_kidsonline_teacher_data_model_StudentRealmProxyInterface {

    /**
     * Holds the column key of each of the 14 persisted Student properties, resolved against the
     * schema of an open realm. The accessors and import paths address columns only through these
     * keys, never by name.
     */
    static final class StudentColumnInfo extends ColumnInfo {
        /**
         * One key per persisted property. Each is filled by the schema constructor or carried over
         * by copy, and a key is only meaningful for the schema it was resolved from.
         */
        long studentIdColKey;
        long avatarColKey;
        long nameColKey;
        long anotherColKey;
        long dobColKey;
        long genderColKey;
        long ageColKey;
        long descriptionColKey;
        /**
         * Unlike the other keys, this one addresses a link-list column, so it is used with
         * getModelList and OsList rather than with the scalar get and set calls.
         */
        long guardiansColKey;
        long emailColKey;
        long schoolCodeColKey;
        long statusColorColKey;
        long statusClassificationColKey;
        long selectedColKey;

        StudentColumnInfo(OsSchemaInfo schemaInfo) {
            // The 14 passed to the base class equals the number of addColumnDetails calls below.
            // Adding or removing a property means changing both, as well as copy and the schema
            // builder.
            super(14);
            // Every key below is looked up in the 'Student' object schema. Each call passes the
            // same string twice, as the Java name and as the stored name, because no property here
            // is stored under a different name.
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("Student");
            this.studentIdColKey = addColumnDetails("studentId", "studentId", objectSchemaInfo);
            this.avatarColKey = addColumnDetails("avatar", "avatar", objectSchemaInfo);
            this.nameColKey = addColumnDetails("name", "name", objectSchemaInfo);
            this.anotherColKey = addColumnDetails("another", "another", objectSchemaInfo);
            this.dobColKey = addColumnDetails("dob", "dob", objectSchemaInfo);
            this.genderColKey = addColumnDetails("gender", "gender", objectSchemaInfo);
            this.ageColKey = addColumnDetails("age", "age", objectSchemaInfo);
            this.descriptionColKey = addColumnDetails("description", "description", objectSchemaInfo);
            this.guardiansColKey = addColumnDetails("guardians", "guardians", objectSchemaInfo);
            this.emailColKey = addColumnDetails("email", "email", objectSchemaInfo);
            this.schoolCodeColKey = addColumnDetails("schoolCode", "schoolCode", objectSchemaInfo);
            this.statusColorColKey = addColumnDetails("statusColor", "statusColor", objectSchemaInfo);
            this.statusClassificationColKey = addColumnDetails("statusClassification", "statusClassification", objectSchemaInfo);
            this.selectedColKey = addColumnDetails("selected", "selected", objectSchemaInfo);
        }

        /**
         * Builds a copy of an existing column info. copy(src, this) transfers the subclass key
         * fields, which the base-class constructor has no knowledge of.
         */
        StudentColumnInfo(ColumnInfo src, boolean mutable) {
            super(src, mutable);
            copy(src, this);
        }

        /**
         * Called through the base class to clone this info with the requested mutability. It goes
         * through the copying constructor, so the key fields come along as well.
         */
        @Override
        protected final ColumnInfo copy(boolean mutable) {
            return new StudentColumnInfo(this, mutable);
        }

        /**
         * Transfers every column key field by field. Both arguments must be StudentColumnInfo
         * instances, or the casts throw ClassCastException. A new key field that is left out here
         * would keep its Java default of 0 in every copy.
         */
        @Override
        protected final void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
            final StudentColumnInfo src = (StudentColumnInfo) rawSrc;
            final StudentColumnInfo dst = (StudentColumnInfo) rawDst;
            dst.studentIdColKey = src.studentIdColKey;
            dst.avatarColKey = src.avatarColKey;
            dst.nameColKey = src.nameColKey;
            dst.anotherColKey = src.anotherColKey;
            dst.dobColKey = src.dobColKey;
            dst.genderColKey = src.genderColKey;
            dst.ageColKey = src.ageColKey;
            dst.descriptionColKey = src.descriptionColKey;
            dst.guardiansColKey = src.guardiansColKey;
            dst.emailColKey = src.emailColKey;
            dst.schoolCodeColKey = src.schoolCodeColKey;
            dst.statusColorColKey = src.statusColorColKey;
            dst.statusClassificationColKey = src.statusClassificationColKey;
            dst.selectedColKey = src.selectedColKey;
        }
    }

    /**
     * Built once when the class loads and handed out by getExpectedObjectSchemaInfo. It describes
     * the table layout that the column keys are expected to resolve against.
     */
    private static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();

    /**
     * The column keys of the realm this proxy belongs to. It is assigned only in
     * realm$injectObjectContext and shared with the static helpers through the cast in
     * copyOrUpdate.
     */
    private StudentColumnInfo columnInfo;
    /**
     * Carries the realm, row, default-value flag and excluded field names for this proxy. The
     * constructor already dereferences it, so it has to be populated before that body runs.
     */
    private ProxyState<Student> proxyState;
    /**
     * Lazily built wrapper around the guardians link list. Once created, the same instance is
     * returned by every later realmGet$guardians call on this proxy.
     */
    private RealmList<Guardian> guardiansRealmList;

    /**
     * Package-private, so proxies are created only from within io.realm. Within this class, every
     * call site sets BaseRealm.objectContext first. Marking construction finished moves the
     * setters off their under-construction path, which honours acceptDefaultValue, and onto the
     * normal path, which validates the realm and writes the row.
     */
    vn_renlerio_kidsonline_teacher_data_model_StudentRealmProxy() {
        proxyState.setConstructionFinished();
    }

    /**
     * Binds this proxy to the row described by the current thread's object context. The guard
     * makes it run only once, so a second call keeps the original binding.
     */
    @Override
    public void realm$injectObjectContext() {
        if (this.proxyState != null) {
            return;
        }

        // The context is a per-thread slot filled by objectContext.set just before construction.
        // Reading it here is what ties the proxy to a realm, a row, the column keys, the
        // default-value flag and the excluded field names.
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        this.columnInfo = (StudentColumnInfo) context.getColumnInfo();
        this.proxyState = new ProxyState<Student>(this);
        proxyState.setRealm$realm(context.getRealm());
        proxyState.setRow$realm(context.getRow());
        proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
        proxyState.setExcludeFields$realm(context.getExcludeFields());
    }

    @SuppressWarnings("cast")
    public Integer realmGet$studentId() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNull(columnInfo.studentIdColKey)) {
            return null;
        }
        return (int) proxyState.getRow$realm().getLong(columnInfo.studentIdColKey);
    }

    /**
     * The primary key can only be set while the object is being created. During construction the
     * call does nothing, because the key has already been supplied when the row was made. Once
     * construction has finished, it validates the realm and then always throws RealmException.
     */
    public void realmSet$studentId(Integer value) {
        if (proxyState.isUnderConstruction()) {
            return;
        } else {
            proxyState.getRealm$realm().checkIfValid();
        }
        throw new RealmException("Primary key field 'studentId' cannot be changed after object was created.");
    }

    /**
     * Returns the stored string as is, with null standing for an unset column.
     */
    public String realmGet$avatar() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.avatarColKey);
    }

    /**
     * Two write paths. While the proxy is under construction, the value is written through the
     * row's Table with the trailing flag set to true, and the write is skipped entirely unless
     * acceptDefaultValue is set, so a proxy over an existing row never has its columns overwritten
     * by field defaults. After construction, the realm is validated and the row itself is written.
     * In both paths null maps to setNull.
     */
    public void realmSet$avatar(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.avatarColKey, row.getObjectKey(), true);
            } else {
                row.getTable().setString(columnInfo.avatarColKey, row.getObjectKey(), value, true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.avatarColKey);
        } else {
            proxyState.getRow$realm().setString(columnInfo.avatarColKey, value);
        }
    }

    /**
     * Plain nullable string read, like avatar.
     */
    public String realmGet$name() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.nameColKey);
    }

    /**
     * Follows the same two-path scheme as realmSet$avatar for the name column: a default-value
     * write during construction, gated by acceptDefaultValue, and a validated row write
     * afterwards.
     */
    public void realmSet$name(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.nameColKey, row.getObjectKey(), true);
            } else {
                row.getTable().setString(columnInfo.nameColKey, row.getObjectKey(), value, true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.nameColKey);
        } else {
            proxyState.getRow$realm().setString(columnInfo.nameColKey, value);
        }
    }

    /**
     * Nullable string read of the another column.
     */
    public String realmGet$another() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.anotherColKey);
    }

    /**
     * Same two-path write as the other string setters, targeting anotherColKey. A null value
     * stores null rather than an empty string.
     */
    public void realmSet$another(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.anotherColKey, row.getObjectKey(), true);
            } else {
                row.getTable().setString(columnInfo.anotherColKey, row.getObjectKey(), value, true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.anotherColKey);
        } else {
            proxyState.getRow$realm().setString(columnInfo.anotherColKey, value);
        }
    }

    /**
     * Nullable integer column returned as Long. No narrowing happens, so the full 64-bit stored
     * value comes back.
     */
    public Long realmGet$dob() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNull(columnInfo.dobColKey)) {
            return null;
        }
        return (long) proxyState.getRow$realm().getLong(columnInfo.dobColKey);
    }

    /**
     * The Long is unboxed only on the non-null branch, so a null value never reaches setLong and
     * is stored as a column null instead.
     */
    public void realmSet$dob(Long value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.dobColKey, row.getObjectKey(), true);
            } else {
                row.getTable().setLong(columnInfo.dobColKey, row.getObjectKey(), value, true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.dobColKey);
        } else {
            proxyState.getRow$realm().setLong(columnInfo.dobColKey, value);
        }
    }

    @SuppressWarnings("cast")
    public Integer realmGet$gender() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNull(columnInfo.genderColKey)) {
            return null;
        }
        return (int) proxyState.getRow$realm().getLong(columnInfo.genderColKey);
    }

    /**
     * The Integer widens to long for storage, so every int value fits, and reading it back through
     * realmGet$gender narrows it again without loss.
     */
    public void realmSet$gender(Integer value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.genderColKey, row.getObjectKey(), true);
            } else {
                row.getTable().setLong(columnInfo.genderColKey, row.getObjectKey(), value, true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.genderColKey);
        } else {
            proxyState.getRow$realm().setLong(columnInfo.genderColKey, value);
        }
    }

    @SuppressWarnings("cast")
    public Integer realmGet$age() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNull(columnInfo.ageColKey)) {
            return null;
        }
        return (int) proxyState.getRow$realm().getLong(columnInfo.ageColKey);
    }

    /**
     * Integer setter with the same construction gate and null handling as realmSet$gender, writing
     * to ageColKey.
     */
    public void realmSet$age(Integer value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.ageColKey, row.getObjectKey(), true);
            } else {
                row.getTable().setLong(columnInfo.ageColKey, row.getObjectKey(), value, true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.ageColKey);
        } else {
            proxyState.getRow$realm().setLong(columnInfo.ageColKey, value);
        }
    }

    /**
     * Nullable string read of the description column.
     */
    public String realmGet$description() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.descriptionColKey);
    }

    /**
     * Same two-path string write as avatar. During construction it is skipped unless default
     * values are accepted.
     */
    public void realmSet$description(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.descriptionColKey, row.getObjectKey(), true);
            } else {
                row.getTable().setString(columnInfo.descriptionColKey, row.getObjectKey(), value, true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.descriptionColKey);
        } else {
            proxyState.getRow$realm().setString(columnInfo.descriptionColKey, value);
        }
    }

    /**
     * The first call builds a RealmList over the row's OsList for the guardians column. Later
     * calls return that same object, so every caller on this proxy shares one list.
     */
    public RealmList<Guardian> realmGet$guardians() {
        proxyState.getRealm$realm().checkIfValid();
        // use the cached value if available
        if (guardiansRealmList != null) {
            return guardiansRealmList;
        } else {
            OsList osList = proxyState.getRow$realm().getModelList(columnInfo.guardiansColKey);
            guardiansRealmList = new RealmList<Guardian>(Guardian.class, osList, proxyState.getRealm$realm());
            return guardiansRealmList;
        }
    }

    /**
     * Replaces the stored guardians links with the elements of value. A null value, like an empty
     * list, leaves no links.
     */
    public void realmSet$guardians(RealmList<Guardian> value) {
        // During construction the call is skipped if default values are not accepted, or if
        // 'guardians' is among the excluded fields, which createOrUpdateUsingJsonObject arranges
        // when its JSON carries that key.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            if (proxyState.getExcludeFields$realm().contains("guardians")) {
                return;
            }
            // An unmanaged list cannot be linked directly. It is replaced by a new list in which
            // each non-null, unmanaged Guardian is first copied into the realm with copyToRealm,
            // while nulls and already managed items are kept as they are.
            if (value != null && !value.isManaged()) {
                final Realm realm = (Realm) proxyState.getRealm$realm();
                final RealmList<Guardian> original = value;
                value = new RealmList<Guardian>();
                for (Guardian item : original) {
                    if (item == null || RealmObject.isManaged(item)) {
                        value.add(item);
                    } else {
                        value.add(realm.copyToRealm(item));
                    }
                }
            }
        }

        // From here on, the construction path and the normal path both write the link list.
        proxyState.getRealm$realm().checkIfValid();
        OsList osList = proxyState.getRow$realm().getModelList(columnInfo.guardiansColKey);
        // For lists of equal lengths, we need to set each element directly as clearing the receiver list can be wrong if the input and target list are the same.
        int objects = (value == null) ? 0 : value.size();
        // Worked cases: if the target holds 3 links and value has 3 items, slots 0 to 2 are
        // overwritten in place. With 2 items, the list is emptied and 2 links are appended. With
        // null, objects is 0, so an already empty target is left as it is and a non-empty one is
        // cleared.
        if (objects == osList.size()) {
            for (int i = 0; i < objects; i++) {
                RealmModel linkedObject = value.get(i);
                // checkValidObject runs on each element before its row key is read through the
                // RealmObjectProxy cast, which requires every element to be a proxy.
                proxyState.checkValidObject(linkedObject);
                osList.setRow(i, ((RealmObjectProxy) linkedObject).realmGet$proxyState().getRow$realm().getObjectKey());
            }
        } else {
            // Otherwise replace the whole list.
            osList.removeAll();
            if (value == null) {
                return;
            }
            for (int i = 0; i < objects; i++) {
                RealmModel linkedObject = value.get(i);
                proxyState.checkValidObject(linkedObject);
                osList.addRow(((RealmObjectProxy) linkedObject).realmGet$proxyState().getRow$realm().getObjectKey());
            }
        }
    }

    /**
     * Nullable string read of the email column.
     */
    public String realmGet$email() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.emailColKey);
    }

    /**
     * Same construction-gated, null-aware write as the other string setters, for emailColKey.
     */
    public void realmSet$email(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.emailColKey, row.getObjectKey(), true);
            } else {
                row.getTable().setString(columnInfo.emailColKey, row.getObjectKey(), value, true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.emailColKey);
        } else {
            proxyState.getRow$realm().setString(columnInfo.emailColKey, value);
        }
    }

    /**
     * Nullable string read of the schoolCode column.
     */
    public String realmGet$schoolCode() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.schoolCodeColKey);
    }

    /**
     * Two-path string write for schoolCode. A null value clears the column in both paths.
     */
    public void realmSet$schoolCode(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.schoolCodeColKey, row.getObjectKey(), true);
            } else {
                row.getTable().setString(columnInfo.schoolCodeColKey, row.getObjectKey(), value, true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.schoolCodeColKey);
        } else {
            proxyState.getRow$realm().setString(columnInfo.schoolCodeColKey, value);
        }
    }

    /**
     * Nullable string read of the statusColor column.
     */
    public String realmGet$statusColor() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.statusColorColKey);
    }

    /**
     * Two-path string write for statusColor, identical in shape to realmSet$avatar.
     */
    public void realmSet$statusColor(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.statusColorColKey, row.getObjectKey(), true);
            } else {
                row.getTable().setString(columnInfo.statusColorColKey, row.getObjectKey(), value, true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.statusColorColKey);
        } else {
            proxyState.getRow$realm().setString(columnInfo.statusColorColKey, value);
        }
    }

    /**
     * Nullable string read of the statusClassification column.
     */
    public String realmGet$statusClassification() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.statusClassificationColKey);
    }

    /**
     * Two-path string write for statusClassification, with null mapped to setNull.
     */
    public void realmSet$statusClassification(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.statusClassificationColKey, row.getObjectKey(), true);
            } else {
                row.getTable().setString(columnInfo.statusClassificationColKey, row.getObjectKey(), value, true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.statusClassificationColKey);
        } else {
            proxyState.getRow$realm().setString(columnInfo.statusClassificationColKey, value);
        }
    }

    /**
     * selected is the one non-nullable column, so the getter has no null branch and returns the
     * primitive directly.
     */
    public boolean realmGet$selected() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getBoolean(columnInfo.selectedColKey);
    }

    /**
     * Primitive boolean setter. There is no null case, so construction writes the value straight
     * through the table, gated only by acceptDefaultValue.
     */
    public void realmSet$selected(boolean value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            row.getTable().setBoolean(columnInfo.selectedColKey, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setBoolean(columnInfo.selectedColKey, value);
    }

    /**
     * Declares the layout the column keys must resolve against: 14 persisted properties, in the
     * same order as the StudentColumnInfo fields. studentId is the only one with a true third
     * argument, marking the primary key that every lookup in the import paths searches on.
     * selected is the only one with a true last argument, and it is the column the JSON importers
     * refuse to set to null.
     */
    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("Student", false, 14, 0);
        builder.addPersistedProperty("studentId", RealmFieldType.INTEGER, true, false, false);
        builder.addPersistedProperty("avatar", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("name", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("another", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("dob", RealmFieldType.INTEGER, false, false, false);
        builder.addPersistedProperty("gender", RealmFieldType.INTEGER, false, false, false);
        builder.addPersistedProperty("age", RealmFieldType.INTEGER, false, false, false);
        builder.addPersistedProperty("description", RealmFieldType.STRING, false, false, false);
        // guardians is a LIST link to the Guardian class rather than a value column. That is why
        // each copy and insert routine below gives it its own path.
        builder.addPersistedLinkProperty("guardians", RealmFieldType.LIST, "Guardian");
        builder.addPersistedProperty("email", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("schoolCode", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("statusColor", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("statusClassification", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("selected", RealmFieldType.BOOLEAN, false, false, true);
        return builder.build();
    }

    /**
     * Returns the layout built once at class load. No new builder is made per call.
     */
    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return expectedObjectSchemaInfo;
    }

    /**
     * Resolves fresh column keys against the given schema. The result is valid only for realms
     * that use that schema.
     */
    public static StudentColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new StudentColumnInfo(schemaInfo);
    }

    /**
     * The stored class name. It must match the 'Student' used by the schema builder and the column
     * lookup.
     */
    public static String getSimpleClassName() {
        return "Student";
    }

    /**
     * Exposes the same stored class name as a compile-time constant.
     */
    public static final class ClassNameHelper {
        public static final String INTERNAL_CLASS_NAME = "Student";
    }

    /**
     * With update true, an existing row whose studentId matches the JSON value is wrapped in a
     * proxy and overwritten; otherwise a new object is created with that key. Only keys present in
     * the JSON are applied, so absent fields keep their stored or default values. An explicit JSON
     * null writes null, except for selected, which throws.
     */
    @SuppressWarnings("cast")
    public static Student createOrUpdateUsingJsonObject(Realm realm, JSONObject json, boolean update)
        throws JSONException {
        // Only 'guardians' is ever added, and only when a new object is being created from JSON
        // that has that key. This stops the construction-time guardians setter from assigning a
        // default list before the JSON array is applied below.
        final List<String> excludeFields = new ArrayList<String>(1);
        vn_renlerio_kidsonline_teacher_data_model_StudentRealmProxy obj = null;
        // With update false, no lookup happens, and an existing row with the same key is not
        // checked for here.
        if (update) {
            Table table = realm.getTable(Student.class);
            long pkColumnKey = ((StudentColumnInfo) realm.getSchema().getColumnInfo(Student.class)).studentIdColKey;
            long rowIndex = Table.NO_MATCH;
            // org.json's isNull is also true when the key is absent. A JSON object without
            // studentId therefore looks up the row whose key is null, and only when no such row
            // exists does the later has check throw for the missing key.
            if (json.isNull("studentId")) {
              rowIndex = table.findFirstNull(pkColumnKey);
            } else {
              // The lookup reads the key with getLong, while creation below reads it with getInt.
              rowIndex = table.findFirstLong(pkColumnKey, json.getLong("studentId"));
            }
            if (rowIndex != Table.NO_MATCH) {
                // The try/finally clears the thread-local context even if construction throws, so
                // a later proxy on this thread cannot pick up this row.
                final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
                try {
                    // acceptDefaultValue false and no excluded fields: wrapping an existing row
                    // must not let the setters write Student defaults over its stored columns
                    // during construction.
                    objectContext.set(realm, table.getUncheckedRow(rowIndex), realm.getSchema().getColumnInfo(Student.class), false, Collections.<String> emptyList());
                    obj = new vn_renlerio_kidsonline_teacher_data_model_StudentRealmProxy();
                } finally {
                    objectContext.clear();
                }
            }
        }
        // Reached when update is false or no row matched. A new object is then created, and a JSON
        // with no studentId key at all is rejected.
        if (obj == null) {
            if (json.has("guardians")) {
                excludeFields.add("guardians");
            }
            if (json.has("studentId")) {
                if (json.isNull("studentId")) {
                    // A null JSON key creates the object with a null primary key. Otherwise the
                    // key is read with getInt and boxed.
                    obj = (io.realm.vn_renlerio_kidsonline_teacher_data_model_StudentRealmProxy) realm.createObjectInternal(Student.class, null, true, excludeFields);
                } else {
                    obj = (io.realm.vn_renlerio_kidsonline_teacher_data_model_StudentRealmProxy) realm.createObjectInternal(Student.class, json.getInt("studentId"), true, excludeFields);
                }
            } else {
                throw new IllegalArgumentException("JSON object doesn't have the primary key field 'studentId'.");
            }
        }
        // obj is a finished proxy at this point, so each realmSet$ call below takes the validated
        // write path and writes the row immediately.
        final vn_renlerio_kidsonline_teacher_data_model_StudentRealmProxyInterface objProxy = (vn_renlerio_kidsonline_teacher_data_model_StudentRealmProxyInterface) obj;
        if (json.has("avatar")) {
            if (json.isNull("avatar")) {
                objProxy.realmSet$avatar(null);
            } else {
                objProxy.realmSet$avatar((String) json.getString("avatar"));
            }
        }
        if (json.has("name")) {
            if (json.isNull("name")) {
                objProxy.realmSet$name(null);
            } else {
                objProxy.realmSet$name((String) json.getString("name"));
            }
        }
        if (json.has("another")) {
            if (json.isNull("another")) {
                objProxy.realmSet$another(null);
            } else {
                objProxy.realmSet$another((String) json.getString("another"));
            }
        }
        if (json.has("dob")) {
            if (json.isNull("dob")) {
                objProxy.realmSet$dob(null);
            } else {
                objProxy.realmSet$dob((long) json.getLong("dob"));
            }
        }
        if (json.has("gender")) {
            if (json.isNull("gender")) {
                objProxy.realmSet$gender(null);
            } else {
                objProxy.realmSet$gender((int) json.getInt("gender"));
            }
        }
        if (json.has("age")) {
            if (json.isNull("age")) {
                objProxy.realmSet$age(null);
            } else {
                objProxy.realmSet$age((int) json.getInt("age"));
            }
        }
        if (json.has("description")) {
            if (json.isNull("description")) {
                objProxy.realmSet$description(null);
            } else {
                objProxy.realmSet$description((String) json.getString("description"));
            }
        }
        if (json.has("guardians")) {
            if (json.isNull("guardians")) {
                objProxy.realmSet$guardians(null);
            } else {
                // The managed list is cleared and refilled, each element being imported with the
                // Guardian proxy's JSON method using the same update flag. A JSON array of 2
                // guardians therefore leaves exactly 2 links, however many the row had before.
                objProxy.realmGet$guardians().clear();
                JSONArray array = json.getJSONArray("guardians");
                for (int i = 0; i < array.length(); i++) {
                    Guardian item = io.realm.vn_renlerio_kidsonline_teacher_data_model_GuardianRealmProxy.createOrUpdateUsingJsonObject(realm, array.getJSONObject(i), update);
                    objProxy.realmGet$guardians().add(item);
                }
            }
        }
        if (json.has("email")) {
            if (json.isNull("email")) {
                objProxy.realmSet$email(null);
            } else {
                objProxy.realmSet$email((String) json.getString("email"));
            }
        }
        if (json.has("schoolCode")) {
            if (json.isNull("schoolCode")) {
                objProxy.realmSet$schoolCode(null);
            } else {
                objProxy.realmSet$schoolCode((String) json.getString("schoolCode"));
            }
        }
        if (json.has("statusColor")) {
            if (json.isNull("statusColor")) {
                objProxy.realmSet$statusColor(null);
            } else {
                objProxy.realmSet$statusColor((String) json.getString("statusColor"));
            }
        }
        if (json.has("statusClassification")) {
            if (json.isNull("statusClassification")) {
                objProxy.realmSet$statusClassification(null);
            } else {
                objProxy.realmSet$statusClassification((String) json.getString("statusClassification"));
            }
        }
        if (json.has("selected")) {
            if (json.isNull("selected")) {
                // selected is non-nullable, so an explicit null is rejected. Fields applied
                // earlier in this call have already been written to the row and stay written.
                throw new IllegalArgumentException("Trying to set non-nullable field 'selected' to null.");
            } else {
                objProxy.realmSet$selected((boolean) json.getBoolean("selected"));
            }
        }
        return obj;
    }

    /**
     * Reads one JSON object into an unmanaged Student and then writes it with realm.copyToRealm.
     * Unlike the JSONObject variant, it has no update mode. Unknown keys are skipped, and
     * studentId must appear, null allowed, or IllegalArgumentException is thrown after the whole
     * object has been consumed.
     */
    @SuppressWarnings("cast")
    public static Student createUsingJsonStream(Realm realm, JsonReader reader)
        throws IOException {
        // The setters below act on an unmanaged Student. Nothing reaches the database until
        // copyToRealm at the end.
        Student obj = new Student();
        final vn_renlerio_kidsonline_teacher_data_model_StudentRealmProxyInterface objProxy = (vn_renlerio_kidsonline_teacher_data_model_StudentRealmProxyInterface) obj;
        boolean foundStudentId = false;
        reader.beginObject();
        while (reader.hasNext()) {
            String name = reader.nextName();
            if (name.equals("studentId")) {
                // A JSON null must be consumed with skipValue before moving on. Otherwise the
                // reader would still be on the null token when nextName is called for the next
                // key.
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$studentId((int) reader.nextInt());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$studentId(null);
                }
                // The flag is set whether the key's value was a number or null, so only a missing
                // key fails the final check.
                foundStudentId = true;
            } else if (name.equals("avatar")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$avatar((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$avatar(null);
                }
            } else if (name.equals("name")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$name((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$name(null);
                }
            } else if (name.equals("another")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$another((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$another(null);
                }
            } else if (name.equals("dob")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$dob((long) reader.nextLong());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$dob(null);
                }
            } else if (name.equals("gender")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$gender((int) reader.nextInt());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$gender(null);
                }
            } else if (name.equals("age")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$age((int) reader.nextInt());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$age(null);
                }
            } else if (name.equals("description")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$description((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$description(null);
                }
            } else if (name.equals("guardians")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$guardians(null);
                } else {
                    // A new unmanaged list is installed before the array is read. Each element is
                    // then parsed by the Guardian proxy's createUsingJsonStream and appended
                    // through the getter.
                    objProxy.realmSet$guardians(new RealmList<Guardian>());
                    reader.beginArray();
                    while (reader.hasNext()) {
                        Guardian item = io.realm.vn_renlerio_kidsonline_teacher_data_model_GuardianRealmProxy.createUsingJsonStream(realm, reader);
                        objProxy.realmGet$guardians().add(item);
                    }
                    reader.endArray();
                }
            } else if (name.equals("email")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$email((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$email(null);
                }
            } else if (name.equals("schoolCode")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$schoolCode((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$schoolCode(null);
                }
            } else if (name.equals("statusColor")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$statusColor((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$statusColor(null);
                }
            } else if (name.equals("statusClassification")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$statusClassification((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$statusClassification(null);
                }
            } else if (name.equals("selected")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    // The null is consumed and the import aborts. copyToRealm has not run, so
                    // nothing from this object has been written.
                    throw new IllegalArgumentException("Trying to set non-nullable field 'selected' to null.");
                } else {
                    objProxy.realmSet$selected((boolean) reader.nextBoolean());
                }
            } else {
                // Unrecognised keys are skipped together with their whole value, nested objects
                // and arrays included, so extra fields do not break parsing.
                reader.skipValue();
            }
        }
        reader.endObject();
        // The key check waits until endObject, so the reader is positioned after this object even
        // when the error is raised.
        if (!foundStudentId) {
            throw new IllegalArgumentException("JSON object doesn't have the primary key field 'studentId'.");
        }
        // The only write in this method happens here, after the whole object has been parsed and
        // checked.
        return realm.copyToRealm(obj);
    }

    /**
     * Wraps an existing row in a proxy: the context is set with acceptDefaultValue false and no
     * exclusions, the constructor reads it, and the context is cleared. The proxy therefore leaves
     * the row's stored values untouched.
     */
    static vn_renlerio_kidsonline_teacher_data_model_StudentRealmProxy newProxyInstance(BaseRealm realm, Row row) {
        // Default values are not applied to the new proxy.
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        objectContext.set(realm, row, realm.getSchema().getColumnInfo(Student.class), false, Collections.<String> emptyList());
        io.realm.vn_renlerio_kidsonline_teacher_data_model_StudentRealmProxy obj = new io.realm.vn_renlerio_kidsonline_teacher_data_model_StudentRealmProxy();
        objectContext.clear();
        return obj;
    }

    /**
     * Returns the object unchanged when it is a live, non-frozen proxy of a realm with the same
     * path, and rejects one from a realm on another thread. Frozen proxies and unmanaged objects
     * fall through and are copied or used to update. The cache maps source objects to the proxies
     * already produced in this operation, so a source reached twice yields one row.
     */
    public static Student copyOrUpdate(Realm realm, StudentColumnInfo columnInfo, Student object, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            final BaseRealm otherRealm = ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm();
            if (otherRealm != null) {
                // The thread check comes before the path check, so a proxy of the same file opened
                // on another thread throws instead of being returned.
                if (otherRealm.threadId != realm.threadId) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                }
                if (otherRealm.getPath().equals(realm.getPath())) {
                    return object;
                }
            }
        }
        // Fetched here so the update branch can bind a proxy to the matched row.
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (Student) cachedRealmObject;
        }
        Student realmObject = null;
        boolean canUpdate = update;
        // With update requested, the source's studentId is looked up. When no row matches,
        // canUpdate drops to false and the object is created by copy, while update is still passed
        // as true so that nested Guardians are copied in update mode too.
        if (canUpdate) {
            Table table = realm.getTable(Student.class);
            long pkColumnKey = columnInfo.studentIdColKey;
            long rowIndex = Table.NO_MATCH;
            Number value = ((vn_renlerio_kidsonline_teacher_data_model_StudentRealmProxyInterface) object).realmGet$studentId();
            if (value == null) {
              rowIndex = table.findFirstNull(pkColumnKey);
            } else {
              rowIndex = table.findFirstLong(pkColumnKey, value.longValue());
            }
            if (rowIndex == Table.NO_MATCH) {
                canUpdate = false;
            } else {
                try {
                    objectContext.set(realm, table.getUncheckedRow(rowIndex), columnInfo, false, Collections.<String> emptyList());
                    realmObject = new io.realm.vn_renlerio_kidsonline_teacher_data_model_StudentRealmProxy();
                    // The proxy for the existing row is cached before update runs, so a nested
                    // copy that meets this source object again resolves to this row.
                    cache.put(object, (RealmObjectProxy) realmObject);
                } finally {
                    objectContext.clear();
                }
            }
        }
        return (canUpdate) ? update(realm, columnInfo, realmObject, object, cache, flags) : copy(realm, columnInfo, object, update, cache, flags);
    }

    /**
     * Creates a new row from the source's values in two phases: all scalar columns are gathered in
     * an OsObjectBuilder and written by createNewObject, then guardians links are added once the
     * new proxy is cached.
     */
    public static Student copy(Realm realm, StudentColumnInfo columnInfo, Student newObject, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // A source already copied in this operation returns its existing proxy, so no second row
        // is created.
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (Student) cachedRealmObject;
        }

        vn_renlerio_kidsonline_teacher_data_model_StudentRealmProxyInterface realmObjectSource = (vn_renlerio_kidsonline_teacher_data_model_StudentRealmProxyInterface) newObject;

        Table table = realm.getTable(Student.class);
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);

        // Add all non-"object reference" fields
        builder.addInteger(columnInfo.studentIdColKey, realmObjectSource.realmGet$studentId());
        builder.addString(columnInfo.avatarColKey, realmObjectSource.realmGet$avatar());
        builder.addString(columnInfo.nameColKey, realmObjectSource.realmGet$name());
        builder.addString(columnInfo.anotherColKey, realmObjectSource.realmGet$another());
        builder.addInteger(columnInfo.dobColKey, realmObjectSource.realmGet$dob());
        builder.addInteger(columnInfo.genderColKey, realmObjectSource.realmGet$gender());
        builder.addInteger(columnInfo.ageColKey, realmObjectSource.realmGet$age());
        builder.addString(columnInfo.descriptionColKey, realmObjectSource.realmGet$description());
        builder.addString(columnInfo.emailColKey, realmObjectSource.realmGet$email());
        builder.addString(columnInfo.schoolCodeColKey, realmObjectSource.realmGet$schoolCode());
        builder.addString(columnInfo.statusColorColKey, realmObjectSource.realmGet$statusColor());
        builder.addString(columnInfo.statusClassificationColKey, realmObjectSource.realmGet$statusClassification());
        // selected is supplied as a primitive boolean, so the builder always receives a value for
        // this non-nullable column.
        builder.addBoolean(columnInfo.selectedColKey, realmObjectSource.realmGet$selected());

        // Create the underlying object and cache it before setting any object/objectlist references
        // This will allow us to break any circular dependencies by using the object cache.
        Row row = builder.createNewObject();
        // The new proxy wraps the row just created. From here on, writes go through its accessors
        // rather than the source's.
        vn_renlerio_kidsonline_teacher_data_model_StudentRealmProxy realmObjectCopy = newProxyInstance(realm, row);
        cache.put(newObject, realmObjectCopy);

        // Finally add all fields that reference other Realm Objects, either directly or through a list
        RealmList<Guardian> guardiansList = realmObjectSource.realmGet$guardians();
        // A null source list leaves the new row's list untouched. Otherwise the list is cleared,
        // and each Guardian is taken from the cache if this operation already produced it, or
        // copied with the Guardian proxy's copyOrUpdate using the same update flag, cache and
        // flags.
        if (guardiansList != null) {
            RealmList<Guardian> guardiansRealmList = realmObjectCopy.realmGet$guardians();
            guardiansRealmList.clear();
            for (int i = 0; i < guardiansList.size(); i++) {
                Guardian guardiansItem = guardiansList.get(i);
                Guardian cachedguardians = (Guardian) cache.get(guardiansItem);
                if (cachedguardians != null) {
                    guardiansRealmList.add(cachedguardians);
                } else {
                    guardiansRealmList.add(vn_renlerio_kidsonline_teacher_data_model_GuardianRealmProxy.copyOrUpdate(realm, (vn_renlerio_kidsonline_teacher_data_model_GuardianRealmProxy.GuardianColumnInfo) realm.getSchema().getColumnInfo(Guardian.class), guardiansItem, update, cache, flags));
                }
            }
        }

        return realmObjectCopy;
    }

    /**
     * Writes one Student straight into table cells without building proxies, and returns the row's
     * object key. A live proxy of the same realm path is not rewritten; its key is returned as is.
     * A matching studentId is handed to Table.throwDuplicatePrimaryKeyException instead of the row
     * being reused.
     */
    public static long insert(Realm realm, Student object, Map<RealmModel,Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            if (proxy.realmGet$proxyState().getRealm$realm() != null && proxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                return proxy.realmGet$proxyState().getRow$realm().getObjectKey();
            }
        }
        // The table pointer and column info are resolved once and used for every native call
        // below.
        Table table = realm.getTable(Student.class);
        long tableNativePtr = table.getNativePtr();
        StudentColumnInfo columnInfo = (StudentColumnInfo) realm.getSchema().getColumnInfo(Student.class);
        long pkColumnKey = columnInfo.studentIdColKey;
        long rowIndex = Table.NO_MATCH;
        Integer primaryKeyValue = ((vn_renlerio_kidsonline_teacher_data_model_StudentRealmProxyInterface) object).realmGet$studentId();
        if (primaryKeyValue == null) {
          // Null and non-null keys need different native lookups. A null key matches the row, if
          // any, whose studentId is null.
          rowIndex = Table.nativeFindFirstNull(tableNativePtr, pkColumnKey);
        } else {
          rowIndex = Table.nativeFindFirstInt(tableNativePtr, pkColumnKey, ((vn_renlerio_kidsonline_teacher_data_model_StudentRealmProxyInterface) object).realmGet$studentId());
        }
        if (rowIndex == Table.NO_MATCH) {
            // The row is created with its primary key set, so the remaining columns only need
            // plain cell writes.
            rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnKey, ((vn_renlerio_kidsonline_teacher_data_model_StudentRealmProxyInterface) object).realmGet$studentId());
        } else {
            Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
        }
        // The key is cached before guardians are written, so any nested insert that meets this
        // Student again through the shared cache reuses this row.
        cache.put(object, rowIndex);
        String realmGet$avatar = ((vn_renlerio_kidsonline_teacher_data_model_StudentRealmProxyInterface) object).realmGet$avatar();
        // Null fields are not written at all. The row has just been created, so those columns keep
        // whatever value they were created with.
        if (realmGet$avatar != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.avatarColKey, rowIndex, realmGet$avatar, false);
        }
        String realmGet$name = ((vn_renlerio_kidsonline_teacher_data_model_StudentRealmProxyInterface) object).realmGet$name();
        if (realmGet$name != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.nameColKey, rowIndex, realmGet$name, false);
        }
        String realmGet$another = ((vn_renlerio_kidsonline_teacher_data_model_StudentRealmProxyInterface) object).realmGet$another();
        if (realmGet$another != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.anotherColKey, rowIndex, realmGet$another, false);
        }
        Long realmGet$dob = ((vn_renlerio_kidsonline_teacher_data_model_StudentRealmProxyInterface) object).realmGet$dob();
        if (realmGet$dob != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.dobColKey, rowIndex, realmGet$dob, false);
        }
        Integer realmGet$gender = ((vn_renlerio_kidsonline_teacher_data_model_StudentRealmProxyInterface) object).realmGet$gender();
        if (realmGet$gender != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.genderColKey, rowIndex, realmGet$gender, false);
        }
        Integer realmGet$age = ((vn_renlerio_kidsonline_teacher_data_model_StudentRealmProxyInterface) object).realmGet$age();
        if (realmGet$age != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.ageColKey, rowIndex, realmGet$age, false);
        }
        String realmGet$description = ((vn_renlerio_kidsonline_teacher_data_model_StudentRealmProxyInterface) object).realmGet$description();
        if (realmGet$description != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.descriptionColKey, rowIndex, realmGet$description, false);
        }

        RealmList<Guardian> guardiansList = ((vn_renlerio_kidsonline_teacher_data_model_StudentRealmProxyInterface) object).realmGet$guardians();
        if (guardiansList != null) {
            // Guardian row keys are appended in source order. Each Guardian is inserted through
            // its own proxy's insert unless the cache already holds its key. A null list leaves
            // the column as created.
            OsList guardiansOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.guardiansColKey);
            for (Guardian guardiansItem : guardiansList) {
                Long cacheItemIndexguardians = cache.get(guardiansItem);
                if (cacheItemIndexguardians == null) {
                    cacheItemIndexguardians = vn_renlerio_kidsonline_teacher_data_model_GuardianRealmProxy.insert(realm, guardiansItem, cache);
                }
                guardiansOsList.addRow(cacheItemIndexguardians);
            }
        }

        String realmGet$email = ((vn_renlerio_kidsonline_teacher_data_model_StudentRealmProxyInterface) object).realmGet$email();
        if (realmGet$email != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.emailColKey, rowIndex, realmGet$email, false);
        }
        String realmGet$schoolCode = ((vn_renlerio_kidsonline_teacher_data_model_StudentRealmProxyInterface) object).realmGet$schoolCode();
        if (realmGet$schoolCode != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.schoolCodeColKey, rowIndex, realmGet$schoolCode, false);
        }
        String realmGet$statusColor = ((vn_renlerio_kidsonline_teacher_data_model_StudentRealmProxyInterface) object).realmGet$statusColor();
        if (realmGet$statusColor != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.statusColorColKey, rowIndex, realmGet$statusColor, false);
        }
        String realmGet$statusClassification = ((vn_renlerio_kidsonline_teacher_data_model_StudentRealmProxyInterface) object).realmGet$statusClassification();
        if (realmGet$statusClassification != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.statusClassificationColKey, rowIndex, realmGet$statusClassification, false);
        }
        // selected is written unconditionally because the primitive has no null state.
        Table.nativeSetBoolean(tableNativePtr, columnInfo.selectedColKey, rowIndex, ((vn_renlerio_kidsonline_teacher_data_model_StudentRealmProxyInterface) object).realmGet$selected(), false);
        return rowIndex;
    }

    /**
     * Applies the single-object insert steps to each object of the iterator, with the table,
     * pointer and column info looked up once for the batch.
     */
    public static void insert(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        Table table = realm.getTable(Student.class);
        long tableNativePtr = table.getNativePtr();
        StudentColumnInfo columnInfo = (StudentColumnInfo) realm.getSchema().getColumnInfo(Student.class);
        long pkColumnKey = columnInfo.studentIdColKey;
        while (objects.hasNext()) {
            Student object = (Student) objects.next();
            // Objects already in the cache, such as one listed twice in the iterator, are skipped
            // entirely. Live proxies of the same realm path are recorded with their existing key
            // and skipped as well.
            if (!cache.containsKey(object)) {
                if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
                    RealmObjectProxy proxy = (RealmObjectProxy) object;
                    if (proxy.realmGet$proxyState().getRealm$realm() != null && proxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                        cache.put(object, proxy.realmGet$proxyState().getRow$realm().getObjectKey());
                        continue;
                    }
                }
                long rowIndex = Table.NO_MATCH;
                Integer primaryKeyValue = ((vn_renlerio_kidsonline_teacher_data_model_StudentRealmProxyInterface) object).realmGet$studentId();
                if (primaryKeyValue == null) {
                  rowIndex = Table.nativeFindFirstNull(tableNativePtr, pkColumnKey);
                } else {
                  rowIndex = Table.nativeFindFirstInt(tableNativePtr, pkColumnKey, ((vn_renlerio_kidsonline_teacher_data_model_StudentRealmProxyInterface) object).realmGet$studentId());
                }
                if (rowIndex == Table.NO_MATCH) {
                    rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnKey, ((vn_renlerio_kidsonline_teacher_data_model_StudentRealmProxyInterface) object).realmGet$studentId());
                } else {
                    // As in the single insert, an existing key is reported as a duplicate rather
                    // than reused.
                    Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
                }
                cache.put(object, rowIndex);
                String realmGet$avatar = ((vn_renlerio_kidsonline_teacher_data_model_StudentRealmProxyInterface) object).realmGet$avatar();
                if (realmGet$avatar != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.avatarColKey, rowIndex, realmGet$avatar, false);
                }
                String realmGet$name = ((vn_renlerio_kidsonline_teacher_data_model_StudentRealmProxyInterface) object).realmGet$name();
                if (realmGet$name != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.nameColKey, rowIndex, realmGet$name, false);
                }
                String realmGet$another = ((vn_renlerio_kidsonline_teacher_data_model_StudentRealmProxyInterface) object).realmGet$another();
                if (realmGet$another != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.anotherColKey, rowIndex, realmGet$another, false);
                }
                Long realmGet$dob = ((vn_renlerio_kidsonline_teacher_data_model_StudentRealmProxyInterface) object).realmGet$dob();
                if (realmGet$dob != null) {
                    Table.nativeSetLong(tableNativePtr, columnInfo.dobColKey, rowIndex, realmGet$dob, false);
                }
                Integer realmGet$gender = ((vn_renlerio_kidsonline_teacher_data_model_StudentRealmProxyInterface) object).realmGet$gender();
                if (realmGet$gender != null) {
                    Table.nativeSetLong(tableNativePtr, columnInfo.genderColKey, rowIndex, realmGet$gender, false);
                }
                Integer realmGet$age = ((vn_renlerio_kidsonline_teacher_data_model_StudentRealmProxyInterface) object).realmGet$age();
                if (realmGet$age != null) {
                    Table.nativeSetLong(tableNativePtr, columnInfo.ageColKey, rowIndex, realmGet$age, false);
                }
                String realmGet$description = ((vn_renlerio_kidsonline_teacher_data_model_StudentRealmProxyInterface) object).realmGet$description();
                if (realmGet$description != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.descriptionColKey, rowIndex, realmGet$description, false);
                }

                RealmList<Guardian> guardiansList = ((vn_renlerio_kidsonline_teacher_data_model_StudentRealmProxyInterface) object).realmGet$guardians();
                if (guardiansList != null) {
                    // Guardian keys come from the cache when available; otherwise the Guardian
                    // proxy's insert writes the Guardian and returns its key.
                    OsList guardiansOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.guardiansColKey);
                    for (Guardian guardiansItem : guardiansList) {
                        Long cacheItemIndexguardians = cache.get(guardiansItem);
                        if (cacheItemIndexguardians == null) {
                            cacheItemIndexguardians = vn_renlerio_kidsonline_teacher_data_model_GuardianRealmProxy.insert(realm, guardiansItem, cache);
                        }
                        guardiansOsList.addRow(cacheItemIndexguardians);
                    }
                }

                String realmGet$email = ((vn_renlerio_kidsonline_teacher_data_model_StudentRealmProxyInterface) object).realmGet$email();
                if (realmGet$email != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.emailColKey, rowIndex, realmGet$email, false);
                }
                String realmGet$schoolCode = ((vn_renlerio_kidsonline_teacher_data_model_StudentRealmProxyInterface) object).realmGet$schoolCode();
                if (realmGet$schoolCode != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.schoolCodeColKey, rowIndex, realmGet$schoolCode, false);
                }
                String realmGet$statusColor = ((vn_renlerio_kidsonline_teacher_data_model_StudentRealmProxyInterface) object).realmGet$statusColor();
                if (realmGet$statusColor != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.statusColorColKey, rowIndex, realmGet$statusColor, false);
                }
                String realmGet$statusClassification = ((vn_renlerio_kidsonline_teacher_data_model_StudentRealmProxyInterface) object).realmGet$statusClassification();
                if (realmGet$statusClassification != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.statusClassificationColKey, rowIndex, realmGet$statusClassification, false);
                }
                // Written for every object because the column cannot hold null.
                Table.nativeSetBoolean(tableNativePtr, columnInfo.selectedColKey, rowIndex, ((vn_renlerio_kidsonline_teacher_data_model_StudentRealmProxyInterface) object).realmGet$selected(), false);
            }
        }
    }

    /**
     * Unlike insert, a matching studentId reuses that row. Every nullable column is written, null
     * included, so the row ends up holding exactly the source's values instead of keeping old ones
     * where the source has null.
     */
    public static long insertOrUpdate(Realm realm, Student object, Map<RealmModel,Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            if (proxy.realmGet$proxyState().getRealm$realm() != null && proxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                return proxy.realmGet$proxyState().getRow$realm().getObjectKey();
            }
        }
        Table table = realm.getTable(Student.class);
        long tableNativePtr = table.getNativePtr();
        StudentColumnInfo columnInfo = (StudentColumnInfo) realm.getSchema().getColumnInfo(Student.class);
        long pkColumnKey = columnInfo.studentIdColKey;
        long rowIndex = Table.NO_MATCH;
        if (((vn_renlerio_kidsonline_teacher_data_model_StudentRealmProxyInterface) object).realmGet$studentId() == null) {
          rowIndex = Table.nativeFindFirstNull(tableNativePtr, pkColumnKey);
        } else {
          rowIndex = Table.nativeFindFirstInt(tableNativePtr, pkColumnKey, ((vn_renlerio_kidsonline_teacher_data_model_StudentRealmProxyInterface) object).realmGet$studentId());
        }
        // Only a missing key creates a row; an existing one is updated in place without any
        // duplicate check.
        if (rowIndex == Table.NO_MATCH) {
            rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnKey, ((vn_renlerio_kidsonline_teacher_data_model_StudentRealmProxyInterface) object).realmGet$studentId());
        }
        cache.put(object, rowIndex);
        String realmGet$avatar = ((vn_renlerio_kidsonline_teacher_data_model_StudentRealmProxyInterface) object).realmGet$avatar();
        if (realmGet$avatar != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.avatarColKey, rowIndex, realmGet$avatar, false);
        } else {
            // The explicit null write is needed because the row may already exist and hold an
            // older value.
            Table.nativeSetNull(tableNativePtr, columnInfo.avatarColKey, rowIndex, false);
        }
        String realmGet$name = ((vn_renlerio_kidsonline_teacher_data_model_StudentRealmProxyInterface) object).realmGet$name();
        if (realmGet$name != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.nameColKey, rowIndex, realmGet$name, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.nameColKey, rowIndex, false);
        }
        String realmGet$another = ((vn_renlerio_kidsonline_teacher_data_model_StudentRealmProxyInterface) object).realmGet$another();
        if (realmGet$another != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.anotherColKey, rowIndex, realmGet$another, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.anotherColKey, rowIndex, false);
        }
        Long realmGet$dob = ((vn_renlerio_kidsonline_teacher_data_model_StudentRealmProxyInterface) object).realmGet$dob();
        if (realmGet$dob != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.dobColKey, rowIndex, realmGet$dob, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.dobColKey, rowIndex, false);
        }
        Integer realmGet$gender = ((vn_renlerio_kidsonline_teacher_data_model_StudentRealmProxyInterface) object).realmGet$gender();
        if (realmGet$gender != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.genderColKey, rowIndex, realmGet$gender, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.genderColKey, rowIndex, false);
        }
        Integer realmGet$age = ((vn_renlerio_kidsonline_teacher_data_model_StudentRealmProxyInterface) object).realmGet$age();
        if (realmGet$age != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.ageColKey, rowIndex, realmGet$age, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.ageColKey, rowIndex, false);
        }
        String realmGet$description = ((vn_renlerio_kidsonline_teacher_data_model_StudentRealmProxyInterface) object).realmGet$description();
        if (realmGet$description != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.descriptionColKey, rowIndex, realmGet$description, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.descriptionColKey, rowIndex, false);
        }

        // The list wrapper is made before the source list is read, so the two lengths can be
        // compared.
        OsList guardiansOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.guardiansColKey);
        RealmList<Guardian> guardiansList = ((vn_renlerio_kidsonline_teacher_data_model_StudentRealmProxyInterface) object).realmGet$guardians();
        // Example: a stored list with 2 links and a source with 2 items has slots 0 and 1
        // overwritten. A source with 3 items or null empties the list, and for 3 items refills it
        // with 3 links.
        if (guardiansList != null && guardiansList.size() == guardiansOsList.size()) {
            // For lists of equal lengths, we need to set each element directly as clearing the receiver list can be wrong if the input and target list are the same.
            int objects = guardiansList.size();
            for (int i = 0; i < objects; i++) {
                Guardian guardiansItem = guardiansList.get(i);
                Long cacheItemIndexguardians = cache.get(guardiansItem);
                if (cacheItemIndexguardians == null) {
                    // Nested Guardians go through the Guardian proxy's insertOrUpdate with the
                    // same cache, so a Guardian reached twice is written once.
                    cacheItemIndexguardians = vn_renlerio_kidsonline_teacher_data_model_GuardianRealmProxy.insertOrUpdate(realm, guardiansItem, cache);
                }
                guardiansOsList.setRow(i, cacheItemIndexguardians);
            }
        } else {
            // Otherwise replace the whole list.
            guardiansOsList.removeAll();
            if (guardiansList != null) {
                for (Guardian guardiansItem : guardiansList) {
                    Long cacheItemIndexguardians = cache.get(guardiansItem);
                    if (cacheItemIndexguardians == null) {
                        cacheItemIndexguardians = vn_renlerio_kidsonline_teacher_data_model_GuardianRealmProxy.insertOrUpdate(realm, guardiansItem, cache);
                    }
                    guardiansOsList.addRow(cacheItemIndexguardians);
                }
            }
        }

        String realmGet$email = ((vn_renlerio_kidsonline_teacher_data_model_StudentRealmProxyInterface) object).realmGet$email();
        if (realmGet$email != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.emailColKey, rowIndex, realmGet$email, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.emailColKey, rowIndex, false);
        }
        String realmGet$schoolCode = ((vn_renlerio_kidsonline_teacher_data_model_StudentRealmProxyInterface) object).realmGet$schoolCode();
        if (realmGet$schoolCode != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.schoolCodeColKey, rowIndex, realmGet$schoolCode, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.schoolCodeColKey, rowIndex, false);
        }
        String realmGet$statusColor = ((vn_renlerio_kidsonline_teacher_data_model_StudentRealmProxyInterface) object).realmGet$statusColor();
        if (realmGet$statusColor != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.statusColorColKey, rowIndex, realmGet$statusColor, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.statusColorColKey, rowIndex, false);
        }
        String realmGet$statusClassification = ((vn_renlerio_kidsonline_teacher_data_model_StudentRealmProxyInterface) object).realmGet$statusClassification();
        if (realmGet$statusClassification != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.statusClassificationColKey, rowIndex, realmGet$statusClassification, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.statusClassificationColKey, rowIndex, false);
        }
        // selected has no null state, so it is always overwritten with the source's value.
        Table.nativeSetBoolean(tableNativePtr, columnInfo.selectedColKey, rowIndex, ((vn_renlerio_kidsonline_teacher_data_model_StudentRealmProxyInterface) object).realmGet$selected(), false);
        return rowIndex;
    }

    /**
     * Applies the single-object insertOrUpdate steps to each object of the iterator, resolving the
     * table, pointer and column info once for the batch.
     */
    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        Table table = realm.getTable(Student.class);
        long tableNativePtr = table.getNativePtr();
        StudentColumnInfo columnInfo = (StudentColumnInfo) realm.getSchema().getColumnInfo(Student.class);
        long pkColumnKey = columnInfo.studentIdColKey;
        while (objects.hasNext()) {
            Student object = (Student) objects.next();
            // Cached objects are skipped, and live proxies of the same realm path are cached with
            // their existing key instead of being rewritten.
            if (!cache.containsKey(object)) {
                if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
                    RealmObjectProxy proxy = (RealmObjectProxy) object;
                    if (proxy.realmGet$proxyState().getRealm$realm() != null && proxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                        cache.put(object, proxy.realmGet$proxyState().getRow$realm().getObjectKey());
                        continue;
                    }
                }
                long rowIndex = Table.NO_MATCH;
                if (((vn_renlerio_kidsonline_teacher_data_model_StudentRealmProxyInterface) object).realmGet$studentId() == null) {
                  rowIndex = Table.nativeFindFirstNull(tableNativePtr, pkColumnKey);
                } else {
                  rowIndex = Table.nativeFindFirstInt(tableNativePtr, pkColumnKey, ((vn_renlerio_kidsonline_teacher_data_model_StudentRealmProxyInterface) object).realmGet$studentId());
                }
                if (rowIndex == Table.NO_MATCH) {
                    // Only a missing key creates a row; otherwise the matched row is overwritten.
                    rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnKey, ((vn_renlerio_kidsonline_teacher_data_model_StudentRealmProxyInterface) object).realmGet$studentId());
                }
                cache.put(object, rowIndex);
                String realmGet$avatar = ((vn_renlerio_kidsonline_teacher_data_model_StudentRealmProxyInterface) object).realmGet$avatar();
                if (realmGet$avatar != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.avatarColKey, rowIndex, realmGet$avatar, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.avatarColKey, rowIndex, false);
                }
                String realmGet$name = ((vn_renlerio_kidsonline_teacher_data_model_StudentRealmProxyInterface) object).realmGet$name();
                if (realmGet$name != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.nameColKey, rowIndex, realmGet$name, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.nameColKey, rowIndex, false);
                }
                String realmGet$another = ((vn_renlerio_kidsonline_teacher_data_model_StudentRealmProxyInterface) object).realmGet$another();
                if (realmGet$another != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.anotherColKey, rowIndex, realmGet$another, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.anotherColKey, rowIndex, false);
                }
                Long realmGet$dob = ((vn_renlerio_kidsonline_teacher_data_model_StudentRealmProxyInterface) object).realmGet$dob();
                if (realmGet$dob != null) {
                    Table.nativeSetLong(tableNativePtr, columnInfo.dobColKey, rowIndex, realmGet$dob, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.dobColKey, rowIndex, false);
                }
                Integer realmGet$gender = ((vn_renlerio_kidsonline_teacher_data_model_StudentRealmProxyInterface) object).realmGet$gender();
                if (realmGet$gender != null) {
                    Table.nativeSetLong(tableNativePtr, columnInfo.genderColKey, rowIndex, realmGet$gender, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.genderColKey, rowIndex, false);
                }
                Integer realmGet$age = ((vn_renlerio_kidsonline_teacher_data_model_StudentRealmProxyInterface) object).realmGet$age();
                if (realmGet$age != null) {
                    Table.nativeSetLong(tableNativePtr, columnInfo.ageColKey, rowIndex, realmGet$age, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.ageColKey, rowIndex, false);
                }
                String realmGet$description = ((vn_renlerio_kidsonline_teacher_data_model_StudentRealmProxyInterface) object).realmGet$description();
                if (realmGet$description != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.descriptionColKey, rowIndex, realmGet$description, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.descriptionColKey, rowIndex, false);
                }

                OsList guardiansOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.guardiansColKey);
                RealmList<Guardian> guardiansList = ((vn_renlerio_kidsonline_teacher_data_model_StudentRealmProxyInterface) object).realmGet$guardians();
                if (guardiansList != null && guardiansList.size() == guardiansOsList.size()) {
                    // For lists of equal lengths, we need to set each element directly as clearing the receiver list can be wrong if the input and target list are the same.
                    int objectsCount = guardiansList.size();
                    // The count is held in objectsCount because objects already names the iterator
                    // parameter. Slots are overwritten in place, as in the single-object version.
                    for (int i = 0; i < objectsCount; i++) {
                        Guardian guardiansItem = guardiansList.get(i);
                        Long cacheItemIndexguardians = cache.get(guardiansItem);
                        if (cacheItemIndexguardians == null) {
                            cacheItemIndexguardians = vn_renlerio_kidsonline_teacher_data_model_GuardianRealmProxy.insertOrUpdate(realm, guardiansItem, cache);
                        }
                        guardiansOsList.setRow(i, cacheItemIndexguardians);
                    }
                } else {
                    // Otherwise replace the whole list.
                    guardiansOsList.removeAll();
                    if (guardiansList != null) {
                        for (Guardian guardiansItem : guardiansList) {
                            Long cacheItemIndexguardians = cache.get(guardiansItem);
                            if (cacheItemIndexguardians == null) {
                                cacheItemIndexguardians = vn_renlerio_kidsonline_teacher_data_model_GuardianRealmProxy.insertOrUpdate(realm, guardiansItem, cache);
                            }
                            guardiansOsList.addRow(cacheItemIndexguardians);
                        }
                    }
                }

                String realmGet$email = ((vn_renlerio_kidsonline_teacher_data_model_StudentRealmProxyInterface) object).realmGet$email();
                if (realmGet$email != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.emailColKey, rowIndex, realmGet$email, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.emailColKey, rowIndex, false);
                }
                String realmGet$schoolCode = ((vn_renlerio_kidsonline_teacher_data_model_StudentRealmProxyInterface) object).realmGet$schoolCode();
                if (realmGet$schoolCode != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.schoolCodeColKey, rowIndex, realmGet$schoolCode, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.schoolCodeColKey, rowIndex, false);
                }
                String realmGet$statusColor = ((vn_renlerio_kidsonline_teacher_data_model_StudentRealmProxyInterface) object).realmGet$statusColor();
                if (realmGet$statusColor != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.statusColorColKey, rowIndex, realmGet$statusColor, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.statusColorColKey, rowIndex, false);
                }
                String realmGet$statusClassification = ((vn_renlerio_kidsonline_teacher_data_model_StudentRealmProxyInterface) object).realmGet$statusClassification();
                if (realmGet$statusClassification != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.statusClassificationColKey, rowIndex, realmGet$statusClassification, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.statusClassificationColKey, rowIndex, false);
                }
                Table.nativeSetBoolean(tableNativePtr, columnInfo.selectedColKey, rowIndex, ((vn_renlerio_kidsonline_teacher_data_model_StudentRealmProxyInterface) object).realmGet$selected(), false);
            }
        }
    }

    /**
     * Builds an unmanaged Student from a managed one, following guardians links down to maxDepth.
     * For each source, the cache holds the copy and the shallowest depth at which it was reached.
     * A source seen again at the same or a greater depth returns the existing copy, while one
     * reached at a smaller depth has that copy refilled so that deeper links are included.
     */
    public static Student createDetachedCopy(Student realmObject, int currentDepth, int maxDepth, Map<RealmModel, CacheData<RealmModel>> cache) {
        // A depth beyond the limit, or a null source, yields null and leaves the cache untouched.
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        CacheData<RealmModel> cachedObject = cache.get(realmObject);
        Student unmanagedObject;
        if (cachedObject == null) {
            unmanagedObject = new Student();
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            // Reuse cached object or recreate it because it was encountered at a lower depth.
            if (currentDepth >= cachedObject.minDepth) {
                return (Student) cachedObject.object;
            }
            unmanagedObject = (Student) cachedObject.object;
            cachedObject.minDepth = currentDepth;
        }
        vn_renlerio_kidsonline_teacher_data_model_StudentRealmProxyInterface unmanagedCopy = (vn_renlerio_kidsonline_teacher_data_model_StudentRealmProxyInterface) unmanagedObject;
        vn_renlerio_kidsonline_teacher_data_model_StudentRealmProxyInterface realmSource = (vn_renlerio_kidsonline_teacher_data_model_StudentRealmProxyInterface) realmObject;
        unmanagedCopy.realmSet$studentId(realmSource.realmGet$studentId());
        unmanagedCopy.realmSet$avatar(realmSource.realmGet$avatar());
        unmanagedCopy.realmSet$name(realmSource.realmGet$name());
        unmanagedCopy.realmSet$another(realmSource.realmGet$another());
        unmanagedCopy.realmSet$dob(realmSource.realmGet$dob());
        unmanagedCopy.realmSet$gender(realmSource.realmGet$gender());
        unmanagedCopy.realmSet$age(realmSource.realmGet$age());
        unmanagedCopy.realmSet$description(realmSource.realmGet$description());

        // Deep copy of guardians
        if (currentDepth == maxDepth) {
            unmanagedCopy.realmSet$guardians(null);
        } else {
            RealmList<Guardian> managedguardiansList = realmSource.realmGet$guardians();
            RealmList<Guardian> unmanagedguardiansList = new RealmList<Guardian>();
            // The new list is attached to the copy before it is filled. Each Guardian copy is made
            // one level deeper with the same cache and appended in source order.
            unmanagedCopy.realmSet$guardians(unmanagedguardiansList);
            int nextDepth = currentDepth + 1;
            int size = managedguardiansList.size();
            for (int i = 0; i < size; i++) {
                Guardian item = vn_renlerio_kidsonline_teacher_data_model_GuardianRealmProxy.createDetachedCopy(managedguardiansList.get(i), nextDepth, maxDepth, cache);
                unmanagedguardiansList.add(item);
            }
        }

        unmanagedCopy.realmSet$email(realmSource.realmGet$email());
        unmanagedCopy.realmSet$schoolCode(realmSource.realmGet$schoolCode());
        unmanagedCopy.realmSet$statusColor(realmSource.realmGet$statusColor());
        unmanagedCopy.realmSet$statusClassification(realmSource.realmGet$statusClassification());
        unmanagedCopy.realmSet$selected(realmSource.realmGet$selected());

        return unmanagedObject;
    }

    /**
     * Overwrites an existing row with the source's values through
     * OsObjectBuilder.updateExistingTopLevelObject and returns the same realmObject proxy. Every
     * column is supplied, so nulls in the source clear stored values, and a null guardians list is
     * written as an empty list. Nested Guardians are always copied with update true, whichever
     * caller reached this method.
     */
    static Student update(Realm realm, StudentColumnInfo columnInfo, Student realmObject, Student newObject, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        vn_renlerio_kidsonline_teacher_data_model_StudentRealmProxyInterface realmObjectTarget = (vn_renlerio_kidsonline_teacher_data_model_StudentRealmProxyInterface) realmObject;
        vn_renlerio_kidsonline_teacher_data_model_StudentRealmProxyInterface realmObjectSource = (vn_renlerio_kidsonline_teacher_data_model_StudentRealmProxyInterface) newObject;
        Table table = realm.getTable(Student.class);
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);
        // The primary key is supplied along with the other columns. Here it is the value that
        // located this row in copyOrUpdate.
        builder.addInteger(columnInfo.studentIdColKey, realmObjectSource.realmGet$studentId());
        builder.addString(columnInfo.avatarColKey, realmObjectSource.realmGet$avatar());
        builder.addString(columnInfo.nameColKey, realmObjectSource.realmGet$name());
        builder.addString(columnInfo.anotherColKey, realmObjectSource.realmGet$another());
        builder.addInteger(columnInfo.dobColKey, realmObjectSource.realmGet$dob());
        builder.addInteger(columnInfo.genderColKey, realmObjectSource.realmGet$gender());
        builder.addInteger(columnInfo.ageColKey, realmObjectSource.realmGet$age());
        builder.addString(columnInfo.descriptionColKey, realmObjectSource.realmGet$description());

        RealmList<Guardian> guardiansList = realmObjectSource.realmGet$guardians();
        if (guardiansList != null) {
            // Cached Guardians from this operation are reused, and the rest are copied or updated
            // before the whole list is handed to the builder in one addObjectList call.
            RealmList<Guardian> guardiansManagedCopy = new RealmList<Guardian>();
            for (int i = 0; i < guardiansList.size(); i++) {
                Guardian guardiansItem = guardiansList.get(i);
                Guardian cachedguardians = (Guardian) cache.get(guardiansItem);
                if (cachedguardians != null) {
                    guardiansManagedCopy.add(cachedguardians);
                } else {
                    guardiansManagedCopy.add(vn_renlerio_kidsonline_teacher_data_model_GuardianRealmProxy.copyOrUpdate(realm, (vn_renlerio_kidsonline_teacher_data_model_GuardianRealmProxy.GuardianColumnInfo) realm.getSchema().getColumnInfo(Guardian.class), guardiansItem, true, cache, flags));
                }
            }
            builder.addObjectList(columnInfo.guardiansColKey, guardiansManagedCopy);
        } else {
            builder.addObjectList(columnInfo.guardiansColKey, new RealmList<Guardian>());
        }

        builder.addString(columnInfo.emailColKey, realmObjectSource.realmGet$email());
        builder.addString(columnInfo.schoolCodeColKey, realmObjectSource.realmGet$schoolCode());
        builder.addString(columnInfo.statusColorColKey, realmObjectSource.realmGet$statusColor());
        builder.addString(columnInfo.statusClassificationColKey, realmObjectSource.realmGet$statusClassification());
        builder.addBoolean(columnInfo.selectedColKey, realmObjectSource.realmGet$selected());
        // All values are applied to the existing row in this one call. Until then, nothing above
        // has touched the database except the nested Guardian copies.
        builder.updateExistingTopLevelObject();
        return realmObject;
    }

    /**
     * Renders every column as {name:value} inside 'Student = proxy[...]', with null printed as the
     * text null. guardians appears only as its size, for example RealmList<Guardian>[2]. An object
     * that RealmObject.isValid rejects yields 'Invalid object', and no accessor is called.
     */
    @Override
    @SuppressWarnings("ArrayToString")
    public String toString() {
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("Student = proxy[");
        stringBuilder.append("{studentId:");
        stringBuilder.append(realmGet$studentId() != null ? realmGet$studentId() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{avatar:");
        stringBuilder.append(realmGet$avatar() != null ? realmGet$avatar() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{name:");
        stringBuilder.append(realmGet$name() != null ? realmGet$name() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{another:");
        stringBuilder.append(realmGet$another() != null ? realmGet$another() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{dob:");
        stringBuilder.append(realmGet$dob() != null ? realmGet$dob() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{gender:");
        stringBuilder.append(realmGet$gender() != null ? realmGet$gender() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{age:");
        stringBuilder.append(realmGet$age() != null ? realmGet$age() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{description:");
        stringBuilder.append(realmGet$description() != null ? realmGet$description() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{guardians:");
        // Calling realmGet$guardians here builds and caches the list wrapper if it did not exist
        // yet.
        stringBuilder.append("RealmList<Guardian>[").append(realmGet$guardians().size()).append("]");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{email:");
        stringBuilder.append(realmGet$email() != null ? realmGet$email() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{schoolCode:");
        stringBuilder.append(realmGet$schoolCode() != null ? realmGet$schoolCode() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{statusColor:");
        stringBuilder.append(realmGet$statusColor() != null ? realmGet$statusColor() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{statusClassification:");
        stringBuilder.append(realmGet$statusClassification() != null ? realmGet$statusClassification() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{selected:");
        stringBuilder.append(realmGet$selected());
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    /**
     * Gives the static helpers and other proxies access to this proxy's realm and row;
     * copyOrUpdate, the insert methods and the guardians setter read them through this method.
     */
    @Override
    public ProxyState<?> realmGet$proxyState() {
        return proxyState;
    }

    /**
     * Combines the realm path, the table name and the object key in the 17/31 pattern, folding the
     * 64-bit key to int by XOR of its two halves. For example, key 5 contributes 5 ^ 0 = 5.
     */
    @Override
    public int hashCode() {
        // Only identity data is hashed, not column values, so the hash of a proxy stays the same
        // when its fields are edited.
        String realmName = proxyState.getRealm$realm().getPath();
        String tableName = proxyState.getRow$realm().getTable().getName();
        long objKey = proxyState.getRow$realm().getObjectKey();

        // Two proxies for the same row of the same file hash alike even when equals rejects them
        // for differing frozen state or version, which keeps equal objects on equal hashes.
        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        result = 31 * result + (int) (objKey ^ (objKey >>> 32));
        return result;
    }

    /**
     * Equality is identity of a managed row: same proxy class, same realm path, same frozen state,
     * same shared-realm version, same table name and same object key. Two proxies of one row seen
     * through realm instances at different versions are therefore unequal.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // The exact class is compared, so a plain Student is never equal to a proxy, even with
        // matching values.
        if (o == null || getClass() != o.getClass()) return false;

        vn_renlerio_kidsonline_teacher_data_model_StudentRealmProxy aStudent = (vn_renlerio_kidsonline_teacher_data_model_StudentRealmProxy)o;

        BaseRealm otherRealm = aStudent.proxyState.getRealm$realm();

        String path = proxyState.getRealm$realm().getPath();
        String otherPath = otherRealm.getPath();
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;
        if (otherRealm.isFrozen() != proxyState.getRealm$realm().isFrozen()) return false;
        // Versions are compared through the shared realm, so proxies bound to realms at different
        // versions are treated as different objects.
        if (!otherRealm.sharedRealm.getVersionID().equals(proxyState.getRealm$realm().sharedRealm.getVersionID())) {
          return false;
        }

        String tableName = proxyState.getRow$realm().getTable().getName();
        String otherTableName = aStudent.proxyState.getRow$realm().getTable().getName();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        // Within one table of one realm version, the object key alone identifies the row.
        if (proxyState.getRow$realm().getObjectKey() != aStudent.proxyState.getRow$realm().getObjectKey()) return false;

        return true;
    }
}
