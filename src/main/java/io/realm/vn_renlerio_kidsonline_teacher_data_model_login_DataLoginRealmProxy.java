/*
 * Maps the DataLogin model onto a Realm table row, so every property read or write on a managed
 * instance goes to that row through a ProxyState holding the owning Realm and Row. Column keys are
 * resolved once per schema into DataLoginColumnInfo, and every accessor and static writer uses
 * those keys. The static helpers bring data in by four routes: a JSON object, a JSON stream,
 * copying an object graph (copyOrUpdate, copy, update), and the insert/insertOrUpdate family,
 * which writes native columns directly and returns object keys. createDetachedCopy goes the other
 * way and builds unmanaged copies up to a depth limit. Each route threads a caller-supplied
 * identity cache from source objects to their counterparts, and the integer 'id' primary key
 * decides between creating a row and updating one.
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

import vn.renlerio.kidsonline.teacher.data.db.realm.RealmInteger;
import vn.renlerio.kidsonline.teacher.data.model.login.About;
import vn.renlerio.kidsonline.teacher.data.model.login.DataLogin;
import vn.renlerio.kidsonline.teacher.data.model.login.School;
import vn.renlerio.kidsonline.teacher.data.model.login.User;
import vn.renlerio.kidsonline.teacher.data.model.login.Version;

/**
 * Subclass of DataLogin that overrides every realmGet$/realmSet$ accessor so a managed instance
 * reads and writes its bound row instead of Java fields. The plain DataLogin objects that
 * createUsingJsonStream and createDetachedCopy build call the same interface methods, but those
 * calls reach the base class's own accessors, not the row logic below.
 */
