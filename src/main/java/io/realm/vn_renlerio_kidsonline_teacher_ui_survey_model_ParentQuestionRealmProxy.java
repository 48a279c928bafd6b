/*
 * Binds the ParentQuestion model to its Realm table. It resolves column keys, reads and writes
 * fields through the row held in ProxyState, and offers static paths that import JSON, copy or
 * update plain objects into a Realm, bulk-write rows through native table calls and build detached
 * copies. Rows are located by the nullable integer id primary key. The questions field links to
 * Question rows, and every path hands those items to the Question proxy's matching method with the
 * same cache map. A proxy is constructed only while BaseRealm.objectContext holds its row, and
 * that context is cleared straight after.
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

import vn.renlerio.kidsonline.teacher.ui.survey.model.ParentQuestion;
import vn.renlerio.kidsonline.teacher.ui.survey.model.Question;

/**
 * Managed view of one ParentQuestion row. Getters and setters go to the row instead of Java
 * fields, and the static methods move data between plain objects, JSON and the table.
 */
@SuppressWarnings("all")
public class vn_renlerio_kidsonline_teacher_ui_survey_model_ParentQuestionRealmProxy extends ParentQuestion
        implements RealmObjectProxy, vn_renlerio_kidsonline_teacher_ui_survey_model_ParentQuestionRealmProxyInterface {

    /**
     * Holds the column key of each of the eight ParentQuestion properties, looked up by name in
     * the schema. Every accessor and static writer in this class addresses cells by these keys, so
     * a property added to the schema needs a key field here and a line in both copy paths.
     */
    static final class ParentQuestionColumnInfo extends ColumnInfo {
        long idColKey;
        long contentColKey;
        long answeredColKey;
        long canAnswerTextColKey;
        long titleAnswerTextColKey;
        long contentAnswerTextColKey;
        /**
         * Key of the link-list column; it is read through getModelList or wrapped in an OsList
         * rather than read as a scalar cell.
         */
        long questionsColKey;
        long requiredColKey;

        /**
         * Resolves each key from the "ParentQuestion" object schema. The table name must match the
         * one used by createExpectedObjectSchemaInfo and getSimpleClassName.
         */
        ParentQuestionColumnInfo(OsSchemaInfo schemaInfo) {
            // The 8 passed to the base class is the number of columns registered below; adding or
            // removing a property means changing this count as well.
            super(8);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("ParentQuestion");
            this.idColKey = addColumnDetails("id", "id", objectSchemaInfo);
            this.contentColKey = addColumnDetails("content", "content", objectSchemaInfo);
            this.answeredColKey = addColumnDetails("answered", "answered", objectSchemaInfo);
            this.canAnswerTextColKey = addColumnDetails("canAnswerText", "canAnswerText", objectSchemaInfo);
            this.titleAnswerTextColKey = addColumnDetails("titleAnswerText", "titleAnswerText", objectSchemaInfo);
            this.contentAnswerTextColKey = addColumnDetails("contentAnswerText", "contentAnswerText", objectSchemaInfo);
            this.questionsColKey = addColumnDetails("questions", "questions", objectSchemaInfo);
            this.requiredColKey = addColumnDetails("required", "required", objectSchemaInfo);
        }

        /**
         * Copy constructor used by copy(boolean). It lets the base class record mutability and
         * then fills the key fields from the source.
         */
        ParentQuestionColumnInfo(ColumnInfo src, boolean mutable) {
            super(src, mutable);
            // The base constructor does not fill the subclass fields, so this call copies all
            // eight keys across. Without it the new instance would hold zero keys.
            copy(src, this);
        }

        @Override
        protected final ColumnInfo copy(boolean mutable) {
            return new ParentQuestionColumnInfo(this, mutable);
        }

        /**
         * Field-by-field copy of the keys; both arguments must be ParentQuestionColumnInfo or the
         * casts throw ClassCastException.
         */
        @Override
        protected final void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
            final ParentQuestionColumnInfo src = (ParentQuestionColumnInfo) rawSrc;
            final ParentQuestionColumnInfo dst = (ParentQuestionColumnInfo) rawDst;
            dst.idColKey = src.idColKey;
            dst.contentColKey = src.contentColKey;
            dst.answeredColKey = src.answeredColKey;
            dst.canAnswerTextColKey = src.canAnswerTextColKey;
            dst.titleAnswerTextColKey = src.titleAnswerTextColKey;
            dst.contentAnswerTextColKey = src.contentAnswerTextColKey;
            dst.questionsColKey = src.questionsColKey;
            dst.requiredColKey = src.requiredColKey;
        }
    }

    /**
     * Built once when the class loads and shared by every caller of getExpectedObjectSchemaInfo.
     */
    private static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();

    /**
     * Null until realm$injectObjectContext runs; it then holds the key set from the object context
     * that was active when this proxy was created.
     */
    private ParentQuestionColumnInfo columnInfo;
    /**
     * Carries the Realm and row this proxy reads from, plus the construction-time flags that the
     * setters check.
     */
    private ProxyState<ParentQuestion> proxyState;
    /**
     * Lazily filled wrapper around the questions link list, reused on later reads so callers see
     * the same RealmList instance.
     */
    private RealmList<Question> questionsRealmList;

    /**
     * Uses proxyState, which realm$injectObjectContext fills from BaseRealm.objectContext. Each
     * construction site in this class sets that context immediately before calling new.
     */
    vn_renlerio_kidsonline_teacher_ui_survey_model_ParentQuestionRealmProxy() {
        // Ends the construction phase. From here on the setters write normally and realmSet$id
        // throws.
        proxyState.setConstructionFinished();
    }

    /**
     * Copies the thread-local object context into this proxy's own state. Because of the guard
     * below, only the first call has an effect.
     */
    @Override
    public void realm$injectObjectContext() {
        // Prevents a later call from replacing the row or Realm of a proxy that is already set up.
        if (this.proxyState != null) {
            return;
        }

        // Reads the per-thread context that the caller set just before constructing this proxy. If
        // the caller had not set it, these values would describe some other row or none.
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        this.columnInfo = (ParentQuestionColumnInfo) context.getColumnInfo();
        this.proxyState = new ProxyState<ParentQuestion>(this);
        proxyState.setRealm$realm(context.getRealm());
        proxyState.setRow$realm(context.getRow());
        // These two flags drive the construction-time branches of every setter. The default-value
        // flag decides whether writes happen at all; the excluded names let a caller keep a field
        // unwritten.
        proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
        proxyState.setExcludeFields$realm(context.getExcludeFields());
    }

    /**
     * Returns null when the cell is null. Otherwise it reads the 64-bit cell and narrows it to
     * int, keeping the low 32 bits, so values written through the Integer setters come back
     * unchanged.
     */
    @SuppressWarnings("cast")
    public Integer realmGet$id() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNull(columnInfo.idColKey)) {
            return null;
        }
        return (int) proxyState.getRow$realm().getLong(columnInfo.idColKey);
    }

    /**
     * The primary key is fixed once the row exists. During construction the call is ignored
     * because the row was already created with its key; afterwards it checks the Realm and then
     * throws RealmException.
     */
    public void realmSet$id(Integer value) {
        if (proxyState.isUnderConstruction()) {
            return;
        } else {
            // Validity is checked first, so using a closed Realm reports that problem rather than
            // the primary-key error.
            proxyState.getRealm$realm().checkIfValid();
            throw new RealmException("Primary key field 'id' cannot be changed after object was created.");
        }
    }

    public String realmGet$content() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.contentColKey);
    }

    /**
     * Setters in this class follow one pattern. During construction the value is written only when
     * default values are accepted, using the table-level call with its last argument true. After
     * construction the Realm is validated and the value goes through the row.
     */
    public void realmSet$content(String value) {
        if (proxyState.isUnderConstruction()) {
            // When the context does not accept default values, values that the model's constructor
            // assigns are dropped and the new row keeps what it was created with.
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                // The trailing true marks the write as a default value, which distinguishes it
                // from a user write made after construction.
                row.getTable().setNull(columnInfo.contentColKey, row.getObjectKey(), true);
            } else {
                row.getTable().setString(columnInfo.contentColKey, row.getObjectKey(), value, true);
            }
            return;
        }

        // Normal path: a write outside a valid Realm state fails here before touching the row.
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.contentColKey);
        } else {
            proxyState.getRow$realm().setString(columnInfo.contentColKey, value);
        }
    }

    @SuppressWarnings("cast")
    public Integer realmGet$answered() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNull(columnInfo.answeredColKey)) {
            return null;
        }
        return (int) proxyState.getRow$realm().getLong(columnInfo.answeredColKey);
    }

    /**
     * Same construction and normal paths as realmSet$content. A null Integer is stored as a null
     * cell rather than 0.
     */
    public void realmSet$answered(Integer value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.answeredColKey, row.getObjectKey(), true);
            } else {
                // The Integer is unboxed and widened to long, the storage type of INTEGER columns;
                // for example 3 is stored as 3L.
                row.getTable().setLong(columnInfo.answeredColKey, row.getObjectKey(), (long) value, true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.answeredColKey);
        } else {
            proxyState.getRow$realm().setLong(columnInfo.answeredColKey, (long) value);
        }
    }

    @SuppressWarnings("cast")
    public Integer realmGet$canAnswerText() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNull(columnInfo.canAnswerTextColKey)) {
            return null;
        }
        return (int) proxyState.getRow$realm().getLong(columnInfo.canAnswerTextColKey);
    }

    public void realmSet$canAnswerText(Integer value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.canAnswerTextColKey, row.getObjectKey(), true);
            } else {
                row.getTable().setLong(columnInfo.canAnswerTextColKey, row.getObjectKey(), (long) value, true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.canAnswerTextColKey);
        } else {
            proxyState.getRow$realm().setLong(columnInfo.canAnswerTextColKey, (long) value);
        }
    }

    public String realmGet$titleAnswerText() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.titleAnswerTextColKey);
    }

    public void realmSet$titleAnswerText(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.titleAnswerTextColKey, row.getObjectKey(), true);
            } else {
                row.getTable().setString(columnInfo.titleAnswerTextColKey, row.getObjectKey(), value, true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.titleAnswerTextColKey);
        } else {
            proxyState.getRow$realm().setString(columnInfo.titleAnswerTextColKey, value);
        }
    }

    public String realmGet$contentAnswerText() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.contentAnswerTextColKey);
    }

    public void realmSet$contentAnswerText(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.contentAnswerTextColKey, row.getObjectKey(), true);
            } else {
                row.getTable().setString(columnInfo.contentAnswerTextColKey, row.getObjectKey(), value, true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.contentAnswerTextColKey);
        } else {
            proxyState.getRow$realm().setString(columnInfo.contentAnswerTextColKey, value);
        }
    }

    /**
     * Wraps the row's live link list for questions. The wrapper is created on first access and
     * cached, so repeated calls return the same RealmList backed by the same OsList.
     */
    public RealmList<Question> realmGet$questions() {
        proxyState.getRealm$realm().checkIfValid();
        // use the cached value if available
        if (questionsRealmList != null) {
            return questionsRealmList;
        } else {
            // The OsList is a live view of the links in the row, not a snapshot, so later changes
            // to the row show through the cached wrapper.
            OsList osList = proxyState.getRow$realm().getModelList(columnInfo.questionsColKey);
            questionsRealmList = new RealmList<Question>(Question.class, osList, proxyState.getRealm$realm());
            return questionsRealmList;
        }
    }

    /**
     * Replaces the linked questions. During construction it can bail out early, and it copies
     * unmanaged items into the Realm first. Then both phases fall through to the link-writing code
     * below, which needs every item to be a managed object.
     */
    public void realmSet$questions(RealmList<Question> value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            // Skips the write when the creator asked for questions to be left alone.
            // createOrUpdateUsingJsonObject does this when the JSON has its own questions array,
            // which it fills afterwards.
            if (proxyState.getExcludeFields$realm().contains("questions")) {
                return;
            }
            // Only an unmanaged list is rebuilt; a managed list is linked as it is.
            if (value != null && !value.isManaged()) {
                final Realm realm = (Realm) proxyState.getRealm$realm();
                final RealmList<Question> original = value;
                value = new RealmList<Question>();
                for (Question item : original) {
                    // Null entries and objects that are already managed are kept unchanged. Each
                    // unmanaged Question is replaced by the managed copy that copyToRealm returns,
                    // so the new list holds only managed objects or nulls.
                    if (item == null || RealmObject.isManaged(item)) {
                        value.add(item);
                    } else {
                        value.add(realm.copyToRealm(item));
                    }
                }
            }
        }

        // Outside construction no copying is done, so each item reaches checkValidObject as given
        // and is then cast to RealmObjectProxy to read its row key.
        proxyState.getRealm$realm().checkIfValid();
        OsList links = proxyState.getRow$realm().getModelList(columnInfo.questionsColKey);
        // Lists of equal length are rewritten in place with setRow. For example, 3 existing links
        // and 3 new items overwrite positions 0 to 2, while 3 existing links and 2 new items take
        // the else branch.
        if (value != null && value.size() == links.size()) {
            int objects = value.size();
            for (int i = 0; i < objects; i++) {
                Question linkedObject = value.get(i);
                proxyState.checkValidObject(linkedObject);
                links.setRow(i, ((RealmObjectProxy) linkedObject).realmGet$proxyState().getRow$realm().getObjectKey());
            }
        } else {
            // Lengths differ or the value is null: all links are removed first and the list is
            // rebuilt with addRow, so old links never remain after a shorter list is written.
            links.removeAll();
            // Passing null therefore leaves the list empty; the column itself stays in the row.
            if (value == null) {
                return;
            }
            int objects = value.size();
            for (int i = 0; i < objects; i++) {
                Question linkedObject = value.get(i);
                proxyState.checkValidObject(linkedObject);
                links.addRow(((RealmObjectProxy) linkedObject).realmGet$proxyState().getRow$realm().getObjectKey());
            }
        }
    }

    @SuppressWarnings("cast")
    public Integer realmGet$required() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNull(columnInfo.requiredColKey)) {
            return null;
        }
        return (int) proxyState.getRow$realm().getLong(columnInfo.requiredColKey);
    }

    public void realmSet$required(Integer value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.requiredColKey, row.getObjectKey(), true);
            } else {
                row.getTable().setLong(columnInfo.requiredColKey, row.getObjectKey(), (long) value, true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.requiredColKey);
        } else {
            proxyState.getRow$realm().setLong(columnInfo.requiredColKey, (long) value);
        }
    }

    /**
     * Describes the table this class expects: one entry per property, in the same order as the
     * ColumnInfo keys. questions is a link list to "Question" rather than a scalar.
     */
    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        // The 8 is the number of properties added below and must change with them.
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("ParentQuestion", false, 8, 0);
        // id is the only property with its first flag set, and the rest of this class treats id as
        // the primary key (findFirstLong and createRowWithPrimaryKey on idColKey).
        builder.addPersistedProperty("id", RealmFieldType.INTEGER, true, false, false);
        builder.addPersistedProperty("content", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("answered", RealmFieldType.INTEGER, false, false, false);
        builder.addPersistedProperty("canAnswerText", RealmFieldType.INTEGER, false, false, false);
        builder.addPersistedProperty("titleAnswerText", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("contentAnswerText", RealmFieldType.STRING, false, false, false);
        // The target class name "Question" must match the table name used by the Question proxy.
        builder.addPersistedLinkProperty("questions", RealmFieldType.LIST, "Question");
        builder.addPersistedProperty("required", RealmFieldType.INTEGER, false, false, false);
        return builder.build();
    }

    /**
     * Returns the instance built once at class load, not a new schema.
     */
    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return expectedObjectSchemaInfo;
    }

    /**
     * Builds a fresh key set from the given schema each time it is called.
     */
    public static ParentQuestionColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new ParentQuestionColumnInfo(schemaInfo);
    }

    /**
     * With update true it first looks for a row whose id equals the JSON id and, if found, wraps
     * it in a proxy. Otherwise it creates a new row keyed by the JSON id. It then writes each
     * property present in the JSON; properties absent from the JSON keep their stored or default
     * values.
     */
    public static ParentQuestion createOrUpdateUsingJsonObject(Realm realm, JSONObject json, boolean update)
        throws JSONException {
        final List<String> excludeFields = new ArrayList<String>(1);
        vn_renlerio_kidsonline_teacher_ui_survey_model_ParentQuestionRealmProxy obj = null;
        if (update) {
            Table table = realm.getTable(ParentQuestion.class);
            // The key comes from the Realm's current schema, not from a ColumnInfo passed in by
            // the caller.
            long pkColumnKey = ((ParentQuestionColumnInfo) realm.getSchema().getColumnInfo(ParentQuestion.class)).idColKey;
            long rowIndex = Table.NO_MATCH;
            // org.json's isNull is true both for an explicit null and for a missing key. So with
            // update set and no "id" in the JSON, the lookup targets the row whose id is null.
            if (json.isNull("id")) {
                rowIndex = table.findFirstNull(pkColumnKey);
            } else {
                rowIndex = table.findFirstLong(pkColumnKey, json.getLong("id"));
            }
            if (rowIndex != Table.NO_MATCH) {
                final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
                try {
                    // The context is set just for the constructor call and cleared in finally, so
                    // a failure during construction does not leave it pointing at this row.
                    objectContext.set(realm, table.getUncheckedRow(rowIndex), realm.getSchema().getColumnInfo(ParentQuestion.class), false, Collections.<String> emptyList());
                    obj = new io.realm.vn_renlerio_kidsonline_teacher_ui_survey_model_ParentQuestionRealmProxy();
                } finally {
                    objectContext.clear();
                }
            }
        }
        // Reached when update is false or no matching row exists.
        if (obj == null) {
            // Prevents construction from writing a default questions list that the JSON loop below
            // would then have to replace.
            if (json.has("questions")) {
                excludeFields.add("questions");
            }
            // A new row needs a primary key, so JSON without "id" is rejected here. An explicit
            // null id creates the row with a null key.
            if (json.has("id")) {
                if (json.isNull("id")) {
                    obj =
                            (io.realm.vn_renlerio_kidsonline_teacher_ui_survey_model_ParentQuestionRealmProxy) realm.createObjectInternal(ParentQuestion.class, null, true, excludeFields);
                } else {
                    obj =
                            (io.realm.vn_renlerio_kidsonline_teacher_ui_survey_model_ParentQuestionRealmProxy) realm.createObjectInternal(ParentQuestion.class, json.getInt("id"), true, excludeFields);
                }
            } else {
                // This is thrown only when a new row must be created; an update of an existing row
                // never gets here.
                throw new IllegalArgumentException("JSON object doesn't have the primary key field 'id'.");
            }
        }
        // From here on both the found proxy and the new proxy are filled the same way, so an
        // update overwrites only the keys present in the JSON.
        final vn_renlerio_kidsonline_teacher_ui_survey_model_ParentQuestionRealmProxyInterface objProxy = (vn_renlerio_kidsonline_teacher_ui_survey_model_ParentQuestionRealmProxyInterface) obj;
        if (json.has("content")) {
            if (json.isNull("content")) {
                objProxy.realmSet$content(null);
            } else {
                objProxy.realmSet$content((String) json.getString("content"));
            }
        }
        if (json.has("answered")) {
            if (json.isNull("answered")) {
                objProxy.realmSet$answered(null);
            } else {
                objProxy.realmSet$answered((int) json.getInt("answered"));
            }
        }
        if (json.has("canAnswerText")) {
            if (json.isNull("canAnswerText")) {
                objProxy.realmSet$canAnswerText(null);
            } else {
                objProxy.realmSet$canAnswerText((int) json.getInt("canAnswerText"));
            }
        }
        if (json.has("titleAnswerText")) {
            if (json.isNull("titleAnswerText")) {
                objProxy.realmSet$titleAnswerText(null);
            } else {
                objProxy.realmSet$titleAnswerText((String) json.getString("titleAnswerText"));
            }
        }
        if (json.has("contentAnswerText")) {
            if (json.isNull("contentAnswerText")) {
                objProxy.realmSet$contentAnswerText(null);
            } else {
                objProxy.realmSet$contentAnswerText((String) json.getString("contentAnswerText"));
            }
        }
        // An array replaces the list contents in JSON order. For example, [{...},{...}] leaves
        // exactly two links even if the row had five before.
        if (json.has("questions")) {
            if (json.isNull("questions")) {
                // An explicit JSON null empties the link list through the setter's removeAll path.
                objProxy.realmSet$questions(null);
            } else {
                // Clearing first makes the import a replacement rather than an append.
                objProxy.realmGet$questions().clear();
                JSONArray array = json.getJSONArray("questions");
                for (int i = 0; i < array.length(); i++) {
                    // Each element is created or updated by the Question proxy with the same
                    // update flag, so nested questions are matched by their own keys when
                    // updating.
                    Question item = vn_renlerio_kidsonline_teacher_ui_survey_model_QuestionRealmProxy.createOrUpdateUsingJsonObject(realm, array.getJSONObject(i), update);
                    objProxy.realmGet$questions().add(item);
                }
            }
        }
        if (json.has("required")) {
            if (json.isNull("required")) {
                objProxy.realmSet$required(null);
            } else {
                objProxy.realmSet$required((int) json.getInt("required"));
            }
        }
        return obj;
    }

    /**
     * Streams one JSON object into a plain ParentQuestion, then copies it into the Realm. Unlike
     * the JSONObject path it never looks up an existing row, so it always creates new rows.
     */
    @SuppressWarnings("cast")
    public static ParentQuestion createUsingJsonStream(Realm realm, JsonReader reader) throws IOException {
        // Fields are collected on an unmanaged instance first, so nothing reaches the Realm until
        // the whole object has been read.
        final ParentQuestion obj = new ParentQuestion();
        final vn_renlerio_kidsonline_teacher_ui_survey_model_ParentQuestionRealmProxyInterface objProxy = (vn_renlerio_kidsonline_teacher_ui_survey_model_ParentQuestionRealmProxyInterface) obj;
        boolean jsonHasPrimaryKey = false;
        reader.beginObject();
        while (reader.hasNext()) {
            String name = reader.nextName();
            // For every known key, an explicit JSON null is consumed with skipValue and stored as
            // null; otherwise the typed value is read.
            if (name.equals("id")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$id((Integer) reader.nextInt());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$id(null);
                }
                // An "id": null still counts as present, so it passes the check below with a null
                // key.
                jsonHasPrimaryKey = true;
            } else if (name.equals("content")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$content((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$content(null);
                }
            } else if (name.equals("answered")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$answered((Integer) reader.nextInt());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$answered(null);
                }
            } else if (name.equals("canAnswerText")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$canAnswerText((Integer) reader.nextInt());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$canAnswerText(null);
                }
            } else if (name.equals("titleAnswerText")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$titleAnswerText((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$titleAnswerText(null);
                }
            } else if (name.equals("contentAnswerText")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$contentAnswerText((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$contentAnswerText(null);
                }
            } else if (name.equals("questions")) {
                // A JSON null for questions leaves the field null; any array gets a new list, even
                // an empty one.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$questions(null);
                } else {
                    // A fresh list is set before items are appended, because the getter used below
                    // returns whatever list the object currently holds.
                    objProxy.realmSet$questions(new RealmList<Question>());
                    reader.beginArray();
                    while (reader.hasNext()) {
                        Question item = vn_renlerio_kidsonline_teacher_ui_survey_model_QuestionRealmProxy.createUsingJsonStream(realm, reader);
                        objProxy.realmGet$questions().add(item);
                    }
                    reader.endArray();
                }
            } else if (name.equals("required")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$required((Integer) reader.nextInt());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$required(null);
                }
            } else {
                // Unknown names are skipped value and all, so extra JSON fields do not break
                // parsing.
                reader.skipValue();
            }
        }
        reader.endObject();
        // The check runs only after the whole object has been consumed, so the reader is
        // positioned past the object even when this throws.
        if (!jsonHasPrimaryKey) {
            throw new IllegalArgumentException("JSON object doesn't have the primary key field 'id'.");
        }
        // The managed copy is returned, not the plain object built above.
        return realm.copyToRealm(obj);
    }

    /**
     * Wraps an existing row in a new proxy. It sets the thread-local context, constructs, then
     * clears it, with no default values and no excluded fields.
     */
    static vn_renlerio_kidsonline_teacher_ui_survey_model_ParentQuestionRealmProxy newProxyInstance(BaseRealm realm,
            Row row) {
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // The key set comes from the given Realm's schema, so it fits that Realm even when more
        // than one Realm is open.
        objectContext.set(realm, row, realm.getSchema().getColumnInfo(ParentQuestion.class), false, Collections.<String>emptyList());
        vn_renlerio_kidsonline_teacher_ui_survey_model_ParentQuestionRealmProxy obj = new io.realm.vn_renlerio_kidsonline_teacher_ui_survey_model_ParentQuestionRealmProxy();
        objectContext.clear();
        return obj;
    }

    /**
     * Returns a managed ParentQuestion for the given object. An object already managed by this
     * same Realm is returned as it is. An earlier copy in the cache is reused. With update, a row
     * with the same id is overwritten; otherwise a new row is created by copy.
     */
    public static ParentQuestion copyOrUpdate(Realm realm, ParentQuestionColumnInfo columnInfo, ParentQuestion object, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        if (object instanceof RealmObjectProxy) {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            // Frozen objects and unmanaged objects skip these checks and are copied like plain
            // objects.
            if (!RealmObject.isFrozen(object) && proxy.realmGet$proxyState().getRealm$realm() != null) {
                BaseRealm otherRealm = proxy.realmGet$proxyState().getRealm$realm();
                if (otherRealm.threadId != realm.threadId) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                }
                // Same thread and same file: the object already belongs here. An object from a
                // different file on the same thread falls through and is copied.
                if (otherRealm.getPath().equals(realm.getPath())) {
                    return object;
                }
            }
        }
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // The cache maps source objects to the proxies already made for them during this call
        // tree, so an object linked from several places is copied once.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (ParentQuestion) cachedRealmObject;
        }

        vn_renlerio_kidsonline_teacher_ui_survey_model_ParentQuestionRealmProxy realmObject = null;
        // canUpdate starts equal to update and drops to false when no row has this id, which sends
        // the object to copy.
        boolean canUpdate = update;
        if (canUpdate) {
            Table table = realm.getTable(ParentQuestion.class);
            long pkColumnKey = columnInfo.idColKey;
            long rowIndex = Table.NO_MATCH;
            Number value = ((vn_renlerio_kidsonline_teacher_ui_survey_model_ParentQuestionRealmProxyInterface) object).realmGet$id();
            if (value == null) {
                rowIndex = table.findFirstNull(pkColumnKey);
            } else {
                rowIndex = table.findFirstLong(pkColumnKey, ((vn_renlerio_kidsonline_teacher_ui_survey_model_ParentQuestionRealmProxyInterface) object).realmGet$id());
            }
            // Table.NO_MATCH means no row has this id, so the object is inserted as new instead.
            if (rowIndex == Table.NO_MATCH) {
                canUpdate = false;
            } else {
                try {
                    // Wraps the found row the same way newProxyInstance does, but clears the
                    // context in finally.
                    objectContext.set(realm, table.getUncheckedRow(rowIndex), columnInfo, false, Collections.<String> emptyList());
                    realmObject = new io.realm.vn_renlerio_kidsonline_teacher_ui_survey_model_ParentQuestionRealmProxy();
                    // Cached before update runs, so a Question that refers back to this object
                    // resolves to this proxy rather than recursing.
                    cache.put(object, (RealmObjectProxy) realmObject);
                } finally {
                    objectContext.clear();
                }
            }
        }

        // Existing row: overwrite every field. No row or no update: insert a new row; the update
        // flag is still passed down so nested questions may update their own rows.
        return (canUpdate) ? update(realm, columnInfo, realmObject, object, cache, flags) : copy(realm, columnInfo, object, update, cache, flags);
    }

    /**
     * Creates a new row from all scalar fields of newObject in one builder call, then fills the
     * questions links item by item.
     */
    public static ParentQuestion copy(Realm realm, ParentQuestionColumnInfo columnInfo, ParentQuestion newObject, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // Also guards direct calls that bypass copyOrUpdate: a source already copied in this call
        // tree is not inserted twice.
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (ParentQuestion) cachedRealmObject;
        }

        vn_renlerio_kidsonline_teacher_ui_survey_model_ParentQuestionRealmProxyInterface realmObjectSource = (vn_renlerio_kidsonline_teacher_ui_survey_model_ParentQuestionRealmProxyInterface) newObject;

        Table table = realm.getTable(ParentQuestion.class);
        // The builder gathers cell values and writes the row in one step; flags go with it to the
        // row creation.
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);

        // Add all non-"object reference" fields
        builder.addInteger(columnInfo.idColKey, realmObjectSource.realmGet$id());
        builder.addString(columnInfo.contentColKey, realmObjectSource.realmGet$content());
        builder.addInteger(columnInfo.answeredColKey, realmObjectSource.realmGet$answered());
        builder.addInteger(columnInfo.canAnswerTextColKey, realmObjectSource.realmGet$canAnswerText());
        builder.addString(columnInfo.titleAnswerTextColKey, realmObjectSource.realmGet$titleAnswerText());
        builder.addString(columnInfo.contentAnswerTextColKey, realmObjectSource.realmGet$contentAnswerText());
        builder.addInteger(columnInfo.requiredColKey, realmObjectSource.realmGet$required());

        // Create the underlying object and cache it before setting any object/objectlist references
        // This will allow us to break any circular dependencies by using the object cache.
        vn_renlerio_kidsonline_teacher_ui_survey_model_ParentQuestionRealmProxy realmObjectCopy = newProxyInstance(realm, builder.createNewObject());
        // Caching the source before linking questions means a nested item that points back at this
        // object gets this proxy from the cache.
        cache.put(newObject, realmObjectCopy);

        // A null source list leaves the new row's list untouched, so it stays empty.
        RealmList<Question> questionsList = ((vn_renlerio_kidsonline_teacher_ui_survey_model_ParentQuestionRealmProxyInterface) newObject).realmGet$questions();
        if (questionsList != null) {
            RealmList<Question> questionsRealmList = ((vn_renlerio_kidsonline_teacher_ui_survey_model_ParentQuestionRealmProxyInterface) realmObjectCopy).realmGet$questions();
            // Clearing makes sure the new row's list holds exactly the source items, in order.
            questionsRealmList.clear();
            for (int i = 0; i < questionsList.size(); i++) {
                Question questionsItem = questionsList.get(i);
                // Items already copied in this call tree are linked directly; the rest go through
                // the Question proxy's copyOrUpdate with the same update flag, cache and flags.
                Question cachequestions = (Question) cache.get(questionsItem);
                if (cachequestions != null) {
                    questionsRealmList.add(cachequestions);
                } else {
                    questionsRealmList.add(vn_renlerio_kidsonline_teacher_ui_survey_model_QuestionRealmProxy.copyOrUpdate(realm, (vn_renlerio_kidsonline_teacher_ui_survey_model_QuestionRealmProxy.QuestionColumnInfo) realm.getSchema().getColumnInfo(Question.class), questionsItem, update, cache, flags));
                }
            }
        }

        // Returns the managed proxy, not the source object.
        return realmObjectCopy;
    }

    /**
     * Writes one object straight through native table calls and returns the row's object key.
     * Unlike copy it builds no proxy, and a row with the same id already present is reported as a
     * duplicate rather than updated.
     */
    public static long insert(Realm realm, ParentQuestion object, Map<RealmModel,Long> cache) {
        // An object already managed by this same, unfrozen Realm is not written again; its
        // existing key is returned.
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object) && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            return ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getObjectKey();
        }
        Table table = realm.getTable(ParentQuestion.class);
        long tableNativePtr = table.getNativePtr();
        ParentQuestionColumnInfo columnInfo = (ParentQuestionColumnInfo) realm.getSchema().getColumnInfo(ParentQuestion.class);
        long pkColumnKey = columnInfo.idColKey;
        long rowIndex = Table.NO_MATCH;
        // Boxed id, used both to pick the null or integer lookup and as the value reported if the
        // key is a duplicate.
        Object primaryKeyValue = ((vn_renlerio_kidsonline_teacher_ui_survey_model_ParentQuestionRealmProxyInterface) object).realmGet$id();
        if (primaryKeyValue == null) {
            rowIndex = Table.nativeFindFirstNull(tableNativePtr, pkColumnKey);
        } else {
            rowIndex = Table.nativeFindFirstInt(tableNativePtr, pkColumnKey, ((vn_renlerio_kidsonline_teacher_ui_survey_model_ParentQuestionRealmProxyInterface) object).realmGet$id());
        }
        // No existing row: a new row is created with this id as its key.
        if (rowIndex == Table.NO_MATCH) {
            rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnKey, ((vn_renlerio_kidsonline_teacher_ui_survey_model_ParentQuestionRealmProxyInterface) object).realmGet$id());
        } else {
            // Any match is treated as a duplicate primary key; the existing row is left as it was.
            Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
        }
        // Recorded before the questions loop so a nested item that refers back to this object
        // resolves to this row key instead of being inserted again.
        cache.put(object, rowIndex);
        String realmGet$content = ((vn_renlerio_kidsonline_teacher_ui_survey_model_ParentQuestionRealmProxyInterface) object).realmGet$content();
        // Null fields are skipped, leaving the new row's initial value in place; insertOrUpdate
        // writes an explicit null instead.
        if (realmGet$content != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.contentColKey, rowIndex, realmGet$content, false);
        }
        Integer realmGet$answered = ((vn_renlerio_kidsonline_teacher_ui_survey_model_ParentQuestionRealmProxyInterface) object).realmGet$answered();
        if (realmGet$answered != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.answeredColKey, rowIndex, realmGet$answered, false);
        }
        Integer realmGet$canAnswerText = ((vn_renlerio_kidsonline_teacher_ui_survey_model_ParentQuestionRealmProxyInterface) object).realmGet$canAnswerText();
        if (realmGet$canAnswerText != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.canAnswerTextColKey, rowIndex, realmGet$canAnswerText, false);
        }
        String realmGet$titleAnswerText = ((vn_renlerio_kidsonline_teacher_ui_survey_model_ParentQuestionRealmProxyInterface) object).realmGet$titleAnswerText();
        if (realmGet$titleAnswerText != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.titleAnswerTextColKey, rowIndex, realmGet$titleAnswerText, false);
        }
        String realmGet$contentAnswerText = ((vn_renlerio_kidsonline_teacher_ui_survey_model_ParentQuestionRealmProxyInterface) object).realmGet$contentAnswerText();
        if (realmGet$contentAnswerText != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.contentAnswerTextColKey, rowIndex, realmGet$contentAnswerText, false);
        }

        // Item keys come from the cache or from the Question proxy's insert, which shares this
        // cache. The links are appended in list order.
        RealmList<Question> realmGet$questions = ((vn_renlerio_kidsonline_teacher_ui_survey_model_ParentQuestionRealmProxyInterface) object).realmGet$questions();
        if (realmGet$questions != null) {
            OsList questionsOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.questionsColKey);
            for (Question questionsItem : realmGet$questions) {
                Long cacheItemIndexquestions = cache.get(questionsItem);
                if (cacheItemIndexquestions == null) {
                    cacheItemIndexquestions = vn_renlerio_kidsonline_teacher_ui_survey_model_QuestionRealmProxy.insert(realm, questionsItem, cache);
                }
                questionsOsList.addRow(cacheItemIndexquestions);
            }
        }

        Integer realmGet$required = ((vn_renlerio_kidsonline_teacher_ui_survey_model_ParentQuestionRealmProxyInterface) object).realmGet$required();
        if (realmGet$required != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.requiredColKey, rowIndex, realmGet$required, false);
        }
        // The name says index, but the value is the object key returned by createRowWithPrimaryKey
        // or the lookup.
        return rowIndex;
    }

    /**
     * Batch form of insert. Table, key set and primary-key column are looked up once, then each
     * object goes through the same steps as the single-object insert.
     */
    public static void insert(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        Table table = realm.getTable(ParentQuestion.class);
        long tableNativePtr = table.getNativePtr();
        ParentQuestionColumnInfo columnInfo = (ParentQuestionColumnInfo) realm.getSchema().getColumnInfo(ParentQuestion.class);
        long pkColumnKey = columnInfo.idColKey;
        RealmModel object = null;
        while (objects.hasNext()) {
            object = (ParentQuestion) objects.next();
            // Objects already in the cache, such as repeats within the iterator or items written
            // by an earlier nested call, are skipped.
            if(!cache.containsKey(object)) {
                // Managed objects of this Realm are only recorded with their existing key so that
                // later links to them resolve; nothing is written.
                if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object) && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                    cache.put(object, ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getObjectKey());
                    continue;
                }
                long rowIndex = Table.NO_MATCH;
                Object primaryKeyValue = ((vn_renlerio_kidsonline_teacher_ui_survey_model_ParentQuestionRealmProxyInterface) object).realmGet$id();
                if (primaryKeyValue == null) {
                    rowIndex = Table.nativeFindFirstNull(tableNativePtr, pkColumnKey);
                } else {
                    rowIndex = Table.nativeFindFirstInt(tableNativePtr, pkColumnKey, ((vn_renlerio_kidsonline_teacher_ui_survey_model_ParentQuestionRealmProxyInterface) object).realmGet$id());
                }
                if (rowIndex == Table.NO_MATCH) {
                    rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnKey, ((vn_renlerio_kidsonline_teacher_ui_survey_model_ParentQuestionRealmProxyInterface) object).realmGet$id());
                } else {
                    Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
                }
                // Cached before the list links are written, as in the single-object insert, so
                // back-references find this row.
                cache.put(object, rowIndex);
                String realmGet$content = ((vn_renlerio_kidsonline_teacher_ui_survey_model_ParentQuestionRealmProxyInterface) object).realmGet$content();
                if (realmGet$content != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.contentColKey, rowIndex, realmGet$content, false);
                }
                Integer realmGet$answered = ((vn_renlerio_kidsonline_teacher_ui_survey_model_ParentQuestionRealmProxyInterface) object).realmGet$answered();
                if (realmGet$answered != null) {
                    Table.nativeSetLong(tableNativePtr, columnInfo.answeredColKey, rowIndex, realmGet$answered, false);
                }
                Integer realmGet$canAnswerText = ((vn_renlerio_kidsonline_teacher_ui_survey_model_ParentQuestionRealmProxyInterface) object).realmGet$canAnswerText();
                if (realmGet$canAnswerText != null) {
                    Table.nativeSetLong(tableNativePtr, columnInfo.canAnswerTextColKey, rowIndex, realmGet$canAnswerText, false);
                }
                String realmGet$titleAnswerText = ((vn_renlerio_kidsonline_teacher_ui_survey_model_ParentQuestionRealmProxyInterface) object).realmGet$titleAnswerText();
                if (realmGet$titleAnswerText != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.titleAnswerTextColKey, rowIndex, realmGet$titleAnswerText, false);
                }
                String realmGet$contentAnswerText = ((vn_renlerio_kidsonline_teacher_ui_survey_model_ParentQuestionRealmProxyInterface) object).realmGet$contentAnswerText();
                if (realmGet$contentAnswerText != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.contentAnswerTextColKey, rowIndex, realmGet$contentAnswerText, false);
                }

                RealmList<Question> realmGet$questions = ((vn_renlerio_kidsonline_teacher_ui_survey_model_ParentQuestionRealmProxyInterface) object).realmGet$questions();
                if (realmGet$questions != null) {
                    OsList questionsOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.questionsColKey);
                    for (Question questionsItem : realmGet$questions) {
                        Long cacheItemIndexquestions = cache.get(questionsItem);
                        if (cacheItemIndexquestions == null) {
                            cacheItemIndexquestions = vn_renlerio_kidsonline_teacher_ui_survey_model_QuestionRealmProxy.insert(realm, questionsItem, cache);
                        }
                        questionsOsList.addRow(cacheItemIndexquestions);
                    }
                }

                Integer realmGet$required = ((vn_renlerio_kidsonline_teacher_ui_survey_model_ParentQuestionRealmProxyInterface) object).realmGet$required();
                if (realmGet$required != null) {
                    Table.nativeSetLong(tableNativePtr, columnInfo.requiredColKey, rowIndex, realmGet$required, false);
                }
            }
        }
    }

    /**
     * Like insert, but a row with the same id is reused instead of reported. Every scalar column
     * is written, including nulls, so the row ends up matching the object; questions are written
     * with the same in-place or rebuild rule as realmSet$questions.
     */
    public static long insertOrUpdate(Realm realm, ParentQuestion object, Map<RealmModel,Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object) && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            return ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getObjectKey();
        }
        Table table = realm.getTable(ParentQuestion.class);
        long tableNativePtr = table.getNativePtr();
        ParentQuestionColumnInfo columnInfo = (ParentQuestionColumnInfo) realm.getSchema().getColumnInfo(ParentQuestion.class);
        long pkColumnKey = columnInfo.idColKey;
        long rowIndex = Table.NO_MATCH;
        Object primaryKeyValue = ((vn_renlerio_kidsonline_teacher_ui_survey_model_ParentQuestionRealmProxyInterface) object).realmGet$id();
        if (primaryKeyValue == null) {
            rowIndex = Table.nativeFindFirstNull(tableNativePtr, pkColumnKey);
        } else {
            rowIndex = Table.nativeFindFirstInt(tableNativePtr, pkColumnKey, ((vn_renlerio_kidsonline_teacher_ui_survey_model_ParentQuestionRealmProxyInterface) object).realmGet$id());
        }
        // Only a missing row causes creation; a found row is overwritten below.
        if (rowIndex == Table.NO_MATCH) {
            rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnKey, ((vn_renlerio_kidsonline_teacher_ui_survey_model_ParentQuestionRealmProxyInterface) object).realmGet$id());
        }
        // Cached before nested writes so circular links resolve to this row.
        cache.put(object, rowIndex);
        String realmGet$content = ((vn_renlerio_kidsonline_teacher_ui_survey_model_ParentQuestionRealmProxyInterface) object).realmGet$content();
        // Null clears the cell. For example, a stored content "a" with a null value in the object
        // becomes null here, whereas insert would skip the cell.
        if (realmGet$content != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.contentColKey, rowIndex, realmGet$content, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.contentColKey, rowIndex, false);
        }
        Integer realmGet$answered = ((vn_renlerio_kidsonline_teacher_ui_survey_model_ParentQuestionRealmProxyInterface) object).realmGet$answered();
        if (realmGet$answered != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.answeredColKey, rowIndex, realmGet$answered, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.answeredColKey, rowIndex, false);
        }
        Integer realmGet$canAnswerText = ((vn_renlerio_kidsonline_teacher_ui_survey_model_ParentQuestionRealmProxyInterface) object).realmGet$canAnswerText();
        if (realmGet$canAnswerText != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.canAnswerTextColKey, rowIndex, realmGet$canAnswerText, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.canAnswerTextColKey, rowIndex, false);
        }
        String realmGet$titleAnswerText = ((vn_renlerio_kidsonline_teacher_ui_survey_model_ParentQuestionRealmProxyInterface) object).realmGet$titleAnswerText();
        if (realmGet$titleAnswerText != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.titleAnswerTextColKey, rowIndex, realmGet$titleAnswerText, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.titleAnswerTextColKey, rowIndex, false);
        }
        String realmGet$contentAnswerText = ((vn_renlerio_kidsonline_teacher_ui_survey_model_ParentQuestionRealmProxyInterface) object).realmGet$contentAnswerText();
        if (realmGet$contentAnswerText != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.contentAnswerTextColKey, rowIndex, realmGet$contentAnswerText, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.contentAnswerTextColKey, rowIndex, false);
        }

        // The OsList is built even when the object's list is null, because a null list must still
        // empty the stored links.
        OsList questionsOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.questionsColKey);
        RealmList<Question> realmGet$questions = ((vn_renlerio_kidsonline_teacher_ui_survey_model_ParentQuestionRealmProxyInterface) object).realmGet$questions();
        // Equal sizes overwrite each link in place. Any other case, including a null list, removes
        // all links and then appends the new ones.
        if (realmGet$questions != null && realmGet$questions.size() == questionsOsList.size()) {
            // Equal lengths: overwrite the entries in place
            int objectCount = realmGet$questions.size();
            for (int i = 0; i < objectCount; i++) {
                Question questionsItem = realmGet$questions.get(i);
                Long cacheItemIndexquestions = cache.get(questionsItem);
                if (cacheItemIndexquestions == null) {
                    cacheItemIndexquestions = vn_renlerio_kidsonline_teacher_ui_survey_model_QuestionRealmProxy.insertOrUpdate(realm, questionsItem, cache);
                }
                questionsOsList.setRow(i, cacheItemIndexquestions);
            }
        } else {
            // For a null list this leaves the row with no question links.
            questionsOsList.removeAll();
            if (realmGet$questions != null) {
                for (Question questionsItem : realmGet$questions) {
                    Long cacheItemIndexquestions = cache.get(questionsItem);
                    if (cacheItemIndexquestions == null) {
                        cacheItemIndexquestions = vn_renlerio_kidsonline_teacher_ui_survey_model_QuestionRealmProxy.insertOrUpdate(realm, questionsItem, cache);
                    }
                    questionsOsList.addRow(cacheItemIndexquestions);
                }
            }
        }

        // required is written last, as in the other writers.
        Integer realmGet$required = ((vn_renlerio_kidsonline_teacher_ui_survey_model_ParentQuestionRealmProxyInterface) object).realmGet$required();
        if (realmGet$required != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.requiredColKey, rowIndex, realmGet$required, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.requiredColKey, rowIndex, false);
        }
        // Returns the object key of the written row, whether it was found or created.
        return rowIndex;
    }

    /**
     * Batch form of insertOrUpdate, hoisting the table and key lookups out of the loop.
     */
    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        Table table = realm.getTable(ParentQuestion.class);
        long tableNativePtr = table.getNativePtr();
        ParentQuestionColumnInfo columnInfo = (ParentQuestionColumnInfo) realm.getSchema().getColumnInfo(ParentQuestion.class);
        long pkColumnKey = columnInfo.idColKey;
        RealmModel object = null;
        while (objects.hasNext()) {
            object = (ParentQuestion) objects.next();
            // Cache hits are skipped, so an object repeated in the iterator is written only once.
            if(!cache.containsKey(object)) {
                if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object) && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                    cache.put(object, ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getObjectKey());
                    continue;
                }
                long rowIndex = Table.NO_MATCH;
                Object primaryKeyValue = ((vn_renlerio_kidsonline_teacher_ui_survey_model_ParentQuestionRealmProxyInterface) object).realmGet$id();
                if (primaryKeyValue == null) {
                    rowIndex = Table.nativeFindFirstNull(tableNativePtr, pkColumnKey);
                } else {
                    rowIndex = Table.nativeFindFirstInt(tableNativePtr, pkColumnKey, ((vn_renlerio_kidsonline_teacher_ui_survey_model_ParentQuestionRealmProxyInterface) object).realmGet$id());
                }
                if (rowIndex == Table.NO_MATCH) {
                    rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnKey, ((vn_renlerio_kidsonline_teacher_ui_survey_model_ParentQuestionRealmProxyInterface) object).realmGet$id());
                }
                // Recorded before the nested Question writes below.
                cache.put(object, rowIndex);
                String realmGet$content = ((vn_renlerio_kidsonline_teacher_ui_survey_model_ParentQuestionRealmProxyInterface) object).realmGet$content();
                if (realmGet$content != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.contentColKey, rowIndex, realmGet$content, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.contentColKey, rowIndex, false);
                }
                Integer realmGet$answered = ((vn_renlerio_kidsonline_teacher_ui_survey_model_ParentQuestionRealmProxyInterface) object).realmGet$answered();
                if (realmGet$answered != null) {
                    Table.nativeSetLong(tableNativePtr, columnInfo.answeredColKey, rowIndex, realmGet$answered, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.answeredColKey, rowIndex, false);
                }
                Integer realmGet$canAnswerText = ((vn_renlerio_kidsonline_teacher_ui_survey_model_ParentQuestionRealmProxyInterface) object).realmGet$canAnswerText();
                if (realmGet$canAnswerText != null) {
                    Table.nativeSetLong(tableNativePtr, columnInfo.canAnswerTextColKey, rowIndex, realmGet$canAnswerText, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.canAnswerTextColKey, rowIndex, false);
                }
                String realmGet$titleAnswerText = ((vn_renlerio_kidsonline_teacher_ui_survey_model_ParentQuestionRealmProxyInterface) object).realmGet$titleAnswerText();
                if (realmGet$titleAnswerText != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.titleAnswerTextColKey, rowIndex, realmGet$titleAnswerText, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.titleAnswerTextColKey, rowIndex, false);
                }
                String realmGet$contentAnswerText = ((vn_renlerio_kidsonline_teacher_ui_survey_model_ParentQuestionRealmProxyInterface) object).realmGet$contentAnswerText();
                if (realmGet$contentAnswerText != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.contentAnswerTextColKey, rowIndex, realmGet$contentAnswerText, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.contentAnswerTextColKey, rowIndex, false);
                }

                // Same list rule as the single-object insertOrUpdate: overwrite in place when
                // lengths match, otherwise clear and append.
                OsList questionsOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.questionsColKey);
                RealmList<Question> realmGet$questions = ((vn_renlerio_kidsonline_teacher_ui_survey_model_ParentQuestionRealmProxyInterface) object).realmGet$questions();
                if (realmGet$questions != null && realmGet$questions.size() == questionsOsList.size()) {
                    // Equal lengths: overwrite the entries in place
                    int objectCount = realmGet$questions.size();
                    for (int i = 0; i < objectCount; i++) {
                        Question questionsItem = realmGet$questions.get(i);
                        Long cacheItemIndexquestions = cache.get(questionsItem);
                        if (cacheItemIndexquestions == null) {
                            cacheItemIndexquestions = vn_renlerio_kidsonline_teacher_ui_survey_model_QuestionRealmProxy.insertOrUpdate(realm, questionsItem, cache);
                        }
                        questionsOsList.setRow(i, cacheItemIndexquestions);
                    }
                } else {
                    questionsOsList.removeAll();
                    if (realmGet$questions != null) {
                        for (Question questionsItem : realmGet$questions) {
                            Long cacheItemIndexquestions = cache.get(questionsItem);
                            if (cacheItemIndexquestions == null) {
                                cacheItemIndexquestions = vn_renlerio_kidsonline_teacher_ui_survey_model_QuestionRealmProxy.insertOrUpdate(realm, questionsItem, cache);
                            }
                            questionsOsList.addRow(cacheItemIndexquestions);
                        }
                    }
                }

                Integer realmGet$required = ((vn_renlerio_kidsonline_teacher_ui_survey_model_ParentQuestionRealmProxyInterface) object).realmGet$required();
                if (realmGet$required != null) {
                    Table.nativeSetLong(tableNativePtr, columnInfo.requiredColKey, rowIndex, realmGet$required, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.requiredColKey, rowIndex, false);
                }
            }
        }
    }

    /**
     * Builds an unmanaged copy of a managed object, following the questions links down to
     * maxDepth. It returns null past maxDepth or for a null input.
     */
    public static ParentQuestion createDetachedCopy(ParentQuestion realmObject, int currentDepth, int maxDepth, Map<RealmModel, CacheData<RealmModel>> cache) {
        // For example, currentDepth 2 with maxDepth 1 returns null, and the caller stores that
        // null as a list entry.
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        // The cache maps each managed object to its copy and the shallowest depth at which it was
        // reached, so shared or circular references reuse one instance.
        CacheData<RealmModel> cachedObject = cache.get(realmObject);
        ParentQuestion unmanagedObject;
        // First time this object is seen: a new instance is cached at the current depth before its
        // fields are filled, so cycles stop at the cache.
        if (cachedObject == null) {
            unmanagedObject = new ParentQuestion();
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            // Reuse cached object or recreate it because it was encountered at a lower depth.
            if (currentDepth >= cachedObject.minDepth) {
                return (ParentQuestion) cachedObject.object;
            }
            unmanagedObject = (ParentQuestion) cachedObject.object;
            // For example, an object first copied at depth 2 and reached again at depth 1 keeps
            // its instance, but its fields and list are filled again with one more level
            // available.
            cachedObject.minDepth = currentDepth;
        }
        vn_renlerio_kidsonline_teacher_ui_survey_model_ParentQuestionRealmProxyInterface unmanagedCopy = (vn_renlerio_kidsonline_teacher_ui_survey_model_ParentQuestionRealmProxyInterface) unmanagedObject;
        vn_renlerio_kidsonline_teacher_ui_survey_model_ParentQuestionRealmProxyInterface realmSource = (vn_renlerio_kidsonline_teacher_ui_survey_model_ParentQuestionRealmProxyInterface) realmObject;
        // Scalar fields are copied at every depth; only the questions list depends on depth.
        unmanagedCopy.realmSet$id(realmSource.realmGet$id());
        unmanagedCopy.realmSet$content(realmSource.realmGet$content());
        unmanagedCopy.realmSet$answered(realmSource.realmGet$answered());
        unmanagedCopy.realmSet$canAnswerText(realmSource.realmGet$canAnswerText());
        unmanagedCopy.realmSet$titleAnswerText(realmSource.realmGet$titleAnswerText());
        unmanagedCopy.realmSet$contentAnswerText(realmSource.realmGet$contentAnswerText());

        // Deep copy of questions
        if (currentDepth == maxDepth) {
            // At the depth limit the list is left null rather than empty, which marks it as not
            // copied.
            unmanagedCopy.realmSet$questions(null);
        } else {
            // The unmanaged list is set on the copy before it is filled, so the filled entries
            // show up in the copy.
            RealmList<Question> managedquestionsList = realmSource.realmGet$questions();
            RealmList<Question> unmanagedquestionsList = new RealmList<Question>();
            unmanagedCopy.realmSet$questions(unmanagedquestionsList);
            int nextDepth = currentDepth + 1;
            int size = managedquestionsList.size();
            for (int i = 0; i < size; i++) {
                // Each item is copied one level deeper with the shared cache, so the Question
                // proxy applies the same depth rules.
                Question item = vn_renlerio_kidsonline_teacher_ui_survey_model_QuestionRealmProxy.createDetachedCopy(managedquestionsList.get(i), nextDepth, maxDepth, cache);
                unmanagedquestionsList.add(item);
            }
        }

        // required is copied after the list, independent of depth.
        unmanagedCopy.realmSet$required(realmSource.realmGet$required());

        return unmanagedObject;
    }

    /**
     * Overwrites every column of an existing row with the values of newObject, including
     * questions. Nested items are copied or updated with update forced to true, and the row is
     * written in one builder call.
     */
    static ParentQuestion update(Realm realm, ParentQuestionColumnInfo columnInfo, ParentQuestion realmObject, ParentQuestion newObject, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        vn_renlerio_kidsonline_teacher_ui_survey_model_ParentQuestionRealmProxyInterface realmObjectTarget = (vn_renlerio_kidsonline_teacher_ui_survey_model_ParentQuestionRealmProxyInterface) realmObject;
        vn_renlerio_kidsonline_teacher_ui_survey_model_ParentQuestionRealmProxyInterface realmObjectSource = (vn_renlerio_kidsonline_teacher_ui_survey_model_ParentQuestionRealmProxyInterface) newObject;
        Table table = realm.getTable(ParentQuestion.class);
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);
        // id is included with the value the row was matched on, so it does not change the key.
        builder.addInteger(columnInfo.idColKey, realmObjectSource.realmGet$id());
        builder.addString(columnInfo.contentColKey, realmObjectSource.realmGet$content());
        builder.addInteger(columnInfo.answeredColKey, realmObjectSource.realmGet$answered());
        builder.addInteger(columnInfo.canAnswerTextColKey, realmObjectSource.realmGet$canAnswerText());
        builder.addString(columnInfo.titleAnswerTextColKey, realmObjectSource.realmGet$titleAnswerText());
        builder.addString(columnInfo.contentAnswerTextColKey, realmObjectSource.realmGet$contentAnswerText());

        // A non-null source list becomes a list of managed Questions taken from the cache or from
        // the Question proxy's copyOrUpdate.
        RealmList<Question> questionsList = realmObjectSource.realmGet$questions();
        if (questionsList != null) {
            RealmList<Question> questionsManagedCopy = new RealmList<Question>();
            for (int i = 0; i < questionsList.size(); i++) {
                Question questionsItem = questionsList.get(i);
                Question cachequestions = (Question) cache.get(questionsItem);
                if (cachequestions != null) {
                    questionsManagedCopy.add(cachequestions);
                } else {
                    // update is passed as true, so nested questions that already exist are
                    // overwritten.
                    questionsManagedCopy.add(vn_renlerio_kidsonline_teacher_ui_survey_model_QuestionRealmProxy.copyOrUpdate(realm, (vn_renlerio_kidsonline_teacher_ui_survey_model_QuestionRealmProxy.QuestionColumnInfo) realm.getSchema().getColumnInfo(Question.class), questionsItem, true, cache, flags));
                }
            }
            builder.addObjectList(columnInfo.questionsColKey, questionsManagedCopy);
        } else {
            // A null source list is written as an empty list, which removes all existing links on
            // the row.
            builder.addObjectList(columnInfo.questionsColKey, new RealmList<Question>());
        }

        builder.addInteger(columnInfo.requiredColKey, realmObjectSource.realmGet$required());

        // Applies all the collected values to the existing row as one write.
        builder.updateExistingTopLevelObject();
        // Returns the proxy that copyOrUpdate built over the row found by id, not newObject.
        return realmObject;
    }

    @Override
    @SuppressWarnings("ArrayToString")
    public String toString() {
        // An invalid proxy (deleted row or closed Realm) is not read; it yields this fixed text.
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        // Each property appears as {name:value} with the text null for null; questions is shown
        // only by its size, for example RealmList<Question>[3].
        StringBuilder stringBuilder = new StringBuilder("ParentQuestion = proxy[");
        stringBuilder.append("{id:");
        stringBuilder.append(realmGet$id() != null ? realmGet$id() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{content:");
        stringBuilder.append(realmGet$content() != null ? realmGet$content() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{answered:");
        stringBuilder.append(realmGet$answered() != null ? realmGet$answered() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{canAnswerText:");
        stringBuilder.append(realmGet$canAnswerText() != null ? realmGet$canAnswerText() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{titleAnswerText:");
        stringBuilder.append(realmGet$titleAnswerText() != null ? realmGet$titleAnswerText() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{contentAnswerText:");
        stringBuilder.append(realmGet$contentAnswerText() != null ? realmGet$contentAnswerText() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{questions:");
        // Reading the size goes through the cached list wrapper.
        stringBuilder.append("RealmList<Question>[").append(realmGet$questions().size()).append("]");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{required:");
        stringBuilder.append(realmGet$required() != null ? realmGet$required() : "null");
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    @Override
    public ProxyState<?> realmGet$proxyState() {
        return proxyState;
    }

    /**
     * The hash depends on file path, table name and object key, not on field values, so writing a
     * field does not change it.
     */
    @Override
    public int hashCode() {
        String realmName = proxyState.getRealm$realm().getPath();
        String tableName = proxyState.getRow$realm().getTable().getName();
        long rowIndex = proxyState.getRow$realm().getObjectKey();

        // Standard 17/31 combination of the three parts.
        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        // Folds the 64-bit key into an int by XOR-ing its high and low halves; a key of 5 adds 5.
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    /**
     * Two proxies are equal when they point at the same row of the same table in the same file, at
     * the same frozen state and the same version.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        vn_renlerio_kidsonline_teacher_ui_survey_model_ParentQuestionRealmProxy aParentQuestion = (vn_renlerio_kidsonline_teacher_ui_survey_model_ParentQuestionRealmProxy)o;

        BaseRealm realm = proxyState.getRealm$realm();
        BaseRealm otherRealm = aParentQuestion.proxyState.getRealm$realm();
        String path = realm.getPath();
        String otherPath = otherRealm.getPath();
        // Paths are compared null-safely; two null paths count as equal.
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;
        // A frozen and a live proxy of the same row are unequal.
        if (realm.isFrozen() != otherRealm.isFrozen()) return false;
        // Proxies read at different versions are unequal even for the same row.
        if (!realm.sharedRealm.getVersionID().equals(otherRealm.sharedRealm.getVersionID())) {
            return false;
        }

        String tableName = proxyState.getRow$realm().getTable().getName();
        String otherTableName = aParentQuestion.proxyState.getRow$realm().getTable().getName();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        // The last check is the row itself: same table, different object key means different
        // objects.
        if (proxyState.getRow$realm().getObjectKey() != aParentQuestion.proxyState.getRow$realm().getObjectKey()) return false;

        return true;
    }

    /**
     * Same table name as used by the schema builder and ParentQuestionColumnInfo; all three must
     * stay in step.
     */
    public static String getSimpleClassName() {
        return "ParentQuestion";
    }

    public static final class ClassNameHelper {
        /**
         * Holds the class's table name as a constant; it matches getSimpleClassName.
         */
        public static final String INTERNAL_CLASS_NAME = "ParentQuestion";
    }
}
