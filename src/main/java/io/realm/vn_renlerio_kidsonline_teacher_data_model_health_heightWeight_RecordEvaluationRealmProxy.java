/*
 * Binds the RecordEvaluation model to a Realm table with four nullable columns: two integers
 * (chartId, evalutateId) and two strings (evaluation, color). Managed instances read and write
 * their row through the realmGet$/realmSet$ accessors. These use column keys held in
 * RecordEvaluationColumnInfo and a ProxyState that realm$injectObjectContext fills from the
 * thread-local object context, which newProxyInstance sets just before construction and clears
 * after. Data enters the table in three ways: JSON parsing (object or stream), copy/copyOrUpdate
 * through an OsObjectBuilder, and insert/insertOrUpdate, which write native cells directly and
 * record object keys in a caller-supplied cache. createDetachedCopy goes the other way, turning a
 * managed object into a plain one, while equals and hashCode identify a proxy by Realm path, table
 * name and object key.
 */
package io.realm;

import android.util.JsonReader;
import android.util.JsonToken;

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

import vn.renlerio.kidsonline.teacher.data.model.health.heightWeight.RecordEvaluation;

/**
 * Subclass of the model whose field accessors read and write a database row instead of Java
 * fields; copy and newProxyInstance hand out instances of it as the managed form of a
 * RecordEvaluation.
 */
