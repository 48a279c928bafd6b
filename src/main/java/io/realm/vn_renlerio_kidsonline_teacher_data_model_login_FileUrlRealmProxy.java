/*
 * Maps the FileUrl model onto a database table with a nullable integer primary key `contentType`
 * and a nullable string `baseUrl`, and moves data between plain Java objects, JSON and native
 * rows. Column keys are resolved once per schema into FileUrlColumnInfo and shared by every
 * accessor. A proxy gets its realm, row and column info from the thread's object context, which
 * callers fill just before constructing the proxy and clear afterwards. Every import and copy path
 * first looks up the row by primary key, with a separate lookup for a null key, and then reuses,
 * updates or creates that row. The cache maps passed through copy and insert calls record each
 * source object so it is written only once per operation.
 */
package io.realm;

import android.util.JsonReader;
import android.util.JsonToken;

import io.realm.exceptions.RealmException;
import io.realm.internal.ColumnInfo;
import io.realm.internal.OsObject;
import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.OsSchemaInfo;
import io.realm.internal.Property;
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

import vn.renlerio.kidsonline.teacher.data.model.login.FileUrl;

@SuppressWarnings("all")
public class vn_renlerio_kidsonline_teacher_data_model_login_FileUrlRealmProxy extends FileUrl
    implements RealmObjectProxy, vn_renlerio_kidsonline_teacher_data_model_login_FileUrlRealmProxyInterface {

    /**
     * Holds the native column keys for the two persisted fields, looked up by property name in the
     * "FileUrl" object schema, so getters and setters can address row cells without a name lookup.
     */
    static final class FileUrlColumnInfo extends ColumnInfo {
        long contentTypeColKey;
        long baseUrlColKey;

        FileUrlColumnInfo(OsSchemaInfo schemaInfo) {
            // The 2 passed to the base class matches the two addColumnDetails calls below; adding
            // a field means raising this count too.
            super(2);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("FileUrl");
            this.contentTypeColKey = addColumnDetails("contentType", "contentType", objectSchemaInfo);
            this.baseUrlColKey = addColumnDetails("baseUrl", "baseUrl", objectSchemaInfo);
        }

        /**
         * Builds a duplicate: the base constructor handles shared state, then copy(src, this)
         * transfers the two keys held here.
         */
        FileUrlColumnInfo(ColumnInfo src, boolean mutable) {
            super(src, mutable);
            copy(src, this);
        }

        @Override
        protected final ColumnInfo copy(boolean mutable) {
            return new FileUrlColumnInfo(this, mutable);
        }

        @Override
        protected final void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
            // Both casts assume the instances are FileUrlColumnInfo; any other ColumnInfo subtype
            // fails here with ClassCastException.
            final FileUrlColumnInfo src = (FileUrlColumnInfo) rawSrc;
            final FileUrlColumnInfo dst = (FileUrlColumnInfo) rawDst;
            dst.contentTypeColKey = src.contentTypeColKey;
            dst.baseUrlColKey = src.baseUrlColKey;
        }
    }

    /**
     * Built once when the class is loaded and returned unchanged by getExpectedObjectSchemaInfo.
     */
    private static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();

    /**
     * Both fields stay null until realm$injectObjectContext runs, and every accessor dereferences
     * them.
     */
    private FileUrlColumnInfo columnInfo;
    private ProxyState<FileUrl> proxyState;

    /**
     * The body dereferences proxyState, so realm$injectObjectContext must already have filled it
     * from the thread's object context by the time this runs.
     */
    vn_renlerio_kidsonline_teacher_data_model_login_FileUrlRealmProxy() {
        proxyState.setConstructionFinished();
    }

    /**
     * Returns early once proxyState is set, so a second call keeps the first realm and row.
     * Otherwise it copies realm, row, column info and flags out of the thread-local context, which
     * the caller must have filled on this same thread with objectContext.set.
     */
    @Override
    public void realm$injectObjectContext() {
        if (this.proxyState != null) {
            return;
        }
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        this.columnInfo = (FileUrlColumnInfo) context.getColumnInfo();
        this.proxyState = new ProxyState<FileUrl>(this);
        proxyState.setRealm$realm(context.getRealm());
        proxyState.setRow$realm(context.getRow());
        proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
        proxyState.setExcludeFields$realm(context.getExcludeFields());
    }

    @Override
    @SuppressWarnings("cast")
    public Integer realmGet$contentType() {
        // Each read checks the realm first. A null cell comes back as a null Integer; otherwise
        // the stored long is narrowed to int, which keeps only the low 32 bits (for example
        // 4294967297 reads as 1).
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNull(columnInfo.contentTypeColKey)) {
            return null;
        }
        return (int) proxyState.getRow$realm().getLong(columnInfo.contentTypeColKey);
    }

    @Override
    public void realmSet$contentType(Integer value) {
        // Calls made while the proxy is being built are ignored. Afterwards the method checks
        // validity and then always throws, so contentType only reaches the row when the row is
        // created with that key.
        if (proxyState.isUnderConstruction()) {
            return;
        }

        // The primary key of an existing object can never be changed.
        proxyState.getRealm$realm().checkIfValid();
        throw new RealmException("Primary key field 'contentType' cannot be changed after object was created.");
    }

    @Override
    public String realmGet$baseUrl() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.baseUrlColKey);
    }

    @Override
    public void realmSet$baseUrl(String value) {
        // While the proxy is being built, the value is written only when the context accepts
        // default values, and the trailing true marks the write as a default.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.baseUrlColKey, row.getObjectKey(), true);
            } else {
                row.getTable().setString(columnInfo.baseUrlColKey, row.getObjectKey(), value, true);
            }
            return;
        }
        // Outside construction, a null argument clears the cell instead of storing a string.
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.baseUrlColKey);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.baseUrlColKey, value);
    }

    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        // The 2 matches the two persisted properties added below.
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("FileUrl", false, 2, 0);
        // The key is declared not required, so null is a legal key value; that is why every lookup
        // in this class branches to findFirstNull for a null key.
        builder.addPersistedProperty("contentType", RealmFieldType.INTEGER, Property.PRIMARY_KEY, !Property.INDEXED, !Property.REQUIRED);
        builder.addPersistedProperty("baseUrl", RealmFieldType.STRING, !Property.PRIMARY_KEY, !Property.INDEXED, !Property.REQUIRED);
        return builder.build();
    }

    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return expectedObjectSchemaInfo;
    }

    public static FileUrlColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new FileUrlColumnInfo(schemaInfo);
    }

    public static String getSimpleClassName() {
        return "FileUrl";
    }

    public static final class ClassNameHelper {
        public static final String INTERNAL_CLASS_NAME = "FileUrl";
    }

    /**
     * Builds or updates a managed FileUrl from a JSONObject. With update set, it first finds an
     * existing row by contentType, using findFirstNull for a JSON null. If no row is found, or
     * update is off, it creates a row with the key from the JSON. A JSON object without a
     * contentType property throws IllegalArgumentException, even when update is set.
     */
    @SuppressWarnings("cast")
    public static FileUrl createOrUpdateUsingJsonObject(Realm realm, JSONObject json,
            boolean update) throws JSONException {
        final List<String> excludeFields = Collections.<String> emptyList();
        FileUrl obj = null;
        if (update) {
            Table table = realm.getTable(FileUrl.class);
            FileUrlColumnInfo columnInfo = (FileUrlColumnInfo) realm.getSchema().getColumnInfo(FileUrl.class);
            long pkColumnKey = columnInfo.contentTypeColKey;
            long rowKey = Table.NO_MATCH;
            if (json.isNull("contentType")) {
                rowKey = table.findFirstNull(pkColumnKey);
            } else {
                rowKey = table.findFirstLong(pkColumnKey, json.getLong("contentType"));
            }
            // A match is wrapped in a proxy through the thread context. Clearing the context in
            // finally keeps a failed construction from leaving a stale row for the next proxy
            // built on this thread.
            if (rowKey != Table.NO_MATCH) {
                final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
                try {
                    // The false means default values are not accepted, so setters called during
                    // construction leave the existing row untouched.
                    objectContext.set(realm, table.getUncheckedRow(rowKey), realm.getSchema().getColumnInfo(FileUrl.class), false, Collections.<String> emptyList());
                    obj = new io.realm.vn_renlerio_kidsonline_teacher_data_model_login_FileUrlRealmProxy();
                } finally {
                    objectContext.clear();
                }
            }
        }
        // Reached when update is off or no row matched. Creation reads the key with getInt, while
        // the lookup above reads it with getLong.
        if (obj == null) {
            if (json.has("contentType")) {
                if (json.isNull("contentType")) {
                    obj = (io.realm.vn_renlerio_kidsonline_teacher_data_model_login_FileUrlRealmProxy) realm.createObjectInternal(FileUrl.class, null, true, excludeFields);
                } else {
                    obj = (io.realm.vn_renlerio_kidsonline_teacher_data_model_login_FileUrlRealmProxy) realm.createObjectInternal(FileUrl.class, json.getInt("contentType"), true, excludeFields);
                }
            } else {
                throw new IllegalArgumentException("JSON object doesn't have the primary key field 'contentType'.");
            }
        }
        // obj is a managed proxy at this point, so realmSet$baseUrl writes straight to the row.
        final vn_renlerio_kidsonline_teacher_data_model_login_FileUrlRealmProxyInterface objProxy = (vn_renlerio_kidsonline_teacher_data_model_login_FileUrlRealmProxyInterface) obj;
        // baseUrl is touched only when present. For example, {"contentType":3} applied to an
        // existing row 3 keeps its stored baseUrl, while an explicit null clears it.
        if (json.has("baseUrl")) {
            if (json.isNull("baseUrl")) {
                objProxy.realmSet$baseUrl(null);
            } else {
                objProxy.realmSet$baseUrl((String) json.getString("baseUrl"));
            }
        }
        return obj;
    }

    /**
     * Reads one JSON object from the stream into a new FileUrl, then copies it into the realm.
     * Unknown property names are skipped. If a name repeats, the later value wins because each
     * occurrence calls the setter again.
     */
    @SuppressWarnings("cast")
    public static FileUrl createUsingJsonStream(Realm realm, JsonReader reader)
            throws IOException {
        boolean jsonHasPrimaryKey = false;
        FileUrl obj = new FileUrl();
        final vn_renlerio_kidsonline_teacher_data_model_login_FileUrlRealmProxyInterface objProxy = (vn_renlerio_kidsonline_teacher_data_model_login_FileUrlRealmProxyInterface) obj;
        reader.beginObject();
        while (reader.hasNext()) {
            String name = reader.nextName();
            if (name.equals("contentType")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$contentType((int) reader.nextInt());
                } else {
                    // A JSON null must still be consumed with skipValue, or the reader would stay
                    // on that token and the next nextName would fail.
                    reader.skipValue();
                    objProxy.realmSet$contentType(null);
                }
                // Set even for an explicit null, since null is a legal key value for this table.
                jsonHasPrimaryKey = true;
            } else if (name.equals("baseUrl")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$baseUrl((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$baseUrl(null);
                }
            } else {
                reader.skipValue();
            }
        }
        reader.endObject();
        // Checked only after the whole object has been read, so a missing key throws after the
        // stream has moved past the object.
        if (!jsonHasPrimaryKey) {
            throw new IllegalArgumentException("JSON object doesn't have the primary key field 'contentType'.");
        }
        return realm.copyToRealm(obj);
    }

    /**
     * Sets the thread context to the given row with no excluded fields, constructs the proxy, then
     * clears the context so a later construction on this thread cannot pick up this row.
     */
    static vn_renlerio_kidsonline_teacher_data_model_login_FileUrlRealmProxy newProxyInstance(BaseRealm realm, Row row) {
        // Default values are not applied to the new proxy
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        objectContext.set(realm, row, realm.getSchema().getColumnInfo(FileUrl.class), false, Collections.<String>emptyList());
        io.realm.vn_renlerio_kidsonline_teacher_data_model_login_FileUrlRealmProxy obj = new io.realm.vn_renlerio_kidsonline_teacher_data_model_login_FileUrlRealmProxy();
        objectContext.clear();
        return obj;
    }

    /**
     * Returns a managed FileUrl for the source object. An unfrozen proxy owned by a realm with the
     * same path is returned as-is, and one owned by a realm on another thread is rejected.
     * Otherwise the cache is checked so a source met twice in one operation maps to one result.
     * With update set and a row matching the key, that row is wrapped, cached and overwritten
     * through update; in every other case copy creates a new row.
     */
    public static FileUrl copyOrUpdate(Realm realm, FileUrlColumnInfo columnInfo, FileUrl object, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            final RealmObjectProxy proxy = (RealmObjectProxy) object;
            if (proxy.realmGet$proxyState().getRealm$realm() != null) {
                final BaseRealm otherRealm = proxy.realmGet$proxyState().getRealm$realm();
                if (otherRealm.threadId != realm.threadId) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                }
                if (otherRealm.getPath().equals(realm.getPath())) {
                    return object;
                }
            }
        }
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // A source already copied in this operation returns its earlier result, so no second row
        // is created for the same object.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (FileUrl) cachedRealmObject;
        }

        FileUrl realmObject = null;
        boolean canUpdate = update;
        if (canUpdate) {
            Table table = realm.getTable(FileUrl.class);
            long pkColumnKey = columnInfo.contentTypeColKey;
            long rowKey = Table.NO_MATCH;
            Number value = ((vn_renlerio_kidsonline_teacher_data_model_login_FileUrlRealmProxyInterface) object).realmGet$contentType();
            if (value == null) {
                rowKey = table.findFirstNull(pkColumnKey);
            } else {
                rowKey = table.findFirstLong(pkColumnKey, value.longValue());
            }
            if (rowKey != Table.NO_MATCH) {
                try {
                    // The proxy is put in the cache before update runs, so the source maps to this
                    // row throughout the rest of the operation.
                    objectContext.set(realm, table.getUncheckedRow(rowKey), columnInfo, false, Collections.<String> emptyList());
                    realmObject = new io.realm.vn_renlerio_kidsonline_teacher_data_model_login_FileUrlRealmProxy();
                    cache.put(object, (RealmObjectProxy) realmObject);
                } finally {
                    objectContext.clear();
                }
            } else {
                // No existing row for this key, so even a caller asking for update falls through
                // to copy and gets a new row.
                canUpdate = false;
            }
        }

        if (canUpdate) {
            return update(realm, columnInfo, realmObject, object, cache, flags);
        } else {
            return copy(realm, columnInfo, object, update, cache, flags);
        }
    }

    /**
     * Creates a new row from the source's current values. Both values are staged in an
     * OsObjectBuilder that carries the import flags, and createNewObject then makes the row. The
     * result is wrapped by newProxyInstance and cached against the source, so repeated references
     * in one operation reuse it.
     */
    public static FileUrl copy(Realm realm, FileUrlColumnInfo columnInfo, FileUrl newObject, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (FileUrl) cachedRealmObject;
        }

        vn_renlerio_kidsonline_teacher_data_model_login_FileUrlRealmProxyInterface realmObjectSource = (vn_renlerio_kidsonline_teacher_data_model_login_FileUrlRealmProxyInterface) newObject;

        Table table = realm.getTable(FileUrl.class);
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);

        // Add all non-"object reference" fields
        builder.addInteger(columnInfo.contentTypeColKey, realmObjectSource.realmGet$contentType());
        builder.addString(columnInfo.baseUrlColKey, realmObjectSource.realmGet$baseUrl());

        // Create the underlying object and cache it
        Row row = builder.createNewObject();
        io.realm.vn_renlerio_kidsonline_teacher_data_model_login_FileUrlRealmProxy realmObjectCopy = newProxyInstance(realm, row);
        cache.put(newObject, realmObjectCopy);

        return realmObjectCopy;
    }

    /**
     * Writes one object through the native table API and returns its object key. An unfrozen proxy
     * from a realm with the same path returns its existing key without writing. Otherwise a row
     * with the object's key must not exist yet: a match raises the duplicate primary key
     * exception, and no match creates the row with that key.
     */
    public static long insert(Realm realm, FileUrl object, Map<RealmModel,Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy objectProxy = (RealmObjectProxy) object;
            if (objectProxy.realmGet$proxyState().getRealm$realm() != null && objectProxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                return objectProxy.realmGet$proxyState().getRow$realm().getObjectKey();
            }
        }
        Table table = realm.getTable(FileUrl.class);
        long tableNativePtr = table.getNativePtr();
        FileUrlColumnInfo columnInfo = (FileUrlColumnInfo) realm.getSchema().getColumnInfo(FileUrl.class);
        long pkColumnKey = columnInfo.contentTypeColKey;
        long rowKey = Table.NO_MATCH;
        Object primaryKeyValue = ((vn_renlerio_kidsonline_teacher_data_model_login_FileUrlRealmProxyInterface) object).realmGet$contentType();
        if (primaryKeyValue == null) {
            rowKey = Table.nativeFindFirstNull(tableNativePtr, pkColumnKey);
        } else {
            rowKey = Table.nativeFindFirstInt(tableNativePtr, pkColumnKey, ((vn_renlerio_kidsonline_teacher_data_model_login_FileUrlRealmProxyInterface) object).realmGet$contentType());
        }
        if (rowKey == Table.NO_MATCH) {
            rowKey = OsObject.createRowWithPrimaryKey(table, pkColumnKey, ((vn_renlerio_kidsonline_teacher_data_model_login_FileUrlRealmProxyInterface) object).realmGet$contentType());
        } else {
            Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
        }
        // The key is cached before baseUrl is written, so the caller's map already points at the
        // new row.
        cache.put(object, rowKey);
        String realmGet$baseUrl = ((vn_renlerio_kidsonline_teacher_data_model_login_FileUrlRealmProxyInterface)object).realmGet$baseUrl();
        // A null baseUrl is not written at all, so the new row keeps whatever initial value the
        // table gives that column.
        if (realmGet$baseUrl != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.baseUrlColKey, rowKey, realmGet$baseUrl, false);
        }
        return rowKey;
    }

    /**
     * Batch form of insert with the same duplicate-key rule. Objects already in the cache are
     * skipped, so the same instance appearing twice is written once. Two distinct objects with
     * equal contentType make the second one throw.
     */
    public static void insert(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        Table table = realm.getTable(FileUrl.class);
        long tableNativePtr = table.getNativePtr();
        FileUrlColumnInfo columnInfo = (FileUrlColumnInfo) realm.getSchema().getColumnInfo(FileUrl.class);
        long pkColumnKey = columnInfo.contentTypeColKey;
        FileUrl object = null;
        while (objects.hasNext()) {
            object = (FileUrl) objects.next();
            if (cache.containsKey(object)) {
                continue;
            }
            if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
                RealmObjectProxy objectProxy = (RealmObjectProxy) object;
                // Objects already stored in this realm are not rewritten; only their existing key
                // is recorded.
                if (objectProxy.realmGet$proxyState().getRealm$realm() != null && objectProxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                    cache.put(object, objectProxy.realmGet$proxyState().getRow$realm().getObjectKey());
                    continue;
                }
            }
            long rowKey = Table.NO_MATCH;
            Object primaryKeyValue = ((vn_renlerio_kidsonline_teacher_data_model_login_FileUrlRealmProxyInterface) object).realmGet$contentType();
            if (primaryKeyValue == null) {
                rowKey = Table.nativeFindFirstNull(tableNativePtr, pkColumnKey);
            } else {
                rowKey = Table.nativeFindFirstInt(tableNativePtr, pkColumnKey, ((vn_renlerio_kidsonline_teacher_data_model_login_FileUrlRealmProxyInterface) object).realmGet$contentType());
            }
            if (rowKey == Table.NO_MATCH) {
                rowKey = OsObject.createRowWithPrimaryKey(table, pkColumnKey, ((vn_renlerio_kidsonline_teacher_data_model_login_FileUrlRealmProxyInterface) object).realmGet$contentType());
            } else {
                Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
            }
            cache.put(object, rowKey);
            String realmGet$baseUrl = ((vn_renlerio_kidsonline_teacher_data_model_login_FileUrlRealmProxyInterface)object).realmGet$baseUrl();
            if (realmGet$baseUrl != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.baseUrlColKey, rowKey, realmGet$baseUrl, false);
            }
        }
    }

    /**
     * Like insert, except that an existing row with the same key is reused instead of raising a
     * duplicate error. baseUrl is always written, so a null source value clears a string already
     * stored in that row.
     */
    public static long insertOrUpdate(Realm realm, FileUrl object, Map<RealmModel,Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy objectProxy = (RealmObjectProxy) object;
            if (objectProxy.realmGet$proxyState().getRealm$realm() != null && objectProxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                return objectProxy.realmGet$proxyState().getRow$realm().getObjectKey();
            }
        }
        Table table = realm.getTable(FileUrl.class);
        long tableNativePtr = table.getNativePtr();
        FileUrlColumnInfo columnInfo = (FileUrlColumnInfo) realm.getSchema().getColumnInfo(FileUrl.class);
        long pkColumnKey = columnInfo.contentTypeColKey;
        long rowKey = Table.NO_MATCH;
        Object primaryKeyValue = ((vn_renlerio_kidsonline_teacher_data_model_login_FileUrlRealmProxyInterface) object).realmGet$contentType();
        if (primaryKeyValue == null) {
            rowKey = Table.nativeFindFirstNull(tableNativePtr, pkColumnKey);
        } else {
            rowKey = Table.nativeFindFirstInt(tableNativePtr, pkColumnKey, ((vn_renlerio_kidsonline_teacher_data_model_login_FileUrlRealmProxyInterface) object).realmGet$contentType());
        }
        if (rowKey == Table.NO_MATCH) {
            rowKey = OsObject.createRowWithPrimaryKey(table, pkColumnKey, ((vn_renlerio_kidsonline_teacher_data_model_login_FileUrlRealmProxyInterface) object).realmGet$contentType());
        }
        cache.put(object, rowKey);
        String realmGet$baseUrl = ((vn_renlerio_kidsonline_teacher_data_model_login_FileUrlRealmProxyInterface)object).realmGet$baseUrl();
        if (realmGet$baseUrl != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.baseUrlColKey, rowKey, realmGet$baseUrl, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.baseUrlColKey, rowKey, false);
        }
        return rowKey;
    }

    /**
     * Batch form of insertOrUpdate: cached objects are skipped, and same-path managed objects only
     * have their key recorded. Each remaining object creates or reuses the row for its key and has
     * its baseUrl written, a null value clearing the cell.
     */
    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        Table table = realm.getTable(FileUrl.class);
        long tableNativePtr = table.getNativePtr();
        FileUrlColumnInfo columnInfo = (FileUrlColumnInfo) realm.getSchema().getColumnInfo(FileUrl.class);
        long pkColumnKey = columnInfo.contentTypeColKey;
        FileUrl object = null;
        while (objects.hasNext()) {
            object = (FileUrl) objects.next();
            if (cache.containsKey(object)) {
                continue;
            }
            if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
                RealmObjectProxy objectProxy = (RealmObjectProxy) object;
                if (objectProxy.realmGet$proxyState().getRealm$realm() != null && objectProxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                    cache.put(object, objectProxy.realmGet$proxyState().getRow$realm().getObjectKey());
                    continue;
                }
            }
            long rowKey = Table.NO_MATCH;
            Object primaryKeyValue = ((vn_renlerio_kidsonline_teacher_data_model_login_FileUrlRealmProxyInterface) object).realmGet$contentType();
            if (primaryKeyValue == null) {
                rowKey = Table.nativeFindFirstNull(tableNativePtr, pkColumnKey);
            } else {
                rowKey = Table.nativeFindFirstInt(tableNativePtr, pkColumnKey, ((vn_renlerio_kidsonline_teacher_data_model_login_FileUrlRealmProxyInterface) object).realmGet$contentType());
            }
            if (rowKey == Table.NO_MATCH) {
                rowKey = OsObject.createRowWithPrimaryKey(table, pkColumnKey, ((vn_renlerio_kidsonline_teacher_data_model_login_FileUrlRealmProxyInterface) object).realmGet$contentType());
            }
            cache.put(object, rowKey);
            String realmGet$baseUrl = ((vn_renlerio_kidsonline_teacher_data_model_login_FileUrlRealmProxyInterface)object).realmGet$baseUrl();
            if (realmGet$baseUrl != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.baseUrlColKey, rowKey, realmGet$baseUrl, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.baseUrlColKey, rowKey, false);
            }
        }
    }

    /**
     * Builds an unmanaged copy of a managed FileUrl. It returns null past maxDepth or for a null
     * input. The cache stores the shallowest depth at which each source was reached. A repeat
     * visit at the same or a deeper depth reuses the earlier copy, while a shallower visit refills
     * it and lowers minDepth; for example, a copy cached at depth 3 and reached again at depth 2
     * is refilled and recorded at depth 2.
     */
    public static FileUrl createDetachedCopy(FileUrl realmObject, int currentDepth, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        RealmObjectProxy.CacheData<RealmModel> cachedObject = cache.get(realmObject);
        FileUrl standaloneObject;
        if (cachedObject == null) {
            standaloneObject = new FileUrl();
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, standaloneObject));
        } else {
            if (currentDepth >= cachedObject.minDepth) {
                return (FileUrl) cachedObject.object;
            }
            standaloneObject = (FileUrl) cachedObject.object;
            cachedObject.minDepth = currentDepth;
        }
        vn_renlerio_kidsonline_teacher_data_model_login_FileUrlRealmProxyInterface standaloneObjectProxy = (vn_renlerio_kidsonline_teacher_data_model_login_FileUrlRealmProxyInterface) standaloneObject;
        vn_renlerio_kidsonline_teacher_data_model_login_FileUrlRealmProxyInterface realmObjectProxy = (vn_renlerio_kidsonline_teacher_data_model_login_FileUrlRealmProxyInterface) realmObject;
        // The standalone object is plain, so this setter stores the key directly; the
        // managed-proxy rule against changing the key does not apply.
        standaloneObjectProxy.realmSet$contentType(realmObjectProxy.realmGet$contentType());
        standaloneObjectProxy.realmSet$baseUrl(realmObjectProxy.realmGet$baseUrl());
        return standaloneObject;
    }

    /**
     * Overwrites the existing row behind realmObject with the values of newObject through
     * OsObjectBuilder.updateExistingTopLevelObject. The key written equals the row's own key,
     * since copyOrUpdate found this row by that key. Returns the managed target, not the source.
     */
    static FileUrl update(Realm realm, FileUrlColumnInfo columnInfo, FileUrl realmObject, FileUrl newObject, Map<RealmModel, RealmObjectProxy> cache,
            Set<ImportFlag> flags) {
        vn_renlerio_kidsonline_teacher_data_model_login_FileUrlRealmProxyInterface realmObjectTarget = (vn_renlerio_kidsonline_teacher_data_model_login_FileUrlRealmProxyInterface) realmObject;
        vn_renlerio_kidsonline_teacher_data_model_login_FileUrlRealmProxyInterface realmObjectSource = (vn_renlerio_kidsonline_teacher_data_model_login_FileUrlRealmProxyInterface) newObject;
        Table table = realm.getTable(FileUrl.class);
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);
        builder.addInteger(columnInfo.contentTypeColKey, realmObjectSource.realmGet$contentType());
        builder.addString(columnInfo.baseUrlColKey, realmObjectSource.realmGet$baseUrl());
        builder.updateExistingTopLevelObject();
        return realmObject;
    }

    @Override
    @SuppressWarnings("ArrayToString")
    public String toString() {
        // Checked first because both getters call checkIfValid, which would fail on a deleted or
        // closed object.
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("FileUrl = proxy[");
        stringBuilder.append("{contentType:");
        stringBuilder.append(realmGet$contentType() != null ? realmGet$contentType() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{baseUrl:");
        stringBuilder.append(realmGet$baseUrl() != null ? realmGet$baseUrl() : "null");
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    @Override
    public ProxyState<?> realmGet$proxyState() {
        return proxyState;
    }

    /**
     * Hashes row identity, not field values: realm path, table name and object key, with the
     * 64-bit key folded into 32 bits by XOR of its halves. The hash therefore stays the same when
     * the row's contents change.
     */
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

    /**
     * Two proxies are equal only when they share realm path, frozen state, realm version, table
     * name and object key. A live proxy and a frozen proxy of the same row therefore compare
     * unequal, and so do proxies read at different versions.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        vn_renlerio_kidsonline_teacher_data_model_login_FileUrlRealmProxy aFileUrl = (vn_renlerio_kidsonline_teacher_data_model_login_FileUrlRealmProxy)o;

        BaseRealm realm = proxyState.getRealm$realm();
        BaseRealm otherRealm = aFileUrl.proxyState.getRealm$realm();
        String path = realm.getPath();
        String otherPath = otherRealm.getPath();
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;
        if (realm.isFrozen() != otherRealm.isFrozen()) return false;
        // Version IDs are compared so that snapshots of one row taken at different versions count
        // as distinct objects.
        if (!realm.sharedRealm.getVersionID().equals(otherRealm.sharedRealm.getVersionID())) {
            return false;
        }

        String tableName = proxyState.getRow$realm().getTable().getName();
        String otherTableName = aFileUrl.proxyState.getRow$realm().getTable().getName();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        if (proxyState.getRow$realm().getObjectKey() != aFileUrl.proxyState.getRow$realm().getObjectKey()) {
            return false;
        }

        return true;
    }
}
