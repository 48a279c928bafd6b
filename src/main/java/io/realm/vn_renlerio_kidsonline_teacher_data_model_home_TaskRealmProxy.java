/*
 * Maps the Task model onto a Realm table with three nullable integer columns: total, which is the
 * primary key, plus code and done. It moves Task values between Java objects, JSON and that table.
 * TaskColumnInfo resolves each column key once from the schema. Proxy instances read and write
 * those columns through a ProxyState row, which realm$injectObjectContext fills from
 * BaseRealm.objectContext, so every construction site sets that context just before new and clears
 * it after. The static helpers create, copy, update, insert or detach objects, and all but the
 * detach path first look for an existing row by total (findFirstNull for a null key, an integer
 * search otherwise).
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

import vn.renlerio.kidsonline.teacher.data.model.home.Task;

@SuppressWarnings("all")
public class vn_renlerio_kidsonline_teacher_data_model_home_TaskRealmProxy extends Task
    implements RealmObjectProxy, vn_renlerio_kidsonline_teacher_data_model_home_TaskRealmProxyInterface {

    /**
     * Holds the column keys for the three Task properties, looked up by property name when the
     * schema is read; every getter, setter and static helper indexes rows through these keys
     * rather than by name.
     */
    static final class TaskColumnInfo extends ColumnInfo {
        long totalColKey;
        long codeColKey;
        long doneColKey;

        TaskColumnInfo(OsSchemaInfo schemaInfo) {
            // Sized for three columns, one for each addColumnDetails call below.
            super(3);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("Task");
            this.totalColKey = addColumnDetails("total", "total", objectSchemaInfo);
            this.codeColKey = addColumnDetails("code", "code", objectSchemaInfo);
            this.doneColKey = addColumnDetails("done", "done", objectSchemaInfo);
        }

        /**
         * Used by copy(boolean): super copies what the base class tracks, and copy(src, this) then
         * brings over the three key fields, which only this subclass declares.
         */
        TaskColumnInfo(ColumnInfo src, boolean mutable) {
            super(src, mutable);
            copy(src, this);
        }

        @Override
        protected final ColumnInfo copy(boolean mutable) {
            return new TaskColumnInfo(this, mutable);
        }

        @Override
        protected final void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
            // Both arguments must really be TaskColumnInfo; any other ColumnInfo subtype fails
            // here with a ClassCastException.
            final TaskColumnInfo src = (TaskColumnInfo) rawSrc;
            final TaskColumnInfo dst = (TaskColumnInfo) rawDst;
            dst.totalColKey = src.totalColKey;
            dst.codeColKey = src.codeColKey;
            dst.doneColKey = src.doneColKey;
        }
    }

    /**
     * Built once when the class loads and handed out by getExpectedObjectSchemaInfo, so every
     * caller sees the same instance.
     */
    private static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();

    /**
     * Both fields stay null until realm$injectObjectContext runs; the accessors below dereference
     * them without a null check.
     */
    private TaskColumnInfo columnInfo;
    private ProxyState<Task> proxyState;

    vn_renlerio_kidsonline_teacher_data_model_home_TaskRealmProxy() {
        // proxyState must already be non-null when this body runs; realm$injectObjectContext sets
        // it from the shared object context, which is why each construction site in this class
        // fills that context right before calling new.
        proxyState.setConstructionFinished();
    }

    @Override
    public void realm$injectObjectContext() {
        // Injection happens once; a later call keeps the existing row binding instead of rebinding
        // to whatever the context now holds.
        if (this.proxyState != null) {
            return;
        }
        // The caller fills this context just before construction (see newProxyInstance), so the
        // realm, row, column info, default-value flag and excluded fields read here are the ones
        // meant for this instance.
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        this.columnInfo = (TaskColumnInfo) context.getColumnInfo();
        this.proxyState = new ProxyState<Task>(this);
        proxyState.setRealm$realm(context.getRealm());
        proxyState.setRow$realm(context.getRow());
        proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
        proxyState.setExcludeFields$realm(context.getExcludeFields());
    }

    @SuppressWarnings("cast")
    public Integer realmGet$total() {
        proxyState.getRealm$realm().checkIfValid();
        // The column is nullable, so an empty cell reads back as null rather than 0.
        if (proxyState.getRow$realm().isNull(columnInfo.totalColKey)) {
            return null;
        }
        // The row stores a 64-bit long; the int cast keeps the low 32 bits, so values written
        // through the Integer setters read back unchanged.
        return (int) proxyState.getRow$realm().getLong(columnInfo.totalColKey);
    }

    public void realmSet$total(Integer value) {
        // During construction the key was already fixed when the row was created, so the incoming
        // value is ignored. Afterwards any change is rejected: realmSet$total(5) on a managed Task
        // throws RealmException even when total is already 5.
        if (proxyState.isUnderConstruction()) {
            // default value of the primary key field.
            return;
        } else {
            proxyState.getRealm$realm().checkIfValid();
            throw new RealmException("Primary key field 'total' cannot be changed after object was created.");
        }
    }

    @SuppressWarnings("cast")
    public Integer realmGet$code() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNull(columnInfo.codeColKey)) {
            return null;
        }
        return (int) proxyState.getRow$realm().getLong(columnInfo.codeColKey);
    }

    public void realmSet$code(Integer value) {
        if (proxyState.isUnderConstruction()) {
            // While under construction, a value is written only if the context allowed default
            // values; otherwise the call does nothing and the row keeps what it was created with.
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                // Goes through the table with a final flag of true, marking the write as a default
                // value rather than the setter path used on a finished object.
                row.getTable().setNull(columnInfo.codeColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setLong(columnInfo.codeColKey, row.getObjectKey(), value, true);
            return;
        }
        // Once construction is finished the write goes straight to the row, after the realm check;
        // null clears the cell instead of storing 0.
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.codeColKey);
            return;
        }
        proxyState.getRow$realm().setLong(columnInfo.codeColKey, value);
    }

    @SuppressWarnings("cast")
    public Integer realmGet$done() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNull(columnInfo.doneColKey)) {
            return null;
        }
        return (int) proxyState.getRow$realm().getLong(columnInfo.doneColKey);
    }

    public void realmSet$done(Integer value) {
        if (proxyState.isUnderConstruction()) {
            // Same construction rule as code: ignored unless the context accepts default values.
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.doneColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setLong(columnInfo.doneColKey, row.getObjectKey(), value, true);
            return;
        }
        // Normal managed write, with null mapped to an empty cell exactly as for code.
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.doneColKey);
            return;
        }
        proxyState.getRow$realm().setLong(columnInfo.doneColKey, value);
    }

    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return expectedObjectSchemaInfo;
    }

    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        // The counts 3 and 0 size the builder for three persisted properties and no computed ones.
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("Task", false, 3, 0);
        // total is the only property flagged as primary key; none is indexed or required, so all
        // three columns, the key included, accept null.
        builder.addPersistedProperty("total", RealmFieldType.INTEGER, true, false, false);
        builder.addPersistedProperty("code", RealmFieldType.INTEGER, false, false, false);
        builder.addPersistedProperty("done", RealmFieldType.INTEGER, false, false, false);
        return builder.build();
    }

    /**
     * Resolves the column keys against the given schema; TaskColumnInfo reads them by property
     * name, so a schema lacking one of the three names cannot supply its key.
     */
    public static TaskColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new TaskColumnInfo(schemaInfo);
    }

    public static String getSimpleClassName() {
        return "Task";
    }

    public static final class ClassNameHelper {
        /**
         * Table name as used in the schema, matching getSimpleClassName and the name given to the
         * schema builder.
         */
        public static final String INTERNAL_CLASS_NAME = "Task";
    }

    /**
     * With update true, it looks for a row whose key equals the JSON total and wraps it.
     * Otherwise, or when nothing matches, it creates a row keyed by total. Either way it then
     * applies code and done only where the JSON names them.
     */
    public static Task createOrUpdateUsingJsonObject(Realm realm, JSONObject json,
            boolean update) throws JSONException {
        final List<String> excludeFields = Collections.<String> emptyList();
        vn_renlerio_kidsonline_teacher_data_model_home_TaskRealmProxy obj = null;
        if (update) {
            Table table = realm.getTable(Task.class);
            TaskColumnInfo columnInfo = (TaskColumnInfo) realm.getSchema().getColumnInfo(Task.class);
            long pkColumnKey = columnInfo.totalColKey;
            long rowKey = Table.NO_MATCH;
            // org.json's isNull is also true when the key is absent, so a JSON without total
            // searches for the row whose key is null rather than failing here.
            if (json.isNull("total")) {
                rowKey = table.findFirstNull(pkColumnKey);
            } else {
                rowKey = table.findFirstLong(pkColumnKey, json.getLong("total"));
            }
            if (rowKey != Table.NO_MATCH) {
                final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
                try {
                    // The proxy is built against the found row with defaults off; clearing in
                    // finally keeps this row from leaking into the next construction if building
                    // throws.
                    objectContext.set(realm, table.getUncheckedRow(rowKey), realm.getSchema().getColumnInfo(Task.class), false, Collections.<String> emptyList());
                    obj = new vn_renlerio_kidsonline_teacher_data_model_home_TaskRealmProxy();
                } finally {
                    objectContext.clear();
                }
            }
        }
        if (obj == null) {
            // Reached when update is false or nothing matched; an absent total is an error here
            // even though an explicit null total is accepted.
            if (!json.has("total")) {
                throw new IllegalArgumentException("JSON object doesn't have the primary key field 'total'.");
            }
            if (json.isNull("total")) {
                obj = (vn_renlerio_kidsonline_teacher_data_model_home_TaskRealmProxy) realm.createObjectInternal(Task.class, null, true, excludeFields);
            } else {
                // getInt accepts a number or a numeric string and throws JSONException for
                // anything else, so a bad key stops the import before a row is created.
                obj = (vn_renlerio_kidsonline_teacher_data_model_home_TaskRealmProxy) realm.createObjectInternal(Task.class, json.getInt("total"), true, excludeFields);
            }
        }

        final vn_renlerio_kidsonline_teacher_data_model_home_TaskRealmProxyInterface objProxy = (vn_renlerio_kidsonline_teacher_data_model_home_TaskRealmProxyInterface) obj;
        // An absent key leaves the column untouched while an explicit null clears it; for example
        // {"total":1,"done":null} sets done to null and leaves code as it was.
        if (json.has("code")) {
            if (json.isNull("code")) {
                objProxy.realmSet$code(null);
            } else {
                objProxy.realmSet$code((int) json.getInt("code"));
            }
        }
        if (json.has("done")) {
            if (json.isNull("done")) {
                objProxy.realmSet$done(null);
            } else {
                objProxy.realmSet$done((int) json.getInt("done"));
            }
        }
        return obj;
    }

    @SuppressWarnings("cast")
    public static Task createUsingJsonStream(Realm realm, JsonReader reader) throws IOException {
        Task obj = new Task();
        vn_renlerio_kidsonline_teacher_data_model_home_TaskRealmProxyInterface objProxy = (vn_renlerio_kidsonline_teacher_data_model_home_TaskRealmProxyInterface) obj;
        reader.beginObject();
        // Tracked separately because a null total is a valid key value but a missing total is not.
        boolean totalFound = false;
        while (reader.hasNext()) {
            String name = reader.nextName();
            if (name.equals("total")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$total((int) reader.nextInt());
                } else {
                    // skipValue consumes the null token so the reader moves past it before the
                    // field is set to null.
                    reader.skipValue();
                    objProxy.realmSet$total(null);
                }
                totalFound = true;
            } else if (name.equals("code")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$code((int) reader.nextInt());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$code(null);
                }
            } else if (name.equals("done")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$done((int) reader.nextInt());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$done(null);
                }
            } else {
                // Unknown names have their whole value skipped, nested objects and arrays
                // included, so the loop stays aligned on the next name.
                reader.skipValue();
            }
        }
        reader.endObject();
        // Checked only after endObject, so a missing key is reported once the whole object has
        // been read.
        if (!totalFound) {
            throw new IllegalArgumentException("JSON object doesn't have the primary key field 'total'.");
        }
        return realm.copyToRealm(obj);
    }

    static vn_renlerio_kidsonline_teacher_data_model_home_TaskRealmProxy newProxyInstance(BaseRealm realm, Row row) {
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // Defaults are off (false) and no fields are excluded, so construction leaves the row's
        // stored values exactly as they are.
        objectContext.set(realm, row, realm.getSchema().getColumnInfo(Task.class), false, Collections.<String> emptyList());
        io.realm.vn_renlerio_kidsonline_teacher_data_model_home_TaskRealmProxy obj = new io.realm.vn_renlerio_kidsonline_teacher_data_model_home_TaskRealmProxy();
        objectContext.clear();
        return obj;
    }

    public static Task copyOrUpdate(Realm realm, TaskColumnInfo columnInfo, Task object, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // Frozen objects skip this shortcut and go on to the cache lookup and copying like
        // unmanaged ones.
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            if (proxy.realmGet$proxyState().getRealm$realm() != null) {
                final BaseRealm otherRealm = proxy.realmGet$proxyState().getRealm$realm();
                // A source bound to another thread is rejected; one already in a realm at the same
                // path is returned as is, since it needs no copy.
                if (otherRealm.threadId != realm.threadId) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                }
                if (otherRealm.getPath().equals(realm.getPath())) {
                    return object;
                }
            }
        }
        vn_renlerio_kidsonline_teacher_data_model_home_TaskRealmProxy obj = null;
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // The cache maps each source object to its managed result, so an object reached twice
        // within one import is copied only once.
        RealmObjectProxy cachedProxy = cache.get(object);
        if (cachedProxy != null) {
            return (Task) cachedProxy;
        }
        if (update) {
            Table table = realm.getTable(Task.class);
            long pkColumnKey = columnInfo.totalColKey;
            long rowKey = Table.NO_MATCH;
            // The key is read through the proxy interface, which works whether the source is
            // managed or a plain Task.
            Number value = ((vn_renlerio_kidsonline_teacher_data_model_home_TaskRealmProxyInterface) object).realmGet$total();
            if (value == null) {
                rowKey = table.findFirstNull(pkColumnKey);
            } else {
                rowKey = table.findFirstLong(pkColumnKey, value.longValue());
            }
            if (rowKey != Table.NO_MATCH) {
                try {
                    objectContext.set(realm, table.getUncheckedRow(rowKey), columnInfo, false, Collections.<String> emptyList());
                    obj = new io.realm.vn_renlerio_kidsonline_teacher_data_model_home_TaskRealmProxy();
                    // Cached before update runs so any later reference to the same source within
                    // this import reuses this proxy.
                    cache.put(object, (RealmObjectProxy) obj);
                } finally {
                    objectContext.clear();
                }
            } else {
                // No row holds this key, so the object is created through copy rather than
                // updated.
                update = false;
            }
        }

        if (update) {
            return update(realm, columnInfo, obj, object, cache, flags);
        } else {
            return copy(realm, columnInfo, object, update, cache, flags);
        }
    }

    /**
     * Collects all three source values in an OsObjectBuilder and creates the row in one step, so
     * total is set as the row is created and the proxy is built on the finished row.
     */
    public static Task copy(Realm realm, TaskColumnInfo columnInfo, Task newObject, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        RealmObjectProxy cachedProxy = cache.get(newObject);
        if (cachedProxy != null) {
            return (Task) cachedProxy;
        }

        vn_renlerio_kidsonline_teacher_data_model_home_TaskRealmProxyInterface realmObjectSource = (vn_renlerio_kidsonline_teacher_data_model_home_TaskRealmProxyInterface) newObject;
        Table table = realm.getTable(Task.class);
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);

        // Add all non-"object reference" fields
        builder.addInteger(columnInfo.totalColKey, realmObjectSource.realmGet$total());
        builder.addInteger(columnInfo.codeColKey, realmObjectSource.realmGet$code());
        builder.addInteger(columnInfo.doneColKey, realmObjectSource.realmGet$done());

        // Create the underlying object and cache it
        vn_renlerio_kidsonline_teacher_data_model_home_TaskRealmProxy realmObjectCopy = newProxyInstance(realm, builder.createNewObject());
        // Stored before returning so repeated references to newObject in the same import resolve
        // to this copy.
        cache.put(newObject, realmObjectCopy);
        return realmObjectCopy;
    }

    /**
     * Writes straight through native table calls and returns the row key without building a proxy;
     * a managed object from the same realm path is not rewritten, and its existing key is
     * returned.
     */
    public static long insert(Realm realm, Task object, Map<RealmModel,Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            if (proxy.realmGet$proxyState().getRealm$realm() != null && proxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                return proxy.realmGet$proxyState().getRow$realm().getObjectKey();
            }
        }
        Table table = realm.getTable(Task.class);
        long tableNativePtr = table.getNativePtr();
        TaskColumnInfo columnInfo = (TaskColumnInfo) realm.getSchema().getColumnInfo(Task.class);
        long pkColumnKey = columnInfo.totalColKey;
        long rowKey = Table.NO_MATCH;
        Integer primaryKeyValue = ((vn_renlerio_kidsonline_teacher_data_model_home_TaskRealmProxyInterface) object).realmGet$total();
        if (primaryKeyValue == null) {
            rowKey = Table.nativeFindFirstNull(tableNativePtr, pkColumnKey);
        } else {
            rowKey = Table.nativeFindFirstInt(tableNativePtr, pkColumnKey, ((vn_renlerio_kidsonline_teacher_data_model_home_TaskRealmProxyInterface) object).realmGet$total());
        }
        if (rowKey == Table.NO_MATCH) {
            rowKey = OsObject.createRowWithPrimaryKey(table, pkColumnKey, ((vn_renlerio_kidsonline_teacher_data_model_home_TaskRealmProxyInterface) object).realmGet$total());
        } else {
            // Unlike insertOrUpdate, a matching key, including a second null key, is handed to
            // Table.throwDuplicatePrimaryKeyException instead of reusing the row.
            Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
        }
        cache.put(object, rowKey);
        Integer codeValue = ((vn_renlerio_kidsonline_teacher_data_model_home_TaskRealmProxyInterface) object).realmGet$code();
        // Null values are skipped rather than written, so those cells keep whatever the freshly
        // created row holds.
        if (codeValue != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.codeColKey, rowKey, codeValue, false);
        }
        Integer doneValue = ((vn_renlerio_kidsonline_teacher_data_model_home_TaskRealmProxyInterface) object).realmGet$done();
        if (doneValue != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.doneColKey, rowKey, doneValue, false);
        }
        return rowKey;
    }

    /**
     * Runs the same steps as the single insert, but resolves the table and column keys once for
     * the whole iterator; objects already in cache are passed over, so a repeated object is
     * written once.
     */
    public static void insert(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        Table table = realm.getTable(Task.class);
        long tableNativePtr = table.getNativePtr();
        TaskColumnInfo columnInfo = (TaskColumnInfo) realm.getSchema().getColumnInfo(Task.class);
        long pkColumnKey = columnInfo.totalColKey;
        Task object = null;
        while (objects.hasNext()) {
            object = (Task) objects.next();
            if(!cache.containsKey(object)) {
                if (object instanceof RealmObjectProxy&& !RealmObject.isFrozen(object)) {
                    RealmObjectProxy proxy = (RealmObjectProxy) object;
                    if (proxy.realmGet$proxyState().getRealm$realm() != null && proxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                        // A same-realm managed object is recorded under its existing key and
                        // skipped, so later references to it map to that row.
                        cache.put(object, proxy.realmGet$proxyState().getRow$realm().getObjectKey());
                        continue;
                    }
                }
                long rowKey = Table.NO_MATCH;
                Integer primaryKeyValue = ((vn_renlerio_kidsonline_teacher_data_model_home_TaskRealmProxyInterface) object).realmGet$total();
                if (primaryKeyValue == null) {
                    rowKey = Table.nativeFindFirstNull(tableNativePtr, pkColumnKey);
                } else {
                    rowKey = Table.nativeFindFirstInt(tableNativePtr, pkColumnKey, ((vn_renlerio_kidsonline_teacher_data_model_home_TaskRealmProxyInterface) object).realmGet$total());
                }
                if (rowKey == Table.NO_MATCH) {
                    rowKey = OsObject.createRowWithPrimaryKey(table, pkColumnKey, ((vn_renlerio_kidsonline_teacher_data_model_home_TaskRealmProxyInterface) object).realmGet$total());
                } else {
                    Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
                }
                cache.put(object, rowKey);
                Integer codeValue = ((vn_renlerio_kidsonline_teacher_data_model_home_TaskRealmProxyInterface) object).realmGet$code();
                if (codeValue != null) {
                    Table.nativeSetLong(tableNativePtr, columnInfo.codeColKey, rowKey, codeValue, false);
                }
                Integer doneValue = ((vn_renlerio_kidsonline_teacher_data_model_home_TaskRealmProxyInterface) object).realmGet$done();
                if (doneValue != null) {
                    Table.nativeSetLong(tableNativePtr, columnInfo.doneColKey, rowKey, doneValue, false);
                }
            }
        }
    }

    /**
     * Unlike insert, a matching key reuses the existing row, and null code or done values are
     * written as null, so afterwards every column mirrors the source.
     */
    public static long insertOrUpdate(Realm realm, Task object, Map<RealmModel,Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            if (proxy.realmGet$proxyState().getRealm$realm() != null && proxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                return proxy.realmGet$proxyState().getRow$realm().getObjectKey();
            }
        }
        Table table = realm.getTable(Task.class);
        long tableNativePtr = table.getNativePtr();
        TaskColumnInfo columnInfo = (TaskColumnInfo) realm.getSchema().getColumnInfo(Task.class);
        long pkColumnKey = columnInfo.totalColKey;
        long rowKey = Table.NO_MATCH;
        if (((vn_renlerio_kidsonline_teacher_data_model_home_TaskRealmProxyInterface) object).realmGet$total() == null) {
            rowKey = Table.nativeFindFirstNull(tableNativePtr, pkColumnKey);
        } else {
            rowKey = Table.nativeFindFirstInt(tableNativePtr, pkColumnKey, ((vn_renlerio_kidsonline_teacher_data_model_home_TaskRealmProxyInterface) object).realmGet$total());
        }
        if (rowKey == Table.NO_MATCH) {
            rowKey = OsObject.createRowWithPrimaryKey(table, pkColumnKey, ((vn_renlerio_kidsonline_teacher_data_model_home_TaskRealmProxyInterface) object).realmGet$total());
        }
        cache.put(object, rowKey);
        Integer codeValue = ((vn_renlerio_kidsonline_teacher_data_model_home_TaskRealmProxyInterface) object).realmGet$code();
        if (codeValue != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.codeColKey, rowKey, codeValue, false);
        } else {
            // An explicit null write is needed so an update clears old data; a row holding code 7
            // updated from a source with null code ends with code null.
            Table.nativeSetNull(tableNativePtr, columnInfo.codeColKey, rowKey, false);
        }
        Integer doneValue = ((vn_renlerio_kidsonline_teacher_data_model_home_TaskRealmProxyInterface) object).realmGet$done();
        if (doneValue != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.doneColKey, rowKey, doneValue, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.doneColKey, rowKey, false);
        }
        return rowKey;
    }

    /**
     * Batch form of insertOrUpdate: table and keys are resolved once, and objects already in cache
     * are not written again.
     */
    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        Table table = realm.getTable(Task.class);
        long tableNativePtr = table.getNativePtr();
        TaskColumnInfo columnInfo = (TaskColumnInfo) realm.getSchema().getColumnInfo(Task.class);
        long pkColumnKey = columnInfo.totalColKey;
        Task object = null;
        while (objects.hasNext()) {
            object = (Task) objects.next();
            if(!cache.containsKey(object)) {
                if (object instanceof RealmObjectProxy&& !RealmObject.isFrozen(object)) {
                    RealmObjectProxy proxy = (RealmObjectProxy) object;
                    if (proxy.realmGet$proxyState().getRealm$realm() != null && proxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                        // The object already lives in this realm, so only its key is recorded for
                        // later lookups.
                        cache.put(object, proxy.realmGet$proxyState().getRow$realm().getObjectKey());
                        continue;
                    }
                }
                long rowKey = Table.NO_MATCH;
                if (((vn_renlerio_kidsonline_teacher_data_model_home_TaskRealmProxyInterface) object).realmGet$total() == null) {
                    rowKey = Table.nativeFindFirstNull(tableNativePtr, pkColumnKey);
                } else {
                    rowKey = Table.nativeFindFirstInt(tableNativePtr, pkColumnKey, ((vn_renlerio_kidsonline_teacher_data_model_home_TaskRealmProxyInterface) object).realmGet$total());
                }
                if (rowKey == Table.NO_MATCH) {
                    rowKey = OsObject.createRowWithPrimaryKey(table, pkColumnKey, ((vn_renlerio_kidsonline_teacher_data_model_home_TaskRealmProxyInterface) object).realmGet$total());
                }
                cache.put(object, rowKey);
                Integer codeValue = ((vn_renlerio_kidsonline_teacher_data_model_home_TaskRealmProxyInterface) object).realmGet$code();
                if (codeValue != null) {
                    Table.nativeSetLong(tableNativePtr, columnInfo.codeColKey, rowKey, codeValue, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.codeColKey, rowKey, false);
                }
                Integer doneValue = ((vn_renlerio_kidsonline_teacher_data_model_home_TaskRealmProxyInterface) object).realmGet$done();
                if (doneValue != null) {
                    Table.nativeSetLong(tableNativePtr, columnInfo.doneColKey, rowKey, doneValue, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.doneColKey, rowKey, false);
                }
            }
        }
    }

    /**
     * Builds unmanaged Task copies down to maxDepth; a null input, or a depth beyond maxDepth,
     * yields null.
     */
    public static Task createDetachedCopy(Task realmObject, int currentDepth, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        RealmObjectProxy.CacheData<RealmModel> cachedObject = cache.get(realmObject);
        Task unmanagedObject;
        if (cachedObject == null) {
            unmanagedObject = new Task();
            // Registered together with the depth at which it was first reached, so later
            // encounters can compare against that depth.
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            // Reuse cached object or recreate it because it was encountered at a lower depth.
            if (currentDepth >= cachedObject.minDepth) {
                return (Task) cachedObject.object;
            }
            unmanagedObject = (Task) cachedObject.object;
            // For example, an object first copied at depth 2 and met again at depth 1 keeps the
            // same instance, minDepth becomes 1, and its fields are filled again below.
            cachedObject.minDepth = currentDepth;
        }
        ((vn_renlerio_kidsonline_teacher_data_model_home_TaskRealmProxyInterface) unmanagedObject).realmSet$total(((vn_renlerio_kidsonline_teacher_data_model_home_TaskRealmProxyInterface) realmObject).realmGet$total());
        ((vn_renlerio_kidsonline_teacher_data_model_home_TaskRealmProxyInterface) unmanagedObject).realmSet$code(((vn_renlerio_kidsonline_teacher_data_model_home_TaskRealmProxyInterface) realmObject).realmGet$code());
        ((vn_renlerio_kidsonline_teacher_data_model_home_TaskRealmProxyInterface) unmanagedObject).realmSet$done(((vn_renlerio_kidsonline_teacher_data_model_home_TaskRealmProxyInterface) realmObject).realmGet$done());
        return unmanagedObject;
    }

    /**
     * Puts all three source values into a builder and writes them over the existing row with
     * updateExistingTopLevelObject; the managed target is returned, not the source.
     */
    static Task update(Realm realm, TaskColumnInfo columnInfo, Task realmObject, Task newObject, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        vn_renlerio_kidsonline_teacher_data_model_home_TaskRealmProxyInterface realmObjectTarget = (vn_renlerio_kidsonline_teacher_data_model_home_TaskRealmProxyInterface) realmObject;
        vn_renlerio_kidsonline_teacher_data_model_home_TaskRealmProxyInterface realmObjectSource = (vn_renlerio_kidsonline_teacher_data_model_home_TaskRealmProxyInterface) newObject;
        Table table = realm.getTable(Task.class);
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);
        // total is passed along with the rest; copyOrUpdate found this row by that same key value.
        builder.addInteger(columnInfo.totalColKey, realmObjectSource.realmGet$total());
        builder.addInteger(columnInfo.codeColKey, realmObjectSource.realmGet$code());
        builder.addInteger(columnInfo.doneColKey, realmObjectSource.realmGet$done());
        builder.updateExistingTopLevelObject();
        return realmObject;
    }

    @Override
    public String toString() {
        // Deleted objects, or objects whose realm is closed, print a fixed marker instead of
        // reading their columns.
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        // Example: total 3, code null, done 1 prints Task = proxy[{total:3},{code:null},{done:1}].
        StringBuilder stringBuilder = new StringBuilder("Task = proxy[");
        stringBuilder.append("{total:");
        stringBuilder.append(realmGet$total() != null ? realmGet$total() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{code:");
        stringBuilder.append(realmGet$code() != null ? realmGet$code() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{done:");
        stringBuilder.append(realmGet$done() != null ? realmGet$done() : "null");
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    @Override
    public ProxyState<?> realmGet$proxyState() {
        // Null until realm$injectObjectContext has run for this instance.
        return proxyState;
    }
}
