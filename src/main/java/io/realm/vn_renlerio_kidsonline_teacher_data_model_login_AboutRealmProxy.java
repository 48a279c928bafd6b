/*
 * Maps the About model to a table with two link columns, one Support link and an ordered list of
 * AboutInformation links, and moves About objects between unmanaged Java instances, managed rows
 * and JSON. newProxyInstance builds managed instances by filling a thread-local context that
 * realm$injectObjectContext reads to bind the proxy to its realm, row and column keys. The
 * accessors then read and write the row through those keys. copyOrUpdate/copy, the insert family
 * and createDetachedCopy recurse into the Support and AboutInformation proxies, sharing one
 * identity cache per call so each source object is handled once and cycles end. The JSON readers
 * build the linked objects first and then attach them.
 */
package io.realm;

import android.util.JsonReader;
import android.util.JsonToken;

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

import vn.renlerio.kidsonline.teacher.data.model.login.About;
import vn.renlerio.kidsonline.teacher.data.model.login.AboutInformation;
import vn.renlerio.kidsonline.teacher.data.model.login.Support;

/**
 * Managed proxy for About: it overrides the realmGet$/realmSet$ accessors so reads and writes go
 * to the underlying row held in proxyState instead of the object's own state.
 */
@SuppressWarnings({"unchecked", "cast", "RedundantSuppression"})
public class vn_renlerio_kidsonline_teacher_data_model_login_AboutRealmProxy extends About
    implements RealmObjectProxy, vn_renlerio_kidsonline_teacher_data_model_login_AboutRealmProxyInterface {

    // Schema this class expects for the About table, built once when the class loads;
    // getExpectedObjectSchemaInfo hands out this same instance.
    private static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();

    // Column keys resolved for this realm's schema; set together with proxyState in
    // realm$injectObjectContext and read by every accessor.
    private AboutColumnInfo columnInfo;
    // Binds this proxy to its realm, row and construction flags; stays null until
    // realm$injectObjectContext runs, and realmGet$proxyState exposes it to other proxies.
    private ProxyState<About> proxyState;
    // Lazily created wrapper around the row's list column, reused by later realmGet$informations
    // calls so callers get one list object per proxy.
    private RealmList<AboutInformation> informationsRealmList;

    // Reachable only within the package, through newProxyInstance; proxyState must already be
    // populated by realm$injectObjectContext when this body runs. Marking construction finished
    // moves the setters from their default-value branch to their normal branch.
    vn_renlerio_kidsonline_teacher_data_model_login_AboutRealmProxy() {
        proxyState.setConstructionFinished();
    }

    // Copies the realm, row, column info, default-value flag and excluded field names from the
    // thread-local context that newProxyInstance sets. The early return keeps a second call from
    // replacing state that is already bound.
    @Override
    public void realm$injectObjectContext() {
        if (this.proxyState != null) {
            return;
        }
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        this.columnInfo = (AboutColumnInfo) context.getColumnInfo();
        this.proxyState = new ProxyState<About>(this);
        proxyState.setRealm$realm(context.getRealm());
        proxyState.setRow$realm(context.getRow());
        proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
        proxyState.setExcludeFields$realm(context.getExcludeFields());
    }

    // checkIfValid first fails if the realm is closed or used from another thread. An empty link
    // column returns null; otherwise the linked object key is resolved into a managed Support from
    // the same realm.
    @Override
    @SuppressWarnings("cast")
    public Support realmGet$support() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNullLink(columnInfo.supportColKey)) {
            return null;
        }
        return proxyState.getRealm$realm().get(Support.class, proxyState.getRow$realm().getLink(columnInfo.supportColKey), false, Collections.<String>emptyList());
    }

    // Writes the Support link. During construction the write happens only if default values are
    // accepted and "support" is not excluded, and an unmanaged value is first copied into the
    // realm so there is a row to link to. After construction the value must already be a valid
    // managed object of this realm, and null clears the link.
    @Override
    public void realmSet$support(Support value) {
        Realm realm = (Realm) proxyState.getRealm$realm();
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            if (proxyState.getExcludeFields$realm().contains("support")) {
                return;
            }
            if (value != null) {
                boolean isManaged = RealmObject.isManaged(value);
                if (!isManaged) {
                    value = (Support) realm.copyToRealm(value);
                }
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.nullifyLink(columnInfo.supportColKey);
            } else {
                proxyState.checkValidObject(value);
                // Passes true as the default flag because this branch runs only while default
                // values are applied during construction.
                row.getTable().setLink(columnInfo.supportColKey, row.getObjectKey(), ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getObjectKey(), true);
            }
        } else {
            proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                proxyState.getRow$realm().nullifyLink(columnInfo.supportColKey);
            } else {
                proxyState.checkValidObject(value);
                proxyState.getRow$realm().setLink(columnInfo.supportColKey, ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getObjectKey());
            }
        }
    }

    // Builds the managed list only on first use; it wraps the row's list column directly, so later
    // changes to the column show through the cached instance.
    @Override
    @SuppressWarnings("cast")
    public RealmList<AboutInformation> realmGet$informations() {
        proxyState.getRealm$realm().checkIfValid();
        // use the cached value if available
        if (informationsRealmList != null) {
            return informationsRealmList;
        } else {
            OsList osList = proxyState.getRow$realm().getModelList(columnInfo.informationsColKey);
            informationsRealmList = new RealmList<AboutInformation>(AboutInformation.class, osList, proxyState.getRealm$realm());
            return informationsRealmList;
        }
    }

    // Replaces the whole informations list. During construction the same accept/exclude checks as
    // realmSet$support apply; unmanaged items are copied into the realm and gathered into a new
    // list, while managed items and nulls are kept as they are. Unlike realmSet$support, this
    // branch then falls through to the common write below.
    @Override
    public void realmSet$informations(RealmList<AboutInformation> value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            if (proxyState.getExcludeFields$realm().contains("informations")) {
                return;
            }
            if (value != null && !value.isManaged()) {
                Realm realm = (Realm) proxyState.getRealm$realm();
                RealmList<AboutInformation> original = value;
                value = new RealmList<AboutInformation>();
                for (AboutInformation item : original) {
                    if (item == null || RealmObject.isManaged(item)) {
                        value.add(item);
                    } else {
                        value.add(realm.copyToRealm(item));
                    }
                }
            }
        }

        proxyState.getRealm$realm().checkIfValid();
        OsList links = proxyState.getRow$realm().getModelList(columnInfo.informationsColKey);
        int objects = (value == null) ? 0 : value.size();
        // When the new list has the same length as the stored one, links are overwritten by
        // position; otherwise the stored list is emptied and rebuilt. For example, stored 3 and
        // new 3 gives three setRow calls, stored 3 and new 2 gives removeAll then two addRow
        // calls, and null empties the list and returns.
        if (value != null && value.size() == links.size()) {
            for (int i = 0; i < objects; i++) {
                AboutInformation linkedObject = value.get(i);
                // Each item must be a valid managed object of this realm before its object key can
                // be stored in the list.
                proxyState.checkValidObject(linkedObject);
                links.setRow(i, ((RealmObjectProxy) linkedObject).realmGet$proxyState().getRow$realm().getObjectKey());
            }
        } else {
            links.removeAll();
            if (value == null) {
                return;
            }
            for (int i = 0; i < objects; i++) {
                AboutInformation linkedObject = value.get(i);
                proxyState.checkValidObject(linkedObject);
                links.addRow(((RealmObjectProxy) linkedObject).realmGet$proxyState().getRow$realm().getObjectKey());
            }
        }
    }

    // Declares the About table with two persisted link properties, matching the two columns
    // AboutColumnInfo resolves; the capacity arguments 2 and 0 fit two persisted and no computed
    // properties.
    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("About", false, 2, 0);
        builder.addPersistedLinkProperty("support", RealmFieldType.OBJECT, "Support");
        builder.addPersistedLinkProperty("informations", RealmFieldType.LIST, "AboutInformation");
        return builder.build();
    }

    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return expectedObjectSchemaInfo;
    }

    public static AboutColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new AboutColumnInfo(schemaInfo);
    }

    // Creates a managed About and fills only the keys present in the JSON object. Present keys go
    // into excludeFields before creation so no default values are written for fields the JSON will
    // set; absent keys keep whatever creation produced. The update flag is passed only to the
    // nested Support and AboutInformation readers.
    public static About createOrUpdateUsingJsonObject(Realm realm, JSONObject json,
        boolean update) throws JSONException {
        final List<String> excludeFields = new ArrayList<String>(2);
        if (json.has("support")) {
            excludeFields.add("support");
        }
        if (json.has("informations")) {
            excludeFields.add("informations");
        }
        // The true argument lets construction apply default values, and the excluded keys make the
        // proxy setters skip default writes for exactly the fields handled below.
        About obj = realm.createObjectInternal(About.class, true, excludeFields);

        final vn_renlerio_kidsonline_teacher_data_model_login_AboutRealmProxyInterface objProxy = (vn_renlerio_kidsonline_teacher_data_model_login_AboutRealmProxyInterface) obj;
        if (json.has("support")) {
            // An explicit JSON null clears the link, unlike an absent key, which leaves it
            // untouched.
            if (json.isNull("support")) {
                objProxy.realmSet$support(null);
            } else {
                Support supportObj = vn_renlerio_kidsonline_teacher_data_model_login_SupportRealmProxy.createOrUpdateUsingJsonObject(realm, json.getJSONObject("support"), update);
                objProxy.realmSet$support(supportObj);
            }
        }
        if (json.has("informations")) {
            if (json.isNull("informations")) {
                objProxy.realmSet$informations(null);
            } else {
                // The list is cleared before appending, so it ends up holding exactly the array
                // elements in order; an empty array yields an empty list.
                objProxy.realmGet$informations().clear();
                JSONArray array = json.getJSONArray("informations");
                for (int i = 0; i < array.length(); i++) {
                    AboutInformation item = vn_renlerio_kidsonline_teacher_data_model_login_AboutInformationRealmProxy.createOrUpdateUsingJsonObject(realm, array.getJSONObject(i), update);
                    objProxy.realmGet$informations().add(item);
                }
            }
        }
        return obj;
    }

    // Reads one JSON object from the stream into an unmanaged About; the About itself reaches the
    // realm only at the final copyToRealm. Keys other than the two link fields are consumed with
    // skipValue and ignored.
    @SuppressWarnings("cast")
    public static About createUsingJsonStream(Realm realm, JsonReader reader)
        throws IOException {
        final About obj = new About();
        final vn_renlerio_kidsonline_teacher_data_model_login_AboutRealmProxyInterface objProxy = (vn_renlerio_kidsonline_teacher_data_model_login_AboutRealmProxyInterface) obj;
        reader.beginObject();
        while (reader.hasNext()) {
            String name = reader.nextName();
            if (name.equals("support")) {
                // A null token must still be consumed with skipValue so the reader moves on to the
                // next name.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$support(null);
                } else {
                    Support supportObj = vn_renlerio_kidsonline_teacher_data_model_login_SupportRealmProxy.createUsingJsonStream(realm, reader);
                    objProxy.realmSet$support(supportObj);
                }
            } else if (name.equals("informations")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$informations(null);
                } else {
                    // An empty list is installed first so each parsed item can be appended through
                    // the getter.
                    objProxy.realmSet$informations(new RealmList<AboutInformation>());
                    reader.beginArray();
                    while (reader.hasNext()) {
                        AboutInformation item = vn_renlerio_kidsonline_teacher_data_model_login_AboutInformationRealmProxy.createUsingJsonStream(realm, reader);
                        objProxy.realmGet$informations().add(item);
                    }
                    reader.endArray();
                }
            } else {
                reader.skipValue();
            }
        }
        reader.endObject();
        // copyToRealm copies the unmanaged About built above, with the objects attached to it, and
        // returns the managed result.
        return realm.copyToRealm(obj);
    }

    // Builds a managed proxy for an existing row. The context is set on this thread before the
    // constructor so realm$injectObjectContext can pick it up, and cleared right after so no later
    // construction on this thread reuses this row.
    static vn_renlerio_kidsonline_teacher_data_model_login_AboutRealmProxy newProxyInstance(BaseRealm realm, Row row) {
        // Ignore default values to avoid creating unexpected objects from RealmModel/RealmList fields
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        objectContext.set(realm, row, realm.getSchema().getColumnInfo(About.class), false, Collections.<String> emptyList());
        vn_renlerio_kidsonline_teacher_data_model_login_AboutRealmProxy obj = new vn_renlerio_kidsonline_teacher_data_model_login_AboutRealmProxy();
        objectContext.clear();
        return obj;
    }

    // Returns the object itself when it is an unfrozen proxy already managed by a realm with the
    // same path. It throws when that proxy belongs to a realm on another thread, and otherwise
    // returns the cached copy or delegates to copy. Frozen proxies skip the first checks and go
    // straight to the cache lookup and copy.
    public static About copyOrUpdate(Realm realm, AboutColumnInfo columnInfo, About object, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            final BaseRealm otherRealm = ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm();
            if (otherRealm != null) {
                if (otherRealm.threadId != realm.threadId) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                }
                if (otherRealm.getPath().equals(realm.getPath())) {
                    return object;
                }
            }
        }
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // A hit means this source was already copied during the current call, for example the
        // second occurrence of the same object in a list.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (About) cachedRealmObject;
        }

        return copy(realm, columnInfo, object, update, cache, flags);
    }

    // Copies an About into the realm as a new row, then fills its links, reusing copies already in
    // the cache. The update flag and import flags only pass through to the nested copies and the
    // object builder.
    public static About copy(Realm realm, AboutColumnInfo columnInfo, About newObject, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (About) cachedRealmObject;
        }

        vn_renlerio_kidsonline_teacher_data_model_login_AboutRealmProxyInterface realmObjectSource = (vn_renlerio_kidsonline_teacher_data_model_login_AboutRealmProxyInterface) newObject;

        Table table = realm.getTable(About.class);
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);

        // Create the underlying object and cache it before setting any object/objectlist references
        // This will allow us to break any circular dependencies by using the object cache.
        vn_renlerio_kidsonline_teacher_data_model_login_AboutRealmProxy realmObjectCopy = newProxyInstance(realm, builder.createNewObject());
        cache.put(newObject, realmObjectCopy);

        // Finally add all fields that reference other Realm Objects, either directly or through a list
        Support supportObj = realmObjectSource.realmGet$support();
        // A null source link writes a null link; a target already copied in this call reuses that
        // copy, which is how a cycle back to an earlier object ends.
        if (supportObj == null) {
            realmObjectCopy.realmSet$support(null);
        } else {
            Support cachesupport = (Support) cache.get(supportObj);
            if (cachesupport != null) {
                realmObjectCopy.realmSet$support(cachesupport);
            } else {
                realmObjectCopy.realmSet$support(vn_renlerio_kidsonline_teacher_data_model_login_SupportRealmProxy.copyOrUpdate(realm, (vn_renlerio_kidsonline_teacher_data_model_login_SupportRealmProxy.SupportColumnInfo) realm.getSchema().getColumnInfo(Support.class), supportObj, update, cache, flags));
            }
        }

        RealmList<AboutInformation> informationsList = realmObjectSource.realmGet$informations();
        if (informationsList != null) {
            RealmList<AboutInformation> informationsRealmList = realmObjectCopy.realmGet$informations();
            // Clearing first makes the copy's list match the source in order; an item that appears
            // twice in the source becomes two entries pointing at the same cached copy.
            informationsRealmList.clear();
            for (int i = 0; i < informationsList.size(); i++) {
                AboutInformation item = informationsList.get(i);
                AboutInformation cacheitem = (AboutInformation) cache.get(item);
                if (cacheitem != null) {
                    informationsRealmList.add(cacheitem);
                } else {
                    informationsRealmList.add(vn_renlerio_kidsonline_teacher_data_model_login_AboutInformationRealmProxy.copyOrUpdate(realm, (vn_renlerio_kidsonline_teacher_data_model_login_AboutInformationRealmProxy.AboutInformationColumnInfo) realm.getSchema().getColumnInfo(AboutInformation.class), item, update, cache, flags));
                }
            }
        }

        return realmObjectCopy;
    }

    // Inserts one About and returns its object key without creating a proxy for the result. An
    // unfrozen proxy already in this realm returns its existing key without writing. The key is
    // cached before the links are written, so a Support or AboutInformation that links back here
    // resolves to this row instead of being inserted again.
    public static long insert(Realm realm, About object, Map<RealmModel, Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            if (proxy.realmGet$proxyState().getRealm$realm() != null
                    && proxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                return proxy.realmGet$proxyState().getRow$realm().getObjectKey();
            }
        }
        Table table = realm.getTable(About.class);
        long tableNativePtr = table.getNativePtr();
        AboutColumnInfo columnInfo = (AboutColumnInfo) realm.getSchema().getColumnInfo(About.class);
        long objKey = OsObject.createRow(table);
        cache.put(object, objKey);
        vn_renlerio_kidsonline_teacher_data_model_login_AboutRealmProxyInterface objProxy = (vn_renlerio_kidsonline_teacher_data_model_login_AboutRealmProxyInterface) object;

        Support supportObj = objProxy.realmGet$support();
        // A null support leaves the new row's link as created; only non-null targets are looked up
        // in the cache or inserted.
        if (supportObj != null) {
            Long cacheitemIndexsupport = cache.get(supportObj);
            if (cacheitemIndexsupport == null) {
                cacheitemIndexsupport = vn_renlerio_kidsonline_teacher_data_model_login_SupportRealmProxy.insert(realm, supportObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.supportColKey, objKey, cacheitemIndexsupport, false);
        }

        RealmList<AboutInformation> informationsList = objProxy.realmGet$informations();
        if (informationsList != null) {
            // Items are appended in iteration order; an item seen earlier in this call reuses its
            // cached key, so repeated items share one row.
            OsList informationsOsList = new OsList(table.getUncheckedRow(objKey), columnInfo.informationsColKey);
            for (AboutInformation informationsItem : informationsList) {
                Long cacheItemIndexinformations = cache.get(informationsItem);
                if (cacheItemIndexinformations == null) {
                    cacheItemIndexinformations = vn_renlerio_kidsonline_teacher_data_model_login_AboutInformationRealmProxy.insert(realm, informationsItem, cache);
                }
                informationsOsList.addRow(cacheItemIndexinformations);
            }
        }

        return objKey;
    }

    // Bulk form of insert. Objects already in the cache are skipped, so a duplicate in the
    // iterator is written once, and unfrozen proxies from this realm are only recorded under their
    // existing key. Each remaining object gets a new row and its links are handled as in the
    // single-object insert, with one cache shared across the whole batch.
    public static void insert(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        Table table = realm.getTable(About.class);
        table.getNativePtr();
        AboutColumnInfo columnInfo = (AboutColumnInfo) realm.getSchema().getColumnInfo(About.class);
        About object = null;
        while (objects.hasNext()) {
            object = (About) objects.next();
            if(cache.containsKey(object)) {
                continue;
            }
            if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
                RealmObjectProxy proxy = (RealmObjectProxy) object;
                if (proxy.realmGet$proxyState().getRealm$realm() != null && proxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                    cache.put(object, proxy.realmGet$proxyState().getRow$realm().getObjectKey());
                    continue;
                }
            }
            long objKey = OsObject.createRow(table);
            cache.put(object, objKey);
            vn_renlerio_kidsonline_teacher_data_model_login_AboutRealmProxyInterface objProxy = (vn_renlerio_kidsonline_teacher_data_model_login_AboutRealmProxyInterface) object;

            Support supportObj = objProxy.realmGet$support();
            if (supportObj != null) {
                Long cacheitemIndexsupport = cache.get(supportObj);
                if (cacheitemIndexsupport == null) {
                    cacheitemIndexsupport = vn_renlerio_kidsonline_teacher_data_model_login_SupportRealmProxy.insert(realm, supportObj, cache);
                }
                table.setLink(columnInfo.supportColKey, objKey, cacheitemIndexsupport, false);
            }

            RealmList<AboutInformation> informationsList = objProxy.realmGet$informations();
            if (informationsList != null) {
                OsList informationsOsList = new OsList(table.getUncheckedRow(objKey), columnInfo.informationsColKey);
                for (AboutInformation informationsItem : informationsList) {
                    Long cacheItemIndexinformations = cache.get(informationsItem);
                    if (cacheItemIndexinformations == null) {
                        cacheItemIndexinformations = vn_renlerio_kidsonline_teacher_data_model_login_AboutInformationRealmProxy.insert(realm, informationsItem, cache);
                    }
                    informationsOsList.addRow(cacheItemIndexinformations);
                }
            }

        }
    }

    // Same flow as insert, but nested objects go through insertOrUpdate and both links are written
    // explicitly: a null support nullifies the link and the list is reconciled against what the
    // row holds. A new row is still created for every About not already managed by this realm.
    public static long insertOrUpdate(Realm realm, About object, Map<RealmModel, Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            if (proxy.realmGet$proxyState().getRealm$realm() != null
                    && proxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                return proxy.realmGet$proxyState().getRow$realm().getObjectKey();
            }
        }
        Table table = realm.getTable(About.class);
        long tableNativePtr = table.getNativePtr();
        AboutColumnInfo columnInfo = (AboutColumnInfo) realm.getSchema().getColumnInfo(About.class);
        long objKey = OsObject.createRow(table);
        cache.put(object, objKey);
        vn_renlerio_kidsonline_teacher_data_model_login_AboutRealmProxyInterface objProxy = (vn_renlerio_kidsonline_teacher_data_model_login_AboutRealmProxyInterface) object;

        Support supportObj = objProxy.realmGet$support();
        if (supportObj != null) {
            Long cacheitemIndexsupport = cache.get(supportObj);
            if (cacheitemIndexsupport == null) {
                cacheitemIndexsupport = vn_renlerio_kidsonline_teacher_data_model_login_SupportRealmProxy.insertOrUpdate(realm, supportObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.supportColKey, objKey, cacheitemIndexsupport, false);
        } else {
            Table.nativeNullifyLink(tableNativePtr, columnInfo.supportColKey, objKey);
        }

        OsList informationsOsList = new OsList(table.getUncheckedRow(objKey), columnInfo.informationsColKey);
        RealmList<AboutInformation> informationsList = objProxy.realmGet$informations();
        // Equal lengths overwrite entries by position; otherwise the list is emptied and rebuilt,
        // and a null source list leaves it empty. For a new row whose list is empty, an empty
        // source takes the first branch and writes nothing, while any non-empty source takes the
        // second.
        if (informationsList != null && informationsList.size() == informationsOsList.size()) {
            // Migrate any existing entries
            int objects = informationsList.size();
            for (int i = 0; i < objects; i++) {
                AboutInformation informationsItem = informationsList.get(i);
                Long cacheItemIndexinformations = cache.get(informationsItem);
                if (cacheItemIndexinformations == null) {
                    cacheItemIndexinformations = vn_renlerio_kidsonline_teacher_data_model_login_AboutInformationRealmProxy.insertOrUpdate(realm, informationsItem, cache);
                }
                informationsOsList.setRow(i, cacheItemIndexinformations);
            }
        } else {
            // Remove all current references
            informationsOsList.removeAll();
            if (informationsList != null) {
                // Add the refreshed version
                for (AboutInformation informationsItem : informationsList) {
                    Long cacheItemIndexinformations = cache.get(informationsItem);
                    if (cacheItemIndexinformations == null) {
                        cacheItemIndexinformations = vn_renlerio_kidsonline_teacher_data_model_login_AboutInformationRealmProxy.insertOrUpdate(realm, informationsItem, cache);
                    }
                    informationsOsList.addRow(cacheItemIndexinformations);
                }
            }
        }

        return objKey;
    }

    // Batch form of insertOrUpdate with the same skipping rules as the batch insert: cached
    // objects are passed over and same-realm proxies are only recorded by key. Each remaining
    // object gets a new row, its support link set or nullified, and its list reconciled as in the
    // single-object form.
    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        Table table = realm.getTable(About.class);
        long tableNativePtr = table.getNativePtr();
        AboutColumnInfo columnInfo = (AboutColumnInfo) realm.getSchema().getColumnInfo(About.class);
        About object = null;
        while (objects.hasNext()) {
            object = (About) objects.next();
            if(cache.containsKey(object)) {
                continue;
            }
            if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
                RealmObjectProxy proxy = (RealmObjectProxy) object;
                if (proxy.realmGet$proxyState().getRealm$realm() != null && proxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                    cache.put(object, proxy.realmGet$proxyState().getRow$realm().getObjectKey());
                    continue;
                }
            }
            long objKey = OsObject.createRow(table);
            cache.put(object, objKey);
            vn_renlerio_kidsonline_teacher_data_model_login_AboutRealmProxyInterface objProxy = (vn_renlerio_kidsonline_teacher_data_model_login_AboutRealmProxyInterface) object;

            Support supportObj = objProxy.realmGet$support();
            if (supportObj != null) {
                Long cacheitemIndexsupport = cache.get(supportObj);
                if (cacheitemIndexsupport == null) {
                    cacheitemIndexsupport = vn_renlerio_kidsonline_teacher_data_model_login_SupportRealmProxy.insertOrUpdate(realm, supportObj, cache);
                }
                Table.nativeSetLink(tableNativePtr, columnInfo.supportColKey, objKey, cacheitemIndexsupport, false);
            } else {
                Table.nativeNullifyLink(tableNativePtr, columnInfo.supportColKey, objKey);
            }

            OsList informationsOsList = new OsList(table.getUncheckedRow(objKey), columnInfo.informationsColKey);
            RealmList<AboutInformation> informationsList = objProxy.realmGet$informations();
            if (informationsList != null && informationsList.size() == informationsOsList.size()) {
                int objectsCount = informationsList.size();
                for (int i = 0; i < objectsCount; i++) {
                    AboutInformation informationsItem = informationsList.get(i);
                    Long cacheItemIndexinformations = cache.get(informationsItem);
                    if (cacheItemIndexinformations == null) {
                        cacheItemIndexinformations = vn_renlerio_kidsonline_teacher_data_model_login_AboutInformationRealmProxy.insertOrUpdate(realm, informationsItem, cache);
                    }
                    informationsOsList.setRow(i, cacheItemIndexinformations);
                }
            } else {
                informationsOsList.removeAll();
                if (informationsList != null) {
                    for (AboutInformation informationsItem : informationsList) {
                        Long cacheItemIndexinformations = cache.get(informationsItem);
                        if (cacheItemIndexinformations == null) {
                            cacheItemIndexinformations = vn_renlerio_kidsonline_teacher_data_model_login_AboutInformationRealmProxy.insertOrUpdate(realm, informationsItem, cache);
                        }
                        informationsOsList.addRow(cacheItemIndexinformations);
                    }
                }
            }

        }
    }

    // Builds an unmanaged copy of a managed About, descending at most maxDepth levels, and returns
    // null past that depth or for null input. The cache keeps each source's copy and the smallest
    // depth at which it was copied. A later visit at that depth or deeper returns the cached copy,
    // while a shallower visit refills the same copy so it gets the larger remaining budget. For
    // example, an object first copied at depth 2 and met again at depth 1 has its links copied
    // again from depth 1.
    public static About createDetachedCopy(About realmObject, int currentDepth, int maxDepth, Map<RealmModel, CacheData<RealmModel>> cache) {
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        CacheData<RealmModel> cachedObject = cache.get(realmObject);
        About unmanagedObject;
        if (cachedObject == null) {
            unmanagedObject = new About();
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            // Reuse cached object or recreate it because it was encountered at a lower depth.
            if (currentDepth >= cachedObject.minDepth) {
                return (About) cachedObject.object;
            }
            unmanagedObject = (About) cachedObject.object;
            cachedObject.minDepth = currentDepth;
        }
        vn_renlerio_kidsonline_teacher_data_model_login_AboutRealmProxyInterface unmanagedCopy = (vn_renlerio_kidsonline_teacher_data_model_login_AboutRealmProxyInterface) unmanagedObject;
        vn_renlerio_kidsonline_teacher_data_model_login_AboutRealmProxyInterface realmSource = (vn_renlerio_kidsonline_teacher_data_model_login_AboutRealmProxyInterface) realmObject;

        // Deep copy of support
        unmanagedCopy.realmSet$support(vn_renlerio_kidsonline_teacher_data_model_login_SupportRealmProxy.createDetachedCopy(realmSource.realmGet$support(), currentDepth + 1, maxDepth, cache));

        // Deep copy of informations
        if (currentDepth == maxDepth) {
            // At the last allowed depth the list is set to null, not to an empty list; with
            // maxDepth 0 a top-level copy therefore has a null list, and its support is requested
            // at depth 1.
            unmanagedCopy.realmSet$informations(null);
        } else {
            RealmList<AboutInformation> managedinformationsList = realmSource.realmGet$informations();
            RealmList<AboutInformation> unmanagedinformationsList = new RealmList<AboutInformation>();
            // The new list is attached before it is filled; items are added at nextDepth in source
            // order, and a null returned by the nested copy is stored as is.
            unmanagedCopy.realmSet$informations(unmanagedinformationsList);
            int nextDepth = currentDepth + 1;
            int size = managedinformationsList.size();
            for (int i = 0; i < size; i++) {
                AboutInformation item = vn_renlerio_kidsonline_teacher_data_model_login_AboutInformationRealmProxy.createDetachedCopy(managedinformationsList.get(i), nextDepth, maxDepth, cache);
                unmanagedinformationsList.add(item);
            }
        }

        return unmanagedObject;
    }

    // Returns a summary rather than the field contents: the support link shows only as "Support"
    // or "null" and the list only by its size, e.g. About =
    // proxy[{support:Support},{informations:RealmList<AboutInformation>[3]}]. An invalid object,
    // such as one whose row was deleted, prints "Invalid object".
    @Override
    @SuppressWarnings("ArrayToString")
    public String toString() {
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("About = proxy[");
        stringBuilder.append("{support:");
        stringBuilder.append(realmGet$support() != null ? "Support" : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{informations:");
        stringBuilder.append("RealmList<AboutInformation>[").append(realmGet$informations().size()).append("]");
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    @Override
    public ProxyState<?> realmGet$proxyState() {
        return proxyState;
    }

    // Hashes the realm path, table name and object key, so two proxies for the same row in the
    // same realm file hash equally. The version compared in equals is left out, which keeps equal
    // objects hashing equally. The key is folded as (int)(k ^ (k >>> 32)); for k = 2^32 + 1 this
    // gives (int)2^32 = 0.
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

    // Two proxies are equal only if they are the same class and share realm path, frozen state,
    // realm version, table name and object key. Because versions are compared, a frozen snapshot
    // and a live proxy of the same row are not equal.
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        vn_renlerio_kidsonline_teacher_data_model_login_AboutRealmProxy aAbout = (vn_renlerio_kidsonline_teacher_data_model_login_AboutRealmProxy)o;

        BaseRealm otherRealm = aAbout.proxyState.getRealm$realm();
        BaseRealm realm = proxyState.getRealm$realm();
        String path1 = realm.getPath();
        String path2 = otherRealm.getPath();
        if (path1 == null ? path2 != null : !path1.equals(path2)) return false;
        if (realm.isFrozen() != otherRealm.isFrozen()) return false;
        if (!realm.sharedRealm.getVersionID().equals(otherRealm.sharedRealm.getVersionID())) return false;

        String tableName = proxyState.getRow$realm().getTable().getName();
        String otherTableName = aAbout.proxyState.getRow$realm().getTable().getName();
        if (tableName == null ? otherTableName != null : !tableName.equals(otherTableName)) return false;

        if (proxyState.getRow$realm().getObjectKey() != aAbout.proxyState.getRow$realm().getObjectKey()) return false;

        return true;
    }

    // Internal table name, the same string used by the schema builder and by AboutColumnInfo.
    public static String getSimpleClassName() {
        return "About";
    }

    public static final class ClassNameHelper {
        public static final String INTERNAL_CLASS_NAME = "About";
    }

    // Column keys for the two link columns of About, looked up per schema and handed to each proxy
    // through realm$injectObjectContext.
    static final class AboutColumnInfo extends ColumnInfo {
        long supportColKey;
        long informationsColKey;

        /**
         * super(2) sizes the column map for two entries; addColumnDetails ties each Java field
         * name to the same-named column in the About schema and returns its key.
         */
        AboutColumnInfo(OsSchemaInfo schemaInfo) {
            super(2);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("About");
            this.supportColKey = addColumnDetails("support", "support", objectSchemaInfo);
            this.informationsColKey = addColumnDetails("informations", "informations", objectSchemaInfo);
        }

        /**
         * Copy constructor used by copy(boolean); after the base class copies its own state,
         * copy(src, this) copies the two keys.
         */
        AboutColumnInfo(ColumnInfo src, boolean mutable) {
            super(src, mutable);
            copy(src, this);
        }

        @Override
        protected final ColumnInfo copy(boolean mutable) {
            return new AboutColumnInfo(this, mutable);
        }

        /**
         * Must copy every key field of this class; a column added to the model needs a line here,
         * or copies would keep the default key 0.
         */
        @Override
        protected final void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
            final AboutColumnInfo src = (AboutColumnInfo) rawSrc;
            final AboutColumnInfo dst = (AboutColumnInfo) rawDst;
            dst.supportColKey = src.supportColKey;
            dst.informationsColKey = src.informationsColKey;
        }
    }
}