@SuppressWarnings("all")
public class vn_renlerio_kidsonline_teacher_data_model_login_DataLoginRealmProxy extends vn.renlerio.kidsonline.teacher.data.model.login.DataLogin
    implements RealmObjectProxy, vn_renlerio_kidsonline_teacher_data_model_login_DataLoginRealmProxyInterface {

    /**
     * Holds one native column key per persisted DataLogin property, looked up by name in the
     * "DataLogin" object schema, so accessors never search columns by name at run time. The proxy
     * receives its instance through the object context in realm$injectObjectContext, and the
     * static writers fetch it from realm.getSchema().
     */
    static final class DataLoginColumnInfo extends ColumnInfo {
        long fieldCanUpdateColKey;
        long tokenColKey;
        long userColKey;
        long versionColKey;
        long schoolsColKey;
        long classesColKey;
        /**
         * Key of the primary-key column; createOrUpdateUsingJsonObject, copyOrUpdate and the
         * insert methods search it to find an existing row for an id.
         */
        long idColKey;
        long aboutColKey;
        long chatCustomerIdColKey;
        long canAddChatGroupColKey;
        long canAddMemberColKey;

        DataLoginColumnInfo(OsSchemaInfo schemaInfo) {
            // The 11 passed to the base must match the eleven addColumnDetails calls below and the
            // eleven properties declared in createExpectedObjectSchemaInfo; adding a property
            // means raising all three together.
            super(11);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("DataLogin");
            // Each call passes the Java field name and the internal column name, which are
            // identical here, and returns the key to store; renaming a model property means
            // changing both strings here and the name in createExpectedObjectSchemaInfo.
            this.fieldCanUpdateColKey = this.addColumnDetails("fieldCanUpdate", "fieldCanUpdate", objectSchemaInfo);
            this.tokenColKey = this.addColumnDetails("token", "token", objectSchemaInfo);
            this.userColKey = this.addColumnDetails("user", "user", objectSchemaInfo);
            this.versionColKey = this.addColumnDetails("version", "version", objectSchemaInfo);
            this.schoolsColKey = this.addColumnDetails("schools", "schools", objectSchemaInfo);
            this.classesColKey = this.addColumnDetails("classes", "classes", objectSchemaInfo);
            this.idColKey = this.addColumnDetails("id", "id", objectSchemaInfo);
            this.aboutColKey = this.addColumnDetails("about", "about", objectSchemaInfo);
            this.chatCustomerIdColKey = this.addColumnDetails("chatCustomerId", "chatCustomerId", objectSchemaInfo);
            this.canAddChatGroupColKey = this.addColumnDetails("canAddChatGroup", "canAddChatGroup", objectSchemaInfo);
            this.canAddMemberColKey = this.addColumnDetails("canAddMember", "canAddMember", objectSchemaInfo);
        }

        /**
         * Copy constructor behind copy(boolean): the base constructor receives the source and the
         * mutable flag, then copy(src, this) transfers the eleven typed key fields of this
         * subclass.
         */
        DataLoginColumnInfo(ColumnInfo src, boolean mutable) {
            super(src, mutable);
            copy(src, this);
        }

        @Override
        protected final ColumnInfo copy(boolean mutable) {
            return new DataLoginColumnInfo(this, mutable);
        }

        @Override
        protected final void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
            final DataLoginColumnInfo src = (DataLoginColumnInfo) rawSrc;
            final DataLoginColumnInfo dst = (DataLoginColumnInfo) rawDst;
            dst.fieldCanUpdateColKey = src.fieldCanUpdateColKey;
            dst.tokenColKey = src.tokenColKey;
            dst.userColKey = src.userColKey;
            dst.versionColKey = src.versionColKey;
            dst.schoolsColKey = src.schoolsColKey;
            dst.classesColKey = src.classesColKey;
            dst.idColKey = src.idColKey;
            dst.aboutColKey = src.aboutColKey;
            dst.chatCustomerIdColKey = src.chatCustomerIdColKey;
            dst.canAddChatGroupColKey = src.canAddChatGroupColKey;
            dst.canAddMemberColKey = src.canAddMemberColKey;
        }
    }

    /**
     * Built once when the class loads and handed out unchanged by getExpectedObjectSchemaInfo, so
     * the declared schema cannot drift between calls.
     */
    private static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();

    /**
     * Set only by realm$injectObjectContext from the context's column info; every accessor
     * dereferences it without a null check.
     */
    private DataLoginColumnInfo columnInfo;
    /**
     * Carries the Realm, the Row, the accept-default-value flag and the excluded field names; the
     * isUnderConstruction state it reports decides which branch each setter takes.
     */
    private ProxyState<vn.renlerio.kidsonline.teacher.data.model.login.DataLogin> proxyState;
    /**
     * Lazily created wrappers around the row's list columns; the first realmGet$ call for a list
     * builds the RealmList and later calls return that same instance.
     */
    private RealmList<RealmInteger> fieldCanUpdateRealmList;
    private RealmList<vn.renlerio.kidsonline.teacher.data.model.login.School> schoolsRealmList;
    private RealmList<vn.renlerio.kidsonline.teacher.data.model.login.Class> classesRealmList;

    /**
     * proxyState is used without a null check, so it must already have been set by
     * realm$injectObjectContext before this body runs; every construction site in this class fills
     * BaseRealm.objectContext first, which that method reads. setConstructionFinished ends the
     * window in which setters take their isUnderConstruction branch.
     */
    vn_renlerio_kidsonline_teacher_data_model_login_DataLoginRealmProxy() {
        proxyState.setConstructionFinished();
    }

    @Override
    @SuppressWarnings("cast")
    public void realm$injectObjectContext() {
        // A second call keeps the first binding, so injecting twice cannot move an existing proxy
        // to another row.
        if (this.proxyState != null) {
            return;
        }
        // Reads the context that the caller filled with objectContext.set just before `new`;
        // newProxyInstance, copyOrUpdate and createOrUpdateUsingJsonObject all clear it afterwards
        // so it does not leak into the next construction.
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        this.columnInfo = (DataLoginColumnInfo) context.getColumnInfo();
        this.proxyState = new ProxyState<vn.renlerio.kidsonline.teacher.data.model.login.DataLogin>(this);
        proxyState.setRealm$realm(context.getRealm());
        proxyState.setRow$realm(context.getRow());
        // These two values matter only while the proxy is under construction: setters drop writes
        // when defaults are not accepted, and link or list setters also drop writes for field
        // names in the exclude list.
        proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
        proxyState.setExcludeFields$realm(context.getExcludeFields());
    }

    @Override
    @SuppressWarnings("cast")
    public RealmList<RealmInteger> realmGet$fieldCanUpdate() {
        proxyState.getRealm$realm().checkIfValid();
        // use the cached value if available
        if (fieldCanUpdateRealmList != null) {
            return fieldCanUpdateRealmList;
        } else {
            OsList osList = proxyState.getRow$realm().getModelList(columnInfo.fieldCanUpdateColKey);
            fieldCanUpdateRealmList = new RealmList<RealmInteger>(RealmInteger.class, osList, proxyState.getRealm$realm());
            return fieldCanUpdateRealmList;
        }
    }

    @Override
    public void realmSet$fieldCanUpdate(RealmList<RealmInteger> value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            // Fields that the caller will set explicitly, as createOrUpdateUsingJsonObject does
            // for JSON keys that are present, are left alone during construction so a default
            // value is not written first.
            if (proxyState.getExcludeFields$realm().contains("fieldCanUpdate")) {
                return;
            }
            // Only an unmanaged list is rebuilt: for example, [a (managed), null, b (unmanaged)]
            // becomes [a, null, copyToRealm(b)], so every non-null element the loop below reads is
            // a managed object of this Realm.
            if (value != null && !value.isManaged()) {
                final Realm realm = (Realm) proxyState.getRealm$realm();
                final RealmList<RealmInteger> original = value;
                value = new RealmList<RealmInteger>();
                for (RealmInteger item : original) {
                    if (item == null || RealmObject.isManaged(item)) {
                        value.add(item);
                    } else {
                        value.add(realm.copyToRealm(item));
                    }
                }
            }
        }

        proxyState.getRealm$realm().checkIfValid();
        OsList osList = proxyState.getRow$realm().getModelList(columnInfo.fieldCanUpdateColKey);
        // A null value counts as zero elements, so it never takes the equal-length branch and ends
        // with the list column emptied.
        int objects = (value == null) ? 0 : value.size();
        // With equal sizes each slot is overwritten in place with setRow. For example, passing
        // back the very RealmList of 3 items returned by realmGet$fieldCanUpdate writes each item
        // onto itself, whereas removeAll first would empty the source before it was read.
        if (value != null && objects == osList.size()) {
            // For lists of equal lengths, we need to set each element directly as clearing the receiver list can be wrong if the input and target list are
            // the same.
            for (int i = 0; i < objects; i++) {
                RealmInteger linkedObject = value.get(i);
                // checkValidObject runs on each element before its proxy state is read; the object
                // key taken from that element's row is what the list stores.
                proxyState.checkValidObject(linkedObject);
                osList.setRow(i, ((RealmObjectProxy)linkedObject).realmGet$proxyState().getRow$realm().getObjectKey());
            }
        } else {
            // For differing sizes the column is cleared and then rebuilt by appending; a null
            // value stops right after the clear, so the column ends empty rather than null.
            osList.removeAll();
            if (value == null) {
                return;
            }
            for (int i = 0; i < objects; i++) {
                RealmInteger linkedObject = value.get(i);
                proxyState.checkValidObject(linkedObject);
                osList.addRow(((RealmObjectProxy)linkedObject).realmGet$proxyState().getRow$realm().getObjectKey());
            }
        }
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$token() {
        // Reads the nullable string column directly; a null in the row comes back as null.
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.tokenColKey);
    }

    @Override
    public void realmSet$token(String value) {
        // During construction the write goes through the Table with the final argument true,
        // marking it as a default-value write. Unlike the link and list setters, plain value
        // setters do not consult the exclude list, only the accept-default flag.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.tokenColKey, row.getObjectKey(), true);
            } else {
                row.getTable().setString(columnInfo.tokenColKey, row.getObjectKey(), value, true);
            }
            return;
        }
        // Normal path for a managed, fully built object: validate the Realm, then write null or
        // the string into the row.
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.tokenColKey);
        } else {
            proxyState.getRow$realm().setString(columnInfo.tokenColKey, value);
        }
    }

    @Override
    @SuppressWarnings("cast")
    public User realmGet$user() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNullLink(columnInfo.userColKey)) {
            return null;
        }
        return (User) proxyState.getRealm$realm().get(User.class, proxyState.getRow$realm().getLink(columnInfo.userColKey), false, Collections.<String>emptyList());
    }

    @Override
    public void realmSet$user(User value) {
        Realm realm = (Realm) proxyState.getRealm$realm();
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            if (proxyState.getExcludeFields$realm().contains("user")) {
                return;
            }
            if (value != null && !RealmObject.isManaged(value)) {
                value = realm.copyToRealm(value);
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.nullifyLink(columnInfo.userColKey);
            } else {
                proxyState.checkValidObject(value);
                // The link stores the target's object key; the true argument marks it as a
                // default-value write, in line with the other construction-time setters.
                row.getTable().setLink(columnInfo.userColKey, row.getObjectKey(), ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getObjectKey(), true);
            }
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().nullifyLink(columnInfo.userColKey);
        } else {
            proxyState.checkValidObject(value);
            proxyState.getRow$realm().setLink(columnInfo.userColKey, ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getObjectKey());
        }
    }

    @Override
    @SuppressWarnings("cast")
    public Version realmGet$version() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNullLink(columnInfo.versionColKey)) {
            return null;
        }
        return (Version) proxyState.getRealm$realm().get(Version.class, proxyState.getRow$realm().getLink(columnInfo.versionColKey), false, Collections.<String>emptyList());
    }

    @Override
    public void realmSet$version(Version value) {
        Realm realm = (Realm) proxyState.getRealm$realm();
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            if (proxyState.getExcludeFields$realm().contains("version")) {
                return;
            }
            if (value != null && !RealmObject.isManaged(value)) {
                value = realm.copyToRealm(value);
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.nullifyLink(columnInfo.versionColKey);
            } else {
                proxyState.checkValidObject(value);
                row.getTable().setLink(columnInfo.versionColKey, row.getObjectKey(), ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getObjectKey(), true);
            }
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().nullifyLink(columnInfo.versionColKey);
        } else {
            proxyState.checkValidObject(value);
            proxyState.getRow$realm().setLink(columnInfo.versionColKey, ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getObjectKey());
        }
    }

    @Override
    @SuppressWarnings("cast")
    public RealmList<vn.renlerio.kidsonline.teacher.data.model.login.School> realmGet$schools() {
        proxyState.getRealm$realm().checkIfValid();
        // use the cached value if available
        if (schoolsRealmList != null) {
            return schoolsRealmList;
        } else {
            OsList osList = proxyState.getRow$realm().getModelList(columnInfo.schoolsColKey);
            schoolsRealmList = new RealmList<vn.renlerio.kidsonline.teacher.data.model.login.School>(vn.renlerio.kidsonline.teacher.data.model.login.School.class, osList, proxyState.getRealm$realm());
            return schoolsRealmList;
        }
    }

    @Override
    public void realmSet$schools(RealmList<vn.renlerio.kidsonline.teacher.data.model.login.School> value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            if (proxyState.getExcludeFields$realm().contains("schools")) {
                return;
            }
            if (value != null && !value.isManaged()) {
                final Realm realm = (Realm) proxyState.getRealm$realm();
                final RealmList<vn.renlerio.kidsonline.teacher.data.model.login.School> original = value;
                value = new RealmList<vn.renlerio.kidsonline.teacher.data.model.login.School>();
                for (vn.renlerio.kidsonline.teacher.data.model.login.School item : original) {
                    if (item == null || RealmObject.isManaged(item)) {
                        value.add(item);
                    } else {
                        value.add(realm.copyToRealm(item));
                    }
                }
            }
        }

        proxyState.getRealm$realm().checkIfValid();
        OsList osList = proxyState.getRow$realm().getModelList(columnInfo.schoolsColKey);
        int objects = (value == null) ? 0 : value.size();
        // Equal sizes, for example 2 incoming schools onto a 2-entry column, rewrite slots 0 and 1
        // in place; 3 incoming onto 2 clears the column and appends all 3.
        if (value != null && objects == osList.size()) {
            // For lists of equal lengths, we need to set each element directly as clearing the receiver list can be wrong if the input and target list are
            // the same.
            for (int i = 0; i < objects; i++) {
                vn.renlerio.kidsonline.teacher.data.model.login.School linkedObject = value.get(i);
                proxyState.checkValidObject(linkedObject);
                osList.setRow(i, ((RealmObjectProxy)linkedObject).realmGet$proxyState().getRow$realm().getObjectKey());
            }
        } else {
            osList.removeAll();
            if (value == null) {
                return;
            }
            for (int i = 0; i < objects; i++) {
                vn.renlerio.kidsonline.teacher.data.model.login.School linkedObject = value.get(i);
                proxyState.checkValidObject(linkedObject);
                osList.addRow(((RealmObjectProxy)linkedObject).realmGet$proxyState().getRow$realm().getObjectKey());
            }
        }
    }

    @Override
    @SuppressWarnings("cast")
    public RealmList<vn.renlerio.kidsonline.teacher.data.model.login.Class> realmGet$classes() {
        proxyState.getRealm$realm().checkIfValid();
        // use the cached value if available
        if (classesRealmList != null) {
            return classesRealmList;
        } else {
            OsList osList = proxyState.getRow$realm().getModelList(columnInfo.classesColKey);
            classesRealmList = new RealmList<vn.renlerio.kidsonline.teacher.data.model.login.Class>(vn.renlerio.kidsonline.teacher.data.model.login.Class.class, osList, proxyState.getRealm$realm());
            return classesRealmList;
        }
    }

    @Override
    public void realmSet$classes(RealmList<vn.renlerio.kidsonline.teacher.data.model.login.Class> value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            if (proxyState.getExcludeFields$realm().contains("classes")) {
                return;
            }
            if (value != null && !value.isManaged()) {
                final Realm realm = (Realm) proxyState.getRealm$realm();
                final RealmList<vn.renlerio.kidsonline.teacher.data.model.login.Class> original = value;
                value = new RealmList<vn.renlerio.kidsonline.teacher.data.model.login.Class>();
                for (vn.renlerio.kidsonline.teacher.data.model.login.Class item : original) {
                    if (item == null || RealmObject.isManaged(item)) {
                        value.add(item);
                    } else {
                        value.add(realm.copyToRealm(item));
                    }
                }
            }
        }

        proxyState.getRealm$realm().checkIfValid();
        OsList osList = proxyState.getRow$realm().getModelList(columnInfo.classesColKey);
        int objects = (value == null) ? 0 : value.size();
        if (value != null && objects == osList.size()) {
            // For lists of equal lengths, we need to set each element directly as clearing the receiver list can be wrong if the input and target list are
            // the same.
            for (int i = 0; i < objects; i++) {
                vn.renlerio.kidsonline.teacher.data.model.login.Class linkedObject = value.get(i);
                proxyState.checkValidObject(linkedObject);
                osList.setRow(i, ((RealmObjectProxy)linkedObject).realmGet$proxyState().getRow$realm().getObjectKey());
            }
        } else {
            osList.removeAll();
            if (value == null) {
                return;
            }
            for (int i = 0; i < objects; i++) {
                vn.renlerio.kidsonline.teacher.data.model.login.Class linkedObject = value.get(i);
                proxyState.checkValidObject(linkedObject);
                osList.addRow(((RealmObjectProxy)linkedObject).realmGet$proxyState().getRow$realm().getObjectKey());
            }
        }
    }

    @Override
    @SuppressWarnings("cast")
    public int realmGet$id() {
        proxyState.getRealm$realm().checkIfValid();
        return (int) proxyState.getRow$realm().getLong(columnInfo.idColKey);
    }

    @Override
    public void realmSet$id(int value) {
        if (proxyState.isUnderConstruction()) {
            // default value of the primary key is always ignored.
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        throw new RealmException("Primary key field 'id' cannot be changed after object was created.");
    }

    @Override
    @SuppressWarnings("cast")
    public About realmGet$about() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNullLink(columnInfo.aboutColKey)) {
            return null;
        }
        return (About) proxyState.getRealm$realm().get(About.class, proxyState.getRow$realm().getLink(columnInfo.aboutColKey), false, Collections.<String>emptyList());
    }

    @Override
    public void realmSet$about(About value) {
        Realm realm = (Realm) proxyState.getRealm$realm();
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            if (proxyState.getExcludeFields$realm().contains("about")) {
                return;
            }
            if (value != null && !RealmObject.isManaged(value)) {
                value = realm.copyToRealm(value);
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.nullifyLink(columnInfo.aboutColKey);
            } else {
                proxyState.checkValidObject(value);
                row.getTable().setLink(columnInfo.aboutColKey, row.getObjectKey(), ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getObjectKey(), true);
            }
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().nullifyLink(columnInfo.aboutColKey);
        } else {
            proxyState.checkValidObject(value);
            proxyState.getRow$realm().setLink(columnInfo.aboutColKey, ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getObjectKey());
        }
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$chatCustomerId() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.chatCustomerIdColKey);
    }

    @Override
    public void realmSet$chatCustomerId(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.chatCustomerIdColKey, row.getObjectKey(), true);
            } else {
                row.getTable().setString(columnInfo.chatCustomerIdColKey, row.getObjectKey(), value, true);
            }
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.chatCustomerIdColKey);
        } else {
            proxyState.getRow$realm().setString(columnInfo.chatCustomerIdColKey, value);
        }
    }

    @Override
    @SuppressWarnings("cast")
    public Integer realmGet$canAddChatGroup() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNull(columnInfo.canAddChatGroupColKey)) {
            return null;
        }
        return (int) proxyState.getRow$realm().getLong(columnInfo.canAddChatGroupColKey);
    }

    @Override
    public void realmSet$canAddChatGroup(Integer value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.canAddChatGroupColKey, row.getObjectKey(), true);
            } else {
                row.getTable().setLong(columnInfo.canAddChatGroupColKey, row.getObjectKey(), value.longValue(), true);
            }
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.canAddChatGroupColKey);
        } else {
            proxyState.getRow$realm().setLong(columnInfo.canAddChatGroupColKey, value.longValue());
        }
    }

    @Override
    @SuppressWarnings("cast")
    public Integer realmGet$canAddMember() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNull(columnInfo.canAddMemberColKey)) {
            return null;
        }
        return (int) proxyState.getRow$realm().getLong(columnInfo.canAddMemberColKey);
    }

    @Override
    public void realmSet$canAddMember(Integer value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.canAddMemberColKey, row.getObjectKey(), true);
            } else {
                row.getTable().setLong(columnInfo.canAddMemberColKey, row.getObjectKey(), value.longValue(), true);
            }
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.canAddMemberColKey);
        } else {
            proxyState.getRow$realm().setLong(columnInfo.canAddMemberColKey, value.longValue());
        }
    }

    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        // The 11 matches the number of properties added below. Property order here does not have
        // to match DataLoginColumnInfo, which looks each key up by name.
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("DataLogin", false, 11, 0);
        // Link properties name their target by internal class name; LIST makes an ordered list of
        // links and OBJECT makes a single nullable link.
        builder.addPersistedLinkProperty("fieldCanUpdate", RealmFieldType.LIST, "RealmInteger");
        // The three flags of each plain property read as primary key, indexed, and required: only
        // 'id' is marked primary key and required, so token, chatCustomerId and both integer flags
        // accept null.
        builder.addPersistedProperty("token", RealmFieldType.STRING, false, false, false);
        builder.addPersistedLinkProperty("user", RealmFieldType.OBJECT, "User");
        builder.addPersistedLinkProperty("version", RealmFieldType.OBJECT, "Version");
        builder.addPersistedLinkProperty("schools", RealmFieldType.LIST, "School");
        builder.addPersistedLinkProperty("classes", RealmFieldType.LIST, "Class");
        builder.addPersistedProperty("id", RealmFieldType.INTEGER, true, false, true);
        builder.addPersistedLinkProperty("about", RealmFieldType.OBJECT, "About");
        builder.addPersistedProperty("chatCustomerId", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("canAddChatGroup", RealmFieldType.INTEGER, false, false, false);
        builder.addPersistedProperty("canAddMember", RealmFieldType.INTEGER, false, false, false);
        return builder.build();
    }

    /**
     * Returns the schema instance built once at class load.
     */
    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return expectedObjectSchemaInfo;
    }

    /**
     * Builds a fresh key cache from a schema; the caller owns the result and passes it into
     * copyOrUpdate, copy and update.
     */
    public static DataLoginColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new DataLoginColumnInfo(schemaInfo);
    }

    /**
     * Plain class name used when this model is looked up by name.
     */
    public static String getSimpleClassName() {
        return "DataLogin";
    }

    /**
     * Internal table-level class name, the same string the schema builder and column info use.
     */
    public static final class ClassNameHelper {
        public static final String INTERNAL_CLASS_NAME = "DataLogin";
    }

    @SuppressWarnings("cast")
    public static vn.renlerio.kidsonline.teacher.data.model.login.DataLogin createOrUpdateUsingJsonObject(Realm realm,
        JSONObject json, boolean update) throws JSONException {
        // Capacity 6 matches the six link and list properties that can be excluded below.
        List<String> excludeFields = new ArrayList<String>(6);
        vn.renlerio.kidsonline.teacher.data.model.login.DataLogin obj = null;
        if (update) {
            Table table = realm.getTable(vn.renlerio.kidsonline.teacher.data.model.login.DataLogin.class);
            DataLoginColumnInfo columnInfo = (DataLoginColumnInfo) realm.getSchema().getColumnInfo(vn.renlerio.kidsonline.teacher.data.model.login.DataLogin.class);
            long pkColumnKey = columnInfo.idColKey;
            long rowIndex = Table.NO_MATCH;
            // A JSON null id leaves rowIndex at NO_MATCH, so the lookup is skipped and a new
            // object is created further down.
            if (!json.isNull("id")) {
                rowIndex = table.findFirstLong(pkColumnKey, json.getLong("id"));
            }
            if (rowIndex != Table.NO_MATCH) {
                final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
                try {
                    // The context is filled right before construction and cleared in finally, so a
                    // failing constructor cannot leave a stale row in the context for the next
                    // proxy.
                    objectContext.set(realm, table.getUncheckedRow(rowIndex), realm.getSchema().getColumnInfo(vn.renlerio.kidsonline.teacher.data.model.login.DataLogin.class), false, Collections.<String> emptyList());
                    obj = new io.realm.vn_renlerio_kidsonline_teacher_data_model_login_DataLoginRealmProxy();
                } finally {
                    objectContext.clear();
                }
            }
        }
        // Reached when update is false or no row matched. Link and list keys present in the JSON
        // go into the exclude list so the construction-time default pass does not write them;
        // their values are set from the JSON right after.
        if (obj == null) {
            if (json.has("fieldCanUpdate")) {
                excludeFields.add("fieldCanUpdate");
            }
            if (json.has("user")) {
                excludeFields.add("user");
            }
            if (json.has("version")) {
                excludeFields.add("version");
            }
            if (json.has("schools")) {
                excludeFields.add("schools");
            }
            if (json.has("classes")) {
                excludeFields.add("classes");
            }
            if (json.has("about")) {
                excludeFields.add("about");
            }
            // "id" must be present as a key; a JSON null id is passed as a null primary key, and a
            // missing key throws IllegalArgumentException before any row is made.
            if (json.has("id")) {
                if (json.isNull("id")) {
                    obj = (io.realm.vn_renlerio_kidsonline_teacher_data_model_login_DataLoginRealmProxy) realm.createObjectInternal(vn.renlerio.kidsonline.teacher.data.model.login.DataLogin.class, null, true, excludeFields);
                } else {
                    obj = (io.realm.vn_renlerio_kidsonline_teacher_data_model_login_DataLoginRealmProxy) realm.createObjectInternal(vn.renlerio.kidsonline.teacher.data.model.login.DataLogin.class, json.getInt("id"), true, excludeFields);
                }
            } else {
                throw new IllegalArgumentException("JSON object doesn't have the primary key field 'id'.");
            }
        }
        final vn_renlerio_kidsonline_teacher_data_model_login_DataLoginRealmProxyInterface objProxy = (vn_renlerio_kidsonline_teacher_data_model_login_DataLoginRealmProxyInterface) obj;
        if (json.has("fieldCanUpdate")) {
            if (json.isNull("fieldCanUpdate")) {
                objProxy.realmSet$fieldCanUpdate(null);
            } else {
                // The existing list is emptied, then each JSON element is turned into a
                // RealmInteger by its proxy and appended. For example, a row with 3 entries and a
                // 1-element array ends with 1 entry.
                objProxy.realmGet$fieldCanUpdate().clear();
                JSONArray array = json.getJSONArray("fieldCanUpdate");
                for (int i = 0; i < array.length(); i++) {
                    RealmInteger item = io.realm.vn_renlerio_kidsonline_teacher_data_db_realm_RealmIntegerRealmProxy.createOrUpdateUsingJsonObject(realm, array.getJSONObject(i), update);
                    objProxy.realmGet$fieldCanUpdate().add(item);
                }
            }
        }
        if (json.has("token")) {
            if (json.isNull("token")) {
                objProxy.realmSet$token(null);
            } else {
                objProxy.realmSet$token((String) json.getString("token"));
            }
        }
        if (json.has("user")) {
            if (json.isNull("user")) {
                objProxy.realmSet$user(null);
            } else {
                // The nested object is created or updated first, then linked; with update true a
                // User with a matching key is reused rather than duplicated.
                User userObj = io.realm.vn_renlerio_kidsonline_teacher_data_model_login_UserRealmProxy.createOrUpdateUsingJsonObject(realm, json.getJSONObject("user"), update);
                objProxy.realmSet$user(userObj);
            }
        }
        if (json.has("version")) {
            if (json.isNull("version")) {
                objProxy.realmSet$version(null);
            } else {
                Version versionObj = io.realm.vn_renlerio_kidsonline_teacher_data_model_login_VersionRealmProxy.createOrUpdateUsingJsonObject(realm, json.getJSONObject("version"), update);
                objProxy.realmSet$version(versionObj);
            }
        }
        if (json.has("schools")) {
            if (json.isNull("schools")) {
                objProxy.realmSet$schools(null);
            } else {
                // Same clear-then-append replacement as fieldCanUpdate, with School elements built
                // by their own proxy.
                objProxy.realmGet$schools().clear();
                JSONArray array = json.getJSONArray("schools");
                for (int i = 0; i < array.length(); i++) {
                    School item = io.realm.vn_renlerio_kidsonline_teacher_data_model_login_SchoolRealmProxy.createOrUpdateUsingJsonObject(realm, array.getJSONObject(i), update);
                    objProxy.realmGet$schools().add(item);
                }
            }
        }
        if (json.has("classes")) {
            if (json.isNull("classes")) {
                objProxy.realmSet$classes(null);
            } else {
                // Same clear-then-append replacement for the model's Class elements.
                objProxy.realmGet$classes().clear();
                JSONArray array = json.getJSONArray("classes");
                for (int i = 0; i < array.length(); i++) {
                    vn.renlerio.kidsonline.teacher.data.model.login.Class item = io.realm.vn_renlerio_kidsonline_teacher_data_model_login_ClassRealmProxy.createOrUpdateUsingJsonObject(realm, array.getJSONObject(i), update);
                    objProxy.realmGet$classes().add(item);
                }
            }
        }
        if (json.has("about")) {
            if (json.isNull("about")) {
                objProxy.realmSet$about(null);
            } else {
                About aboutObj = io.realm.vn_renlerio_kidsonline_teacher_data_model_login_AboutRealmProxy.createOrUpdateUsingJsonObject(realm, json.getJSONObject("about"), update);
                objProxy.realmSet$about(aboutObj);
            }
        }
        if (json.has("chatCustomerId")) {
            if (json.isNull("chatCustomerId")) {
                objProxy.realmSet$chatCustomerId(null);
            } else {
                objProxy.realmSet$chatCustomerId((String) json.getString("chatCustomerId"));
            }
        }
        if (json.has("canAddChatGroup")) {
            if (json.isNull("canAddChatGroup")) {
                objProxy.realmSet$canAddChatGroup(null);
            } else {
                objProxy.realmSet$canAddChatGroup((int) json.getInt("canAddChatGroup"));
            }
        }
        if (json.has("canAddMember")) {
            if (json.isNull("canAddMember")) {
                objProxy.realmSet$canAddMember(null);
            } else {
                objProxy.realmSet$canAddMember((int) json.getInt("canAddMember"));
            }
        }
        // Returns the proxy bound either to the existing row or to the newly created one.
        return obj;
    }

    @SuppressWarnings("cast")
    public static vn.renlerio.kidsonline.teacher.data.model.login.DataLogin createUsingJsonStream(Realm realm, JsonReader reader)
        throws IOException {
        vn.renlerio.kidsonline.teacher.data.model.login.DataLogin obj = new vn.renlerio.kidsonline.teacher.data.model.login.DataLogin();
        final vn_renlerio_kidsonline_teacher_data_model_login_DataLoginRealmProxyInterface objProxy = (vn_renlerio_kidsonline_teacher_data_model_login_DataLoginRealmProxyInterface) obj;
        reader.beginObject();
        boolean jsonHasPrimaryKey = false;
        while (reader.hasNext()) {
            String name = reader.nextName();
            if (name.equals("fieldCanUpdate")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$fieldCanUpdate(null);
                } else {
                    // Each occurrence of a list key starts a fresh list, so a key that appears
                    // twice, such as "schools", keeps only the elements of the last array.
                    objProxy.realmSet$fieldCanUpdate(new RealmList<RealmInteger>());
                    reader.beginArray();
                    while (reader.hasNext()) {
                        // The element proxy consumes exactly one array element from the shared
                        // reader, which leaves the reader at the next element or at the array end
                        // for endArray.
                        RealmInteger item = io.realm.vn_renlerio_kidsonline_teacher_data_db_realm_RealmIntegerRealmProxy.createUsingJsonStream(realm, reader);
                        objProxy.realmGet$fieldCanUpdate().add(item);
                    }
                    reader.endArray();
                }
            } else if (name.equals("token")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$token((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$token(null);
                }
            } else if (name.equals("user")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$user(null);
                } else {
                    User userObj = io.realm.vn_renlerio_kidsonline_teacher_data_model_login_UserRealmProxy.createUsingJsonStream(realm, reader);
                    objProxy.realmSet$user(userObj);
                }
            } else if (name.equals("version")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$version(null);
                } else {
                    Version versionObj = io.realm.vn_renlerio_kidsonline_teacher_data_model_login_VersionRealmProxy.createUsingJsonStream(realm, reader);
                    objProxy.realmSet$version(versionObj);
                }
            } else if (name.equals("schools")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$schools(null);
                } else {
                    objProxy.realmSet$schools(new RealmList<School>());
                    reader.beginArray();
                    while (reader.hasNext()) {
                        School item = io.realm.vn_renlerio_kidsonline_teacher_data_model_login_SchoolRealmProxy.createUsingJsonStream(realm, reader);
                        objProxy.realmGet$schools().add(item);
                    }
                    reader.endArray();
                }
            } else if (name.equals("classes")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$classes(null);
                } else {
                    objProxy.realmSet$classes(new RealmList<vn.renlerio.kidsonline.teacher.data.model.login.Class>());
                    reader.beginArray();
                    while (reader.hasNext()) {
                        vn.renlerio.kidsonline.teacher.data.model.login.Class item = io.realm.vn_renlerio_kidsonline_teacher_data_model_login_ClassRealmProxy.createUsingJsonStream(realm, reader);
                        objProxy.realmGet$classes().add(item);
                    }
                    reader.endArray();
                }
            } else if (name.equals("id")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    // A null id is rejected at once, after the null token is consumed.
                    throw new IllegalArgumentException("Trying to set non-nullable field 'id' to null.");
                } else {
                    objProxy.realmSet$id((int) reader.nextInt());
                }
                // Set only after a non-null id is read; it is checked after endObject, so an
                // object without "id" fails only once the whole object has been consumed.
                jsonHasPrimaryKey = true;
            } else if (name.equals("about")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$about(null);
                } else {
                    About aboutObj = io.realm.vn_renlerio_kidsonline_teacher_data_model_login_AboutRealmProxy.createUsingJsonStream(realm, reader);
                    objProxy.realmSet$about(aboutObj);
                }
            } else if (name.equals("chatCustomerId")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$chatCustomerId((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$chatCustomerId(null);
                }
            } else if (name.equals("canAddChatGroup")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$canAddChatGroup((int) reader.nextInt());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$canAddChatGroup(null);
                }
            } else if (name.equals("canAddMember")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$canAddMember((int) reader.nextInt());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$canAddMember(null);
                }
            } else {
                // Any other key is skipped along with its whole value, nested objects included, so
                // unexpected fields do not break the stream.
                reader.skipValue();
            }
        }
        reader.endObject();
        if (!jsonHasPrimaryKey) {
            throw new IllegalArgumentException("JSON object doesn't have the primary key field 'id'.");
        }
        // Nothing reaches the Realm before this call; the returned object is the managed copy, not
        // obj.
        return realm.copyToRealm(obj);
    }

    static io.realm.vn_renlerio_kidsonline_teacher_data_model_login_DataLoginRealmProxy newProxyInstance(BaseRealm realm, Row row) {
        // Bind the new proxy to the given row without accepting default values
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        objectContext.set(realm, row, realm.getSchema().getColumnInfo(vn.renlerio.kidsonline.teacher.data.model.login.DataLogin.class), false, Collections.<String>emptyList());
        io.realm.vn_renlerio_kidsonline_teacher_data_model_login_DataLoginRealmProxy obj = new io.realm.vn_renlerio_kidsonline_teacher_data_model_login_DataLoginRealmProxy();
        // Cleared at once so the next proxy constructed does not pick up this row from the
        // context.
        objectContext.clear();
        return obj;
    }

    public static vn.renlerio.kidsonline.teacher.data.model.login.DataLogin copyOrUpdate(Realm realm, DataLoginColumnInfo columnInfo, vn.renlerio.kidsonline.teacher.data.model.login.DataLogin object, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // A non-frozen proxy from another thread's Realm is refused. One from a Realm with the
        // same path is already stored and is returned unchanged. Frozen proxies and proxies from
        // other files fall through and are copied like unmanaged objects.
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy cachedRealmObject = (RealmObjectProxy) object;
            if (cachedRealmObject.realmGet$proxyState().getRealm$realm() != null) {
                BaseRealm otherRealm = cachedRealmObject.realmGet$proxyState().getRealm$realm();
                if (otherRealm.threadId != realm.threadId) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                }
                if (otherRealm.getPath().equals(realm.getPath())) {
                    return object;
                }
            }
        }
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // The cache records objects already handled in this copy pass, so an object reached twice,
        // for example through two links, maps to one managed object.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (vn.renlerio.kidsonline.teacher.data.model.login.DataLogin) cachedRealmObject;
        }

        vn.renlerio.kidsonline.teacher.data.model.login.DataLogin realmObject = null;
        boolean canUpdate = update;
        // With update on, a row holding the same id is looked for. For id 7 already stored, the
        // proxy binds to that row and update() overwrites it; with no match, canUpdate turns false
        // and copy() inserts a new row.
        if (canUpdate) {
            Table table = realm.getTable(vn.renlerio.kidsonline.teacher.data.model.login.DataLogin.class);
            long pkColumnKey = columnInfo.idColKey;
            long rowIndex = table.findFirstLong(pkColumnKey, ((vn_renlerio_kidsonline_teacher_data_model_login_DataLoginRealmProxyInterface) object).realmGet$id());
            if (rowIndex == Table.NO_MATCH) {
                canUpdate = false;
            } else {
                try {
                    objectContext.set(realm, table.getUncheckedRow(rowIndex), columnInfo, false, Collections.<String> emptyList());
                    realmObject = new io.realm.vn_renlerio_kidsonline_teacher_data_model_login_DataLoginRealmProxy();
                    // The proxy is cached before update() runs, so nested objects that refer back
                    // to this one resolve to this proxy instead of being copied again.
                    cache.put(object, (RealmObjectProxy) realmObject);
                } finally {
                    objectContext.clear();
                }
            }
        }

        return (canUpdate) ? update(realm, columnInfo, realmObject, object, cache, flags) : copy(realm, columnInfo, object, update, cache, flags);
    }

    public static vn.renlerio.kidsonline.teacher.data.model.login.DataLogin copy(Realm realm, DataLoginColumnInfo columnInfo, vn.renlerio.kidsonline.teacher.data.model.login.DataLogin newObject, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // Creates a new row: scalar columns and id go into an OsObjectBuilder, the row is created
        // and bound by newProxyInstance, and then links and lists are filled. Nested objects go
        // through their own copyOrUpdate with the caller's update flag, or come from the cache.
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (vn.renlerio.kidsonline.teacher.data.model.login.DataLogin) cachedRealmObject;
        }

        vn_renlerio_kidsonline_teacher_data_model_login_DataLoginRealmProxyInterface realmObjectSource = (vn_renlerio_kidsonline_teacher_data_model_login_DataLoginRealmProxyInterface) newObject;

        Table table = realm.getTable(vn.renlerio.kidsonline.teacher.data.model.login.DataLogin.class);
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);

        // Add all non-"object reference" fields
        builder.addString(columnInfo.tokenColKey, realmObjectSource.realmGet$token());
        builder.addInteger(columnInfo.idColKey, realmObjectSource.realmGet$id());
        builder.addString(columnInfo.chatCustomerIdColKey, realmObjectSource.realmGet$chatCustomerId());
        builder.addInteger(columnInfo.canAddChatGroupColKey, realmObjectSource.realmGet$canAddChatGroup());
        builder.addInteger(columnInfo.canAddMemberColKey, realmObjectSource.realmGet$canAddMember());

        // Create the underlying object and cache it before setting any object/objectlist references
        // This is necessary for cyclic references.
        vn.renlerio.kidsonline.teacher.data.model.login.DataLogin realmObjectCopy = newProxyInstance(realm, builder.createNewObject());
        cache.put(newObject, (RealmObjectProxy) realmObjectCopy);

        // Finally add all fields that reference other Realm Objects, either directly or through a list
        vn_renlerio_kidsonline_teacher_data_model_login_DataLoginRealmProxyInterface realmObjectCopySource = (vn_renlerio_kidsonline_teacher_data_model_login_DataLoginRealmProxyInterface) realmObjectCopy;
        RealmList<RealmInteger> fieldCanUpdateList = realmObjectSource.realmGet$fieldCanUpdate();
        // A null source list leaves the new row's list empty; clear() on a newly created row only
        // guards against existing content.
        if (fieldCanUpdateList != null) {
            RealmList<RealmInteger> fieldCanUpdateRealmList = realmObjectCopySource.realmGet$fieldCanUpdate();
            fieldCanUpdateRealmList.clear();
            for (int i = 0; i < fieldCanUpdateList.size(); i++) {
                RealmInteger fieldCanUpdateItem = fieldCanUpdateList.get(i);
                // Each element is either the managed copy already in the cache or a new one
                // produced by the element proxy's copyOrUpdate, which also adds itself to the
                // cache.
                RealmInteger cachefieldCanUpdate = (RealmInteger) cache.get(fieldCanUpdateItem);
                if (cachefieldCanUpdate != null) {
                    fieldCanUpdateRealmList.add(cachefieldCanUpdate);
                } else {
                    fieldCanUpdateRealmList.add(io.realm.vn_renlerio_kidsonline_teacher_data_db_realm_RealmIntegerRealmProxy.copyOrUpdate(realm, (io.realm.vn_renlerio_kidsonline_teacher_data_db_realm_RealmIntegerRealmProxy.RealmIntegerColumnInfo) realm.getSchema().getColumnInfo(RealmInteger.class), fieldCanUpdateItem, update, cache, flags));
                }
            }
        }

        User userObj = realmObjectSource.realmGet$user();
        // A null source link is written as an explicit null on the copy.
        if (userObj == null) {
            realmObjectCopySource.realmSet$user(null);
        } else {
            User cacheuser = (User) cache.get(userObj);
            if (cacheuser != null) {
                realmObjectCopySource.realmSet$user(cacheuser);
            } else {
                realmObjectCopySource.realmSet$user(io.realm.vn_renlerio_kidsonline_teacher_data_model_login_UserRealmProxy.copyOrUpdate(realm, (io.realm.vn_renlerio_kidsonline_teacher_data_model_login_UserRealmProxy.UserColumnInfo) realm.getSchema().getColumnInfo(User.class), userObj, update, cache, flags));
            }
        }

        Version versionObj = realmObjectSource.realmGet$version();
        if (versionObj == null) {
            realmObjectCopySource.realmSet$version(null);
        } else {
            Version cacheversion = (Version) cache.get(versionObj);
            if (cacheversion != null) {
                realmObjectCopySource.realmSet$version(cacheversion);
            } else {
                realmObjectCopySource.realmSet$version(io.realm.vn_renlerio_kidsonline_teacher_data_model_login_VersionRealmProxy.copyOrUpdate(realm, (io.realm.vn_renlerio_kidsonline_teacher_data_model_login_VersionRealmProxy.VersionColumnInfo) realm.getSchema().getColumnInfo(Version.class), versionObj, update, cache, flags));
            }
        }

        RealmList<School> schoolsList = realmObjectSource.realmGet$schools();
        if (schoolsList != null) {
            RealmList<School> schoolsRealmList = realmObjectCopySource.realmGet$schools();
            schoolsRealmList.clear();
            for (int i = 0; i < schoolsList.size(); i++) {
                School schoolsItem = schoolsList.get(i);
                School cacheschools = (School) cache.get(schoolsItem);
                if (cacheschools != null) {
                    schoolsRealmList.add(cacheschools);
                } else {
                    schoolsRealmList.add(io.realm.vn_renlerio_kidsonline_teacher_data_model_login_SchoolRealmProxy.copyOrUpdate(realm, (io.realm.vn_renlerio_kidsonline_teacher_data_model_login_SchoolRealmProxy.SchoolColumnInfo) realm.getSchema().getColumnInfo(School.class), schoolsItem, update, cache, flags));
                }
            }
        }

        RealmList<vn.renlerio.kidsonline.teacher.data.model.login.Class> classesList = realmObjectSource.realmGet$classes();
        if (classesList != null) {
            RealmList<vn.renlerio.kidsonline.teacher.data.model.login.Class> classesRealmList = realmObjectCopySource.realmGet$classes();
            classesRealmList.clear();
            for (int i = 0; i < classesList.size(); i++) {
                vn.renlerio.kidsonline.teacher.data.model.login.Class classesItem = classesList.get(i);
                vn.renlerio.kidsonline.teacher.data.model.login.Class cacheclasses = (vn.renlerio.kidsonline.teacher.data.model.login.Class) cache.get(classesItem);
                if (cacheclasses != null) {
                    classesRealmList.add(cacheclasses);
                } else {
                    classesRealmList.add(io.realm.vn_renlerio_kidsonline_teacher_data_model_login_ClassRealmProxy.copyOrUpdate(realm, (io.realm.vn_renlerio_kidsonline_teacher_data_model_login_ClassRealmProxy.ClassColumnInfo) realm.getSchema().getColumnInfo(vn.renlerio.kidsonline.teacher.data.model.login.Class.class), classesItem, update, cache, flags));
                }
            }
        }

        About aboutObj = realmObjectSource.realmGet$about();
        if (aboutObj == null) {
            realmObjectCopySource.realmSet$about(null);
        } else {
            About cacheabout = (About) cache.get(aboutObj);
            if (cacheabout != null) {
                realmObjectCopySource.realmSet$about(cacheabout);
            } else {
                realmObjectCopySource.realmSet$about(io.realm.vn_renlerio_kidsonline_teacher_data_model_login_AboutRealmProxy.copyOrUpdate(realm, (io.realm.vn_renlerio_kidsonline_teacher_data_model_login_AboutRealmProxy.AboutColumnInfo) realm.getSchema().getColumnInfo(About.class), aboutObj, update, cache, flags));
            }
        }

        return realmObjectCopy;
    }

    public static long insert(Realm realm, vn.renlerio.kidsonline.teacher.data.model.login.DataLogin object, Map<RealmModel,Long> cache) {
        // Writes the object straight into native columns and returns its object key, without
        // building proxies. An object already managed by a Realm with the same path is not written
        // again; its key is returned. A row with the same id makes the call throw, and null values
        // are skipped, so this method never clears a column.
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy cachedRealmObjectProxy = (RealmObjectProxy) object;
            if (cachedRealmObjectProxy.realmGet$proxyState().getRealm$realm() != null && cachedRealmObjectProxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                return cachedRealmObjectProxy.realmGet$proxyState().getRow$realm().getObjectKey();
            }
        }
        Table table = realm.getTable(vn.renlerio.kidsonline.teacher.data.model.login.DataLogin.class);
        long tableNativePtr = table.getNativePtr();
        DataLoginColumnInfo columnInfo = (DataLoginColumnInfo) realm.getSchema().getColumnInfo(vn.renlerio.kidsonline.teacher.data.model.login.DataLogin.class);
        long pkColumnKey = columnInfo.idColKey;
        long rowIndex = Table.NO_MATCH;
        // The id is boxed to look up an existing row; a match goes to
        // throwDuplicatePrimaryKeyException, and no match creates the row with this id.
        Object primaryKeyValue = ((vn_renlerio_kidsonline_teacher_data_model_login_DataLoginRealmProxyInterface) object).realmGet$id();
        if (primaryKeyValue != null) {
            rowIndex = Table.nativeFindFirstInt(tableNativePtr, pkColumnKey, ((vn_renlerio_kidsonline_teacher_data_model_login_DataLoginRealmProxyInterface) object).realmGet$id());
        }
        if (rowIndex == Table.NO_MATCH) {
            rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnKey, ((vn_renlerio_kidsonline_teacher_data_model_login_DataLoginRealmProxyInterface) object).realmGet$id());
        } else {
            // For example, inserting two objects with id 3 in one run: the first creates the row
            // and the second finds it and throws.
            Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
        }
        // The key is cached before links are followed, so a nested object pointing back here
        // reuses this row instead of inserting it again.
        cache.put(object, rowIndex);

        RealmList<RealmInteger> fieldCanUpdateList = ((vn_renlerio_kidsonline_teacher_data_model_login_DataLoginRealmProxyInterface) object).realmGet$fieldCanUpdate();
        if (fieldCanUpdateList != null) {
            // The OsList is opened only when the source list is non-null; each element's key comes
            // from the cache or from a recursive insert of that element.
            OsList fieldCanUpdateOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.fieldCanUpdateColKey);
            for (RealmInteger fieldCanUpdateItem : fieldCanUpdateList) {
                Long cacheItemIndexfieldCanUpdate = cache.get(fieldCanUpdateItem);
                if (cacheItemIndexfieldCanUpdate == null) {
                    cacheItemIndexfieldCanUpdate = io.realm.vn_renlerio_kidsonline_teacher_data_db_realm_RealmIntegerRealmProxy.insert(realm, fieldCanUpdateItem, cache);
                }
                fieldCanUpdateOsList.addRow(cacheItemIndexfieldCanUpdate);
            }
        }

        String realmGet$token = ((vn_renlerio_kidsonline_teacher_data_model_login_DataLoginRealmProxyInterface) object).realmGet$token();
        // Only non-null strings are written; the row was created just above, so a skipped column
        // keeps whatever the new row holds.
        if (realmGet$token != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.tokenColKey, rowIndex, realmGet$token, false);
        }

        User userObj = ((vn_renlerio_kidsonline_teacher_data_model_login_DataLoginRealmProxyInterface) object).realmGet$user();
        if (userObj != null) {
            // A linked User is inserted at most once per cache; later references reuse the stored
            // key.
            Long cacheuser = cache.get(userObj);
            if (cacheuser == null) {
                cacheuser = io.realm.vn_renlerio_kidsonline_teacher_data_model_login_UserRealmProxy.insert(realm, userObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.userColKey, rowIndex, cacheuser, false);
        }

        Version versionObj = ((vn_renlerio_kidsonline_teacher_data_model_login_DataLoginRealmProxyInterface) object).realmGet$version();
        if (versionObj != null) {
            Long cacheversion = cache.get(versionObj);
            if (cacheversion == null) {
                cacheversion = io.realm.vn_renlerio_kidsonline_teacher_data_model_login_VersionRealmProxy.insert(realm, versionObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.versionColKey, rowIndex, cacheversion, false);
        }

        RealmList<School> schoolsList = ((vn_renlerio_kidsonline_teacher_data_model_login_DataLoginRealmProxyInterface) object).realmGet$schools();
        if (schoolsList != null) {
            OsList schoolsOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.schoolsColKey);
            for (School schoolsItem : schoolsList) {
                Long cacheItemIndexschools = cache.get(schoolsItem);
                if (cacheItemIndexschools == null) {
                    cacheItemIndexschools = io.realm.vn_renlerio_kidsonline_teacher_data_model_login_SchoolRealmProxy.insert(realm, schoolsItem, cache);
                }
                schoolsOsList.addRow(cacheItemIndexschools);
            }
        }

        RealmList<vn.renlerio.kidsonline.teacher.data.model.login.Class> classesList = ((vn_renlerio_kidsonline_teacher_data_model_login_DataLoginRealmProxyInterface) object).realmGet$classes();
        if (classesList != null) {
            OsList classesOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.classesColKey);
            for (vn.renlerio.kidsonline.teacher.data.model.login.Class classesItem : classesList) {
                Long cacheItemIndexclasses = cache.get(classesItem);
                if (cacheItemIndexclasses == null) {
                    cacheItemIndexclasses = io.realm.vn_renlerio_kidsonline_teacher_data_model_login_ClassRealmProxy.insert(realm, classesItem, cache);
                }
                classesOsList.addRow(cacheItemIndexclasses);
            }
        }

        About aboutObj = ((vn_renlerio_kidsonline_teacher_data_model_login_DataLoginRealmProxyInterface) object).realmGet$about();
        if (aboutObj != null) {
            Long cacheabout = cache.get(aboutObj);
            if (cacheabout == null) {
                cacheabout = io.realm.vn_renlerio_kidsonline_teacher_data_model_login_AboutRealmProxy.insert(realm, aboutObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.aboutColKey, rowIndex, cacheabout, false);
        }

        String realmGet$chatCustomerId = ((vn_renlerio_kidsonline_teacher_data_model_login_DataLoginRealmProxyInterface) object).realmGet$chatCustomerId();
        if (realmGet$chatCustomerId != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.chatCustomerIdColKey, rowIndex, realmGet$chatCustomerId, false);
        }

        Integer realmGet$canAddChatGroup = ((vn_renlerio_kidsonline_teacher_data_model_login_DataLoginRealmProxyInterface) object).realmGet$canAddChatGroup();
        // The boxed Integer is unboxed to a long for the native call; null leaves the column
        // unset.
        if (realmGet$canAddChatGroup != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.canAddChatGroupColKey, rowIndex, realmGet$canAddChatGroup, false);
        }

        Integer realmGet$canAddMember = ((vn_renlerio_kidsonline_teacher_data_model_login_DataLoginRealmProxyInterface) object).realmGet$canAddMember();
        if (realmGet$canAddMember != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.canAddMemberColKey, rowIndex, realmGet$canAddMember, false);
        }

        // The returned key is also stored in the cache under this object for callers that resolve
        // links later.
        return rowIndex;
    }

    public static void insert(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        // Batch form of insert: table, column info and pointer are resolved once for all objects.
        // An object already in the cache is skipped entirely, so a repeat in the iterator is
        // written once, and a managed object of this Realm only has its existing key recorded.
        Table table = realm.getTable(vn.renlerio.kidsonline.teacher.data.model.login.DataLogin.class);
        long tableNativePtr = table.getNativePtr();
        DataLoginColumnInfo columnInfo = (DataLoginColumnInfo) realm.getSchema().getColumnInfo(vn.renlerio.kidsonline.teacher.data.model.login.DataLogin.class);
        long pkColumnKey = columnInfo.idColKey;
        vn.renlerio.kidsonline.teacher.data.model.login.DataLogin object = null;
        while (objects.hasNext()) {
            object = (vn.renlerio.kidsonline.teacher.data.model.login.DataLogin) objects.next();
            if(!cache.containsKey(object)) {
                if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
                    RealmObjectProxy cachedRealmObjectProxy = (RealmObjectProxy) object;
                    if (cachedRealmObjectProxy.realmGet$proxyState().getRealm$realm() != null && cachedRealmObjectProxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                        cache.put(object, cachedRealmObjectProxy.realmGet$proxyState().getRow$realm().getObjectKey());
                        continue;
                    }
                }
                long rowIndex = Table.NO_MATCH;
                Object primaryKeyValue = ((vn_renlerio_kidsonline_teacher_data_model_login_DataLoginRealmProxyInterface) object).realmGet$id();
                if (primaryKeyValue != null) {
                    rowIndex = Table.nativeFindFirstInt(tableNativePtr, pkColumnKey, ((vn_renlerio_kidsonline_teacher_data_model_login_DataLoginRealmProxyInterface) object).realmGet$id());
                }
                if (rowIndex == Table.NO_MATCH) {
                    rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnKey, ((vn_renlerio_kidsonline_teacher_data_model_login_DataLoginRealmProxyInterface) object).realmGet$id());
                } else {
                    // A duplicate id throws in the middle of the batch; objects before it in the
                    // iterator have already been written.
                    Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
                }
                cache.put(object, rowIndex);

                RealmList<RealmInteger> fieldCanUpdateList = ((vn_renlerio_kidsonline_teacher_data_model_login_DataLoginRealmProxyInterface) object).realmGet$fieldCanUpdate();
                if (fieldCanUpdateList != null) {
                    OsList fieldCanUpdateOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.fieldCanUpdateColKey);
                    for (RealmInteger fieldCanUpdateItem : fieldCanUpdateList) {
                        Long cacheItemIndexfieldCanUpdate = cache.get(fieldCanUpdateItem);
                        if (cacheItemIndexfieldCanUpdate == null) {
                            cacheItemIndexfieldCanUpdate = io.realm.vn_renlerio_kidsonline_teacher_data_db_realm_RealmIntegerRealmProxy.insert(realm, fieldCanUpdateItem, cache);
                        }
                        fieldCanUpdateOsList.addRow(cacheItemIndexfieldCanUpdate);
                    }
                }

                String realmGet$token = ((vn_renlerio_kidsonline_teacher_data_model_login_DataLoginRealmProxyInterface) object).realmGet$token();
                if (realmGet$token != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.tokenColKey, rowIndex, realmGet$token, false);
                }

                User userObj = ((vn_renlerio_kidsonline_teacher_data_model_login_DataLoginRealmProxyInterface) object).realmGet$user();
                if (userObj != null) {
                    Long cacheuser = cache.get(userObj);
                    if (cacheuser == null) {
                        cacheuser = io.realm.vn_renlerio_kidsonline_teacher_data_model_login_UserRealmProxy.insert(realm, userObj, cache);
                    }
                    // Links here go through table.setLink, with the same arguments the
                    // single-object insert passes to nativeSetLink.
                    table.setLink(columnInfo.userColKey, rowIndex, cacheuser, false);
                }

                Version versionObj = ((vn_renlerio_kidsonline_teacher_data_model_login_DataLoginRealmProxyInterface) object).realmGet$version();
                if (versionObj != null) {
                    Long cacheversion = cache.get(versionObj);
                    if (cacheversion == null) {
                        cacheversion = io.realm.vn_renlerio_kidsonline_teacher_data_model_login_VersionRealmProxy.insert(realm, versionObj, cache);
                    }
                    table.setLink(columnInfo.versionColKey, rowIndex, cacheversion, false);
                }

                RealmList<School> schoolsList = ((vn_renlerio_kidsonline_teacher_data_model_login_DataLoginRealmProxyInterface) object).realmGet$schools();
                if (schoolsList != null) {
                    OsList schoolsOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.schoolsColKey);
                    for (School schoolsItem : schoolsList) {
                        Long cacheItemIndexschools = cache.get(schoolsItem);
                        if (cacheItemIndexschools == null) {
                            cacheItemIndexschools = io.realm.vn_renlerio_kidsonline_teacher_data_model_login_SchoolRealmProxy.insert(realm, schoolsItem, cache);
                        }
                        schoolsOsList.addRow(cacheItemIndexschools);
                    }
                }

                RealmList<vn.renlerio.kidsonline.teacher.data.model.login.Class> classesList = ((vn_renlerio_kidsonline_teacher_data_model_login_DataLoginRealmProxyInterface) object).realmGet$classes();
                if (classesList != null) {
                    OsList classesOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.classesColKey);
                    for (vn.renlerio.kidsonline.teacher.data.model.login.Class classesItem : classesList) {
                        Long cacheItemIndexclasses = cache.get(classesItem);
                        if (cacheItemIndexclasses == null) {
                            cacheItemIndexclasses = io.realm.vn_renlerio_kidsonline_teacher_data_model_login_ClassRealmProxy.insert(realm, classesItem, cache);
                        }
                        classesOsList.addRow(cacheItemIndexclasses);
                    }
                }

                About aboutObj = ((vn_renlerio_kidsonline_teacher_data_model_login_DataLoginRealmProxyInterface) object).realmGet$about();
                if (aboutObj != null) {
                    Long cacheabout = cache.get(aboutObj);
                    if (cacheabout == null) {
                        cacheabout = io.realm.vn_renlerio_kidsonline_teacher_data_model_login_AboutRealmProxy.insert(realm, aboutObj, cache);
                    }
                    table.setLink(columnInfo.aboutColKey, rowIndex, cacheabout, false);
                }

                String realmGet$chatCustomerId = ((vn_renlerio_kidsonline_teacher_data_model_login_DataLoginRealmProxyInterface) object).realmGet$chatCustomerId();
                if (realmGet$chatCustomerId != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.chatCustomerIdColKey, rowIndex, realmGet$chatCustomerId, false);
                }

                Integer realmGet$canAddChatGroup = ((vn_renlerio_kidsonline_teacher_data_model_login_DataLoginRealmProxyInterface) object).realmGet$canAddChatGroup();
                if (realmGet$canAddChatGroup != null) {
                    Table.nativeSetLong(tableNativePtr, columnInfo.canAddChatGroupColKey, rowIndex, realmGet$canAddChatGroup, false);
                }

                Integer realmGet$canAddMember = ((vn_renlerio_kidsonline_teacher_data_model_login_DataLoginRealmProxyInterface) object).realmGet$canAddMember();
                if (realmGet$canAddMember != null) {
                    Table.nativeSetLong(tableNativePtr, columnInfo.canAddMemberColKey, rowIndex, realmGet$canAddMember, false);
                }
            }
        }
    }

    public static long insertOrUpdate(Realm realm, vn.renlerio.kidsonline.teacher.data.model.login.DataLogin object, Map<RealmModel,Long> cache) {
        // Like insert, but an existing row with the same id is reused instead of rejected, and
        // every column is written, nulls included, so the row ends up mirroring the object. Lists
        // are reconciled with the same equal-length rule as the setters, and nested objects use
        // their own insertOrUpdate.
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy cachedRealmObjectProxy = (RealmObjectProxy) object;
            if (cachedRealmObjectProxy.realmGet$proxyState().getRealm$realm() != null && cachedRealmObjectProxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                return cachedRealmObjectProxy.realmGet$proxyState().getRow$realm().getObjectKey();
            }
        }
        Table table = realm.getTable(vn.renlerio.kidsonline.teacher.data.model.login.DataLogin.class);
        long tableNativePtr = table.getNativePtr();
        DataLoginColumnInfo columnInfo = (DataLoginColumnInfo) realm.getSchema().getColumnInfo(vn.renlerio.kidsonline.teacher.data.model.login.DataLogin.class);
        long pkColumnKey = columnInfo.idColKey;
        long rowIndex = Table.NO_MATCH;
        Object primaryKeyValue = ((vn_renlerio_kidsonline_teacher_data_model_login_DataLoginRealmProxyInterface) object).realmGet$id();
        if (primaryKeyValue != null) {
            rowIndex = Table.nativeFindFirstInt(tableNativePtr, pkColumnKey, ((vn_renlerio_kidsonline_teacher_data_model_login_DataLoginRealmProxyInterface) object).realmGet$id());
        }
        if (rowIndex == Table.NO_MATCH) {
            rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnKey, ((vn_renlerio_kidsonline_teacher_data_model_login_DataLoginRealmProxyInterface) object).realmGet$id());
        }
        cache.put(object, rowIndex);

        // The OsList is opened even when the source list is null, because that case still has to
        // clear the stored list.
        OsList fieldCanUpdateOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.fieldCanUpdateColKey);
        RealmList<RealmInteger> fieldCanUpdateList = ((vn_renlerio_kidsonline_teacher_data_model_login_DataLoginRealmProxyInterface) object).realmGet$fieldCanUpdate();
        // For example, 2 stored entries and 2 source elements rewrite slots 0 and 1 with setRow; 3
        // source elements onto 2 stored ones remove all and append 3; a null source leaves the
        // list empty.
        if (fieldCanUpdateList != null && fieldCanUpdateList.size() == fieldCanUpdateOsList.size()) {
            // For lists of equal lengths, we need to set each element directly as clearing the receiver list can be wrong if the input and target list are
            // the same.
            int objects = fieldCanUpdateList.size();
            for (int i = 0; i < objects; i++) {
                RealmInteger fieldCanUpdateItem = fieldCanUpdateList.get(i);
                Long cacheItemIndexfieldCanUpdate = cache.get(fieldCanUpdateItem);
                if (cacheItemIndexfieldCanUpdate == null) {
                    cacheItemIndexfieldCanUpdate = io.realm.vn_renlerio_kidsonline_teacher_data_db_realm_RealmIntegerRealmProxy.insertOrUpdate(realm, fieldCanUpdateItem, cache);
                }
                fieldCanUpdateOsList.setRow(i, cacheItemIndexfieldCanUpdate);
            }
        } else {
            fieldCanUpdateOsList.removeAll();
            if (fieldCanUpdateList != null) {
                for (RealmInteger fieldCanUpdateItem : fieldCanUpdateList) {
                    Long cacheItemIndexfieldCanUpdate = cache.get(fieldCanUpdateItem);
                    if (cacheItemIndexfieldCanUpdate == null) {
                        cacheItemIndexfieldCanUpdate = io.realm.vn_renlerio_kidsonline_teacher_data_db_realm_RealmIntegerRealmProxy.insertOrUpdate(realm, fieldCanUpdateItem, cache);
                    }
                    fieldCanUpdateOsList.addRow(cacheItemIndexfieldCanUpdate);
                }
            }
        }

        String realmGet$token = ((vn_renlerio_kidsonline_teacher_data_model_login_DataLoginRealmProxyInterface) object).realmGet$token();
        if (realmGet$token != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.tokenColKey, rowIndex, realmGet$token, false);
        } else {
            // Unlike insert, a null is written explicitly, so a token left over from an earlier
            // write is cleared.
            Table.nativeSetNull(tableNativePtr, columnInfo.tokenColKey, rowIndex, false);
        }

        User userObj = ((vn_renlerio_kidsonline_teacher_data_model_login_DataLoginRealmProxyInterface) object).realmGet$user();
        if (userObj != null) {
            Long cacheuser = cache.get(userObj);
            if (cacheuser == null) {
                cacheuser = io.realm.vn_renlerio_kidsonline_teacher_data_model_login_UserRealmProxy.insertOrUpdate(realm, userObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.userColKey, rowIndex, cacheuser, false);
        } else {
            // A null User link is cleared explicitly, so an earlier link does not survive the
            // update.
            Table.nativeNullifyLink(tableNativePtr, columnInfo.userColKey, rowIndex);
        }

        Version versionObj = ((vn_renlerio_kidsonline_teacher_data_model_login_DataLoginRealmProxyInterface) object).realmGet$version();
        if (versionObj != null) {
            Long cacheversion = cache.get(versionObj);
            if (cacheversion == null) {
                cacheversion = io.realm.vn_renlerio_kidsonline_teacher_data_model_login_VersionRealmProxy.insertOrUpdate(realm, versionObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.versionColKey, rowIndex, cacheversion, false);
        } else {
            Table.nativeNullifyLink(tableNativePtr, columnInfo.versionColKey, rowIndex);
        }

        // Same reconciliation as fieldCanUpdate, for the 'schools' list.
        OsList schoolsOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.schoolsColKey);
        RealmList<School> schoolsList = ((vn_renlerio_kidsonline_teacher_data_model_login_DataLoginRealmProxyInterface) object).realmGet$schools();
        if (schoolsList != null && schoolsList.size() == schoolsOsList.size()) {
            // For lists of equal lengths, we need to set each element directly as clearing the receiver list can be wrong if the input and target list are
            // the same.
            int objects = schoolsList.size();
            for (int i = 0; i < objects; i++) {
                School schoolsItem = schoolsList.get(i);
                Long cacheItemIndexschools = cache.get(schoolsItem);
                if (cacheItemIndexschools == null) {
                    cacheItemIndexschools = io.realm.vn_renlerio_kidsonline_teacher_data_model_login_SchoolRealmProxy.insertOrUpdate(realm, schoolsItem, cache);
                }
                schoolsOsList.setRow(i, cacheItemIndexschools);
            }
        } else {
            schoolsOsList.removeAll();
            if (schoolsList != null) {
                for (School schoolsItem : schoolsList) {
                    Long cacheItemIndexschools = cache.get(schoolsItem);
                    if (cacheItemIndexschools == null) {
                        cacheItemIndexschools = io.realm.vn_renlerio_kidsonline_teacher_data_model_login_SchoolRealmProxy.insertOrUpdate(realm, schoolsItem, cache);
                    }
                    schoolsOsList.addRow(cacheItemIndexschools);
                }
            }
        }

        // Same reconciliation for the 'classes' list.
        OsList classesOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.classesColKey);
        RealmList<vn.renlerio.kidsonline.teacher.data.model.login.Class> classesList = ((vn_renlerio_kidsonline_teacher_data_model_login_DataLoginRealmProxyInterface) object).realmGet$classes();
        if (classesList != null && classesList.size() == classesOsList.size()) {
            // For lists of equal lengths, we need to set each element directly as clearing the receiver list can be wrong if the input and target list are
            // the same.
            int objects = classesList.size();
            for (int i = 0; i < objects; i++) {
                vn.renlerio.kidsonline.teacher.data.model.login.Class classesItem = classesList.get(i);
                Long cacheItemIndexclasses = cache.get(classesItem);
                if (cacheItemIndexclasses == null) {
                    cacheItemIndexclasses = io.realm.vn_renlerio_kidsonline_teacher_data_model_login_ClassRealmProxy.insertOrUpdate(realm, classesItem, cache);
                }
                classesOsList.setRow(i, cacheItemIndexclasses);
            }
        } else {
            classesOsList.removeAll();
            if (classesList != null) {
                for (vn.renlerio.kidsonline.teacher.data.model.login.Class classesItem : classesList) {
                    Long cacheItemIndexclasses = cache.get(classesItem);
                    if (cacheItemIndexclasses == null) {
                        cacheItemIndexclasses = io.realm.vn_renlerio_kidsonline_teacher_data_model_login_ClassRealmProxy.insertOrUpdate(realm, classesItem, cache);
                    }
                    classesOsList.addRow(cacheItemIndexclasses);
                }
            }
        }

        About aboutObj = ((vn_renlerio_kidsonline_teacher_data_model_login_DataLoginRealmProxyInterface) object).realmGet$about();
        if (aboutObj != null) {
            Long cacheabout = cache.get(aboutObj);
            if (cacheabout == null) {
                cacheabout = io.realm.vn_renlerio_kidsonline_teacher_data_model_login_AboutRealmProxy.insertOrUpdate(realm, aboutObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.aboutColKey, rowIndex, cacheabout, false);
        } else {
            // A null About link is cleared the same way as the User link.
            Table.nativeNullifyLink(tableNativePtr, columnInfo.aboutColKey, rowIndex);
        }

        String realmGet$chatCustomerId = ((vn_renlerio_kidsonline_teacher_data_model_login_DataLoginRealmProxyInterface) object).realmGet$chatCustomerId();
        if (realmGet$chatCustomerId != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.chatCustomerIdColKey, rowIndex, realmGet$chatCustomerId, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.chatCustomerIdColKey, rowIndex, false);
        }

        Integer realmGet$canAddChatGroup = ((vn_renlerio_kidsonline_teacher_data_model_login_DataLoginRealmProxyInterface) object).realmGet$canAddChatGroup();
        if (realmGet$canAddChatGroup != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.canAddChatGroupColKey, rowIndex, realmGet$canAddChatGroup, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.canAddChatGroupColKey, rowIndex, false);
        }

        Integer realmGet$canAddMember = ((vn_renlerio_kidsonline_teacher_data_model_login_DataLoginRealmProxyInterface) object).realmGet$canAddMember();
        if (realmGet$canAddMember != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.canAddMemberColKey, rowIndex, realmGet$canAddMember, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.canAddMemberColKey, rowIndex, false);
        }

        // Returns the key of the row that was updated or created.
        return rowIndex;
    }

    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        // Batch form of insertOrUpdate with the same skip rules as the batch insert: cached
        // objects are ignored, and managed objects of this Realm only record their key.
        Table table = realm.getTable(vn.renlerio.kidsonline.teacher.data.model.login.DataLogin.class);
        long tableNativePtr = table.getNativePtr();
        DataLoginColumnInfo columnInfo = (DataLoginColumnInfo) realm.getSchema().getColumnInfo(vn.renlerio.kidsonline.teacher.data.model.login.DataLogin.class);
        long pkColumnKey = columnInfo.idColKey;
        vn.renlerio.kidsonline.teacher.data.model.login.DataLogin object = null;
        while (objects.hasNext()) {
            object = (vn.renlerio.kidsonline.teacher.data.model.login.DataLogin) objects.next();
            if(!cache.containsKey(object)) {
                if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
                    RealmObjectProxy cachedRealmObjectProxy = (RealmObjectProxy) object;
                    if (cachedRealmObjectProxy.realmGet$proxyState().getRealm$realm() != null && cachedRealmObjectProxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                        cache.put(object, cachedRealmObjectProxy.realmGet$proxyState().getRow$realm().getObjectKey());
                        continue;
                    }
                }
                long rowIndex = Table.NO_MATCH;
                Object primaryKeyValue = ((vn_renlerio_kidsonline_teacher_data_model_login_DataLoginRealmProxyInterface) object).realmGet$id();
                if (primaryKeyValue != null) {
                    rowIndex = Table.nativeFindFirstInt(tableNativePtr, pkColumnKey, ((vn_renlerio_kidsonline_teacher_data_model_login_DataLoginRealmProxyInterface) object).realmGet$id());
                }
                if (rowIndex == Table.NO_MATCH) {
                    rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnKey, ((vn_renlerio_kidsonline_teacher_data_model_login_DataLoginRealmProxyInterface) object).realmGet$id());
                }
                cache.put(object, rowIndex);

                OsList fieldCanUpdateOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.fieldCanUpdateColKey);
                RealmList<RealmInteger> fieldCanUpdateList = ((vn_renlerio_kidsonline_teacher_data_model_login_DataLoginRealmProxyInterface) object).realmGet$fieldCanUpdate();
                // The counter is named objectsCount because the name objects is already taken by
                // the iterator parameter.
                if (fieldCanUpdateList != null && fieldCanUpdateList.size() == fieldCanUpdateOsList.size()) {
                    // For lists of equal lengths, we need to set each element directly as clearing the receiver list can be wrong if the input and target list are
                    // the same.
                    int objectsCount = fieldCanUpdateList.size();
                    for (int i = 0; i < objectsCount; i++) {
                        RealmInteger fieldCanUpdateItem = fieldCanUpdateList.get(i);
                        Long cacheItemIndexfieldCanUpdate = cache.get(fieldCanUpdateItem);
                        if (cacheItemIndexfieldCanUpdate == null) {
                            cacheItemIndexfieldCanUpdate = io.realm.vn_renlerio_kidsonline_teacher_data_db_realm_RealmIntegerRealmProxy.insertOrUpdate(realm, fieldCanUpdateItem, cache);
                        }
                        fieldCanUpdateOsList.setRow(i, cacheItemIndexfieldCanUpdate);
                    }
                } else {
                    fieldCanUpdateOsList.removeAll();
                    if (fieldCanUpdateList != null) {
                        for (RealmInteger fieldCanUpdateItem : fieldCanUpdateList) {
                            Long cacheItemIndexfieldCanUpdate = cache.get(fieldCanUpdateItem);
                            if (cacheItemIndexfieldCanUpdate == null) {
                                cacheItemIndexfieldCanUpdate = io.realm.vn_renlerio_kidsonline_teacher_data_db_realm_RealmIntegerRealmProxy.insertOrUpdate(realm, fieldCanUpdateItem, cache);
                            }
                            fieldCanUpdateOsList.addRow(cacheItemIndexfieldCanUpdate);
                        }
                    }
                }

                String realmGet$token = ((vn_renlerio_kidsonline_teacher_data_model_login_DataLoginRealmProxyInterface) object).realmGet$token();
                if (realmGet$token != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.tokenColKey, rowIndex, realmGet$token, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.tokenColKey, rowIndex, false);
                }

                User userObj = ((vn_renlerio_kidsonline_teacher_data_model_login_DataLoginRealmProxyInterface) object).realmGet$user();
                if (userObj != null) {
                    Long cacheuser = cache.get(userObj);
                    if (cacheuser == null) {
                        cacheuser = io.realm.vn_renlerio_kidsonline_teacher_data_model_login_UserRealmProxy.insertOrUpdate(realm, userObj, cache);
                    }
                    Table.nativeSetLink(tableNativePtr, columnInfo.userColKey, rowIndex, cacheuser, false);
                } else {
                    Table.nativeNullifyLink(tableNativePtr, columnInfo.userColKey, rowIndex);
                }

                Version versionObj = ((vn_renlerio_kidsonline_teacher_data_model_login_DataLoginRealmProxyInterface) object).realmGet$version();
                if (versionObj != null) {
                    Long cacheversion = cache.get(versionObj);
                    if (cacheversion == null) {
                        cacheversion = io.realm.vn_renlerio_kidsonline_teacher_data_model_login_VersionRealmProxy.insertOrUpdate(realm, versionObj, cache);
                    }
                    Table.nativeSetLink(tableNativePtr, columnInfo.versionColKey, rowIndex, cacheversion, false);
                } else {
                    Table.nativeNullifyLink(tableNativePtr, columnInfo.versionColKey, rowIndex);
                }

                OsList schoolsOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.schoolsColKey);
                RealmList<School> schoolsList = ((vn_renlerio_kidsonline_teacher_data_model_login_DataLoginRealmProxyInterface) object).realmGet$schools();
                if (schoolsList != null && schoolsList.size() == schoolsOsList.size()) {
                    // For lists of equal lengths, we need to set each element directly as clearing the receiver list can be wrong if the input and target list are
                    // the same.
                    int objectsCount = schoolsList.size();
                    for (int i = 0; i < objectsCount; i++) {
                        School schoolsItem = schoolsList.get(i);
                        Long cacheItemIndexschools = cache.get(schoolsItem);
                        if (cacheItemIndexschools == null) {
                            cacheItemIndexschools = io.realm.vn_renlerio_kidsonline_teacher_data_model_login_SchoolRealmProxy.insertOrUpdate(realm, schoolsItem, cache);
                        }
                        schoolsOsList.setRow(i, cacheItemIndexschools);
                    }
                } else {
                    schoolsOsList.removeAll();
                    if (schoolsList != null) {
                        for (School schoolsItem : schoolsList) {
                            Long cacheItemIndexschools = cache.get(schoolsItem);
                            if (cacheItemIndexschools == null) {
                                cacheItemIndexschools = io.realm.vn_renlerio_kidsonline_teacher_data_model_login_SchoolRealmProxy.insertOrUpdate(realm, schoolsItem, cache);
                            }
                            schoolsOsList.addRow(cacheItemIndexschools);
                        }
                    }
                }

                OsList classesOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.classesColKey);
                RealmList<vn.renlerio.kidsonline.teacher.data.model.login.Class> classesList = ((vn_renlerio_kidsonline_teacher_data_model_login_DataLoginRealmProxyInterface) object).realmGet$classes();
                if (classesList != null && classesList.size() == classesOsList.size()) {
                    // For lists of equal lengths, we need to set each element directly as clearing the receiver list can be wrong if the input and target list are
                    // the same.
                    int objectsCount = classesList.size();
                    for (int i = 0; i < objectsCount; i++) {
                        vn.renlerio.kidsonline.teacher.data.model.login.Class classesItem = classesList.get(i);
                        Long cacheItemIndexclasses = cache.get(classesItem);
                        if (cacheItemIndexclasses == null) {
                            cacheItemIndexclasses = io.realm.vn_renlerio_kidsonline_teacher_data_model_login_ClassRealmProxy.insertOrUpdate(realm, classesItem, cache);
                        }
                        classesOsList.setRow(i, cacheItemIndexclasses);
                    }
                } else {
                    classesOsList.removeAll();
                    if (classesList != null) {
                        for (vn.renlerio.kidsonline.teacher.data.model.login.Class classesItem : classesList) {
                            Long cacheItemIndexclasses = cache.get(classesItem);
                            if (cacheItemIndexclasses == null) {
                                cacheItemIndexclasses = io.realm.vn_renlerio_kidsonline_teacher_data_model_login_ClassRealmProxy.insertOrUpdate(realm, classesItem, cache);
                            }
                            classesOsList.addRow(cacheItemIndexclasses);
                        }
                    }
                }

                About aboutObj = ((vn_renlerio_kidsonline_teacher_data_model_login_DataLoginRealmProxyInterface) object).realmGet$about();
                if (aboutObj != null) {
                    Long cacheabout = cache.get(aboutObj);
                    if (cacheabout == null) {
                        cacheabout = io.realm.vn_renlerio_kidsonline_teacher_data_model_login_AboutRealmProxy.insertOrUpdate(realm, aboutObj, cache);
                    }
                    Table.nativeSetLink(tableNativePtr, columnInfo.aboutColKey, rowIndex, cacheabout, false);
                } else {
                    Table.nativeNullifyLink(tableNativePtr, columnInfo.aboutColKey, rowIndex);
                }

                String realmGet$chatCustomerId = ((vn_renlerio_kidsonline_teacher_data_model_login_DataLoginRealmProxyInterface) object).realmGet$chatCustomerId();
                if (realmGet$chatCustomerId != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.chatCustomerIdColKey, rowIndex, realmGet$chatCustomerId, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.chatCustomerIdColKey, rowIndex, false);
                }

                Integer realmGet$canAddChatGroup = ((vn_renlerio_kidsonline_teacher_data_model_login_DataLoginRealmProxyInterface) object).realmGet$canAddChatGroup();
                if (realmGet$canAddChatGroup != null) {
                    Table.nativeSetLong(tableNativePtr, columnInfo.canAddChatGroupColKey, rowIndex, realmGet$canAddChatGroup, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.canAddChatGroupColKey, rowIndex, false);
                }

                Integer realmGet$canAddMember = ((vn_renlerio_kidsonline_teacher_data_model_login_DataLoginRealmProxyInterface) object).realmGet$canAddMember();
                if (realmGet$canAddMember != null) {
                    Table.nativeSetLong(tableNativePtr, columnInfo.canAddMemberColKey, rowIndex, realmGet$canAddMember, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.canAddMemberColKey, rowIndex, false);
                }
            }
        }
    }

    public static vn.renlerio.kidsonline.teacher.data.model.login.DataLogin createDetachedCopy(vn.renlerio.kidsonline.teacher.data.model.login.DataLogin realmObject, int currentDepth, int maxDepth, Map<RealmModel, CacheData<RealmModel>> cache) {
        // Builds an unmanaged copy of a managed object, following links and lists down to
        // maxDepth. Depth past maxDepth or a null object gives null. The cache maps each managed
        // object to its copy and the smallest depth at which it was filled. With maxDepth 1, for
        // example, the top object at depth 0 gets its lists and links copied at depth 1; those
        // copies have null lists, and their links at depth 2 come back null.
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        CacheData<RealmModel> cachedObject = cache.get(realmObject);
        vn.renlerio.kidsonline.teacher.data.model.login.DataLogin unmanagedObject;
        if (cachedObject == null) {
            unmanagedObject = new vn.renlerio.kidsonline.teacher.data.model.login.DataLogin();
            // The copy is cached before its fields are filled, so a cycle back to this object
            // returns the same unmanaged instance.
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            // Reuse cached object or recreate it because it was encountered at a lower depth.
            if (currentDepth >= cachedObject.minDepth) {
                // Reached again at the same or a deeper level: the earlier copy already holds at
                // least as much depth, so it is returned unchanged.
                return (vn.renlerio.kidsonline.teacher.data.model.login.DataLogin) cachedObject.object;
            }
            // Reached at a shallower level than before, for example first at depth 2 and now at
            // depth 1: the same copy is refilled and minDepth lowered, so its children now get one
            // more level.
            unmanagedObject = (vn.renlerio.kidsonline.teacher.data.model.login.DataLogin) cachedObject.object;
            cachedObject.minDepth = currentDepth;
        }
        vn_renlerio_kidsonline_teacher_data_model_login_DataLoginRealmProxyInterface unmanagedCopy = (vn_renlerio_kidsonline_teacher_data_model_login_DataLoginRealmProxyInterface) unmanagedObject;
        vn_renlerio_kidsonline_teacher_data_model_login_DataLoginRealmProxyInterface realmSource = (vn_renlerio_kidsonline_teacher_data_model_login_DataLoginRealmProxyInterface) realmObject;
        // At the depth limit lists are set to null, not empty, which marks them as not loaded;
        // links at this level also become null because their depth goes past maxDepth.
        if (currentDepth == maxDepth) {
            unmanagedCopy.realmSet$fieldCanUpdate(null);
        } else {
            RealmList<RealmInteger> managedfieldCanUpdateList = realmSource.realmGet$fieldCanUpdate();
            RealmList<RealmInteger> unmanagedfieldCanUpdateList = new RealmList<RealmInteger>();
            unmanagedCopy.realmSet$fieldCanUpdate(unmanagedfieldCanUpdateList);
            int nextDepth = currentDepth + 1;
            // Each element is copied one level deeper through its own proxy, which applies the
            // same depth and cache rules.
            int size = managedfieldCanUpdateList.size();
            for (int i = 0; i < size; i++) {
                RealmInteger item = io.realm.vn_renlerio_kidsonline_teacher_data_db_realm_RealmIntegerRealmProxy.createDetachedCopy(managedfieldCanUpdateList.get(i), nextDepth, maxDepth, cache);
                unmanagedfieldCanUpdateList.add(item);
            }
        }

        // Scalar fields are copied at every depth, including the limit.
        unmanagedCopy.realmSet$token(realmSource.realmGet$token());

        // Deep copy of user
        unmanagedCopy.realmSet$user(io.realm.vn_renlerio_kidsonline_teacher_data_model_login_UserRealmProxy.createDetachedCopy(realmSource.realmGet$user(), (currentDepth + 1), maxDepth, cache));

        // Deep copy of version
        unmanagedCopy.realmSet$version(io.realm.vn_renlerio_kidsonline_teacher_data_model_login_VersionRealmProxy.createDetachedCopy(realmSource.realmGet$version(), (currentDepth + 1), maxDepth, cache));

        if (currentDepth == maxDepth) {
            unmanagedCopy.realmSet$schools(null);
        } else {
            RealmList<School> managedschoolsList = realmSource.realmGet$schools();
            RealmList<School> unmanagedschoolsList = new RealmList<School>();
            unmanagedCopy.realmSet$schools(unmanagedschoolsList);
            int nextDepth = currentDepth + 1;
            int size = managedschoolsList.size();
            for (int i = 0; i < size; i++) {
                School item = io.realm.vn_renlerio_kidsonline_teacher_data_model_login_SchoolRealmProxy.createDetachedCopy(managedschoolsList.get(i), nextDepth, maxDepth, cache);
                unmanagedschoolsList.add(item);
            }
        }

        if (currentDepth == maxDepth) {
            unmanagedCopy.realmSet$classes(null);
        } else {
            RealmList<vn.renlerio.kidsonline.teacher.data.model.login.Class> managedclassesList = realmSource.realmGet$classes();
            RealmList<vn.renlerio.kidsonline.teacher.data.model.login.Class> unmanagedclassesList = new RealmList<vn.renlerio.kidsonline.teacher.data.model.login.Class>();
            unmanagedCopy.realmSet$classes(unmanagedclassesList);
            int nextDepth = currentDepth + 1;
            int size = managedclassesList.size();
            for (int i = 0; i < size; i++) {
                vn.renlerio.kidsonline.teacher.data.model.login.Class item = io.realm.vn_renlerio_kidsonline_teacher_data_model_login_ClassRealmProxy.createDetachedCopy(managedclassesList.get(i), nextDepth, maxDepth, cache);
                unmanagedclassesList.add(item);
            }
        }

        // On the plain DataLogin this goes to the base class's setter, so the primary-key guard in
        // this proxy's realmSet$id is not involved.
        unmanagedCopy.realmSet$id(realmSource.realmGet$id());

        // Deep copy of about
        unmanagedCopy.realmSet$about(io.realm.vn_renlerio_kidsonline_teacher_data_model_login_AboutRealmProxy.createDetachedCopy(realmSource.realmGet$about(), (currentDepth + 1), maxDepth, cache));

        unmanagedCopy.realmSet$chatCustomerId(realmSource.realmGet$chatCustomerId());
        unmanagedCopy.realmSet$canAddChatGroup(realmSource.realmGet$canAddChatGroup());
        unmanagedCopy.realmSet$canAddMember(realmSource.realmGet$canAddMember());

        return unmanagedObject;
    }

    /**
     * Overwrites an existing managed object with the values of newObject. Every column is
     * collected into an OsObjectBuilder and applied in one step by updateExistingTopLevelObject.
     * Nested objects always go through copyOrUpdate with update true, whatever flag the caller
     * used. A null list is written as an empty list and a null link as null, so no old value
     * survives.
     */
    static vn.renlerio.kidsonline.teacher.data.model.login.DataLogin update(Realm realm, DataLoginColumnInfo columnInfo, vn.renlerio.kidsonline.teacher.data.model.login.DataLogin realmObject, vn.renlerio.kidsonline.teacher.data.model.login.DataLogin newObject, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        vn_renlerio_kidsonline_teacher_data_model_login_DataLoginRealmProxyInterface realmObjectTarget = (vn_renlerio_kidsonline_teacher_data_model_login_DataLoginRealmProxyInterface) realmObject;
        vn_renlerio_kidsonline_teacher_data_model_login_DataLoginRealmProxyInterface realmObjectSource = (vn_renlerio_kidsonline_teacher_data_model_login_DataLoginRealmProxyInterface) newObject;
        Table table = realm.getTable(vn.renlerio.kidsonline.teacher.data.model.login.DataLogin.class);
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);

        // Create a new RealmList with RealmInteger objects which exist in the Realm
        RealmList<RealmInteger> fieldCanUpdateList = realmObjectSource.realmGet$fieldCanUpdate();
        if (fieldCanUpdateList != null) {
            // The list is replaced wholesale: with [a, b] stored and [x] in the source, the row
            // ends with just the managed copy of x.
            RealmList<RealmInteger> fieldCanUpdateManagedCopy = new RealmList<RealmInteger>();
            for (int i = 0; i < fieldCanUpdateList.size(); i++) {
                RealmInteger fieldCanUpdateItem = fieldCanUpdateList.get(i);
                RealmInteger cachefieldCanUpdate = (RealmInteger) cache.get(fieldCanUpdateItem);
                if (cachefieldCanUpdate != null) {
                    fieldCanUpdateManagedCopy.add(cachefieldCanUpdate);
                } else {
                    fieldCanUpdateManagedCopy.add(io.realm.vn_renlerio_kidsonline_teacher_data_db_realm_RealmIntegerRealmProxy.copyOrUpdate(realm, (io.realm.vn_renlerio_kidsonline_teacher_data_db_realm_RealmIntegerRealmProxy.RealmIntegerColumnInfo) realm.getSchema().getColumnInfo(RealmInteger.class), fieldCanUpdateItem, true, cache, flags));
                }
            }
            builder.addObjectList(columnInfo.fieldCanUpdateColKey, fieldCanUpdateManagedCopy);
        } else {
            builder.addObjectList(columnInfo.fieldCanUpdateColKey, new RealmList<RealmInteger>());
        }
        builder.addString(columnInfo.tokenColKey, realmObjectSource.realmGet$token());

        User userObj = realmObjectSource.realmGet$user();
        if (userObj == null) {
            builder.addNull(columnInfo.userColKey);
        } else {
            User cacheuser = (User) cache.get(userObj);
            if (cacheuser != null) {
                builder.addObject(columnInfo.userColKey, cacheuser);
            } else {
                builder.addObject(columnInfo.userColKey, io.realm.vn_renlerio_kidsonline_teacher_data_model_login_UserRealmProxy.copyOrUpdate(realm, (io.realm.vn_renlerio_kidsonline_teacher_data_model_login_UserRealmProxy.UserColumnInfo) realm.getSchema().getColumnInfo(User.class), userObj, true, cache, flags));
            }
        }

        Version versionObj = realmObjectSource.realmGet$version();
        if (versionObj == null) {
            builder.addNull(columnInfo.versionColKey);
        } else {
            Version cacheversion = (Version) cache.get(versionObj);
            if (cacheversion != null) {
                builder.addObject(columnInfo.versionColKey, cacheversion);
            } else {
                builder.addObject(columnInfo.versionColKey, io.realm.vn_renlerio_kidsonline_teacher_data_model_login_VersionRealmProxy.copyOrUpdate(realm, (io.realm.vn_renlerio_kidsonline_teacher_data_model_login_VersionRealmProxy.VersionColumnInfo) realm.getSchema().getColumnInfo(Version.class), versionObj, true, cache, flags));
            }
        }

        // Create a new RealmList with School objects which exist in the Realm
        RealmList<School> schoolsList = realmObjectSource.realmGet$schools();
        if (schoolsList != null) {
            RealmList<School> schoolsManagedCopy = new RealmList<School>();
            for (int i = 0; i < schoolsList.size(); i++) {
                School schoolsItem = schoolsList.get(i);
                School cacheschools = (School) cache.get(schoolsItem);
                if (cacheschools != null) {
                    schoolsManagedCopy.add(cacheschools);
                } else {
                    schoolsManagedCopy.add(io.realm.vn_renlerio_kidsonline_teacher_data_model_login_SchoolRealmProxy.copyOrUpdate(realm, (io.realm.vn_renlerio_kidsonline_teacher_data_model_login_SchoolRealmProxy.SchoolColumnInfo) realm.getSchema().getColumnInfo(School.class), schoolsItem, true, cache, flags));
                }
            }
            builder.addObjectList(columnInfo.schoolsColKey, schoolsManagedCopy);
        } else {
            builder.addObjectList(columnInfo.schoolsColKey, new RealmList<School>());
        }

        // Create a new RealmList with Class objects which exist in the Realm
        RealmList<vn.renlerio.kidsonline.teacher.data.model.login.Class> classesList = realmObjectSource.realmGet$classes();
        if (classesList != null) {
            RealmList<vn.renlerio.kidsonline.teacher.data.model.login.Class> classesManagedCopy = new RealmList<vn.renlerio.kidsonline.teacher.data.model.login.Class>();
            for (int i = 0; i < classesList.size(); i++) {
                vn.renlerio.kidsonline.teacher.data.model.login.Class classesItem = classesList.get(i);
                vn.renlerio.kidsonline.teacher.data.model.login.Class cacheclasses = (vn.renlerio.kidsonline.teacher.data.model.login.Class) cache.get(classesItem);
                if (cacheclasses != null) {
                    classesManagedCopy.add(cacheclasses);
                } else {
                    classesManagedCopy.add(io.realm.vn_renlerio_kidsonline_teacher_data_model_login_ClassRealmProxy.copyOrUpdate(realm, (io.realm.vn_renlerio_kidsonline_teacher_data_model_login_ClassRealmProxy.ClassColumnInfo) realm.getSchema().getColumnInfo(vn.renlerio.kidsonline.teacher.data.model.login.Class.class), classesItem, true, cache, flags));
                }
            }
            builder.addObjectList(columnInfo.classesColKey, classesManagedCopy);
        } else {
            builder.addObjectList(columnInfo.classesColKey, new RealmList<vn.renlerio.kidsonline.teacher.data.model.login.Class>());
        }
        // The id added here equals the one copyOrUpdate matched to find this row, so the primary
        // key does not change.
        builder.addInteger(columnInfo.idColKey, realmObjectSource.realmGet$id());

        About aboutObj = realmObjectSource.realmGet$about();
        if (aboutObj == null) {
            builder.addNull(columnInfo.aboutColKey);
        } else {
            About cacheabout = (About) cache.get(aboutObj);
            if (cacheabout != null) {
                builder.addObject(columnInfo.aboutColKey, cacheabout);
            } else {
                builder.addObject(columnInfo.aboutColKey, io.realm.vn_renlerio_kidsonline_teacher_data_model_login_AboutRealmProxy.copyOrUpdate(realm, (io.realm.vn_renlerio_kidsonline_teacher_data_model_login_AboutRealmProxy.AboutColumnInfo) realm.getSchema().getColumnInfo(About.class), aboutObj, true, cache, flags));
            }
        }
        builder.addString(columnInfo.chatCustomerIdColKey, realmObjectSource.realmGet$chatCustomerId());
        builder.addInteger(columnInfo.canAddChatGroupColKey, realmObjectSource.realmGet$canAddChatGroup());
        builder.addInteger(columnInfo.canAddMemberColKey, realmObjectSource.realmGet$canAddMember());

        // Every column value has been added by this point; the return value is the same proxy that
        // copyOrUpdate bound and cached.
        builder.updateExistingTopLevelObject();
        return realmObject;
    }

    @Override
    @SuppressWarnings("ArrayToString")
    public String toString() {
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("DataLogin = proxy[");
        stringBuilder.append("{fieldCanUpdate:");
        stringBuilder.append("RealmList<RealmInteger>[").append(realmGet$fieldCanUpdate().size()).append("]");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{token:");
        stringBuilder.append(realmGet$token() != null ? realmGet$token() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{user:");
        stringBuilder.append(realmGet$user() != null ? "User" : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{version:");
        stringBuilder.append(realmGet$version() != null ? "Version" : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{schools:");
        stringBuilder.append("RealmList<School>[").append(realmGet$schools().size()).append("]");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{classes:");
        stringBuilder.append("RealmList<Class>[").append(realmGet$classes().size()).append("]");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{id:");
        stringBuilder.append(realmGet$id());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{about:");
        stringBuilder.append(realmGet$about() != null ? "About" : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{chatCustomerId:");
        stringBuilder.append(realmGet$chatCustomerId() != null ? realmGet$chatCustomerId() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{canAddChatGroup:");
        stringBuilder.append(realmGet$canAddChatGroup() != null ? realmGet$canAddChatGroup() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{canAddMember:");
        stringBuilder.append(realmGet$canAddMember() != null ? realmGet$canAddMember() : "null");
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    @Override
    public ProxyState<?> realmGet$proxyState() {
        return proxyState;
    }

    @Override
    public int hashCode() {
        String realmName = proxyState.getRealm$realm().getPath();
        String tableName = proxyState.getRow$realm().getTable().getName();
        long rowIndex = proxyState.getRow$realm().getObjectKey();

        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        io.realm.vn_renlerio_kidsonline_teacher_data_model_login_DataLoginRealmProxy aDataLogin = (io.realm.vn_renlerio_kidsonline_teacher_data_model_login_DataLoginRealmProxy)o;

        BaseRealm otherRealm = aDataLogin.proxyState.getRealm$realm();

        BaseRealm realm = proxyState.getRealm$realm();
        String path = realm.getPath();
        String otherPath = otherRealm.getPath();
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;
        if (realm.isFrozen() != otherRealm.isFrozen()) return false;
        // Proxies from Realm instances at different versions compare unequal even when they point
        // at the same row.
        if (!realm.sharedRealm.getVersionID().equals(otherRealm.sharedRealm.getVersionID())) return false;

        String tableName = proxyState.getRow$realm().getTable().getName();
        String otherTableName = aDataLogin.proxyState.getRow$realm().getTable().getName();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        // The object key is compared last, after the cheaper checks that it refers to the same
        // table of the same Realm file.
        if (proxyState.getRow$realm().getObjectKey() != aDataLogin.proxyState.getRow$realm().getObjectKey()) return false;

        return true;
    }
}