@SuppressWarnings("all")
public class vn_renlerio_kidsonline_teacher_data_model_health_heightWeight_RecordEvaluationRealmProxy extends vn.renlerio.kidsonline.teacher.data.model.health.heightWeight.RecordEvaluation
    implements RealmObjectProxy, vn_renlerio_kidsonline_teacher_data_model_health_heightWeight_RecordEvaluationRealmProxyInterface {

    /**
     * Holds the column key of each of the four properties for one schema; the keys are resolved by
     * name once and then reused for every row access, so accessors never search columns by name.
     */
    static final class RecordEvaluationColumnInfo extends ColumnInfo {
        long chartIdColKey;
        long evaluationColKey;
        long colorColKey;
        long evalutateIdColKey;

        /**
         * Resolves the keys from the schema entry named RecordEvaluation; super(4) sizes the
         * column map for the four columns registered next, and each addColumnDetails call maps the
         * Java field name to its column name (identical here) and returns the key.
         */
        RecordEvaluationColumnInfo(OsSchemaInfo schemaInfo) {
            super(4);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("RecordEvaluation");
            this.chartIdColKey = addColumnDetails("chartId", "chartId", objectSchemaInfo);
            this.evaluationColKey = addColumnDetails("evaluation", "evaluation", objectSchemaInfo);
            this.colorColKey = addColumnDetails("color", "color", objectSchemaInfo);
            this.evalutateIdColKey = addColumnDetails("evalutateId", "evalutateId", objectSchemaInfo);
        }

        /**
         * Copy constructor used by copy(boolean): the base class takes the mutable flag, then
         * copy(src, this) transfers the four keys so the new instance resolves the same columns.
         */
        RecordEvaluationColumnInfo(ColumnInfo src, boolean mutable) {
            super(src, mutable);
            copy(src, this);
        }

        @Override
        protected final ColumnInfo copy(boolean mutable) {
            return new RecordEvaluationColumnInfo(this, mutable);
        }

        /**
         * Overwrites dst's keys with src's; both casts require the arguments to be
         * RecordEvaluationColumnInfo and throw ClassCastException otherwise.
         */
        @Override
        protected final void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
            final RecordEvaluationColumnInfo src = (RecordEvaluationColumnInfo) rawSrc;
            final RecordEvaluationColumnInfo dst = (RecordEvaluationColumnInfo) rawDst;
            dst.chartIdColKey = src.chartIdColKey;
            dst.evaluationColKey = src.evaluationColKey;
            dst.colorColKey = src.colorColKey;
            dst.evalutateIdColKey = src.evalutateIdColKey;
        }
    }

    /**
     * Built once when the class loads and shared by every caller of getExpectedObjectSchemaInfo.
     */
    private static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();

    /**
     * Both fields stay null until realm$injectObjectContext runs, and the accessors dereference
     * them without a check, so they can only be used on a proxy that has been bound to a row.
     */
    private RecordEvaluationColumnInfo columnInfo;
    private ProxyState<vn.renlerio.kidsonline.teacher.data.model.health.heightWeight.RecordEvaluation> proxyState;

    /**
     * The body requires proxyState to be set already by realm$injectObjectContext;
     * setConstructionFinished then moves the setters from the under-construction branch to the
     * normal validity-checked branch.
     */
    vn_renlerio_kidsonline_teacher_data_model_health_heightWeight_RecordEvaluationRealmProxy() {
        proxyState.setConstructionFinished();
    }

    @Override
    public void realm$injectObjectContext() {
        // Returns early once injected, so a repeated call keeps the first row binding.
        if (this.proxyState != null) {
            return;
        }

        // Reads the realm, row, column info and flags that newProxyInstance stored in the
        // thread-local context right before constructing this proxy; without that preceding set
        // the context would not describe this object.
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        this.columnInfo = (RecordEvaluationColumnInfo) context.getColumnInfo();
        this.proxyState = new ProxyState<vn.renlerio.kidsonline.teacher.data.model.health.heightWeight.RecordEvaluation>(this);
        proxyState.setRealm$realm(context.getRealm());
        proxyState.setRow$realm(context.getRow());
        proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
        proxyState.setExcludeFields$realm(context.getExcludeFields());
    }

    @SuppressWarnings("cast")
    @Override
    public Integer realmGet$chartId() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNull(columnInfo.chartIdColKey)) {
            return null;
        }
        return (int) proxyState.getRow$realm().getLong(columnInfo.chartIdColKey);
    }

    @Override
    public void realmSet$chartId(Integer value) {
        if (proxyState.isUnderConstruction()) {
            // newProxyInstance passes false for acceptDefaultValue, so values set during
            // construction of a proxy for an existing row are dropped instead of overwriting
            // stored data.
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.chartIdColKey, row.getObjectKey(), true);
            } else {
                row.getTable().setLong(columnInfo.chartIdColKey, row.getObjectKey(), value, true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.chartIdColKey);
        } else {
            proxyState.getRow$realm().setLong(columnInfo.chartIdColKey, value);
        }
    }

    @Override
    public String realmGet$evaluation() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.evaluationColKey);
    }

    @Override
    public void realmSet$evaluation(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.evaluationColKey, row.getObjectKey(), true);
            } else {
                row.getTable().setString(columnInfo.evaluationColKey, row.getObjectKey(), value, true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.evaluationColKey);
        } else {
            proxyState.getRow$realm().setString(columnInfo.evaluationColKey, value);
        }
    }

    @Override
    public String realmGet$color() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.colorColKey);
    }

    @Override
    public void realmSet$color(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.colorColKey, row.getObjectKey(), true);
            } else {
                row.getTable().setString(columnInfo.colorColKey, row.getObjectKey(), value, true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.colorColKey);
        } else {
            proxyState.getRow$realm().setString(columnInfo.colorColKey, value);
        }
    }

    @SuppressWarnings("cast")
    @Override
    public Integer realmGet$evalutateId() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNull(columnInfo.evalutateIdColKey)) {
            return null;
        }
        return (int) proxyState.getRow$realm().getLong(columnInfo.evalutateIdColKey);
    }

    @Override
    public void realmSet$evalutateId(Integer value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.evalutateIdColKey, row.getObjectKey(), true);
            } else {
                row.getTable().setLong(columnInfo.evalutateIdColKey, row.getObjectKey(), value, true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.evalutateIdColKey);
        } else {
            proxyState.getRow$realm().setLong(columnInfo.evalutateIdColKey, value);
        }
    }

    /**
     * Describes the table this class expects: class RecordEvaluation sized for the four properties
     * added below, each persisted with the primary-key, indexed and required flags all false, so
     * there is no primary key and every column accepts null, which is why each accessor and insert
     * path handles null.
     */
    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("RecordEvaluation", false, 4, 0);
        builder.addPersistedProperty("chartId", RealmFieldType.INTEGER, false, false, false);
        builder.addPersistedProperty("evaluation", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("color", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("evalutateId", RealmFieldType.INTEGER, false, false, false);
        return builder.build();
    }

    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return expectedObjectSchemaInfo;
    }

    /**
     * Creates a fresh column-key map for the given schema, which must contain the RecordEvaluation
     * entry that the constructor looks up by name.
     */
    public static RecordEvaluationColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new RecordEvaluationColumnInfo(schemaInfo);
    }

    /**
     * Creates the managed object first, then copies each key present in json: an explicit JSON
     * null clears the column, and a missing key leaves the column as created. getInt throws
     * JSONException when a value cannot be read as an int, and by then the object already exists.
     */
    public static vn.renlerio.kidsonline.teacher.data.model.health.heightWeight.RecordEvaluation createOrUpdateUsingJsonObject(Realm realm, JSONObject json, boolean update)
        throws JSONException {
        final List<String> excludeFields = Collections.<String> emptyList();
        vn.renlerio.kidsonline.teacher.data.model.health.heightWeight.RecordEvaluation obj = realm.createObjectInternal(vn.renlerio.kidsonline.teacher.data.model.health.heightWeight.RecordEvaluation.class, true, excludeFields);

        final vn_renlerio_kidsonline_teacher_data_model_health_heightWeight_RecordEvaluationRealmProxyInterface objProxy = (vn_renlerio_kidsonline_teacher_data_model_health_heightWeight_RecordEvaluationRealmProxyInterface) obj;
        if (json.has("chartId")) {
            if (json.isNull("chartId")) {
                objProxy.realmSet$chartId(null);
            } else {
                // Example: {"chartId":7,"color":null} sets chartId to 7, clears color, and leaves
                // evaluation and evalutateId as created.
                objProxy.realmSet$chartId((int) json.getInt("chartId"));
            }
        }
        if (json.has("evaluation")) {
            if (json.isNull("evaluation")) {
                objProxy.realmSet$evaluation(null);
            } else {
                objProxy.realmSet$evaluation((String) json.getString("evaluation"));
            }
        }
        if (json.has("color")) {
            if (json.isNull("color")) {
                objProxy.realmSet$color(null);
            } else {
                objProxy.realmSet$color((String) json.getString("color"));
            }
        }
        if (json.has("evalutateId")) {
            if (json.isNull("evalutateId")) {
                objProxy.realmSet$evalutateId(null);
            } else {
                objProxy.realmSet$evalutateId((int) json.getInt("evalutateId"));
            }
        }
        return obj;
    }

    @SuppressWarnings("cast")
    public static vn.renlerio.kidsonline.teacher.data.model.health.heightWeight.RecordEvaluation createUsingJsonStream(Realm realm, JsonReader reader)
        throws IOException {
        final vn.renlerio.kidsonline.teacher.data.model.health.heightWeight.RecordEvaluation obj = new vn.renlerio.kidsonline.teacher.data.model.health.heightWeight.RecordEvaluation();
        final vn_renlerio_kidsonline_teacher_data_model_health_heightWeight_RecordEvaluationRealmProxyInterface objProxy = (vn_renlerio_kidsonline_teacher_data_model_health_heightWeight_RecordEvaluationRealmProxyInterface) obj;
        reader.beginObject();
        while (reader.hasNext()) {
            String name = reader.nextName();
            if (name.equals("chartId")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$chartId((int) reader.nextInt());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$chartId(null);
                }
            } else if (name.equals("evaluation")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$evaluation((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$evaluation(null);
                }
            } else if (name.equals("color")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$color((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$color(null);
                }
            } else if (name.equals("evalutateId")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$evalutateId((int) reader.nextInt());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$evalutateId(null);
                }
            } else {
                // Unknown names are skipped together with their whole value, nested objects and
                // arrays included, so parsing continues with the next name.
                reader.skipValue();
            }
        }
        // Consumes the closing brace after the loop, so a caller reading a surrounding array can
        // move on to the next element.
        reader.endObject();
        return realm.copyToRealm(obj);
    }

    /**
     * Builds a proxy bound to an existing row: the context is filled, the proxy reads it when its
     * object context is injected during construction, and clear() runs afterwards so a later
     * construction on this thread cannot pick up this row.
     */
    static vn_renlerio_kidsonline_teacher_data_model_health_heightWeight_RecordEvaluationRealmProxy newProxyInstance(BaseRealm realm, Row row) {
        // Ignore default values to avoid creating unexpected objects from RealmModel/RealmList fields
        BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        objectContext.set(realm, row, realm.getSchema().getColumnInfo(vn.renlerio.kidsonline.teacher.data.model.health.heightWeight.RecordEvaluation.class), false, Collections.<String>emptyList());
        vn_renlerio_kidsonline_teacher_data_model_health_heightWeight_RecordEvaluationRealmProxy obj = new vn_renlerio_kidsonline_teacher_data_model_health_heightWeight_RecordEvaluationRealmProxy();
        objectContext.clear();
        return obj;
    }

    /**
     * Returns the input unchanged when it is already managed by an unfrozen Realm at the same
     * path, and rejects an object from a Realm on another thread with IllegalArgumentException.
     * Otherwise it reuses a copy already in cache, and only then makes a new row through copy.
     */
    public static vn.renlerio.kidsonline.teacher.data.model.health.heightWeight.RecordEvaluation copyOrUpdate(Realm realm, RecordEvaluationColumnInfo columnInfo, vn.renlerio.kidsonline.teacher.data.model.health.heightWeight.RecordEvaluation object, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object) && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm() != null) {
            final BaseRealm otherRealm = ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm();
            if (otherRealm.threadId != realm.threadId) {
                throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
            }
            // Same path means the same database file, so copying would only add a second row with
            // the same values; the object is returned as is.
            if (otherRealm.getPath().equals(realm.getPath())) {
                return object;
            }
        }
        BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // The cache maps source objects to the copies made during one operation, so an object
        // reached twice yields one row.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (vn.renlerio.kidsonline.teacher.data.model.health.heightWeight.RecordEvaluation) cachedRealmObject;
        } else {
            return copy(realm, columnInfo, object, update, cache, flags);
        }
    }

    /**
     * Creates a new row and fills all four columns through one builder, nulls included. With no
     * primary key, every call that misses the cache adds a row, and the update argument does not
     * change that.
     */
    public static vn.renlerio.kidsonline.teacher.data.model.health.heightWeight.RecordEvaluation copy(Realm realm, RecordEvaluationColumnInfo columnInfo, vn.renlerio.kidsonline.teacher.data.model.health.heightWeight.RecordEvaluation newObject, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (vn.renlerio.kidsonline.teacher.data.model.health.heightWeight.RecordEvaluation) cachedRealmObject;
        }

        vn_renlerio_kidsonline_teacher_data_model_health_heightWeight_RecordEvaluationRealmProxyInterface unmanagedSource = (vn_renlerio_kidsonline_teacher_data_model_health_heightWeight_RecordEvaluationRealmProxyInterface) newObject;

        Table table = realm.getTable(vn.renlerio.kidsonline.teacher.data.model.health.heightWeight.RecordEvaluation.class);
        // flags are the caller's ImportFlag set, handed to the builder unchanged.
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);

        // Add all non-"object reference" fields
        builder.addInteger(columnInfo.chartIdColKey, unmanagedSource.realmGet$chartId());
        builder.addString(columnInfo.evaluationColKey, unmanagedSource.realmGet$evaluation());
        builder.addString(columnInfo.colorColKey, unmanagedSource.realmGet$color());
        builder.addInteger(columnInfo.evalutateIdColKey, unmanagedSource.realmGet$evalutateId());

        // Create the underlying object and cache it
        Row row = builder.createNewObject();
        vn_renlerio_kidsonline_teacher_data_model_health_heightWeight_RecordEvaluationRealmProxy managedCopy = newProxyInstance(realm, row);
        // Caching before returning lets copyOrUpdate and later copy calls in the same operation
        // return this proxy instead of making a second row.
        cache.put(newObject, managedCopy);

        return managedCopy;
    }

    /**
     * Writes one object with direct native calls and returns its object key. A proxy already in
     * this Realm (same path, not frozen) is not rewritten; its existing key is returned. Otherwise
     * a new row is created and registered in cache before the fields are written, and null fields
     * are skipped, so those cells keep whatever the new row starts with.
     */
    public static long insert(Realm realm, vn.renlerio.kidsonline.teacher.data.model.health.heightWeight.RecordEvaluation object, Map<RealmModel,Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy objProxy = (RealmObjectProxy) object;
            if (objProxy.realmGet$proxyState().getRealm$realm() != null && objProxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                return objProxy.realmGet$proxyState().getRow$realm().getObjectKey();
            }
        }
        Table table = realm.getTable(vn.renlerio.kidsonline.teacher.data.model.health.heightWeight.RecordEvaluation.class);
        long tableNativePtr = table.getNativePtr();
        RecordEvaluationColumnInfo columnInfo = (RecordEvaluationColumnInfo) realm.getSchema().getColumnInfo(vn.renlerio.kidsonline.teacher.data.model.health.heightWeight.RecordEvaluation.class);
        long objKey = OsObject.createRow(table);
        cache.put(object, objKey);
        Number realmGet$chartId = ((vn_renlerio_kidsonline_teacher_data_model_health_heightWeight_RecordEvaluationRealmProxyInterface) object).realmGet$chartId();
        if (realmGet$chartId != null) {
            // The value is read again and widened to long; the trailing false marks the write as a
            // real value rather than a default.
            Table.nativeSetLong(tableNativePtr, columnInfo.chartIdColKey, objKey, ((Number) ((vn_renlerio_kidsonline_teacher_data_model_health_heightWeight_RecordEvaluationRealmProxyInterface) object).realmGet$chartId()).longValue(), false);
        }
        String realmGet$evaluation = ((vn_renlerio_kidsonline_teacher_data_model_health_heightWeight_RecordEvaluationRealmProxyInterface) object).realmGet$evaluation();
        if (realmGet$evaluation != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.evaluationColKey, objKey, realmGet$evaluation, false);
        }
        String realmGet$color = ((vn_renlerio_kidsonline_teacher_data_model_health_heightWeight_RecordEvaluationRealmProxyInterface) object).realmGet$color();
        if (realmGet$color != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.colorColKey, objKey, realmGet$color, false);
        }
        Number realmGet$evalutateId = ((vn_renlerio_kidsonline_teacher_data_model_health_heightWeight_RecordEvaluationRealmProxyInterface) object).realmGet$evalutateId();
        if (realmGet$evalutateId != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.evalutateIdColKey, objKey, ((Number) ((vn_renlerio_kidsonline_teacher_data_model_health_heightWeight_RecordEvaluationRealmProxyInterface) object).realmGet$evalutateId()).longValue(), false);
        }
        return objKey;
    }

    /**
     * Batch form of insert: table, native pointer and column info are resolved once for the whole
     * iterator. Objects already in cache are skipped, so a duplicate in the sequence yields one
     * row, and managed objects of this Realm only have their existing key recorded.
     */
    public static void insert(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        Table table = realm.getTable(vn.renlerio.kidsonline.teacher.data.model.health.heightWeight.RecordEvaluation.class);
        long tableNativePtr = table.getNativePtr();
        RecordEvaluationColumnInfo columnInfo = (RecordEvaluationColumnInfo) realm.getSchema().getColumnInfo(vn.renlerio.kidsonline.teacher.data.model.health.heightWeight.RecordEvaluation.class);
        vn.renlerio.kidsonline.teacher.data.model.health.heightWeight.RecordEvaluation object = null;
        while (objects.hasNext()) {
            object = (vn.renlerio.kidsonline.teacher.data.model.health.heightWeight.RecordEvaluation) objects.next();
            if(!cache.containsKey(object)) {
                if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
                    RealmObjectProxy objProxy = (RealmObjectProxy) object;
                    if (objProxy.realmGet$proxyState().getRealm$realm() != null && objProxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                        cache.put(object, objProxy.realmGet$proxyState().getRow$realm().getObjectKey());
                        // continue skips row creation; the recorded key lets callers map the
                        // object to its row without adding another.
                        continue;
                    }
                }
                long objKey = OsObject.createRow(table);
                cache.put(object, objKey);
                Number realmGet$chartId = ((vn_renlerio_kidsonline_teacher_data_model_health_heightWeight_RecordEvaluationRealmProxyInterface) object).realmGet$chartId();
                if (realmGet$chartId != null) {
                    Table.nativeSetLong(tableNativePtr, columnInfo.chartIdColKey, objKey, ((Number) ((vn_renlerio_kidsonline_teacher_data_model_health_heightWeight_RecordEvaluationRealmProxyInterface) object).realmGet$chartId()).longValue(), false);
                }
                String realmGet$evaluation = ((vn_renlerio_kidsonline_teacher_data_model_health_heightWeight_RecordEvaluationRealmProxyInterface) object).realmGet$evaluation();
                if (realmGet$evaluation != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.evaluationColKey, objKey, realmGet$evaluation, false);
                }
                String realmGet$color = ((vn_renlerio_kidsonline_teacher_data_model_health_heightWeight_RecordEvaluationRealmProxyInterface) object).realmGet$color();
                if (realmGet$color != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.colorColKey, objKey, realmGet$color, false);
                }
                Number realmGet$evalutateId = ((vn_renlerio_kidsonline_teacher_data_model_health_heightWeight_RecordEvaluationRealmProxyInterface) object).realmGet$evalutateId();
                if (realmGet$evalutateId != null) {
                    Table.nativeSetLong(tableNativePtr, columnInfo.evalutateIdColKey, objKey, ((Number) ((vn_renlerio_kidsonline_teacher_data_model_health_heightWeight_RecordEvaluationRealmProxyInterface) object).realmGet$evalutateId()).longValue(), false);
                }
            }
        }
    }

    /**
     * Same as insert except that null fields are written as explicit nulls. Without a primary key
     * it still creates a new row rather than updating a matching one, unless the object is already
     * managed in this Realm.
     */
    public static long insertOrUpdate(Realm realm, vn.renlerio.kidsonline.teacher.data.model.health.heightWeight.RecordEvaluation object, Map<RealmModel,Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy objProxy = (RealmObjectProxy) object;
            if (objProxy.realmGet$proxyState().getRealm$realm() != null && objProxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                return objProxy.realmGet$proxyState().getRow$realm().getObjectKey();
            }
        }
        Table table = realm.getTable(vn.renlerio.kidsonline.teacher.data.model.health.heightWeight.RecordEvaluation.class);
        long tableNativePtr = table.getNativePtr();
        RecordEvaluationColumnInfo columnInfo = (RecordEvaluationColumnInfo) realm.getSchema().getColumnInfo(vn.renlerio.kidsonline.teacher.data.model.health.heightWeight.RecordEvaluation.class);
        long objKey = OsObject.createRow(table);
        cache.put(object, objKey);
        Number realmGet$chartId = ((vn_renlerio_kidsonline_teacher_data_model_health_heightWeight_RecordEvaluationRealmProxyInterface) object).realmGet$chartId();
        if (realmGet$chartId != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.chartIdColKey, objKey, ((Number) ((vn_renlerio_kidsonline_teacher_data_model_health_heightWeight_RecordEvaluationRealmProxyInterface) object).realmGet$chartId()).longValue(), false);
        } else {
            // Writing the null explicitly makes every column reflect the source object, null
            // values included, unlike insert, which leaves the cell untouched.
            Table.nativeSetNull(tableNativePtr, columnInfo.chartIdColKey, objKey, false);
        }
        String realmGet$evaluation = ((vn_renlerio_kidsonline_teacher_data_model_health_heightWeight_RecordEvaluationRealmProxyInterface) object).realmGet$evaluation();
        if (realmGet$evaluation != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.evaluationColKey, objKey, realmGet$evaluation, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.evaluationColKey, objKey, false);
        }
        String realmGet$color = ((vn_renlerio_kidsonline_teacher_data_model_health_heightWeight_RecordEvaluationRealmProxyInterface) object).realmGet$color();
        if (realmGet$color != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.colorColKey, objKey, realmGet$color, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.colorColKey, objKey, false);
        }
        Number realmGet$evalutateId = ((vn_renlerio_kidsonline_teacher_data_model_health_heightWeight_RecordEvaluationRealmProxyInterface) object).realmGet$evalutateId();
        if (realmGet$evalutateId != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.evalutateIdColKey, objKey, ((Number) ((vn_renlerio_kidsonline_teacher_data_model_health_heightWeight_RecordEvaluationRealmProxyInterface) object).realmGet$evalutateId()).longValue(), false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.evalutateIdColKey, objKey, false);
        }
        return objKey;
    }

    /**
     * Batch form of insertOrUpdate, with the same cache and already-managed rules as the batch
     * insert.
     */
    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        Table table = realm.getTable(vn.renlerio.kidsonline.teacher.data.model.health.heightWeight.RecordEvaluation.class);
        long tableNativePtr = table.getNativePtr();
        RecordEvaluationColumnInfo columnInfo = (RecordEvaluationColumnInfo) realm.getSchema().getColumnInfo(vn.renlerio.kidsonline.teacher.data.model.health.heightWeight.RecordEvaluation.class);
        vn.renlerio.kidsonline.teacher.data.model.health.heightWeight.RecordEvaluation object = null;
        while (objects.hasNext()) {
            object = (vn.renlerio.kidsonline.teacher.data.model.health.heightWeight.RecordEvaluation) objects.next();
            if(!cache.containsKey(object)) {
                if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
                    RealmObjectProxy objProxy = (RealmObjectProxy) object;
                    if (objProxy.realmGet$proxyState().getRealm$realm() != null && objProxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                        cache.put(object, objProxy.realmGet$proxyState().getRow$realm().getObjectKey());
                        continue;
                    }
                }
                long objKey = OsObject.createRow(table);
                cache.put(object, objKey);
                Number realmGet$chartId = ((vn_renlerio_kidsonline_teacher_data_model_health_heightWeight_RecordEvaluationRealmProxyInterface) object).realmGet$chartId();
                if (realmGet$chartId != null) {
                    Table.nativeSetLong(tableNativePtr, columnInfo.chartIdColKey, objKey, ((Number) ((vn_renlerio_kidsonline_teacher_data_model_health_heightWeight_RecordEvaluationRealmProxyInterface) object).realmGet$chartId()).longValue(), false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.chartIdColKey, objKey, false);
                }
                String realmGet$evaluation = ((vn_renlerio_kidsonline_teacher_data_model_health_heightWeight_RecordEvaluationRealmProxyInterface) object).realmGet$evaluation();
                if (realmGet$evaluation != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.evaluationColKey, objKey, realmGet$evaluation, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.evaluationColKey, objKey, false);
                }
                String realmGet$color = ((vn_renlerio_kidsonline_teacher_data_model_health_heightWeight_RecordEvaluationRealmProxyInterface) object).realmGet$color();
                if (realmGet$color != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.colorColKey, objKey, realmGet$color, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.colorColKey, objKey, false);
                }
                Number realmGet$evalutateId = ((vn_renlerio_kidsonline_teacher_data_model_health_heightWeight_RecordEvaluationRealmProxyInterface) object).realmGet$evalutateId();
                if (realmGet$evalutateId != null) {
                    Table.nativeSetLong(tableNativePtr, columnInfo.evalutateIdColKey, objKey, ((Number) ((vn_renlerio_kidsonline_teacher_data_model_health_heightWeight_RecordEvaluationRealmProxyInterface) object).realmGet$evalutateId()).longValue(), false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.evalutateIdColKey, objKey, false);
                }
            }
        }
    }

    /**
     * Builds an unmanaged copy of realmObject and returns null past maxDepth or for null input.
     * cache maps each source to its copy and the shallowest depth at which it was seen; with
     * maxDepth 0, depth 0 produces a copy and depth 1 returns null.
     */
    public static vn.renlerio.kidsonline.teacher.data.model.health.heightWeight.RecordEvaluation createDetachedCopy(vn.renlerio.kidsonline.teacher.data.model.health.heightWeight.RecordEvaluation realmObject, int currentDepth, int maxDepth, Map<RealmModel, CacheData<RealmModel>> cache) {
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        CacheData<RealmModel> cachedObject = cache.get(realmObject);
        vn.renlerio.kidsonline.teacher.data.model.health.heightWeight.RecordEvaluation unmanagedObject;
        if (cachedObject == null) {
            unmanagedObject = new vn.renlerio.kidsonline.teacher.data.model.health.heightWeight.RecordEvaluation();
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            // Reuse cached object or recreate it because it was encountered at a lower depth.
            if (currentDepth >= cachedObject.minDepth) {
                return (vn.renlerio.kidsonline.teacher.data.model.health.heightWeight.RecordEvaluation) cachedObject.object;
            }
            unmanagedObject = (vn.renlerio.kidsonline.teacher.data.model.health.heightWeight.RecordEvaluation) cachedObject.object;
            // Example: an object first seen at depth 2 and now reached at depth 1 gets its copy
            // refilled below and minDepth set to 1, so later hits at depth 1 or 2 return it
            // directly.
            cachedObject.minDepth = currentDepth;
        }
        vn_renlerio_kidsonline_teacher_data_model_health_heightWeight_RecordEvaluationRealmProxyInterface unmanagedCopy = (vn_renlerio_kidsonline_teacher_data_model_health_heightWeight_RecordEvaluationRealmProxyInterface) unmanagedObject;
        vn_renlerio_kidsonline_teacher_data_model_health_heightWeight_RecordEvaluationRealmProxyInterface realmSource = (vn_renlerio_kidsonline_teacher_data_model_health_heightWeight_RecordEvaluationRealmProxyInterface) realmObject;
        // Each getter on the managed source checks validity, so copying from a closed Realm throws
        // here.
        unmanagedCopy.realmSet$chartId(realmSource.realmGet$chartId());
        unmanagedCopy.realmSet$evaluation(realmSource.realmGet$evaluation());
        unmanagedCopy.realmSet$color(realmSource.realmGet$color());
        unmanagedCopy.realmSet$evalutateId(realmSource.realmGet$evalutateId());

        return unmanagedObject;
    }

    /**
     * Returns "Invalid object" for a proxy whose row was deleted or whose Realm is closed;
     * otherwise it lists the fields in schema order, for example RecordEvaluation =
     * proxy[{chartId:3},{evaluation:null},{color:red},{evalutateId:null}].
     */
    @Override
    public String toString() {
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("RecordEvaluation = proxy[");
        stringBuilder.append("{chartId:");
        // Each getter runs twice here, once for the null check and once for the value, and each
        // run checks validity.
        stringBuilder.append(realmGet$chartId() != null ? realmGet$chartId() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{evaluation:");
        stringBuilder.append(realmGet$evaluation() != null ? realmGet$evaluation() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{color:");
        stringBuilder.append(realmGet$color() != null ? realmGet$color() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{evalutateId:");
        stringBuilder.append(realmGet$evalutateId() != null ? realmGet$evalutateId() : "null");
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

        vn_renlerio_kidsonline_teacher_data_model_health_heightWeight_RecordEvaluationRealmProxy aRecordEvaluation = (vn_renlerio_kidsonline_teacher_data_model_health_heightWeight_RecordEvaluationRealmProxy)o;

        BaseRealm realm = proxyState.getRealm$realm();
        BaseRealm otherRealm = aRecordEvaluation.proxyState.getRealm$realm();
        String path1 = realm.getPath();
        String path2 = otherRealm.getPath();
        // Null-safe comparison: two null paths count as equal, one null path does not.
        if (path1 == null ? path2 != null : !path1.equals(path2)) return false;
        if (realm.isFrozen() != otherRealm.isFrozen()) return false;
        if (!realm.sharedRealm.getVersionID().equals(otherRealm.sharedRealm.getVersionID())) {
            return false;
        }
        String tableName = proxyState.getRow$realm().getTable().getName();
        String otherTableName = aRecordEvaluation.proxyState.getRow$realm().getTable().getName();
        if (tableName == null ? otherTableName != null : !tableName.equals(otherTableName)) return false;

        if (proxyState.getRow$realm().getObjectKey() != aRecordEvaluation.proxyState.getRow$realm().getObjectKey()) return false;

        return true;
    }

    /**
     * Returns the internal class name, which must match the name passed to getObjectSchemaInfo and
     * to the schema builder.
     */
    public static String getSimpleClassName() {
        return "RecordEvaluation";
    }

    /**
     * Exposes the same internal class name as a compile-time constant.
     */
    public static final class ClassNameHelper {
        public static final String INTERNAL_CLASS_NAME = "RecordEvaluation";
    }
}
