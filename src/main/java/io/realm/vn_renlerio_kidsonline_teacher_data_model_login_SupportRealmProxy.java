/*
 * Maps the Support model onto a Realm table with two link lists of RealmString (phone, email) and
 * three nullable string columns (facebook, skype, zalo). SupportColumnInfo resolves the column
 * keys from the schema, and each proxy reads and writes its own row through those keys via a
 * ProxyState. realm$injectObjectContext fills that state from the thread-local object context,
 * which newProxyInstance sets just around construction. Objects enter the Realm through JSON
 * (object or stream), through copyOrUpdate/copy, which builds a row and then fills its lists, or
 * through insert/insertOrUpdate, which write columns by native table pointer; each path threads a
 * cache map so a source object is written once. createDetachedCopy goes the other way and builds
 * unmanaged copies down to a depth limit.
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

import vn.renlerio.kidsonline.teacher.data.db.realm.RealmString;
import vn.renlerio.kidsonline.teacher.data.model.login.Support;

public class vn_renlerio_kidsonline_teacher_data_model_login_SupportRealmProxy extends Support
    implements RealmObjectProxy, vn_renlerio_kidsonline_teacher_data_model_login_SupportRealmProxyInterface {

  /**
   * Holds the table column key for each of the five Support fields, so accessors can address cells
   * without looking names up on every call.
   */
  static final class SupportColumnInfo extends ColumnInfo {
    /**
     * Each key is set either from the live schema in the first constructor or copied from another
     * instance by copy(src, dst); the accessors below use them as given.
     */
    long phoneColKey;
    long emailColKey;
    long facebookColKey;
    long skypeColKey;
    long zaloColKey;

    SupportColumnInfo(OsSchemaInfo schemaInfo) {
      // The 5 matches the number of columns registered below.
      super(5);
      // Looks the object up by the internal name "Support", the same name used by
      // getSimpleClassName, the expected schema and ClassNameHelper.
      OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("Support");
      // The Java field name and the stored column name are identical for all five fields, and the
      // returned value is the key used for later reads and writes.
      this.phoneColKey = addColumnDetails("phone", "phone", objectSchemaInfo);
      this.emailColKey = addColumnDetails("email", "email", objectSchemaInfo);
      this.facebookColKey = addColumnDetails("facebook", "facebook", objectSchemaInfo);
      this.skypeColKey = addColumnDetails("skype", "skype", objectSchemaInfo);
      this.zaloColKey = addColumnDetails("zalo", "zalo", objectSchemaInfo);
    }

    /**
     * Copy constructor: the base class copies its own data with the given mutability, then
     * copy(src, this) transfers the five keys.
     */
    SupportColumnInfo(ColumnInfo src, boolean mutable) {
      super(src, mutable);
      copy(src, this);
    }

    @Override
    protected final ColumnInfo copy(boolean mutable) {
      return new SupportColumnInfo(this, mutable);
    }

    @Override
    protected final void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
      // Both arguments must be SupportColumnInfo; any other ColumnInfo would fail this cast with
      // ClassCastException.
      final SupportColumnInfo src = (SupportColumnInfo) rawSrc;
      final SupportColumnInfo dst = (SupportColumnInfo) rawDst;
      dst.phoneColKey = src.phoneColKey;
      dst.emailColKey = src.emailColKey;
      dst.facebookColKey = src.facebookColKey;
      dst.skypeColKey = src.skypeColKey;
      dst.zaloColKey = src.zaloColKey;
    }
  }

  /**
   * Built once when the class loads and handed out unchanged by getExpectedObjectSchemaInfo.
   */
  private static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();

  /**
   * Set by realm$injectObjectContext from the thread-local context; every accessor reads column
   * keys through it.
   */
  private SupportColumnInfo columnInfo;
  /**
   * Null until realm$injectObjectContext runs; afterwards it carries the Realm, the row and the
   * construction flags that the setters consult.
   */
  private ProxyState<Support> proxyState;
  /**
   * Lazily built wrappers around the row's link lists, so repeated getter calls return the same
   * RealmList instance.
   */
  private RealmList<RealmString> phoneRealmList;
  private RealmList<RealmString> emailRealmList;

  /**
   * The body marks construction finished on proxyState, so proxyState must already be set when it
   * runs; before that mark, the setters follow their under-construction branches.
   */
  vn_renlerio_kidsonline_teacher_data_model_login_SupportRealmProxy() {
    proxyState.setConstructionFinished();
  }

  @Override
  public void realm$injectObjectContext() {
    if (this.proxyState != null) {
      return;
    }

    final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
    this.columnInfo = (SupportColumnInfo) context.getColumnInfo();
    this.proxyState = new ProxyState<Support>(this);
    proxyState.setRealm$realm(context.getRealm());
    proxyState.setRow$realm(context.getRow());
    proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
    proxyState.setExcludeFields$realm(context.getExcludeFields());
  }

  @Override
  @SuppressWarnings("cast")
  public RealmList<RealmString> realmGet$phone() {
    // Validity is checked first, so a closed or invalid Realm fails here rather than inside the
    // row access.
    proxyState.getRealm$realm().checkIfValid();
    // use the cached value if available
    if (phoneRealmList != null) {
      return phoneRealmList;
    } else {
      OsList osList = proxyState.getRow$realm().getModelList(columnInfo.phoneColKey);
      phoneRealmList = new RealmList<RealmString>(RealmString.class, osList, proxyState.getRealm$realm());
      return phoneRealmList;
    }
  }

  @Override
  public void realmSet$phone(RealmList<RealmString> value) {
    // While under construction the write is dropped when default values are not accepted, or when
    // "phone" is excluded; the JSON-object path excludes a list it is about to fill itself. An
    // unmanaged list is rebuilt item by item: null and managed items are kept, and unmanaged items
    // are copied in with copyToRealm, which needs the Realm cast to Realm.
    if (proxyState.isUnderConstruction()) {
      if (!proxyState.getAcceptDefaultValue$realm()) {
        return;
      }
      if (proxyState.getExcludeFields$realm().contains("phone")) {
        return;
      }
      if (value != null && !value.isManaged()) {
        final Realm realm = (Realm) proxyState.getRealm$realm();
        RealmList<RealmString> original = value;
        value = new RealmList<RealmString>();
        for (RealmString item : original) {
          if (item == null || RealmObject.isManaged(item)) {
            value.add(item);
          } else {
            value.add(realm.copyToRealm(item));
          }
        }
      }
    }

    proxyState.getRealm$realm().checkIfValid();
    OsList modelList = proxyState.getRow$realm().getModelList(columnInfo.phoneColKey);
    // A null value counts as zero objects, so it can never take the equal-length branch below.
    int objects = (value == null) ? 0 : value.size();
    // Example: the row holds 3 links and value has 3 items, so each slot is overwritten with
    // setRow and nothing is removed; with 3 links and 2 items, the list is emptied and the 2 keys
    // are appended. A null value leaves the list empty.
    if (value != null && objects == modelList.size()) {
      // For lists of equal lengths, we need to set each element directly
      for (int i = 0; i < objects; i++) {
        RealmString linkedObject = value.get(i);
        // Each element must be a valid managed object of this Realm, since its key is read from
        // its own row right after the cast.
        proxyState.checkValidObject(linkedObject);
        modelList.setRow(i, ((RealmObjectProxy) linkedObject).realmGet$proxyState().getRow$realm().getObjectKey());
      }
    } else {
      // Otherwise we clear out the list and re-populate it.
      modelList.removeAll();
      if (value == null) {
        return;
      }
      for (int i = 0; i < objects; i++) {
        RealmString linkedObject = value.get(i);
        proxyState.checkValidObject(linkedObject);
        modelList.addRow(((RealmObjectProxy) linkedObject).realmGet$proxyState().getRow$realm().getObjectKey());
      }
    }
  }

  @Override
  @SuppressWarnings("cast")
  public RealmList<RealmString> realmGet$email() {
    // Same caching scheme as the phone getter, with its own emailRealmList and emailColKey.
    proxyState.getRealm$realm().checkIfValid();
    // use the cached value if available
    if (emailRealmList != null) {
      return emailRealmList;
    } else {
      OsList osList = proxyState.getRow$realm().getModelList(columnInfo.emailColKey);
      emailRealmList = new RealmList<RealmString>(RealmString.class, osList, proxyState.getRealm$realm());
      return emailRealmList;
    }
  }

  @Override
  public void realmSet$email(RealmList<RealmString> value) {
    // Same rules as the phone setter: dropped while under construction if defaults are refused or
    // "email" is excluded, and unmanaged items are copied in first.
    if (proxyState.isUnderConstruction()) {
      if (!proxyState.getAcceptDefaultValue$realm()) {
        return;
      }
      if (proxyState.getExcludeFields$realm().contains("email")) {
        return;
      }
      if (value != null && !value.isManaged()) {
        final Realm realm = (Realm) proxyState.getRealm$realm();
        RealmList<RealmString> original = value;
        value = new RealmList<RealmString>();
        for (RealmString item : original) {
          if (item == null || RealmObject.isManaged(item)) {
            value.add(item);
          } else {
            value.add(realm.copyToRealm(item));
          }
        }
      }
    }

    // After the validity check, a list of equal length is rewritten slot by slot; any other
    // length, or null, clears the list before the new keys are appended.
    proxyState.getRealm$realm().checkIfValid();
    OsList modelList = proxyState.getRow$realm().getModelList(columnInfo.emailColKey);
    int objects = (value == null) ? 0 : value.size();
    if (value != null && objects == modelList.size()) {
      // For lists of equal lengths, we need to set each element directly
      for (int i = 0; i < objects; i++) {
        RealmString linkedObject = value.get(i);
        // Each element must be a managed object whose row key can be linked.
        proxyState.checkValidObject(linkedObject);
        modelList.setRow(i, ((RealmObjectProxy) linkedObject).realmGet$proxyState().getRow$realm().getObjectKey());
      }
    } else {
      // Otherwise we clear out the list and re-populate it.
      modelList.removeAll();
      if (value == null) {
        return;
      }
      for (int i = 0; i < objects; i++) {
        RealmString linkedObject = value.get(i);
        proxyState.checkValidObject(linkedObject);
        modelList.addRow(((RealmObjectProxy) linkedObject).realmGet$proxyState().getRow$realm().getObjectKey());
      }
    }
  }

  @Override
  public String realmGet$facebook() {
    // Returns null when the column is null, since the schema marks it as not required.
    proxyState.getRealm$realm().checkIfValid();
    return proxyState.getRow$realm().getString(columnInfo.facebookColKey);
  }

  @Override
  public void realmSet$facebook(String value) {
    // While under construction, a refused default discards the write; otherwise the value goes
    // straight to the table with the trailing flag set to true. The call returns without the
    // validity check that the normal path below makes.
    if (proxyState.isUnderConstruction()) {
      if (!proxyState.getAcceptDefaultValue$realm()) {
        return;
      }
      final Row row = proxyState.getRow$realm();
      if (value == null) {
        row.getTable().setNull(columnInfo.facebookColKey, row.getObjectKey(), true);
      } else {
        row.getTable().setString(columnInfo.facebookColKey, row.getObjectKey(), value, true);
      }
      return;
    }

    // Normal path: null clears the cell with setNull, and any other value is stored as given.
    proxyState.getRealm$realm().checkIfValid();
    if (value == null) {
      proxyState.getRow$realm().setNull(columnInfo.facebookColKey);
    } else {
      proxyState.getRow$realm().setString(columnInfo.facebookColKey, value);
    }
  }

  @Override
  public String realmGet$skype() {
    // Nullable string column read straight from the row after the validity check.
    proxyState.getRealm$realm().checkIfValid();
    return proxyState.getRow$realm().getString(columnInfo.skypeColKey);
  }

  @Override
  public void realmSet$skype(String value) {
    // Mirrors the facebook setter: during construction it writes through the table with the
    // trailing flag true, and afterwards it goes through the row.
    if (proxyState.isUnderConstruction()) {
      if (!proxyState.getAcceptDefaultValue$realm()) {
        return;
      }
      final Row row = proxyState.getRow$realm();
      if (value == null) {
        row.getTable().setNull(columnInfo.skypeColKey, row.getObjectKey(), true);
      } else {
        row.getTable().setString(columnInfo.skypeColKey, row.getObjectKey(), value, true);
      }
      return;
    }

    // After construction, null maps to setNull and any other string to setString.
    proxyState.getRealm$realm().checkIfValid();
    if (value == null) {
      proxyState.getRow$realm().setNull(columnInfo.skypeColKey);
    } else {
      proxyState.getRow$realm().setString(columnInfo.skypeColKey, value);
    }
  }

  @Override
  public String realmGet$zalo() {
    // Nullable string column read straight from the row after the validity check.
    proxyState.getRealm$realm().checkIfValid();
    return proxyState.getRow$realm().getString(columnInfo.zaloColKey);
  }

  @Override
  public void realmSet$zalo(String value) {
    // Mirrors the facebook setter for the zalo column, including the early return during
    // construction.
    if (proxyState.isUnderConstruction()) {
      if (!proxyState.getAcceptDefaultValue$realm()) {
        return;
      }
      final Row row = proxyState.getRow$realm();
      if (value == null) {
        row.getTable().setNull(columnInfo.zaloColKey, row.getObjectKey(), true);
      } else {
        row.getTable().setString(columnInfo.zaloColKey, row.getObjectKey(), value, true);
      }
      return;
    }

    // After construction, null maps to setNull and any other string to setString.
    proxyState.getRealm$realm().checkIfValid();
    if (value == null) {
      proxyState.getRow$realm().setNull(columnInfo.zaloColKey);
    } else {
      proxyState.getRow$realm().setString(columnInfo.zaloColKey, value);
    }
  }

  private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
    // The 5 and 0 match the five persisted properties added below and no computed ones.
    OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("Support", false, 5, 0);
    // Both list properties link to the class named "RealmString", so that class must exist in the
    // same schema.
    builder.addPersistedLinkProperty("phone", RealmFieldType.LIST, "RealmString");
    builder.addPersistedLinkProperty("email", RealmFieldType.LIST, "RealmString");
    // The three false flags leave each string column without primary key or index and allow null,
    // which the setters' setNull branches depend on.
    builder.addPersistedProperty("facebook", RealmFieldType.STRING, false, false, false);
    builder.addPersistedProperty("skype", RealmFieldType.STRING, false, false, false);
    builder.addPersistedProperty("zalo", RealmFieldType.STRING, false, false, false);
    return builder.build();
  }

  /**
   * Returns the single instance built when the class was loaded.
   */
  public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
    return expectedObjectSchemaInfo;
  }

  /**
   * Resolves the column keys against the schema passed in, as opposed to the expected schema,
   * which only describes the layout.
   */
  public static SupportColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
    return new SupportColumnInfo(schemaInfo);
  }

  public static String getSimpleClassName() {
    return "Support";
  }

  /**
   * Always creates a new Support row; the update flag is only handed on to the RealmString items.
   * Keys missing from the JSON are left at whatever the construction wrote, while explicit nulls
   * clear the field. A list item that is not a JSON object makes getJSONObject throw
   * JSONException.
   */
  public static Support createOrUpdateUsingJsonObject(Realm realm, JSONObject json,
      boolean update) throws JSONException {
    // Phone and email are excluded only when the JSON has them, so construction cannot write list
    // defaults that the code below is about to replace.
    final List<String> excludeFields = new ArrayList<>(2);
    if (json.has("phone")) {
      excludeFields.add("phone");
    }
    if (json.has("email")) {
      excludeFields.add("email");
    }
    // The true lets constructor-time defaults be written for every field not in excludeFields.
    Support obj = realm.createObjectInternal(Support.class, true, excludeFields);

    final vn_renlerio_kidsonline_teacher_data_model_login_SupportRealmProxyInterface objProxy = (vn_renlerio_kidsonline_teacher_data_model_login_SupportRealmProxyInterface) obj;
    if (json.has("phone")) {
      // An explicit JSON null passes null to the setter, which empties the list; otherwise the
      // list is cleared and each array element is turned into a RealmString and appended in array
      // order.
      if (json.isNull("phone")) {
        objProxy.realmSet$phone(null);
      } else {
        objProxy.realmGet$phone().clear();
        JSONArray array = json.getJSONArray("phone");
        for (int i = 0; i < array.length(); i++) {
          JSONObject item = array.getJSONObject(i);
          RealmString realmString = vn_renlerio_kidsonline_teacher_data_db_realm_RealmStringRealmProxy.createOrUpdateUsingJsonObject(realm, item, update);
          objProxy.realmGet$phone().add(realmString);
        }
      }
    }
    if (json.has("email")) {
      // Same handling as phone: null empties the list, and an array replaces it element by
      // element.
      if (json.isNull("email")) {
        objProxy.realmSet$email(null);
      } else {
        objProxy.realmGet$email().clear();
        JSONArray array = json.getJSONArray("email");
        for (int i = 0; i < array.length(); i++) {
          JSONObject item = array.getJSONObject(i);
          RealmString realmString = vn_renlerio_kidsonline_teacher_data_db_realm_RealmStringRealmProxy.createOrUpdateUsingJsonObject(realm, item, update);
          objProxy.realmGet$email().add(realmString);
        }
      }
    }
    // Each string field is touched only if its key is present, so an absent key keeps the current
    // value and a JSON null clears it.
    if (json.has("facebook")) {
      if (json.isNull("facebook")) {
        objProxy.realmSet$facebook(null);
      } else {
        objProxy.realmSet$facebook((String) json.getString("facebook"));
      }
    }
    if (json.has("skype")) {
      if (json.isNull("skype")) {
        objProxy.realmSet$skype(null);
      } else {
        objProxy.realmSet$skype((String) json.getString("skype"));
      }
    }
    if (json.has("zalo")) {
      if (json.isNull("zalo")) {
        objProxy.realmSet$zalo(null);
      } else {
        objProxy.realmSet$zalo((String) json.getString("zalo"));
      }
    }
    return obj;
  }

  @SuppressWarnings("cast")
  public static Support createUsingJsonStream(Realm realm, JsonReader reader) throws IOException {
    Support obj = new Support();
    final vn_renlerio_kidsonline_teacher_data_model_login_SupportRealmProxyInterface objProxy = (vn_renlerio_kidsonline_teacher_data_model_login_SupportRealmProxyInterface) obj;
    reader.beginObject();
    while (reader.hasNext()) {
      String name = reader.nextName();
      if (name.equals("phone")) {
        // A JSON null must still be consumed with skipValue so the reader moves on to the next
        // name.
        if (reader.peek() == JsonToken.NULL) {
          reader.skipValue();
          objProxy.realmSet$phone(null);
        } else {
          // A fresh list is installed before reading, so the items appended below replace any
          // earlier value.
          objProxy.realmSet$phone(new RealmList<RealmString>());
          reader.beginArray();
          while (reader.hasNext()) {
            // Each array element is read by the RealmString proxy from the same reader, which
            // leaves it at the next element or at the array end.
            RealmString item = vn_renlerio_kidsonline_teacher_data_db_realm_RealmStringRealmProxy.createUsingJsonStream(realm, reader);
            objProxy.realmGet$phone().add(item);
          }
          reader.endArray();
        }
      } else if (name.equals("email")) {
        if (reader.peek() == JsonToken.NULL) {
          reader.skipValue();
          objProxy.realmSet$email(null);
        } else {
          objProxy.realmSet$email(new RealmList<RealmString>());
          reader.beginArray();
          while (reader.hasNext()) {
            RealmString item = vn_renlerio_kidsonline_teacher_data_db_realm_RealmStringRealmProxy.createUsingJsonStream(realm, reader);
            objProxy.realmGet$email().add(item);
          }
          reader.endArray();
        }
      } else if (name.equals("facebook")) {
        // A non-null token must be a string for nextString, or the reader throws.
        if (reader.peek() != JsonToken.NULL) {
          objProxy.realmSet$facebook((String) reader.nextString());
        } else {
          reader.skipValue();
          objProxy.realmSet$facebook(null);
        }
      } else if (name.equals("skype")) {
        if (reader.peek() != JsonToken.NULL) {
          objProxy.realmSet$skype((String) reader.nextString());
        } else {
          reader.skipValue();
          objProxy.realmSet$skype(null);
        }
      } else if (name.equals("zalo")) {
        if (reader.peek() != JsonToken.NULL) {
          objProxy.realmSet$zalo((String) reader.nextString());
        } else {
          reader.skipValue();
          objProxy.realmSet$zalo(null);
        }
      } else {
        // Unknown names are skipped along with their whole value, nested objects included.
        reader.skipValue();
      }
    }
    reader.endObject();
    // Returns the managed copy, not the unmanaged object built above.
    return realm.copyToRealm(obj);
  }

  /**
   * Sets the thread-local context to this row with default values refused and nothing excluded, so
   * any setter run during construction is a no-op and cannot overwrite the stored row. The context
   * is cleared afterwards so later constructions do not pick up this row.
   */
  static vn_renlerio_kidsonline_teacher_data_model_login_SupportRealmProxy newProxyInstance(BaseRealm realm, Row row) {
    final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
    objectContext.set(realm, row, realm.getSchema().getColumnInfo(Support.class), false, Collections.<String>emptyList());
    vn_renlerio_kidsonline_teacher_data_model_login_SupportRealmProxy obj = new vn_renlerio_kidsonline_teacher_data_model_login_SupportRealmProxy();
    objectContext.clear();
    return obj;
  }

  public static Support copyOrUpdate(Realm realm, SupportColumnInfo columnInfo,
      Support object, boolean update, Map<RealmModel,RealmObjectProxy> cache,
      Set<ImportFlag> flags) {
    // A live managed object is returned unchanged if it already belongs to a Realm at the same
    // path, and rejected if it belongs to a Realm on another thread. Frozen objects skip this
    // check and are always copied.
    if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
      RealmObjectProxy proxy = (RealmObjectProxy) object;
      if (proxy.realmGet$proxyState().getRealm$realm() != null) {
        final BaseRealm otherRealm = proxy.realmGet$proxyState().getRealm$realm();
        if (otherRealm.threadId != realm.threadId) {
          throw new IllegalArgumentException("Objects which belong to Realm instances in other" +
              " threads cannot be copied into this Realm instance.");
        }
        if (otherRealm.getPath().equals(realm.getPath())) {
          return object;
        }
      }
    }
    final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
    // A hit means this source object was already copied earlier in the same operation, so the
    // earlier copy is reused instead of writing a second row.
    RealmObjectProxy cachedRealmObject = cache.get(object);
    if (cachedRealmObject != null) {
      return (Support) cachedRealmObject;
    }

    return copy(realm, columnInfo, object, update, cache, flags);
  }

  public static Support copy(Realm realm, SupportColumnInfo columnInfo,
      Support newObject, boolean update, Map<RealmModel,RealmObjectProxy> cache,
      Set<ImportFlag> flags) {
    // Checked again here because copy can be called without going through copyOrUpdate.
    RealmObjectProxy cachedRealmObject = cache.get(newObject);
    if (cachedRealmObject != null) {
      return (Support) cachedRealmObject;
    }

    vn_renlerio_kidsonline_teacher_data_model_login_SupportRealmProxyInterface realmObjectSource = (vn_renlerio_kidsonline_teacher_data_model_login_SupportRealmProxyInterface) newObject;

    // A new row is always created for this object; update only affects the nested RealmString
    // items.
    Table table = realm.getTable(Support.class);
    OsObjectBuilder builder = new OsObjectBuilder(table, flags);

    // Add all non-"object reference" fields
    builder.addString(columnInfo.facebookColKey, realmObjectSource.realmGet$facebook());
    // Scalar fields go into the builder before the row exists, so the row is created with them
    // already set.
    builder.addString(columnInfo.skypeColKey, realmObjectSource.realmGet$skype());
    builder.addString(columnInfo.zaloColKey, realmObjectSource.realmGet$zalo());

    // Create the underlying object and cache it before setting any object/objectlist references
    // This will allow us to break any circular dependencies by using the object cache.
    Row row = builder.createNewObject();
    // The proxy is built with default values refused, so its construction cannot write into the
    // new row.
    vn_renlerio_kidsonline_teacher_data_model_login_SupportRealmProxy realmObjectCopy = newProxyInstance(realm, row);
    cache.put(newObject, realmObjectCopy);

    // Finally add all fields that reference other Realm Objects, either directly or through a list
    RealmList<RealmString> phoneList = realmObjectSource.realmGet$phone();
    // A null source list leaves the new row's list untouched; otherwise it is cleared, then each
    // item is appended either as its cached copy or as the result of RealmString's copyOrUpdate.
    // Items keep their source order.
    if (phoneList != null) {
      RealmList<RealmString> phoneRealmList = realmObjectCopy.realmGet$phone();
      phoneRealmList.clear();
      for (int i = 0; i < phoneList.size(); i++) {
        RealmString phoneItem = phoneList.get(i);
        RealmString cachephone = (RealmString) cache.get(phoneItem);
        if (cachephone != null) {
          phoneRealmList.add(cachephone);
        } else {
          phoneRealmList.add(vn_renlerio_kidsonline_teacher_data_db_realm_RealmStringRealmProxy.copyOrUpdate(realm, (vn_renlerio_kidsonline_teacher_data_db_realm_RealmStringRealmProxy.RealmStringColumnInfo) realm.getSchema().getColumnInfo(RealmString.class), phoneItem, update, cache, flags));
        }
      }
    }

    RealmList<RealmString> emailList = realmObjectSource.realmGet$email();
    // Same as phone: cached copies are reused, and other items are copied or updated through the
    // RealmString proxy with the same cache and flags.
    if (emailList != null) {
      RealmList<RealmString> emailRealmList = realmObjectCopy.realmGet$email();
      emailRealmList.clear();
      for (int i = 0; i < emailList.size(); i++) {
        RealmString emailItem = emailList.get(i);
        RealmString cacheemail = (RealmString) cache.get(emailItem);
        if (cacheemail != null) {
          emailRealmList.add(cacheemail);
        } else {
          emailRealmList.add(vn_renlerio_kidsonline_teacher_data_db_realm_RealmStringRealmProxy.copyOrUpdate(realm, (vn_renlerio_kidsonline_teacher_data_db_realm_RealmStringRealmProxy.RealmStringColumnInfo) realm.getSchema().getColumnInfo(RealmString.class), emailItem, update, cache, flags));
        }
      }
    }

    return realmObjectCopy;
  }

  public static long insert(Realm realm, Support object, Map<RealmModel,Long> cache) {
    // A live object already in a Realm at this path is not written again; its existing key is
    // returned. Otherwise a new row is created and its key is cached before the lists are written,
    // so a later reference to the same object reuses this key.
    if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object) && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
      return ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getObjectKey();
    }
    Table table = realm.getTable(Support.class);
    long tableNativePtr = table.getNativePtr();
    SupportColumnInfo columnInfo = (SupportColumnInfo) realm.getSchema().getColumnInfo(Support.class);
    long objKey = OsObject.createRow(table);
    cache.put(object, objKey);
    vn_renlerio_kidsonline_teacher_data_model_login_SupportRealmProxyInterface objProxy = (vn_renlerio_kidsonline_teacher_data_model_login_SupportRealmProxyInterface) object;

    RealmList<RealmString> phoneList = objProxy.realmGet$phone();
    if (phoneList != null) {
      // Links are appended by key: a cached key is used, or else the item is inserted first, which
      // also adds it to the cache.
      OsList phoneOsList = new OsList(table.getUncheckedRow(objKey), columnInfo.phoneColKey);
      for (RealmString phoneItem : phoneList) {
        Long cacheItemIndexphone = cache.get(phoneItem);
        if (cacheItemIndexphone == null) {
          cacheItemIndexphone = vn_renlerio_kidsonline_teacher_data_db_realm_RealmStringRealmProxy.insert(realm, phoneItem, cache);
        }
        phoneOsList.addRow(cacheItemIndexphone);
      }
    }

    RealmList<RealmString> emailList = objProxy.realmGet$email();
    if (emailList != null) {
      OsList emailOsList = new OsList(table.getUncheckedRow(objKey), columnInfo.emailColKey);
      for (RealmString emailItem : emailList) {
        Long cacheItemIndexemail = cache.get(emailItem);
        if (cacheItemIndexemail == null) {
          cacheItemIndexemail = vn_renlerio_kidsonline_teacher_data_db_realm_RealmStringRealmProxy.insert(realm, emailItem, cache);
        }
        emailOsList.addRow(cacheItemIndexemail);
      }
    }

    // Null strings are simply not written here, so those cells keep whatever the new row holds.
    String realmGet$facebook = objProxy.realmGet$facebook();
    if (realmGet$facebook != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.facebookColKey, objKey, realmGet$facebook, false);
    }

    String realmGet$skype = objProxy.realmGet$skype();
    if (realmGet$skype != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.skypeColKey, objKey, realmGet$skype, false);
    }

    String realmGet$zalo = objProxy.realmGet$zalo();
    if (realmGet$zalo != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.zaloColKey, objKey, realmGet$zalo, false);
    }
    return objKey;
  }

  public static void insert(Realm realm, Iterator<? extends RealmModel> objects,
      Map<RealmModel,Long> cache) {
    // Table, native pointer and column info are resolved once and shared by every object in the
    // iterator.
    Table table = realm.getTable(Support.class);
    long tableNativePtr = table.getNativePtr();
    SupportColumnInfo columnInfo = (SupportColumnInfo) realm.getSchema().getColumnInfo(Support.class);
    Support object = null;
    while (objects.hasNext()) {
      object = (Support) objects.next();
      // Objects already in the cache, such as a duplicate in the iterator or an item inserted
      // earlier as a list element, are skipped.
      if (cache.containsKey(object)) {
        continue;
      }
      // A live object already in a Realm at this path is recorded under its existing key and not
      // rewritten.
      if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object) && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
        cache.put(object, ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getObjectKey());
        continue;
      }
      // A new row is created for each remaining object, and its key is cached before the lists are
      // filled.
      long objKey = OsObject.createRow(table);
      cache.put(object, objKey);
      vn_renlerio_kidsonline_teacher_data_model_login_SupportRealmProxyInterface objProxy = (vn_renlerio_kidsonline_teacher_data_model_login_SupportRealmProxyInterface) object;

      RealmList<RealmString> phoneList = objProxy.realmGet$phone();
      if (phoneList != null) {
        OsList phoneOsList = new OsList(table.getUncheckedRow(objKey), columnInfo.phoneColKey);
        for (RealmString phoneItem : phoneList) {
          Long cacheItemIndexphone = cache.get(phoneItem);
          if (cacheItemIndexphone == null) {
            cacheItemIndexphone = vn_renlerio_kidsonline_teacher_data_db_realm_RealmStringRealmProxy.insert(realm, phoneItem, cache);
          }
          phoneOsList.addRow(cacheItemIndexphone);
        }
      }

      RealmList<RealmString> emailList = objProxy.realmGet$email();
      if (emailList != null) {
        OsList emailOsList = new OsList(table.getUncheckedRow(objKey), columnInfo.emailColKey);
        for (RealmString emailItem : emailList) {
          Long cacheItemIndexemail = cache.get(emailItem);
          if (cacheItemIndexemail == null) {
            cacheItemIndexemail = vn_renlerio_kidsonline_teacher_data_db_realm_RealmStringRealmProxy.insert(realm, emailItem, cache);
          }
          emailOsList.addRow(cacheItemIndexemail);
        }
      }

      // As in single insert, null strings are not written.
      String realmGet$facebook = objProxy.realmGet$facebook();
      if (realmGet$facebook != null) {
        Table.nativeSetString(tableNativePtr, columnInfo.facebookColKey, objKey, realmGet$facebook, false);
      }

      String realmGet$skype = objProxy.realmGet$skype();
      if (realmGet$skype != null) {
        Table.nativeSetString(tableNativePtr, columnInfo.skypeColKey, objKey, realmGet$skype, false);
      }

      String realmGet$zalo = objProxy.realmGet$zalo();
      if (realmGet$zalo != null) {
        Table.nativeSetString(tableNativePtr, columnInfo.zaloColKey, objKey, realmGet$zalo, false);
      }
    }
  }

  public static long insertOrUpdate(Realm realm, Support object, Map<RealmModel,Long> cache) {
    // Same shortcut as insert for a live object already in a Realm at this path. Unlike insert,
    // lists are reconciled by length, nested items go through insertOrUpdate, and null strings are
    // written explicitly as null.
    if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object) && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
      return ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getObjectKey();
    }
    Table table = realm.getTable(Support.class);
    long tableNativePtr = table.getNativePtr();
    SupportColumnInfo columnInfo = (SupportColumnInfo) realm.getSchema().getColumnInfo(Support.class);
    long objKey = OsObject.createRow(table);
    cache.put(object, objKey);

    // Example: if the row's list holds 0 links and the source has 2 items, the sizes differ, so
    // the list is cleared and both keys appended; with 2 and 2, each slot is overwritten in place
    // with setRow.
    OsList phoneOsList = new OsList(table.getUncheckedRow(objKey), columnInfo.phoneColKey);
    vn_renlerio_kidsonline_teacher_data_model_login_SupportRealmProxyInterface objProxy = (vn_renlerio_kidsonline_teacher_data_model_login_SupportRealmProxyInterface) object;
    RealmList<RealmString> phoneList = objProxy.realmGet$phone();
    if (phoneList != null && phoneList.size() == phoneOsList.size()) {
      // For lists of equal lengths, we need to set each element directly
      int objects = phoneList.size();
      for (int i = 0; i < objects; i++) {
        RealmString phoneItem = phoneList.get(i);
        Long cacheItemIndexphone = cache.get(phoneItem);
        if (cacheItemIndexphone == null) {
          cacheItemIndexphone = vn_renlerio_kidsonline_teacher_data_db_realm_RealmStringRealmProxy.insertOrUpdate(realm, phoneItem, cache);
        }
        phoneOsList.setRow(i, cacheItemIndexphone);
      }
    } else {
      // Otherwise we clear out the list and re-populate it.
      phoneOsList.removeAll();
      // A null source list leaves the cleared list empty.
      if (phoneList != null) {
        for (RealmString phoneItem : phoneList) {
          Long cacheItemIndexphone = cache.get(phoneItem);
          if (cacheItemIndexphone == null) {
            cacheItemIndexphone = vn_renlerio_kidsonline_teacher_data_db_realm_RealmStringRealmProxy.insertOrUpdate(realm, phoneItem, cache);
          }
          phoneOsList.addRow(cacheItemIndexphone);
        }
      }
    }

    // Same length-based reconciliation as phone, applied to the email column.
    OsList emailOsList = new OsList(table.getUncheckedRow(objKey), columnInfo.emailColKey);
    RealmList<RealmString> emailList = objProxy.realmGet$email();
    if (emailList != null && emailList.size() == emailOsList.size()) {
      // For lists of equal lengths, we need to set each element directly
      int objects = emailList.size();
      for (int i = 0; i < objects; i++) {
        RealmString emailItem = emailList.get(i);
        Long cacheItemIndexemail = cache.get(emailItem);
        if (cacheItemIndexemail == null) {
          cacheItemIndexemail = vn_renlerio_kidsonline_teacher_data_db_realm_RealmStringRealmProxy.insertOrUpdate(realm, emailItem, cache);
        }
        emailOsList.setRow(i, cacheItemIndexemail);
      }
    } else {
      // Otherwise we clear out the list and re-populate it.
      emailOsList.removeAll();
      if (emailList != null) {
        for (RealmString emailItem : emailList) {
          Long cacheItemIndexemail = cache.get(emailItem);
          if (cacheItemIndexemail == null) {
            cacheItemIndexemail = vn_renlerio_kidsonline_teacher_data_db_realm_RealmStringRealmProxy.insertOrUpdate(realm, emailItem, cache);
          }
          emailOsList.addRow(cacheItemIndexemail);
        }
      }
    }

    // Null is written explicitly so that every string column is set by this call.
    String realmGet$facebook = objProxy.realmGet$facebook();
    if (realmGet$facebook != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.facebookColKey, objKey, realmGet$facebook, false);
    } else {
      Table.nativeSetNull(tableNativePtr, columnInfo.facebookColKey, objKey, false);
    }

    String realmGet$skype = objProxy.realmGet$skype();
    if (realmGet$skype != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.skypeColKey, objKey, realmGet$skype, false);
    } else {
      Table.nativeSetNull(tableNativePtr, columnInfo.skypeColKey, objKey, false);
    }

    String realmGet$zalo = objProxy.realmGet$zalo();
    if (realmGet$zalo != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.zaloColKey, objKey, realmGet$zalo, false);
    } else {
      Table.nativeSetNull(tableNativePtr, columnInfo.zaloColKey, objKey, false);
    }
    return objKey;
  }

  public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects,
      Map<RealmModel,Long> cache) {
    // Bulk form of insertOrUpdate: objects already cached are skipped, live objects already in a
    // Realm at this path are recorded under their own key, and every other object gets a new row
    // filled with the same list and null rules as the single-object form.
    Table table = realm.getTable(Support.class);
    long tableNativePtr = table.getNativePtr();
    SupportColumnInfo columnInfo = (SupportColumnInfo) realm.getSchema().getColumnInfo(Support.class);
    Support object = null;
    while (objects.hasNext()) {
      object = (Support) objects.next();
      if (cache.containsKey(object)) {
        continue;
      }
      if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object) && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
        cache.put(object, ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getObjectKey());
        continue;
      }
      long objKey = OsObject.createRow(table);
      cache.put(object, objKey);

      OsList phoneOsList = new OsList(table.getUncheckedRow(objKey), columnInfo.phoneColKey);
      vn_renlerio_kidsonline_teacher_data_model_login_SupportRealmProxyInterface objProxy = (vn_renlerio_kidsonline_teacher_data_model_login_SupportRealmProxyInterface) object;
      RealmList<RealmString> phoneList = objProxy.realmGet$phone();
      // Equal lengths overwrite slots in place; otherwise the list is cleared and rebuilt, and a
      // null source list leaves it empty.
      if (phoneList != null && phoneList.size() == phoneOsList.size()) {
        // For lists of equal lengths, we need to set each element directly
        int objectCount = phoneList.size();
        for (int i = 0; i < objectCount; i++) {
          RealmString phoneItem = phoneList.get(i);
          Long cacheItemIndexphone = cache.get(phoneItem);
          if (cacheItemIndexphone == null) {
            cacheItemIndexphone = vn_renlerio_kidsonline_teacher_data_db_realm_RealmStringRealmProxy.insertOrUpdate(realm, phoneItem, cache);
          }
          phoneOsList.setRow(i, cacheItemIndexphone);
        }
      } else {
        // Otherwise we clear out the list and re-populate it.
        phoneOsList.removeAll();
        if (phoneList != null) {
          for (RealmString phoneItem : phoneList) {
            Long cacheItemIndexphone = cache.get(phoneItem);
            if (cacheItemIndexphone == null) {
              cacheItemIndexphone = vn_renlerio_kidsonline_teacher_data_db_realm_RealmStringRealmProxy.insertOrUpdate(realm, phoneItem, cache);
            }
            phoneOsList.addRow(cacheItemIndexphone);
          }
        }
      }

      OsList emailOsList = new OsList(table.getUncheckedRow(objKey), columnInfo.emailColKey);
      RealmList<RealmString> emailList = objProxy.realmGet$email();
      // Same reconciliation for email, with cached keys reused before any nested insertOrUpdate.
      if (emailList != null && emailList.size() == emailOsList.size()) {
        // For lists of equal lengths, we need to set each element directly
        int objectCount = emailList.size();
        for (int i = 0; i < objectCount; i++) {
          RealmString emailItem = emailList.get(i);
          Long cacheItemIndexemail = cache.get(emailItem);
          if (cacheItemIndexemail == null) {
            cacheItemIndexemail = vn_renlerio_kidsonline_teacher_data_db_realm_RealmStringRealmProxy.insertOrUpdate(realm, emailItem, cache);
          }
          emailOsList.setRow(i, cacheItemIndexemail);
        }
      } else {
        // Otherwise we clear out the list and re-populate it.
        emailOsList.removeAll();
        if (emailList != null) {
          for (RealmString emailItem : emailList) {
            Long cacheItemIndexemail = cache.get(emailItem);
            if (cacheItemIndexemail == null) {
              cacheItemIndexemail = vn_renlerio_kidsonline_teacher_data_db_realm_RealmStringRealmProxy.insertOrUpdate(realm, emailItem, cache);
            }
            emailOsList.addRow(cacheItemIndexemail);
          }
        }
      }

      // Nulls are written explicitly, as in the single-object form.
      String realmGet$facebook = objProxy.realmGet$facebook();
      if (realmGet$facebook != null) {
        Table.nativeSetString(tableNativePtr, columnInfo.facebookColKey, objKey, realmGet$facebook, false);
      } else {
        Table.nativeSetNull(tableNativePtr, columnInfo.facebookColKey, objKey, false);
      }

      String realmGet$skype = objProxy.realmGet$skype();
      if (realmGet$skype != null) {
        Table.nativeSetString(tableNativePtr, columnInfo.skypeColKey, objKey, realmGet$skype, false);
      } else {
        Table.nativeSetNull(tableNativePtr, columnInfo.skypeColKey, objKey, false);
      }

      String realmGet$zalo = objProxy.realmGet$zalo();
      if (realmGet$zalo != null) {
        Table.nativeSetString(tableNativePtr, columnInfo.zaloColKey, objKey, realmGet$zalo, false);
      } else {
        Table.nativeSetNull(tableNativePtr, columnInfo.zaloColKey, objKey, false);
      }
    }
  }

  public static Support createDetachedCopy(Support realmObject, int currentDepth, int maxDepth,
      Map<RealmModel, CacheData<RealmModel>> cache) {
    // Returns null past the depth limit or for a null object. The cache keeps each source's
    // unmanaged copy with the shallowest depth at which it was built. Example with maxDepth 2: an
    // object first reached at depth 2 gets null lists; if it is reached again at depth 1, 1 < 2,
    // so the same copy is refilled and minDepth becomes 1.
    if (currentDepth > maxDepth || realmObject == null) {
      return null;
    }
    CacheData<RealmModel> cachedObject = (CacheData) cache.get(realmObject);
    Support unmanagedObject;
    if (cachedObject == null) {
      unmanagedObject = new Support();
      cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
    } else {
      // Reuse cached object or recreate it because it was encountered at a lower depth.
      if (currentDepth >= cachedObject.minDepth) {
        // Reached at the same or a deeper depth than before, so the existing copy is already at
        // least as complete.
        return (Support) cachedObject.object;
      }
      unmanagedObject = (Support) cachedObject.object;
      cachedObject.minDepth = currentDepth;
    }
    vn_renlerio_kidsonline_teacher_data_model_login_SupportRealmProxyInterface unmanagedCopy = (vn_renlerio_kidsonline_teacher_data_model_login_SupportRealmProxyInterface) unmanagedObject;
    vn_renlerio_kidsonline_teacher_data_model_login_SupportRealmProxyInterface realmSource = (vn_renlerio_kidsonline_teacher_data_model_login_SupportRealmProxyInterface) realmObject;

    // At the depth limit the lists are set to null rather than empty, so the copy does not claim
    // to hold zero items.
    if (currentDepth == maxDepth) {
      unmanagedCopy.realmSet$phone(null);
    } else {
      RealmList<RealmString> managedphoneList = realmSource.realmGet$phone();
      RealmList<RealmString> unmanagedphoneList = new RealmList<RealmString>();
      // The new list is attached before it is filled, and each item is detached one level deeper
      // with the same cache.
      unmanagedCopy.realmSet$phone(unmanagedphoneList);
      int nextDepth = currentDepth + 1;
      int size = managedphoneList.size();
      for (int i = 0; i < size; i++) {
        RealmString item = vn_renlerio_kidsonline_teacher_data_db_realm_RealmStringRealmProxy.createDetachedCopy(managedphoneList.get(i), nextDepth, maxDepth, cache);
        unmanagedphoneList.add(item);
      }
    }

    // Same depth rule for email: null at the limit, otherwise a new list of items detached one
    // level deeper.
    if (currentDepth == maxDepth) {
      unmanagedCopy.realmSet$email(null);
    } else {
      RealmList<RealmString> managedemailList = realmSource.realmGet$email();
      RealmList<RealmString> unmanagedemailList = new RealmList<RealmString>();
      unmanagedCopy.realmSet$email(unmanagedemailList);
      int nextDepth = currentDepth + 1;
      int size = managedemailList.size();
      for (int i = 0; i < size; i++) {
        RealmString item = vn_renlerio_kidsonline_teacher_data_db_realm_RealmStringRealmProxy.createDetachedCopy(managedemailList.get(i), nextDepth, maxDepth, cache);
        unmanagedemailList.add(item);
      }
    }
    // String fields are copied at every depth, including the limit.
    unmanagedCopy.realmSet$facebook(realmSource.realmGet$facebook());
    unmanagedCopy.realmSet$skype(realmSource.realmGet$skype());
    unmanagedCopy.realmSet$zalo(realmSource.realmGet$zalo());

    return unmanagedObject;
  }

  @Override
  @SuppressWarnings("ArrayToString")
  public String toString() {
    // An invalid object returns fixed text without touching its row; the lists show only their
    // size, for example "RealmList<RealmString>[3]".
    if (!RealmObject.isValid(this)) {
      return "Invalid object";
    }
    StringBuilder stringBuilder = new StringBuilder("Support = proxy[");
    stringBuilder.append("{phone:");
    stringBuilder.append("RealmList<RealmString>[").append(realmGet$phone().size()).append("]");
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{email:");
    stringBuilder.append("RealmList<RealmString>[").append(realmGet$email().size()).append("]");
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{facebook:");
    stringBuilder.append(realmGet$facebook() != null ? realmGet$facebook() : "null");
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{skype:");
    stringBuilder.append(realmGet$skype() != null ? realmGet$skype() : "null");
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{zalo:");
    stringBuilder.append(realmGet$zalo() != null ? realmGet$zalo() : "null");
    stringBuilder.append("}");
    stringBuilder.append("]");
    return stringBuilder.toString();
  }

  @Override
  public ProxyState<?> realmGet$proxyState() {
    // Null until realm$injectObjectContext has run.
    return proxyState;
  }

  @Override
  public int hashCode() {
    // Combines Realm path, table name and object key with the usual 17/31 scheme. The 64-bit key
    // is folded by XOR of its halves: 2^32 + 5 becomes (2^32 + 5) ^ 1 = 2^32 + 4, which the int
    // cast turns into 4. Equals compares all three plus frozen state and version, so equal objects
    // share a hash.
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
    // Requires the exact same proxy class, then the same Realm path, the same frozen state and the
    // same version, and finally the same table and object key; one row seen at two versions is not
    // equal.
    if (this == o) return true;
    if (o == null || getClass() != o.getClass()) return false;
    vn_renlerio_kidsonline_teacher_data_model_login_SupportRealmProxy aSupport = (vn_renlerio_kidsonline_teacher_data_model_login_SupportRealmProxy)o;

    BaseRealm realm = this.proxyState.getRealm$realm();
    BaseRealm otherRealm = aSupport.proxyState.getRealm$realm();
    String path1 = realm.getPath();
    String path2 = otherRealm.getPath();
    if (path1 == null ? path2 != null : !path1.equals(path2)) return false;
    if (realm.isFrozen() != otherRealm.isFrozen()) return false;
    if (!realm.sharedRealm.getVersionID().equals(otherRealm.sharedRealm.getVersionID())) {
      return false;
    }

    String tableName = proxyState.getRow$realm().getTable().getName();
    String otherTableName = aSupport.proxyState.getRow$realm().getTable().getName();

    if (tableName == null ? otherTableName != null : !tableName.equals(otherTableName)) return false;

    if (proxyState.getRow$realm().getObjectKey() != aSupport.proxyState.getRow$realm().getObjectKey()) {
      return false;
    }

    return true;
  }

  /**
   * Exposes the internal class name, which matches the name used in the schema and column lookups
   * above.
   */
  public static final class ClassNameHelper {
    public static final String INTERNAL_CLASS_NAME = "Support";
  }
}
