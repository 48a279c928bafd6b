/*
 * Routes each per-model persistence operation of a Realm schema to the proxy class that handles
 * one of 33 model types. Every public method takes a model class or object and finds its model
 * type by walking an if-else chain of clazz.equals tests in one fixed order. It then calls the
 * matching proxy's static method, or throws the exception built by getMissingProxyClassException
 * when no test matches. The only shared state is the immutable MODEL_CLASSES set. newInstance also
 * stages construction arguments in BaseRealm's object context and clears them afterwards. Each
 * method keeps its own list of types, so a new model needs a branch in every chain.
 */
package io.realm;

import android.util.JsonReader;

import io.realm.annotations.RealmModule;
import io.realm.internal.ColumnInfo;
import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.OsSchemaInfo;
import io.realm.internal.RealmObjectProxy;
import io.realm.internal.RealmProxyMediator;
import io.realm.internal.Row;

import java.io.IOException;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.json.JSONException;
import org.json.JSONObject;

import vn.renlerio.kidsonline.teacher.data.db.realm.RealmInteger;
import vn.renlerio.kidsonline.teacher.data.db.realm.RealmString;
import vn.renlerio.kidsonline.teacher.data.model.AttachFile;
import vn.renlerio.kidsonline.teacher.data.model.Contact;
import vn.renlerio.kidsonline.teacher.data.model.DraftComment;
import vn.renlerio.kidsonline.teacher.data.model.Guardian;
import vn.renlerio.kidsonline.teacher.data.model.Student;
import vn.renlerio.kidsonline.teacher.data.model.health.heightWeight.Record;
import vn.renlerio.kidsonline.teacher.data.model.health.heightWeight.RecordEvaluation;
import vn.renlerio.kidsonline.teacher.data.model.home.Album;
import vn.renlerio.kidsonline.teacher.data.model.home.Photo;
import vn.renlerio.kidsonline.teacher.data.model.home.Post;
import vn.renlerio.kidsonline.teacher.data.model.home.Task;
import vn.renlerio.kidsonline.teacher.data.model.login.About;
import vn.renlerio.kidsonline.teacher.data.model.login.AboutInformation;
import vn.renlerio.kidsonline.teacher.data.model.login.DataLogin;
import vn.renlerio.kidsonline.teacher.data.model.login.FileUrl;
import vn.renlerio.kidsonline.teacher.data.model.login.School;
import vn.renlerio.kidsonline.teacher.data.model.login.Support;
import vn.renlerio.kidsonline.teacher.data.model.login.User;
import vn.renlerio.kidsonline.teacher.data.model.login.Version;
import vn.renlerio.kidsonline.teacher.data.model.messages.DetailPolicy;
import vn.renlerio.kidsonline.teacher.data.model.messages.MedicineNotePhoto;
import vn.renlerio.kidsonline.teacher.data.model.notification.Notification;
import vn.renlerio.kidsonline.teacher.data.model.teacherCorner.Group;
import vn.renlerio.kidsonline.teacher.data.model.teacherCorner.SuggestTag;
import vn.renlerio.kidsonline.teacher.ui.survey.model.ParentQuestion;
import vn.renlerio.kidsonline.teacher.ui.survey.model.Question;
import vn.renlerio.kidsonline.teacher.ui.survey.model.Suggest;
import vn.renlerio.kidsonline.teacher.ui.survey.model.Survey;
import vn.renlerio.kidsonline.teacher.ui.survey.model.SurveyDetail;

/**
 * Overrides the RealmProxyMediator hooks one by one. The 33 types appear in MODEL_CLASSES, in the
 * schema map and in every dispatch chain, always in the same order. A type that is present in one
 * of these lists but left out of another causes a failure only in the methods that lack it. Those
 * methods fall through to the missing-proxy exception for that type, while the others keep
 * working.
 */
@RealmModule
class DefaultRealmModuleMediator extends RealmProxyMediator {

    /**
     * Holds the fixed set of the 33 model types this mediator serves. The static initializer below
     * fills it once, and it never changes afterwards, so every call to getModelClasses sees the
     * same members. Java runs that static block when the class is initialized, which happens
     * before any method here can read the field.
     */
    private static final Set<Class<? extends RealmModel>> MODEL_CLASSES;
    static {
        // Passes an initial capacity of 33. The backing HashMap rounds this up to a 64-slot table
        // with a resize threshold of 48 at the default 0.75 load factor, so the 33 adds below
        // never trigger a rehash. Adding the same class twice would leave the size unchanged,
        // because a set ignores duplicates.
        Set<Class<? extends RealmModel>> modelClasses = new HashSet<Class<? extends RealmModel>>(33);
        // Adds entries in the same order the dispatch chains test them. HashSet does not keep
        // insertion order, though, so iterating MODEL_CLASSES yields the types in no particular
        // sequence. Nothing here depends on that iteration order.
        modelClasses.add(RealmInteger.class);
        modelClasses.add(RealmString.class);
        modelClasses.add(AttachFile.class);
        modelClasses.add(Contact.class);
        modelClasses.add(DraftComment.class);
        modelClasses.add(Guardian.class);
        modelClasses.add(Record.class);
        modelClasses.add(RecordEvaluation.class);
        modelClasses.add(Album.class);
        modelClasses.add(Photo.class);
        modelClasses.add(Post.class);
        modelClasses.add(Task.class);
        modelClasses.add(About.class);
        modelClasses.add(AboutInformation.class);
        // This model type has the same simple name as java.lang.Class, which every generic
        // signature in this class uses. It is therefore written fully qualified. A single-type
        // import of it would make the bare word Class in those signatures refer to the model
        // instead of java.lang.Class.
        modelClasses.add(vn.renlerio.kidsonline.teacher.data.model.login.Class.class);
        modelClasses.add(DataLogin.class);
        modelClasses.add(FileUrl.class);
        // Fully qualified in the same way as the Class model, so no import of the simple name
        // Module is needed anywhere in this class.
        modelClasses.add(vn.renlerio.kidsonline.teacher.data.model.login.Module.class);
        modelClasses.add(School.class);
        modelClasses.add(Support.class);
        modelClasses.add(User.class);
        modelClasses.add(Version.class);
        modelClasses.add(DetailPolicy.class);
        modelClasses.add(MedicineNotePhoto.class);
        modelClasses.add(Notification.class);
        modelClasses.add(Student.class);
        modelClasses.add(Group.class);
        modelClasses.add(SuggestTag.class);
        modelClasses.add(ParentQuestion.class);
        modelClasses.add(Question.class);
        modelClasses.add(Suggest.class);
        modelClasses.add(Survey.class);
        // SurveyDetail is the last of the 33 types. A model added here but not to the chains below
        // would still be listed by getModelClasses. Every per-class method would then throw the
        // missing-proxy exception for it.
        modelClasses.add(SurveyDetail.class);
        // Wraps the set in an unmodifiable view, so callers of getModelClasses get
        // UnsupportedOperationException on add or remove. After the static block ends, only this
        // wrapper refers to the underlying HashSet, so its contents stay fixed for the life of the
        // class.
        MODEL_CLASSES = Collections.unmodifiableSet(modelClasses);
    }

    /**
     * Builds a new HashMap on every call. It pairs each model class with the schema description
     * returned by that proxy's static getExpectedObjectSchemaInfo. The keys are exactly the 33
     * members of MODEL_CLASSES. Because the map is new each time and not wrapped, a caller may
     * change it without affecting later callers. The cost is that every call repeats all 33 proxy
     * calls.
     */
    @Override
    public Map<Class<? extends RealmModel>, OsObjectSchemaInfo> getExpectedObjectSchemaInfoMap() {
        // Uses the same capacity of 33 as the set above, which rounds to 64 buckets with a
        // threshold of 48. The 33 puts below therefore fit without resizing.
        Map<Class<? extends RealmModel>, OsObjectSchemaInfo> map = new HashMap<Class<? extends RealmModel>, OsObjectSchemaInfo>(33);
        // Each proxy's getExpectedObjectSchemaInfo takes no arguments, so the value stored here
        // does not depend on any realm or schema passed in by a caller.
        map.put(RealmInteger.class, vn_renlerio_kidsonline_teacher_data_db_realm_RealmIntegerRealmProxy.getExpectedObjectSchemaInfo());
        map.put(RealmString.class, vn_renlerio_kidsonline_teacher_data_db_realm_RealmStringRealmProxy.getExpectedObjectSchemaInfo());
        map.put(AttachFile.class, vn_renlerio_kidsonline_teacher_data_model_AttachFileRealmProxy.getExpectedObjectSchemaInfo());
        map.put(Contact.class, vn_renlerio_kidsonline_teacher_data_model_ContactRealmProxy.getExpectedObjectSchemaInfo());
        map.put(DraftComment.class, vn_renlerio_kidsonline_teacher_data_model_DraftCommentRealmProxy.getExpectedObjectSchemaInfo());
        map.put(Guardian.class, vn_renlerio_kidsonline_teacher_data_model_GuardianRealmProxy.getExpectedObjectSchemaInfo());
        map.put(Record.class, vn_renlerio_kidsonline_teacher_data_model_health_heightWeight_RecordRealmProxy.getExpectedObjectSchemaInfo());
        map.put(RecordEvaluation.class, vn_renlerio_kidsonline_teacher_data_model_health_heightWeight_RecordEvaluationRealmProxy.getExpectedObjectSchemaInfo());
        map.put(Album.class, vn_renlerio_kidsonline_teacher_data_model_home_AlbumRealmProxy.getExpectedObjectSchemaInfo());
        map.put(Photo.class, vn_renlerio_kidsonline_teacher_data_model_home_PhotoRealmProxy.getExpectedObjectSchemaInfo());
        map.put(Post.class, vn_renlerio_kidsonline_teacher_data_model_home_PostRealmProxy.getExpectedObjectSchemaInfo());
        map.put(Task.class, vn_renlerio_kidsonline_teacher_data_model_home_TaskRealmProxy.getExpectedObjectSchemaInfo());
        map.put(About.class, vn_renlerio_kidsonline_teacher_data_model_login_AboutRealmProxy.getExpectedObjectSchemaInfo());
        map.put(AboutInformation.class, vn_renlerio_kidsonline_teacher_data_model_login_AboutInformationRealmProxy.getExpectedObjectSchemaInfo());
        // The key is the fully qualified model Class, so the map entry belongs to the model type
        // and not to java.lang.Class itself.
        map.put(vn.renlerio.kidsonline.teacher.data.model.login.Class.class, vn_renlerio_kidsonline_teacher_data_model_login_ClassRealmProxy.getExpectedObjectSchemaInfo());
        map.put(DataLogin.class, vn_renlerio_kidsonline_teacher_data_model_login_DataLoginRealmProxy.getExpectedObjectSchemaInfo());
        map.put(FileUrl.class, vn_renlerio_kidsonline_teacher_data_model_login_FileUrlRealmProxy.getExpectedObjectSchemaInfo());
        map.put(vn.renlerio.kidsonline.teacher.data.model.login.Module.class, vn_renlerio_kidsonline_teacher_data_model_login_ModuleRealmProxy.getExpectedObjectSchemaInfo());
        map.put(School.class, vn_renlerio_kidsonline_teacher_data_model_login_SchoolRealmProxy.getExpectedObjectSchemaInfo());
        map.put(Support.class, vn_renlerio_kidsonline_teacher_data_model_login_SupportRealmProxy.getExpectedObjectSchemaInfo());
        map.put(User.class, vn_renlerio_kidsonline_teacher_data_model_login_UserRealmProxy.getExpectedObjectSchemaInfo());
        map.put(Version.class, vn_renlerio_kidsonline_teacher_data_model_login_VersionRealmProxy.getExpectedObjectSchemaInfo());
        map.put(DetailPolicy.class, vn_renlerio_kidsonline_teacher_data_model_messages_DetailPolicyRealmProxy.getExpectedObjectSchemaInfo());
        map.put(MedicineNotePhoto.class, vn_renlerio_kidsonline_teacher_data_model_messages_MedicineNotePhotoRealmProxy.getExpectedObjectSchemaInfo());
        map.put(Notification.class, vn_renlerio_kidsonline_teacher_data_model_notification_NotificationRealmProxy.getExpectedObjectSchemaInfo());
        map.put(Student.class, vn_renlerio_kidsonline_teacher_data_model_StudentRealmProxy.getExpectedObjectSchemaInfo());
        map.put(Group.class, vn_renlerio_kidsonline_teacher_data_model_teacherCorner_GroupRealmProxy.getExpectedObjectSchemaInfo());
        map.put(SuggestTag.class, vn_renlerio_kidsonline_teacher_data_model_teacherCorner_SuggestTagRealmProxy.getExpectedObjectSchemaInfo());
        map.put(ParentQuestion.class, vn_renlerio_kidsonline_teacher_ui_survey_model_ParentQuestionRealmProxy.getExpectedObjectSchemaInfo());
        map.put(Question.class, vn_renlerio_kidsonline_teacher_ui_survey_model_QuestionRealmProxy.getExpectedObjectSchemaInfo());
        map.put(Suggest.class, vn_renlerio_kidsonline_teacher_ui_survey_model_SuggestRealmProxy.getExpectedObjectSchemaInfo());
        map.put(Survey.class, vn_renlerio_kidsonline_teacher_ui_survey_model_SurveyRealmProxy.getExpectedObjectSchemaInfo());
        map.put(SurveyDetail.class, vn_renlerio_kidsonline_teacher_ui_survey_model_SurveyDetailRealmProxy.getExpectedObjectSchemaInfo());
        // The map is returned as built and is not wrapped. Removing or replacing an entry changes
        // only the caller's own copy.
        return map;
    }

    /**
     * Returns the column metadata for one model class by passing schemaInfo to that class's proxy.
     * checkClass runs before the chain, so the base class sees the argument first. A class that
     * passes checkClass but has no branch here still ends in the thrown missing-proxy exception.
     * Example: createColumnInfo(Photo.class, info) fails the first nine equals tests and returns
     * the Photo proxy's result on the tenth.
     */
    @Override
    public ColumnInfo createColumnInfo(Class<? extends RealmModel> clazz, OsSchemaInfo schemaInfo) {
        checkClass(clazz);

        // Class.equals is identity comparison. A subclass of a model type therefore never matches
        // its parent's branch, and only the exact class object selects a proxy.
        if (clazz.equals(RealmInteger.class)) {
            // The proxy's static createColumnInfo receives schemaInfo exactly as the caller passed
            // it, and its result is returned without any change.
            return vn_renlerio_kidsonline_teacher_data_db_realm_RealmIntegerRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(RealmString.class)) {
            return vn_renlerio_kidsonline_teacher_data_db_realm_RealmStringRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(AttachFile.class)) {
            return vn_renlerio_kidsonline_teacher_data_model_AttachFileRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(Contact.class)) {
            return vn_renlerio_kidsonline_teacher_data_model_ContactRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(DraftComment.class)) {
            return vn_renlerio_kidsonline_teacher_data_model_DraftCommentRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(Guardian.class)) {
            return vn_renlerio_kidsonline_teacher_data_model_GuardianRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(Record.class)) {
            return vn_renlerio_kidsonline_teacher_data_model_health_heightWeight_RecordRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(RecordEvaluation.class)) {
            return vn_renlerio_kidsonline_teacher_data_model_health_heightWeight_RecordEvaluationRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(Album.class)) {
            return vn_renlerio_kidsonline_teacher_data_model_home_AlbumRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(Photo.class)) {
            return vn_renlerio_kidsonline_teacher_data_model_home_PhotoRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(Post.class)) {
            return vn_renlerio_kidsonline_teacher_data_model_home_PostRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(Task.class)) {
            return vn_renlerio_kidsonline_teacher_data_model_home_TaskRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(About.class)) {
            return vn_renlerio_kidsonline_teacher_data_model_login_AboutRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(AboutInformation.class)) {
            return vn_renlerio_kidsonline_teacher_data_model_login_AboutInformationRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(vn.renlerio.kidsonline.teacher.data.model.login.Class.class)) {
            return vn_renlerio_kidsonline_teacher_data_model_login_ClassRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(DataLogin.class)) {
            return vn_renlerio_kidsonline_teacher_data_model_login_DataLoginRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(FileUrl.class)) {
            return vn_renlerio_kidsonline_teacher_data_model_login_FileUrlRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(vn.renlerio.kidsonline.teacher.data.model.login.Module.class)) {
            return vn_renlerio_kidsonline_teacher_data_model_login_ModuleRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(School.class)) {
            return vn_renlerio_kidsonline_teacher_data_model_login_SchoolRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(Support.class)) {
            return vn_renlerio_kidsonline_teacher_data_model_login_SupportRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(User.class)) {
            return vn_renlerio_kidsonline_teacher_data_model_login_UserRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(Version.class)) {
            return vn_renlerio_kidsonline_teacher_data_model_login_VersionRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(DetailPolicy.class)) {
            return vn_renlerio_kidsonline_teacher_data_model_messages_DetailPolicyRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(MedicineNotePhoto.class)) {
            return vn_renlerio_kidsonline_teacher_data_model_messages_MedicineNotePhotoRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(Notification.class)) {
            return vn_renlerio_kidsonline_teacher_data_model_notification_NotificationRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(Student.class)) {
            return vn_renlerio_kidsonline_teacher_data_model_StudentRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(Group.class)) {
            return vn_renlerio_kidsonline_teacher_data_model_teacherCorner_GroupRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(SuggestTag.class)) {
            return vn_renlerio_kidsonline_teacher_data_model_teacherCorner_SuggestTagRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(ParentQuestion.class)) {
            return vn_renlerio_kidsonline_teacher_ui_survey_model_ParentQuestionRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(Question.class)) {
            return vn_renlerio_kidsonline_teacher_ui_survey_model_QuestionRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(Suggest.class)) {
            return vn_renlerio_kidsonline_teacher_ui_survey_model_SuggestRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(Survey.class)) {
            return vn_renlerio_kidsonline_teacher_ui_survey_model_SurveyRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(SurveyDetail.class)) {
            // SurveyDetail is tested last, so resolving it costs 33 equals calls. The order
            // affects only how many comparisons run, because each class can match at most one
            // branch.
            return vn_renlerio_kidsonline_teacher_ui_survey_model_SurveyDetailRealmProxy.createColumnInfo(schemaInfo);
        } else {
            // Reached only when clazz is none of the 33 types. The base class builds the exception
            // and this method throws it, so nothing is returned for an unknown class.
            throw getMissingProxyClassException(clazz);
        }
    }

    /**
     * Maps each model class to a bare name string with no package prefix. Each string equals the
     * class's own simple name. All 33 strings are distinct even though the models come from
     * several packages. A new model whose simple name matched an existing one would make both
     * classes report the same string here.
     */
    @Override
    public String getSimpleClassNameImpl(Class<? extends RealmModel> clazz) {
        checkClass(clazz);

        if (clazz.equals(RealmInteger.class)) {
            // The first branch in the chain. A class resolved here costs one comparison, after the
            // checkClass call above.
            return "RealmInteger";
        } else if (clazz.equals(RealmString.class)) {
            return "RealmString";
        } else if (clazz.equals(AttachFile.class)) {
            return "AttachFile";
        } else if (clazz.equals(Contact.class)) {
            return "Contact";
        } else if (clazz.equals(DraftComment.class)) {
            return "DraftComment";
        } else if (clazz.equals(Guardian.class)) {
            return "Guardian";
        } else if (clazz.equals(Record.class)) {
            return "Record";
        } else if (clazz.equals(RecordEvaluation.class)) {
            return "RecordEvaluation";
        } else if (clazz.equals(Album.class)) {
            return "Album";
        } else if (clazz.equals(Photo.class)) {
            return "Photo";
        } else if (clazz.equals(Post.class)) {
            return "Post";
        } else if (clazz.equals(Task.class)) {
            return "Task";
        } else if (clazz.equals(About.class)) {
            return "About";
        } else if (clazz.equals(AboutInformation.class)) {
            return "AboutInformation";
        } else if (clazz.equals(vn.renlerio.kidsonline.teacher.data.model.login.Class.class)) {
            // Returns the plain text Class even though the code must refer to the type by its full
            // package path. The package is never part of the name this method returns.
            return "Class";
        } else if (clazz.equals(DataLogin.class)) {
            return "DataLogin";
        } else if (clazz.equals(FileUrl.class)) {
            return "FileUrl";
        } else if (clazz.equals(vn.renlerio.kidsonline.teacher.data.model.login.Module.class)) {
            // Returns Module, following the same rule as the Class model: the simple name only,
            // with no package.
            return "Module";
        } else if (clazz.equals(School.class)) {
            return "School";
        } else if (clazz.equals(Support.class)) {
            return "Support";
        } else if (clazz.equals(User.class)) {
            return "User";
        } else if (clazz.equals(Version.class)) {
            return "Version";
        } else if (clazz.equals(DetailPolicy.class)) {
            return "DetailPolicy";
        } else if (clazz.equals(MedicineNotePhoto.class)) {
            return "MedicineNotePhoto";
        } else if (clazz.equals(Notification.class)) {
            return "Notification";
        } else if (clazz.equals(Student.class)) {
            return "Student";
        } else if (clazz.equals(Group.class)) {
            return "Group";
        } else if (clazz.equals(SuggestTag.class)) {
            return "SuggestTag";
        } else if (clazz.equals(ParentQuestion.class)) {
            return "ParentQuestion";
        } else if (clazz.equals(Question.class)) {
            return "Question";
        } else if (clazz.equals(Suggest.class)) {
            return "Suggest";
        } else if (clazz.equals(Survey.class)) {
            return "Survey";
        } else if (clazz.equals(SurveyDetail.class)) {
            // The last known name. An unknown class that somehow passed checkClass falls to the
            // throw below instead of returning null.
            return "SurveyDetail";
        } else {
            throw getMissingProxyClassException(clazz);
        }
    }

    /**
     * Creates an empty proxy object of the requested model class. Proxy constructors here take no
     * arguments, so the realm, row, column info, default-value flag and excluded field names are
     * put into BaseRealm's object context just before construction rather than passed to it. The
     * try/finally clears that context on every exit. This holds when construction succeeds, when
     * checkClass rejects the class, and when no branch matches.
     */
    @Override
    @SuppressWarnings("cast")
    public <E extends RealmModel> E newInstance(Class<E> clazz, Object baseRealm, Row row, ColumnInfo columnInfo, boolean acceptDefaultValue, List<String> excludeFields) {
        // Fetches the context object once and keeps it in a final local, so the set call and the
        // clear in the finally block act on the same instance.
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        try {
            // baseRealm arrives as Object and is cast to BaseRealm here. The cast sits inside the
            // try, so a ClassCastException still runs the finally block and clears the context.
            // Because the context is set before checkClass, even a rejected class passes through
            // that clear.
            objectContext.set((BaseRealm) baseRealm, row, columnInfo, acceptDefaultValue, excludeFields);
            checkClass(clazz);

            if (clazz.equals(RealmInteger.class)) {
                // clazz.cast checks at runtime that the new proxy is an instance of E. The check
                // passes because each proxy is built only in its own model class's branch and
                // extends that class. The call also gives the generic return type a checked
                // conversion.
                return clazz.cast(new vn_renlerio_kidsonline_teacher_data_db_realm_RealmIntegerRealmProxy());
            } else if (clazz.equals(RealmString.class)) {
                return clazz.cast(new vn_renlerio_kidsonline_teacher_data_db_realm_RealmStringRealmProxy());
            } else if (clazz.equals(AttachFile.class)) {
                return clazz.cast(new vn_renlerio_kidsonline_teacher_data_model_AttachFileRealmProxy());
            } else if (clazz.equals(Contact.class)) {
                return clazz.cast(new vn_renlerio_kidsonline_teacher_data_model_ContactRealmProxy());
            } else if (clazz.equals(DraftComment.class)) {
                return clazz.cast(new vn_renlerio_kidsonline_teacher_data_model_DraftCommentRealmProxy());
            } else if (clazz.equals(Guardian.class)) {
                return clazz.cast(new vn_renlerio_kidsonline_teacher_data_model_GuardianRealmProxy());
            } else if (clazz.equals(Record.class)) {
                return clazz.cast(new vn_renlerio_kidsonline_teacher_data_model_health_heightWeight_RecordRealmProxy());
            } else if (clazz.equals(RecordEvaluation.class)) {
                return clazz.cast(new vn_renlerio_kidsonline_teacher_data_model_health_heightWeight_RecordEvaluationRealmProxy());
            } else if (clazz.equals(Album.class)) {
                return clazz.cast(new vn_renlerio_kidsonline_teacher_data_model_home_AlbumRealmProxy());
            } else if (clazz.equals(Photo.class)) {
                return clazz.cast(new vn_renlerio_kidsonline_teacher_data_model_home_PhotoRealmProxy());
            } else if (clazz.equals(Post.class)) {
                return clazz.cast(new vn_renlerio_kidsonline_teacher_data_model_home_PostRealmProxy());
            } else if (clazz.equals(Task.class)) {
                return clazz.cast(new vn_renlerio_kidsonline_teacher_data_model_home_TaskRealmProxy());
            } else if (clazz.equals(About.class)) {
                return clazz.cast(new vn_renlerio_kidsonline_teacher_data_model_login_AboutRealmProxy());
            } else if (clazz.equals(AboutInformation.class)) {
                return clazz.cast(new vn_renlerio_kidsonline_teacher_data_model_login_AboutInformationRealmProxy());
            } else if (clazz.equals(vn.renlerio.kidsonline.teacher.data.model.login.Class.class)) {
                // The Class model's proxy is built here, and its branch is reached after fourteen
                // failed comparisons.
                return clazz.cast(new vn_renlerio_kidsonline_teacher_data_model_login_ClassRealmProxy());
            } else if (clazz.equals(DataLogin.class)) {
                return clazz.cast(new vn_renlerio_kidsonline_teacher_data_model_login_DataLoginRealmProxy());
            } else if (clazz.equals(FileUrl.class)) {
                return clazz.cast(new vn_renlerio_kidsonline_teacher_data_model_login_FileUrlRealmProxy());
            } else if (clazz.equals(vn.renlerio.kidsonline.teacher.data.model.login.Module.class)) {
                return clazz.cast(new vn_renlerio_kidsonline_teacher_data_model_login_ModuleRealmProxy());
            } else if (clazz.equals(School.class)) {
                return clazz.cast(new vn_renlerio_kidsonline_teacher_data_model_login_SchoolRealmProxy());
            } else if (clazz.equals(Support.class)) {
                return clazz.cast(new vn_renlerio_kidsonline_teacher_data_model_login_SupportRealmProxy());
            } else if (clazz.equals(User.class)) {
                return clazz.cast(new vn_renlerio_kidsonline_teacher_data_model_login_UserRealmProxy());
            } else if (clazz.equals(Version.class)) {
                return clazz.cast(new vn_renlerio_kidsonline_teacher_data_model_login_VersionRealmProxy());
            } else if (clazz.equals(DetailPolicy.class)) {
                return clazz.cast(new vn_renlerio_kidsonline_teacher_data_model_messages_DetailPolicyRealmProxy());
            } else if (clazz.equals(MedicineNotePhoto.class)) {
                return clazz.cast(new vn_renlerio_kidsonline_teacher_data_model_messages_MedicineNotePhotoRealmProxy());
            } else if (clazz.equals(Notification.class)) {
                return clazz.cast(new vn_renlerio_kidsonline_teacher_data_model_notification_NotificationRealmProxy());
            } else if (clazz.equals(Student.class)) {
                return clazz.cast(new vn_renlerio_kidsonline_teacher_data_model_StudentRealmProxy());
            } else if (clazz.equals(Group.class)) {
                return clazz.cast(new vn_renlerio_kidsonline_teacher_data_model_teacherCorner_GroupRealmProxy());
            } else if (clazz.equals(SuggestTag.class)) {
                return clazz.cast(new vn_renlerio_kidsonline_teacher_data_model_teacherCorner_SuggestTagRealmProxy());
            } else if (clazz.equals(ParentQuestion.class)) {
                return clazz.cast(new vn_renlerio_kidsonline_teacher_ui_survey_model_ParentQuestionRealmProxy());
            } else if (clazz.equals(Question.class)) {
                return clazz.cast(new vn_renlerio_kidsonline_teacher_ui_survey_model_QuestionRealmProxy());
            } else if (clazz.equals(Suggest.class)) {
                return clazz.cast(new vn_renlerio_kidsonline_teacher_ui_survey_model_SuggestRealmProxy());
            } else if (clazz.equals(Survey.class)) {
                return clazz.cast(new vn_renlerio_kidsonline_teacher_ui_survey_model_SurveyRealmProxy());
            } else if (clazz.equals(SurveyDetail.class)) {
                // The last branch. An unmatched class skips every constructor, so no proxy is
                // built with a half-staged context.
                return clazz.cast(new vn_renlerio_kidsonline_teacher_ui_survey_model_SurveyDetailRealmProxy());
            } else {
                throw getMissingProxyClassException(clazz);
            }
        } finally {
            // The clear runs in the finally block, which resets the context on every path,
            // including returns and throws. If it ran after the chain instead, the row and realm
            // would stay set whenever a branch threw.
            objectContext.clear();
        }
    }

    /**
     * Returns the same unmodifiable set instance on every call. No copy is made, so two results
     * compare equal by identity.
     */
    @Override
    public Set<Class<? extends RealmModel>> getModelClasses() {
        return MODEL_CLASSES;
    }

    /**
     * Copies an object into the realm, or updates the stored one when update is true, through the
     * model's proxy. The routing class is derived from the object instead of being passed in.
     * Unlike createColumnInfo there is no checkClass call, so an unknown class goes straight to
     * the missing-proxy exception. A null obj fails with NullPointerException at obj.getClass()
     * before any branch. cache and flags are passed through unchanged.
     */
    @Override
    @SuppressWarnings("cast")
    public <E extends RealmModel> E copyOrUpdate(Realm realm, E obj, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // This cast is correct because obj is either
        // generated by RealmProxy or the original type extending directly from RealmObject
        @SuppressWarnings("unchecked") Class<E> clazz = (obj instanceof RealmObjectProxy) ? (Class<E>) obj.getClass().getSuperclass() : (Class<E>) obj.getClass();

        // Example of how the routing class is derived. A Student already held by a realm is a
        // proxy whose superclass is Student, so clazz becomes Student. An unmanaged Student
        // created with new is not a RealmObjectProxy, so getClass already gives Student, and both
        // reach the Student branch. A plain subclass of a model that is not a proxy keeps its own
        // class and matches nothing.
        if (clazz.equals(RealmInteger.class)) {
            RealmInteger realmObject = (RealmInteger) obj;
            // Reads the column info from the realm's current schema and downcasts it to this
            // proxy's own ColumnInfo subtype. The downcast relies on that schema entry having come
            // from the proxy that createColumnInfo routes RealmInteger to. Otherwise it fails with
            // ClassCastException.
            RealmInteger realmObjectCopy = vn_renlerio_kidsonline_teacher_data_db_realm_RealmIntegerRealmProxy.copyOrUpdate(realm, (vn_renlerio_kidsonline_teacher_data_db_realm_RealmIntegerRealmProxy.RealmIntegerColumnInfo) realm.getSchema().getColumnInfo(RealmInteger.class), realmObject, update, cache, flags);
            // Casts the proxy's result back to E through clazz, so the caller receives the same
            // static type it passed in.
            return clazz.cast(realmObjectCopy);
        } else if (clazz.equals(RealmString.class)) {
            RealmString realmObject = (RealmString) obj;
            RealmString realmObjectCopy = vn_renlerio_kidsonline_teacher_data_db_realm_RealmStringRealmProxy.copyOrUpdate(realm, (vn_renlerio_kidsonline_teacher_data_db_realm_RealmStringRealmProxy.RealmStringColumnInfo) realm.getSchema().getColumnInfo(RealmString.class), realmObject, update, cache, flags);
            return clazz.cast(realmObjectCopy);
        } else if (clazz.equals(AttachFile.class)) {
            AttachFile realmObject = (AttachFile) obj;
            AttachFile realmObjectCopy = vn_renlerio_kidsonline_teacher_data_model_AttachFileRealmProxy.copyOrUpdate(realm, (vn_renlerio_kidsonline_teacher_data_model_AttachFileRealmProxy.AttachFileColumnInfo) realm.getSchema().getColumnInfo(AttachFile.class), realmObject, update, cache, flags);
            return clazz.cast(realmObjectCopy);
        } else if (clazz.equals(Contact.class)) {
            Contact realmObject = (Contact) obj;
            Contact realmObjectCopy = vn_renlerio_kidsonline_teacher_data_model_ContactRealmProxy.copyOrUpdate(realm, (vn_renlerio_kidsonline_teacher_data_model_ContactRealmProxy.ContactColumnInfo) realm.getSchema().getColumnInfo(Contact.class), realmObject, update, cache, flags);
            return clazz.cast(realmObjectCopy);
        } else if (clazz.equals(DraftComment.class)) {
            DraftComment realmObject = (DraftComment) obj;
            DraftComment realmObjectCopy = vn_renlerio_kidsonline_teacher_data_model_DraftCommentRealmProxy.copyOrUpdate(realm, (vn_renlerio_kidsonline_teacher_data_model_DraftCommentRealmProxy.DraftCommentColumnInfo) realm.getSchema().getColumnInfo(DraftComment.class), realmObject, update, cache, flags);
            return clazz.cast(realmObjectCopy);
        } else if (clazz.equals(Guardian.class)) {
            Guardian realmObject = (Guardian) obj;
            Guardian realmObjectCopy = vn_renlerio_kidsonline_teacher_data_model_GuardianRealmProxy.copyOrUpdate(realm, (vn_renlerio_kidsonline_teacher_data_model_GuardianRealmProxy.GuardianColumnInfo) realm.getSchema().getColumnInfo(Guardian.class), realmObject, update, cache, flags);
            return clazz.cast(realmObjectCopy);
        } else if (clazz.equals(Record.class)) {
            Record realmObject = (Record) obj;
            Record realmObjectCopy = vn_renlerio_kidsonline_teacher_data_model_health_heightWeight_RecordRealmProxy.copyOrUpdate(realm, (vn_renlerio_kidsonline_teacher_data_model_health_heightWeight_RecordRealmProxy.RecordColumnInfo) realm.getSchema().getColumnInfo(Record.class), realmObject, update, cache, flags);
            return clazz.cast(realmObjectCopy);
        } else if (clazz.equals(RecordEvaluation.class)) {
            RecordEvaluation realmObject = (RecordEvaluation) obj;
            RecordEvaluation realmObjectCopy = vn_renlerio_kidsonline_teacher_data_model_health_heightWeight_RecordEvaluationRealmProxy.copyOrUpdate(realm, (vn_renlerio_kidsonline_teacher_data_model_health_heightWeight_RecordEvaluationRealmProxy.RecordEvaluationColumnInfo) realm.getSchema().getColumnInfo(RecordEvaluation.class), realmObject, update, cache, flags);
            return clazz.cast(realmObjectCopy);
        } else if (clazz.equals(Album.class)) {
            Album realmObject = (Album) obj;
            Album realmObjectCopy = vn_renlerio_kidsonline_teacher_data_model_home_AlbumRealmProxy.copyOrUpdate(realm, (vn_renlerio_kidsonline_teacher_data_model_home_AlbumRealmProxy.AlbumColumnInfo) realm.getSchema().getColumnInfo(Album.class), realmObject, update, cache, flags);
            return clazz.cast(realmObjectCopy);
        } else if (clazz.equals(Photo.class)) {
            Photo realmObject = (Photo) obj;
            Photo realmObjectCopy = vn_renlerio_kidsonline_teacher_data_model_home_PhotoRealmProxy.copyOrUpdate(realm, (vn_renlerio_kidsonline_teacher_data_model_home_PhotoRealmProxy.PhotoColumnInfo) realm.getSchema().getColumnInfo(Photo.class), realmObject, update, cache, flags);
            return clazz.cast(realmObjectCopy);
        } else if (clazz.equals(Post.class)) {
            Post realmObject = (Post) obj;
            Post realmObjectCopy = vn_renlerio_kidsonline_teacher_data_model_home_PostRealmProxy.copyOrUpdate(realm, (vn_renlerio_kidsonline_teacher_data_model_home_PostRealmProxy.PostColumnInfo) realm.getSchema().getColumnInfo(Post.class), realmObject, update, cache, flags);
            return clazz.cast(realmObjectCopy);
        } else if (clazz.equals(Task.class)) {
            Task realmObject = (Task) obj;
            Task realmObjectCopy = vn_renlerio_kidsonline_teacher_data_model_home_TaskRealmProxy.copyOrUpdate(realm, (vn_renlerio_kidsonline_teacher_data_model_home_TaskRealmProxy.TaskColumnInfo) realm.getSchema().getColumnInfo(Task.class), realmObject, update, cache, flags);
            return clazz.cast(realmObjectCopy);
        } else if (clazz.equals(About.class)) {
            About realmObject = (About) obj;
            About realmObjectCopy = vn_renlerio_kidsonline_teacher_data_model_login_AboutRealmProxy.copyOrUpdate(realm, (vn_renlerio_kidsonline_teacher_data_model_login_AboutRealmProxy.AboutColumnInfo) realm.getSchema().getColumnInfo(About.class), realmObject, update, cache, flags);
            return clazz.cast(realmObjectCopy);
        } else if (clazz.equals(AboutInformation.class)) {
            AboutInformation realmObject = (AboutInformation) obj;
            AboutInformation realmObjectCopy = vn_renlerio_kidsonline_teacher_data_model_login_AboutInformationRealmProxy.copyOrUpdate(realm, (vn_renlerio_kidsonline_teacher_data_model_login_AboutInformationRealmProxy.AboutInformationColumnInfo) realm.getSchema().getColumnInfo(AboutInformation.class), realmObject, update, cache, flags);
            return clazz.cast(realmObjectCopy);
        } else if (clazz.equals(vn.renlerio.kidsonline.teacher.data.model.login.Class.class)) {
            // The Class model needs its fully qualified name in the local type, the cast and the
            // getColumnInfo key alike, because the bare word Class in this code means
            // java.lang.Class.
            vn.renlerio.kidsonline.teacher.data.model.login.Class realmObject = (vn.renlerio.kidsonline.teacher.data.model.login.Class) obj;
            vn.renlerio.kidsonline.teacher.data.model.login.Class realmObjectCopy = vn_renlerio_kidsonline_teacher_data_model_login_ClassRealmProxy.copyOrUpdate(realm, (vn_renlerio_kidsonline_teacher_data_model_login_ClassRealmProxy.ClassColumnInfo) realm.getSchema().getColumnInfo(vn.renlerio.kidsonline.teacher.data.model.login.Class.class), realmObject, update, cache, flags);
            return clazz.cast(realmObjectCopy);
        } else if (clazz.equals(DataLogin.class)) {
            DataLogin realmObject = (DataLogin) obj;
            DataLogin realmObjectCopy = vn_renlerio_kidsonline_teacher_data_model_login_DataLoginRealmProxy.copyOrUpdate(realm, (vn_renlerio_kidsonline_teacher_data_model_login_DataLoginRealmProxy.DataLoginColumnInfo) realm.getSchema().getColumnInfo(DataLogin.class), realmObject, update, cache, flags);
            return clazz.cast(realmObjectCopy);
        } else if (clazz.equals(FileUrl.class)) {
            FileUrl realmObject = (FileUrl) obj;
            FileUrl realmObjectCopy = vn_renlerio_kidsonline_teacher_data_model_login_FileUrlRealmProxy.copyOrUpdate(realm, (vn_renlerio_kidsonline_teacher_data_model_login_FileUrlRealmProxy.FileUrlColumnInfo) realm.getSchema().getColumnInfo(FileUrl.class), realmObject, update, cache, flags);
            return clazz.cast(realmObjectCopy);
        } else if (clazz.equals(vn.renlerio.kidsonline.teacher.data.model.login.Module.class)) {
            vn.renlerio.kidsonline.teacher.data.model.login.Module realmObject = (vn.renlerio.kidsonline.teacher.data.model.login.Module) obj;
            vn.renlerio.kidsonline.teacher.data.model.login.Module realmObjectCopy = vn_renlerio_kidsonline_teacher_data_model_login_ModuleRealmProxy.copyOrUpdate(realm, (vn_renlerio_kidsonline_teacher_data_model_login_ModuleRealmProxy.ModuleColumnInfo) realm.getSchema().getColumnInfo(vn.renlerio.kidsonline.teacher.data.model.login.Module.class), realmObject, update, cache, flags);
            return clazz.cast(realmObjectCopy);
        } else if (clazz.equals(School.class)) {
            School realmObject = (School) obj;
            School realmObjectCopy = vn_renlerio_kidsonline_teacher_data_model_login_SchoolRealmProxy.copyOrUpdate(realm, (vn_renlerio_kidsonline_teacher_data_model_login_SchoolRealmProxy.SchoolColumnInfo) realm.getSchema().getColumnInfo(School.class), realmObject, update, cache, flags);
            return clazz.cast(realmObjectCopy);
        } else if (clazz.equals(Support.class)) {
            Support realmObject = (Support) obj;
            Support realmObjectCopy = vn_renlerio_kidsonline_teacher_data_model_login_SupportRealmProxy.copyOrUpdate(realm, (vn_renlerio_kidsonline_teacher_data_model_login_SupportRealmProxy.SupportColumnInfo) realm.getSchema().getColumnInfo(Support.class), realmObject, update, cache, flags);
            return clazz.cast(realmObjectCopy);
        } else if (clazz.equals(User.class)) {
            User realmObject = (User) obj;
            // flags arrive as a Set of ImportFlag and are handed over unchanged. This method never
            // reads them, so any behaviour that depends on a flag happens inside the proxy.
            User realmObjectCopy = vn_renlerio_kidsonline_teacher_data_model_login_UserRealmProxy.copyOrUpdate(realm, (vn_renlerio_kidsonline_teacher_data_model_login_UserRealmProxy.UserColumnInfo) realm.getSchema().getColumnInfo(User.class), realmObject, update, cache, flags);
            return clazz.cast(realmObjectCopy);
        } else if (clazz.equals(Version.class)) {
            Version realmObject = (Version) obj;
            Version realmObjectCopy = vn_renlerio_kidsonline_teacher_data_model_login_VersionRealmProxy.copyOrUpdate(realm, (vn_renlerio_kidsonline_teacher_data_model_login_VersionRealmProxy.VersionColumnInfo) realm.getSchema().getColumnInfo(Version.class), realmObject, update, cache, flags);
            return clazz.cast(realmObjectCopy);
        } else if (clazz.equals(DetailPolicy.class)) {
            DetailPolicy realmObject = (DetailPolicy) obj;
            DetailPolicy realmObjectCopy = vn_renlerio_kidsonline_teacher_data_model_messages_DetailPolicyRealmProxy.copyOrUpdate(realm, (vn_renlerio_kidsonline_teacher_data_model_messages_DetailPolicyRealmProxy.DetailPolicyColumnInfo) realm.getSchema().getColumnInfo(DetailPolicy.class), realmObject, update, cache, flags);
            return clazz.cast(realmObjectCopy);
        } else if (clazz.equals(MedicineNotePhoto.class)) {
            MedicineNotePhoto realmObject = (MedicineNotePhoto) obj;
            MedicineNotePhoto realmObjectCopy = vn_renlerio_kidsonline_teacher_data_model_messages_MedicineNotePhotoRealmProxy.copyOrUpdate(realm, (vn_renlerio_kidsonline_teacher_data_model_messages_MedicineNotePhotoRealmProxy.MedicineNotePhotoColumnInfo) realm.getSchema().getColumnInfo(MedicineNotePhoto.class), realmObject, update, cache, flags);
            return clazz.cast(realmObjectCopy);
        } else if (clazz.equals(Notification.class)) {
            Notification realmObject = (Notification) obj;
            Notification realmObjectCopy = vn_renlerio_kidsonline_teacher_data_model_notification_NotificationRealmProxy.copyOrUpdate(realm, (vn_renlerio_kidsonline_teacher_data_model_notification_NotificationRealmProxy.NotificationColumnInfo) realm.getSchema().getColumnInfo(Notification.class), realmObject, update, cache, flags);
            return clazz.cast(realmObjectCopy);
        } else if (clazz.equals(Student.class)) {
            Student realmObject = (Student) obj;
            Student realmObjectCopy = vn_renlerio_kidsonline_teacher_data_model_StudentRealmProxy.copyOrUpdate(realm, (vn_renlerio_kidsonline_teacher_data_model_StudentRealmProxy.StudentColumnInfo) realm.getSchema().getColumnInfo(Student.class), realmObject, update, cache, flags);
            return clazz.cast(realmObjectCopy);
        } else if (clazz.equals(Group.class)) {
            Group realmObject = (Group) obj;
            Group realmObjectCopy = vn_renlerio_kidsonline_teacher_data_model_teacherCorner_GroupRealmProxy.copyOrUpdate(realm, (vn_renlerio_kidsonline_teacher_data_model_teacherCorner_GroupRealmProxy.GroupColumnInfo) realm.getSchema().getColumnInfo(Group.class), realmObject, update, cache, flags);
            return clazz.cast(realmObjectCopy);
        } else if (clazz.equals(SuggestTag.class)) {
            SuggestTag realmObject = (SuggestTag) obj;
            SuggestTag realmObjectCopy = vn_renlerio_kidsonline_teacher_data_model_teacherCorner_SuggestTagRealmProxy.copyOrUpdate(realm, (vn_renlerio_kidsonline_teacher_data_model_teacherCorner_SuggestTagRealmProxy.SuggestTagColumnInfo) realm.getSchema().getColumnInfo(SuggestTag.class), realmObject, update, cache, flags);
            return clazz.cast(realmObjectCopy);
        } else if (clazz.equals(ParentQuestion.class)) {
            ParentQuestion realmObject = (ParentQuestion) obj;
            ParentQuestion realmObjectCopy = vn_renlerio_kidsonline_teacher_ui_survey_model_ParentQuestionRealmProxy.copyOrUpdate(realm, (vn_renlerio_kidsonline_teacher_ui_survey_model_ParentQuestionRealmProxy.ParentQuestionColumnInfo) realm.getSchema().getColumnInfo(ParentQuestion.class), realmObject, update, cache, flags);
            return clazz.cast(realmObjectCopy);
        } else if (clazz.equals(Question.class)) {
            Question realmObject = (Question) obj;
            Question realmObjectCopy = vn_renlerio_kidsonline_teacher_ui_survey_model_QuestionRealmProxy.copyOrUpdate(realm, (vn_renlerio_kidsonline_teacher_ui_survey_model_QuestionRealmProxy.QuestionColumnInfo) realm.getSchema().getColumnInfo(Question.class), realmObject, update, cache, flags);
            return clazz.cast(realmObjectCopy);
        } else if (clazz.equals(Suggest.class)) {
            Suggest realmObject = (Suggest) obj;
            Suggest realmObjectCopy = vn_renlerio_kidsonline_teacher_ui_survey_model_SuggestRealmProxy.copyOrUpdate(realm, (vn_renlerio_kidsonline_teacher_ui_survey_model_SuggestRealmProxy.SuggestColumnInfo) realm.getSchema().getColumnInfo(Suggest.class), realmObject, update, cache, flags);
            return clazz.cast(realmObjectCopy);
        } else if (clazz.equals(Survey.class)) {
            Survey realmObject = (Survey) obj;
            Survey realmObjectCopy = vn_renlerio_kidsonline_teacher_ui_survey_model_SurveyRealmProxy.copyOrUpdate(realm, (vn_renlerio_kidsonline_teacher_ui_survey_model_SurveyRealmProxy.SurveyColumnInfo) realm.getSchema().getColumnInfo(Survey.class), realmObject, update, cache, flags);
            return clazz.cast(realmObjectCopy);
        } else if (clazz.equals(SurveyDetail.class)) {
            SurveyDetail realmObject = (SurveyDetail) obj;
            SurveyDetail realmObjectCopy = vn_renlerio_kidsonline_teacher_ui_survey_model_SurveyDetailRealmProxy.copyOrUpdate(realm, (vn_renlerio_kidsonline_teacher_ui_survey_model_SurveyDetailRealmProxy.SurveyDetailColumnInfo) realm.getSchema().getColumnInfo(SurveyDetail.class), realmObject, update, cache, flags);
            // Like every branch in this method, it returns whatever the proxy produced after
            // casting it through clazz. No branch here inspects or changes the copied object.
            return clazz.cast(realmObjectCopy);
        } else {
            // Reached for any class that is not one of the 33, including a non-proxy subclass of a
            // model, as traced at the start of the chain.
            throw getMissingProxyClassException(clazz);
        }
    }

    /**
     * Writes one object into the realm through its proxy's static insert and returns nothing. The
     * cache maps already written objects to Long values and belongs to the caller, who may reuse
     * one map across several calls. Routing follows the same proxy-or-own-class rule as
     * copyOrUpdate, and there is no checkClass step. A null object fails at getClass with
     * NullPointerException.
     */
    @Override
    @SuppressWarnings("cast")
    public void insert(Realm realm, RealmModel object, Map<RealmModel,Long> cache) {
        // This cast is correct because obj is either
        // generated by RealmProxy or the original type extending directly from RealmObject
        @SuppressWarnings("unchecked") Class<RealmModel> clazz = (object instanceof RealmObjectProxy) ? (Class<RealmModel>) object.getClass().getSuperclass() : (Class<RealmModel>) object.getClass();

        // Only the exact model class matches. For example, a managed RealmString proxy resolves to
        // RealmString through its superclass and lands on the second test.
        if (clazz.equals(RealmInteger.class)) {
            // The proxy's insert result is not used, so this method reports nothing back. Any
            // exception thrown by the proxy propagates to the caller unchanged.
            vn_renlerio_kidsonline_teacher_data_db_realm_RealmIntegerRealmProxy.insert(realm, (RealmInteger) object, cache);
        } else if (clazz.equals(RealmString.class)) {
            vn_renlerio_kidsonline_teacher_data_db_realm_RealmStringRealmProxy.insert(realm, (RealmString) object, cache);
        } else if (clazz.equals(AttachFile.class)) {
            vn_renlerio_kidsonline_teacher_data_model_AttachFileRealmProxy.insert(realm, (AttachFile) object, cache);
        } else if (clazz.equals(Contact.class)) {
            vn_renlerio_kidsonline_teacher_data_model_ContactRealmProxy.insert(realm, (Contact) object, cache);
        } else if (clazz.equals(DraftComment.class)) {
            vn_renlerio_kidsonline_teacher_data_model_DraftCommentRealmProxy.insert(realm, (DraftComment) object, cache);
        } else if (clazz.equals(Guardian.class)) {
            vn_renlerio_kidsonline_teacher_data_model_GuardianRealmProxy.insert(realm, (Guardian) object, cache);
        } else if (clazz.equals(Record.class)) {
            vn_renlerio_kidsonline_teacher_data_model_health_heightWeight_RecordRealmProxy.insert(realm, (Record) object, cache);
        } else if (clazz.equals(RecordEvaluation.class)) {
            vn_renlerio_kidsonline_teacher_data_model_health_heightWeight_RecordEvaluationRealmProxy.insert(realm, (RecordEvaluation) object, cache);
        } else if (clazz.equals(Album.class)) {
            vn_renlerio_kidsonline_teacher_data_model_home_AlbumRealmProxy.insert(realm, (Album) object, cache);
        } else if (clazz.equals(Photo.class)) {
            vn_renlerio_kidsonline_teacher_data_model_home_PhotoRealmProxy.insert(realm, (Photo) object, cache);
        } else if (clazz.equals(Post.class)) {
            vn_renlerio_kidsonline_teacher_data_model_home_PostRealmProxy.insert(realm, (Post) object, cache);
        } else if (clazz.equals(Task.class)) {
            vn_renlerio_kidsonline_teacher_data_model_home_TaskRealmProxy.insert(realm, (Task) object, cache);
        } else if (clazz.equals(About.class)) {
            vn_renlerio_kidsonline_teacher_data_model_login_AboutRealmProxy.insert(realm, (About) object, cache);
        } else if (clazz.equals(AboutInformation.class)) {
            vn_renlerio_kidsonline_teacher_data_model_login_AboutInformationRealmProxy.insert(realm, (AboutInformation) object, cache);
        } else if (clazz.equals(vn.renlerio.kidsonline.teacher.data.model.login.Class.class)) {
            // Casts to the fully qualified Class model, matching the test just above.
            vn_renlerio_kidsonline_teacher_data_model_login_ClassRealmProxy.insert(realm, (vn.renlerio.kidsonline.teacher.data.model.login.Class) object, cache);
        } else if (clazz.equals(DataLogin.class)) {
            vn_renlerio_kidsonline_teacher_data_model_login_DataLoginRealmProxy.insert(realm, (DataLogin) object, cache);
        } else if (clazz.equals(FileUrl.class)) {
            vn_renlerio_kidsonline_teacher_data_model_login_FileUrlRealmProxy.insert(realm, (FileUrl) object, cache);
        } else if (clazz.equals(vn.renlerio.kidsonline.teacher.data.model.login.Module.class)) {
            vn_renlerio_kidsonline_teacher_data_model_login_ModuleRealmProxy.insert(realm, (vn.renlerio.kidsonline.teacher.data.model.login.Module) object, cache);
        } else if (clazz.equals(School.class)) {
            vn_renlerio_kidsonline_teacher_data_model_login_SchoolRealmProxy.insert(realm, (School) object, cache);
        } else if (clazz.equals(Support.class)) {
            vn_renlerio_kidsonline_teacher_data_model_login_SupportRealmProxy.insert(realm, (Support) object, cache);
        } else if (clazz.equals(User.class)) {
            vn_renlerio_kidsonline_teacher_data_model_login_UserRealmProxy.insert(realm, (User) object, cache);
        } else if (clazz.equals(Version.class)) {
            vn_renlerio_kidsonline_teacher_data_model_login_VersionRealmProxy.insert(realm, (Version) object, cache);
        } else if (clazz.equals(DetailPolicy.class)) {
            vn_renlerio_kidsonline_teacher_data_model_messages_DetailPolicyRealmProxy.insert(realm, (DetailPolicy) object, cache);
        } else if (clazz.equals(MedicineNotePhoto.class)) {
            vn_renlerio_kidsonline_teacher_data_model_messages_MedicineNotePhotoRealmProxy.insert(realm, (MedicineNotePhoto) object, cache);
        } else if (clazz.equals(Notification.class)) {
            vn_renlerio_kidsonline_teacher_data_model_notification_NotificationRealmProxy.insert(realm, (Notification) object, cache);
        } else if (clazz.equals(Student.class)) {
            vn_renlerio_kidsonline_teacher_data_model_StudentRealmProxy.insert(realm, (Student) object, cache);
        } else if (clazz.equals(Group.class)) {
            vn_renlerio_kidsonline_teacher_data_model_teacherCorner_GroupRealmProxy.insert(realm, (Group) object, cache);
        } else if (clazz.equals(SuggestTag.class)) {
            vn_renlerio_kidsonline_teacher_data_model_teacherCorner_SuggestTagRealmProxy.insert(realm, (SuggestTag) object, cache);
        } else if (clazz.equals(ParentQuestion.class)) {
            vn_renlerio_kidsonline_teacher_ui_survey_model_ParentQuestionRealmProxy.insert(realm, (ParentQuestion) object, cache);
        } else if (clazz.equals(Question.class)) {
            vn_renlerio_kidsonline_teacher_ui_survey_model_QuestionRealmProxy.insert(realm, (Question) object, cache);
        } else if (clazz.equals(Suggest.class)) {
            vn_renlerio_kidsonline_teacher_ui_survey_model_SuggestRealmProxy.insert(realm, (Suggest) object, cache);
        } else if (clazz.equals(Survey.class)) {
            vn_renlerio_kidsonline_teacher_ui_survey_model_SurveyRealmProxy.insert(realm, (Survey) object, cache);
        } else if (clazz.equals(SurveyDetail.class)) {
            vn_renlerio_kidsonline_teacher_ui_survey_model_SurveyDetailRealmProxy.insert(realm, (SurveyDetail) object, cache);
        } else {
            // Unknown classes throw before any proxy call, so nothing is written for them.
            throw getMissingProxyClassException(clazz);
        }
    }

    /**
     * Inserts a whole collection and chooses the proxy from the first element alone. A fresh cache
     * is created here and shared by every element in this call, then dropped, so no state carries
     * over between calls. An empty collection does nothing: the outer hasNext fails, no class is
     * resolved and nothing is thrown. All elements should be of the first element's model class,
     * because the rest go to that proxy's iterator-based insert and are not routed again here.
     */
    @Override
    @SuppressWarnings("cast")
    public void insert(Realm realm, Collection<? extends RealmModel> objects) {
        // Takes the iterator first so the same instance, already advanced past the first element,
        // can later be handed to the proxy.
        Iterator<? extends RealmModel> iterator = objects.iterator();
        RealmModel object = null;
        // Reads objects.size() once, only to size the cache. For example, ten elements give
        // HashMap(10), which rounds to 16 buckets with a threshold of 12, enough for ten entries
        // without resizing.
        Map<RealmModel, Long> cache = new HashMap<RealmModel, Long>(objects.size());
        // Guards the empty case. Without this check, iterator.next() would throw
        // NoSuchElementException on an empty collection.
        if (iterator.hasNext()) {
            //  access the first element to figure out the clazz for the routing below
            object = iterator.next();
            // This cast is correct because obj is either
            // generated by RealmProxy or the original type extending directly from RealmObject
            @SuppressWarnings("unchecked") Class<RealmModel> clazz = (object instanceof RealmObjectProxy) ? (Class<RealmModel>) object.getClass().getSuperclass() : (Class<RealmModel>) object.getClass();

            // The first element goes through the single-object insert, the same call the
            // one-object insert method makes, but with the cache shared for this batch.
            if (clazz.equals(RealmInteger.class)) {
                vn_renlerio_kidsonline_teacher_data_db_realm_RealmIntegerRealmProxy.insert(realm, (RealmInteger) object, cache);
            } else if (clazz.equals(RealmString.class)) {
                vn_renlerio_kidsonline_teacher_data_db_realm_RealmStringRealmProxy.insert(realm, (RealmString) object, cache);
            } else if (clazz.equals(AttachFile.class)) {
                vn_renlerio_kidsonline_teacher_data_model_AttachFileRealmProxy.insert(realm, (AttachFile) object, cache);
            } else if (clazz.equals(Contact.class)) {
                vn_renlerio_kidsonline_teacher_data_model_ContactRealmProxy.insert(realm, (Contact) object, cache);
            } else if (clazz.equals(DraftComment.class)) {
                vn_renlerio_kidsonline_teacher_data_model_DraftCommentRealmProxy.insert(realm, (DraftComment) object, cache);
            } else if (clazz.equals(Guardian.class)) {
                vn_renlerio_kidsonline_teacher_data_model_GuardianRealmProxy.insert(realm, (Guardian) object, cache);
            } else if (clazz.equals(Record.class)) {
                vn_renlerio_kidsonline_teacher_data_model_health_heightWeight_RecordRealmProxy.insert(realm, (Record) object, cache);
            } else if (clazz.equals(RecordEvaluation.class)) {
                vn_renlerio_kidsonline_teacher_data_model_health_heightWeight_RecordEvaluationRealmProxy.insert(realm, (RecordEvaluation) object, cache);
            } else if (clazz.equals(Album.class)) {
                vn_renlerio_kidsonline_teacher_data_model_home_AlbumRealmProxy.insert(realm, (Album) object, cache);
            } else if (clazz.equals(Photo.class)) {
                vn_renlerio_kidsonline_teacher_data_model_home_PhotoRealmProxy.insert(realm, (Photo) object, cache);
            } else if (clazz.equals(Post.class)) {
                vn_renlerio_kidsonline_teacher_data_model_home_PostRealmProxy.insert(realm, (Post) object, cache);
            } else if (clazz.equals(Task.class)) {
                vn_renlerio_kidsonline_teacher_data_model_home_TaskRealmProxy.insert(realm, (Task) object, cache);
            } else if (clazz.equals(About.class)) {
                vn_renlerio_kidsonline_teacher_data_model_login_AboutRealmProxy.insert(realm, (About) object, cache);
            } else if (clazz.equals(AboutInformation.class)) {
                vn_renlerio_kidsonline_teacher_data_model_login_AboutInformationRealmProxy.insert(realm, (AboutInformation) object, cache);
            } else if (clazz.equals(vn.renlerio.kidsonline.teacher.data.model.login.Class.class)) {
                // The Class model's first element uses the single-object call. Its remaining
                // elements reach the same proxy through the iterator chain below.
                vn_renlerio_kidsonline_teacher_data_model_login_ClassRealmProxy.insert(realm, (vn.renlerio.kidsonline.teacher.data.model.login.Class) object, cache);
            } else if (clazz.equals(DataLogin.class)) {
                vn_renlerio_kidsonline_teacher_data_model_login_DataLoginRealmProxy.insert(realm, (DataLogin) object, cache);
            } else if (clazz.equals(FileUrl.class)) {
                vn_renlerio_kidsonline_teacher_data_model_login_FileUrlRealmProxy.insert(realm, (FileUrl) object, cache);
            } else if (clazz.equals(vn.renlerio.kidsonline.teacher.data.model.login.Module.class)) {
                vn_renlerio_kidsonline_teacher_data_model_login_ModuleRealmProxy.insert(realm, (vn.renlerio.kidsonline.teacher.data.model.login.Module) object, cache);
            } else if (clazz.equals(School.class)) {
                vn_renlerio_kidsonline_teacher_data_model_login_SchoolRealmProxy.insert(realm, (School) object, cache);
            } else if (clazz.equals(Support.class)) {
                vn_renlerio_kidsonline_teacher_data_model_login_SupportRealmProxy.insert(realm, (Support) object, cache);
            } else if (clazz.equals(User.class)) {
                vn_renlerio_kidsonline_teacher_data_model_login_UserRealmProxy.insert(realm, (User) object, cache);
            } else if (clazz.equals(Version.class)) {
                vn_renlerio_kidsonline_teacher_data_model_login_VersionRealmProxy.insert(realm, (Version) object, cache);
            } else if (clazz.equals(DetailPolicy.class)) {
                vn_renlerio_kidsonline_teacher_data_model_messages_DetailPolicyRealmProxy.insert(realm, (DetailPolicy) object, cache);
            } else if (clazz.equals(MedicineNotePhoto.class)) {
                vn_renlerio_kidsonline_teacher_data_model_messages_MedicineNotePhotoRealmProxy.insert(realm, (MedicineNotePhoto) object, cache);
            } else if (clazz.equals(Notification.class)) {
                vn_renlerio_kidsonline_teacher_data_model_notification_NotificationRealmProxy.insert(realm, (Notification) object, cache);
            } else if (clazz.equals(Student.class)) {
                vn_renlerio_kidsonline_teacher_data_model_StudentRealmProxy.insert(realm, (Student) object, cache);
            } else if (clazz.equals(Group.class)) {
                vn_renlerio_kidsonline_teacher_data_model_teacherCorner_GroupRealmProxy.insert(realm, (Group) object, cache);
            } else if (clazz.equals(SuggestTag.class)) {
                vn_renlerio_kidsonline_teacher_data_model_teacherCorner_SuggestTagRealmProxy.insert(realm, (SuggestTag) object, cache);
            } else if (clazz.equals(ParentQuestion.class)) {
                vn_renlerio_kidsonline_teacher_ui_survey_model_ParentQuestionRealmProxy.insert(realm, (ParentQuestion) object, cache);
            } else if (clazz.equals(Question.class)) {
                vn_renlerio_kidsonline_teacher_ui_survey_model_QuestionRealmProxy.insert(realm, (Question) object, cache);
            } else if (clazz.equals(Suggest.class)) {
                vn_renlerio_kidsonline_teacher_ui_survey_model_SuggestRealmProxy.insert(realm, (Suggest) object, cache);
            } else if (clazz.equals(Survey.class)) {
                vn_renlerio_kidsonline_teacher_ui_survey_model_SurveyRealmProxy.insert(realm, (Survey) object, cache);
            } else if (clazz.equals(SurveyDetail.class)) {
                vn_renlerio_kidsonline_teacher_ui_survey_model_SurveyDetailRealmProxy.insert(realm, (SurveyDetail) object, cache);
            } else {
                throw getMissingProxyClassException(clazz);
            }
            // By this point the iterator has moved past the first element, so the proxy receives
            // only the rest. Example: for three Photo objects, the Photo branch above inserts the
            // first, and the Photo proxy's iterator insert handles the other two. For a
            // one-element collection this test fails and the method ends.
            if (iterator.hasNext()) {
                if (clazz.equals(RealmInteger.class)) {
                    // The iterator overload reads elements straight from the shared iterator, so
                    // the collection is walked only once in total. It gets the same cache as the
                    // first element, so it can see whatever the first insert recorded.
                    vn_renlerio_kidsonline_teacher_data_db_realm_RealmIntegerRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(RealmString.class)) {
                    vn_renlerio_kidsonline_teacher_data_db_realm_RealmStringRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(AttachFile.class)) {
                    vn_renlerio_kidsonline_teacher_data_model_AttachFileRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(Contact.class)) {
                    vn_renlerio_kidsonline_teacher_data_model_ContactRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(DraftComment.class)) {
                    vn_renlerio_kidsonline_teacher_data_model_DraftCommentRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(Guardian.class)) {
                    vn_renlerio_kidsonline_teacher_data_model_GuardianRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(Record.class)) {
                    vn_renlerio_kidsonline_teacher_data_model_health_heightWeight_RecordRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(RecordEvaluation.class)) {
                    vn_renlerio_kidsonline_teacher_data_model_health_heightWeight_RecordEvaluationRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(Album.class)) {
                    vn_renlerio_kidsonline_teacher_data_model_home_AlbumRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(Photo.class)) {
                    vn_renlerio_kidsonline_teacher_data_model_home_PhotoRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(Post.class)) {
                    vn_renlerio_kidsonline_teacher_data_model_home_PostRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(Task.class)) {
                    vn_renlerio_kidsonline_teacher_data_model_home_TaskRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(About.class)) {
                    vn_renlerio_kidsonline_teacher_data_model_login_AboutRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(AboutInformation.class)) {
                    vn_renlerio_kidsonline_teacher_data_model_login_AboutInformationRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(vn.renlerio.kidsonline.teacher.data.model.login.Class.class)) {
                    vn_renlerio_kidsonline_teacher_data_model_login_ClassRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(DataLogin.class)) {
                    vn_renlerio_kidsonline_teacher_data_model_login_DataLoginRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(FileUrl.class)) {
                    vn_renlerio_kidsonline_teacher_data_model_login_FileUrlRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(vn.renlerio.kidsonline.teacher.data.model.login.Module.class)) {
                    vn_renlerio_kidsonline_teacher_data_model_login_ModuleRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(School.class)) {
                    vn_renlerio_kidsonline_teacher_data_model_login_SchoolRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(Support.class)) {
                    vn_renlerio_kidsonline_teacher_data_model_login_SupportRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(User.class)) {
                    vn_renlerio_kidsonline_teacher_data_model_login_UserRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(Version.class)) {
                    vn_renlerio_kidsonline_teacher_data_model_login_VersionRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(DetailPolicy.class)) {
                    vn_renlerio_kidsonline_teacher_data_model_messages_DetailPolicyRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(MedicineNotePhoto.class)) {
                    vn_renlerio_kidsonline_teacher_data_model_messages_MedicineNotePhotoRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(Notification.class)) {
                    vn_renlerio_kidsonline_teacher_data_model_notification_NotificationRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(Student.class)) {
                    vn_renlerio_kidsonline_teacher_data_model_StudentRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(Group.class)) {
                    vn_renlerio_kidsonline_teacher_data_model_teacherCorner_GroupRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(SuggestTag.class)) {
                    vn_renlerio_kidsonline_teacher_data_model_teacherCorner_SuggestTagRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(ParentQuestion.class)) {
                    vn_renlerio_kidsonline_teacher_ui_survey_model_ParentQuestionRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(Question.class)) {
                    vn_renlerio_kidsonline_teacher_ui_survey_model_QuestionRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(Suggest.class)) {
                    vn_renlerio_kidsonline_teacher_ui_survey_model_SuggestRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(Survey.class)) {
                    vn_renlerio_kidsonline_teacher_ui_survey_model_SurveyRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(SurveyDetail.class)) {
                    vn_renlerio_kidsonline_teacher_ui_survey_model_SurveyDetailRealmProxy.insert(realm, iterator, cache);
                } else {
                    throw getMissingProxyClassException(clazz);
                }
            }
        }
    }

    /**
     * Routes the same way as the single-object insert but calls each proxy's insertOrUpdate. How
     * an object that is already stored gets treated is decided inside the proxy. The caller owns
     * cache, just as with insert, and a null obj fails at getClass.
     */
    @Override
    @SuppressWarnings("cast")
    public void insertOrUpdate(Realm realm, RealmModel obj, Map<RealmModel,Long> cache) {
        // This cast is correct because obj is either
        // generated by RealmProxy or the original type extending directly from RealmObject
        @SuppressWarnings("unchecked") Class<RealmModel> clazz = (obj instanceof RealmObjectProxy) ? (Class<RealmModel>) obj.getClass().getSuperclass() : (Class<RealmModel>) obj.getClass();

        if (clazz.equals(RealmInteger.class)) {
            // This branch differs from the matching insert branch only in the proxy method it
            // calls. The cast, the class test and the cache hand-off are the same.
            vn_renlerio_kidsonline_teacher_data_db_realm_RealmIntegerRealmProxy.insertOrUpdate(realm, (RealmInteger) obj, cache);
        } else if (clazz.equals(RealmString.class)) {
            vn_renlerio_kidsonline_teacher_data_db_realm_RealmStringRealmProxy.insertOrUpdate(realm, (RealmString) obj, cache);
        } else if (clazz.equals(AttachFile.class)) {
            vn_renlerio_kidsonline_teacher_data_model_AttachFileRealmProxy.insertOrUpdate(realm, (AttachFile) obj, cache);
        } else if (clazz.equals(Contact.class)) {
            vn_renlerio_kidsonline_teacher_data_model_ContactRealmProxy.insertOrUpdate(realm, (Contact) obj, cache);
        } else if (clazz.equals(DraftComment.class)) {
            vn_renlerio_kidsonline_teacher_data_model_DraftCommentRealmProxy.insertOrUpdate(realm, (DraftComment) obj, cache);
        } else if (clazz.equals(Guardian.class)) {
            vn_renlerio_kidsonline_teacher_data_model_GuardianRealmProxy.insertOrUpdate(realm, (Guardian) obj, cache);
        } else if (clazz.equals(Record.class)) {
            vn_renlerio_kidsonline_teacher_data_model_health_heightWeight_RecordRealmProxy.insertOrUpdate(realm, (Record) obj, cache);
        } else if (clazz.equals(RecordEvaluation.class)) {
            vn_renlerio_kidsonline_teacher_data_model_health_heightWeight_RecordEvaluationRealmProxy.insertOrUpdate(realm, (RecordEvaluation) obj, cache);
        } else if (clazz.equals(Album.class)) {
            vn_renlerio_kidsonline_teacher_data_model_home_AlbumRealmProxy.insertOrUpdate(realm, (Album) obj, cache);
        } else if (clazz.equals(Photo.class)) {
            vn_renlerio_kidsonline_teacher_data_model_home_PhotoRealmProxy.insertOrUpdate(realm, (Photo) obj, cache);
        } else if (clazz.equals(Post.class)) {
            vn_renlerio_kidsonline_teacher_data_model_home_PostRealmProxy.insertOrUpdate(realm, (Post) obj, cache);
        } else if (clazz.equals(Task.class)) {
            vn_renlerio_kidsonline_teacher_data_model_home_TaskRealmProxy.insertOrUpdate(realm, (Task) obj, cache);
        } else if (clazz.equals(About.class)) {
            vn_renlerio_kidsonline_teacher_data_model_login_AboutRealmProxy.insertOrUpdate(realm, (About) obj, cache);
        } else if (clazz.equals(AboutInformation.class)) {
            vn_renlerio_kidsonline_teacher_data_model_login_AboutInformationRealmProxy.insertOrUpdate(realm, (AboutInformation) obj, cache);
        } else if (clazz.equals(vn.renlerio.kidsonline.teacher.data.model.login.Class.class)) {
            // Uses the fully qualified Class model in both the class test and the cast, as in
            // every chain.
            vn_renlerio_kidsonline_teacher_data_model_login_ClassRealmProxy.insertOrUpdate(realm, (vn.renlerio.kidsonline.teacher.data.model.login.Class) obj, cache);
        } else if (clazz.equals(DataLogin.class)) {
            vn_renlerio_kidsonline_teacher_data_model_login_DataLoginRealmProxy.insertOrUpdate(realm, (DataLogin) obj, cache);
        } else if (clazz.equals(FileUrl.class)) {
            vn_renlerio_kidsonline_teacher_data_model_login_FileUrlRealmProxy.insertOrUpdate(realm, (FileUrl) obj, cache);
        } else if (clazz.equals(vn.renlerio.kidsonline.teacher.data.model.login.Module.class)) {
            vn_renlerio_kidsonline_teacher_data_model_login_ModuleRealmProxy.insertOrUpdate(realm, (vn.renlerio.kidsonline.teacher.data.model.login.Module) obj, cache);
        } else if (clazz.equals(School.class)) {
            vn_renlerio_kidsonline_teacher_data_model_login_SchoolRealmProxy.insertOrUpdate(realm, (School) obj, cache);
        } else if (clazz.equals(Support.class)) {
            vn_renlerio_kidsonline_teacher_data_model_login_SupportRealmProxy.insertOrUpdate(realm, (Support) obj, cache);
        } else if (clazz.equals(User.class)) {
            vn_renlerio_kidsonline_teacher_data_model_login_UserRealmProxy.insertOrUpdate(realm, (User) obj, cache);
        } else if (clazz.equals(Version.class)) {
            vn_renlerio_kidsonline_teacher_data_model_login_VersionRealmProxy.insertOrUpdate(realm, (Version) obj, cache);
        } else if (clazz.equals(DetailPolicy.class)) {
            vn_renlerio_kidsonline_teacher_data_model_messages_DetailPolicyRealmProxy.insertOrUpdate(realm, (DetailPolicy) obj, cache);
        } else if (clazz.equals(MedicineNotePhoto.class)) {
            vn_renlerio_kidsonline_teacher_data_model_messages_MedicineNotePhotoRealmProxy.insertOrUpdate(realm, (MedicineNotePhoto) obj, cache);
        } else if (clazz.equals(Notification.class)) {
            vn_renlerio_kidsonline_teacher_data_model_notification_NotificationRealmProxy.insertOrUpdate(realm, (Notification) obj, cache);
        } else if (clazz.equals(Student.class)) {
            vn_renlerio_kidsonline_teacher_data_model_StudentRealmProxy.insertOrUpdate(realm, (Student) obj, cache);
        } else if (clazz.equals(Group.class)) {
            vn_renlerio_kidsonline_teacher_data_model_teacherCorner_GroupRealmProxy.insertOrUpdate(realm, (Group) obj, cache);
        } else if (clazz.equals(SuggestTag.class)) {
            vn_renlerio_kidsonline_teacher_data_model_teacherCorner_SuggestTagRealmProxy.insertOrUpdate(realm, (SuggestTag) obj, cache);
        } else if (clazz.equals(ParentQuestion.class)) {
            vn_renlerio_kidsonline_teacher_ui_survey_model_ParentQuestionRealmProxy.insertOrUpdate(realm, (ParentQuestion) obj, cache);
        } else if (clazz.equals(Question.class)) {
            vn_renlerio_kidsonline_teacher_ui_survey_model_QuestionRealmProxy.insertOrUpdate(realm, (Question) obj, cache);
        } else if (clazz.equals(Suggest.class)) {
            vn_renlerio_kidsonline_teacher_ui_survey_model_SuggestRealmProxy.insertOrUpdate(realm, (Suggest) obj, cache);
        } else if (clazz.equals(Survey.class)) {
            vn_renlerio_kidsonline_teacher_ui_survey_model_SurveyRealmProxy.insertOrUpdate(realm, (Survey) obj, cache);
        } else if (clazz.equals(SurveyDetail.class)) {
            // The last known type. An unmatched class throws below without writing anything.
            vn_renlerio_kidsonline_teacher_ui_survey_model_SurveyDetailRealmProxy.insertOrUpdate(realm, (SurveyDetail) obj, cache);
        } else {
            throw getMissingProxyClassException(clazz);
        }
    }

    /**
     * Batch form of insertOrUpdate, shaped like the batch insert. An empty collection is ignored,
     * a cache sized to the collection lives only for this call, and the first element fixes the
     * proxy. The remaining elements go to that proxy's iterator overload without being routed
     * again.
     */
    @Override
    @SuppressWarnings("cast")
    public void insertOrUpdate(Realm realm, Collection<? extends RealmModel> objects) {
        Iterator<? extends RealmModel> iterator = objects.iterator();
        // object starts as null and is assigned only inside the non-empty branch. It is not read
        // anywhere outside that branch.
        RealmModel object = null;
        // As in the batch insert, this cache is created per call, so separate batches never share
        // entries. Ten objects give an initial table of 16 buckets.
        Map<RealmModel, Long> cache = new HashMap<RealmModel, Long>(objects.size());
        if (iterator.hasNext()) {
            //  access the first element to figure out the clazz for the routing below
            object = iterator.next();
            // This cast is correct because obj is either
            // generated by RealmProxy or the original type extending directly from RealmObject
            @SuppressWarnings("unchecked") Class<RealmModel> clazz = (object instanceof RealmObjectProxy) ? (Class<RealmModel>) object.getClass().getSuperclass() : (Class<RealmModel>) object.getClass();

            // The first element is handled on its own because its class decides which proxy's
            // iterator overload receives the rest.
            if (clazz.equals(RealmInteger.class)) {
                vn_renlerio_kidsonline_teacher_data_db_realm_RealmIntegerRealmProxy.insertOrUpdate(realm, (RealmInteger) object, cache);
            } else if (clazz.equals(RealmString.class)) {
                vn_renlerio_kidsonline_teacher_data_db_realm_RealmStringRealmProxy.insertOrUpdate(realm, (RealmString) object, cache);
            } else if (clazz.equals(AttachFile.class)) {
                vn_renlerio_kidsonline_teacher_data_model_AttachFileRealmProxy.insertOrUpdate(realm, (AttachFile) object, cache);
            } else if (clazz.equals(Contact.class)) {
                vn_renlerio_kidsonline_teacher_data_model_ContactRealmProxy.insertOrUpdate(realm, (Contact) object, cache);
            } else if (clazz.equals(DraftComment.class)) {
                vn_renlerio_kidsonline_teacher_data_model_DraftCommentRealmProxy.insertOrUpdate(realm, (DraftComment) object, cache);
            } else if (clazz.equals(Guardian.class)) {
                vn_renlerio_kidsonline_teacher_data_model_GuardianRealmProxy.insertOrUpdate(realm, (Guardian) object, cache);
            } else if (clazz.equals(Record.class)) {
                vn_renlerio_kidsonline_teacher_data_model_health_heightWeight_RecordRealmProxy.insertOrUpdate(realm, (Record) object, cache);
            } else if (clazz.equals(RecordEvaluation.class)) {
                vn_renlerio_kidsonline_teacher_data_model_health_heightWeight_RecordEvaluationRealmProxy.insertOrUpdate(realm, (RecordEvaluation) object, cache);
            } else if (clazz.equals(Album.class)) {
                vn_renlerio_kidsonline_teacher_data_model_home_AlbumRealmProxy.insertOrUpdate(realm, (Album) object, cache);
            } else if (clazz.equals(Photo.class)) {
                vn_renlerio_kidsonline_teacher_data_model_home_PhotoRealmProxy.insertOrUpdate(realm, (Photo) object, cache);
            } else if (clazz.equals(Post.class)) {
                vn_renlerio_kidsonline_teacher_data_model_home_PostRealmProxy.insertOrUpdate(realm, (Post) object, cache);
            } else if (clazz.equals(Task.class)) {
                vn_renlerio_kidsonline_teacher_data_model_home_TaskRealmProxy.insertOrUpdate(realm, (Task) object, cache);
            } else if (clazz.equals(About.class)) {
                vn_renlerio_kidsonline_teacher_data_model_login_AboutRealmProxy.insertOrUpdate(realm, (About) object, cache);
            } else if (clazz.equals(AboutInformation.class)) {
                vn_renlerio_kidsonline_teacher_data_model_login_AboutInformationRealmProxy.insertOrUpdate(realm, (AboutInformation) object, cache);
            } else if (clazz.equals(vn.renlerio.kidsonline.teacher.data.model.login.Class.class)) {
                vn_renlerio_kidsonline_teacher_data_model_login_ClassRealmProxy.insertOrUpdate(realm, (vn.renlerio.kidsonline.teacher.data.model.login.Class) object, cache);
            } else if (clazz.equals(DataLogin.class)) {
                vn_renlerio_kidsonline_teacher_data_model_login_DataLoginRealmProxy.insertOrUpdate(realm, (DataLogin) object, cache);
            } else if (clazz.equals(FileUrl.class)) {
                vn_renlerio_kidsonline_teacher_data_model_login_FileUrlRealmProxy.insertOrUpdate(realm, (FileUrl) object, cache);
            } else if (clazz.equals(vn.renlerio.kidsonline.teacher.data.model.login.Module.class)) {
                vn_renlerio_kidsonline_teacher_data_model_login_ModuleRealmProxy.insertOrUpdate(realm, (vn.renlerio.kidsonline.teacher.data.model.login.Module) object, cache);
            } else if (clazz.equals(School.class)) {
                vn_renlerio_kidsonline_teacher_data_model_login_SchoolRealmProxy.insertOrUpdate(realm, (School) object, cache);
            } else if (clazz.equals(Support.class)) {
                vn_renlerio_kidsonline_teacher_data_model_login_SupportRealmProxy.insertOrUpdate(realm, (Support) object, cache);
            } else if (clazz.equals(User.class)) {
                vn_renlerio_kidsonline_teacher_data_model_login_UserRealmProxy.insertOrUpdate(realm, (User) object, cache);
            } else if (clazz.equals(Version.class)) {
                vn_renlerio_kidsonline_teacher_data_model_login_VersionRealmProxy.insertOrUpdate(realm, (Version) object, cache);
            } else if (clazz.equals(DetailPolicy.class)) {
                vn_renlerio_kidsonline_teacher_data_model_messages_DetailPolicyRealmProxy.insertOrUpdate(realm, (DetailPolicy) object, cache);
            } else if (clazz.equals(MedicineNotePhoto.class)) {
                vn_renlerio_kidsonline_teacher_data_model_messages_MedicineNotePhotoRealmProxy.insertOrUpdate(realm, (MedicineNotePhoto) object, cache);
            } else if (clazz.equals(Notification.class)) {
                vn_renlerio_kidsonline_teacher_data_model_notification_NotificationRealmProxy.insertOrUpdate(realm, (Notification) object, cache);
            } else if (clazz.equals(Student.class)) {
                vn_renlerio_kidsonline_teacher_data_model_StudentRealmProxy.insertOrUpdate(realm, (Student) object, cache);
            } else if (clazz.equals(Group.class)) {
                vn_renlerio_kidsonline_teacher_data_model_teacherCorner_GroupRealmProxy.insertOrUpdate(realm, (Group) object, cache);
            } else if (clazz.equals(SuggestTag.class)) {
                vn_renlerio_kidsonline_teacher_data_model_teacherCorner_SuggestTagRealmProxy.insertOrUpdate(realm, (SuggestTag) object, cache);
            } else if (clazz.equals(ParentQuestion.class)) {
                vn_renlerio_kidsonline_teacher_ui_survey_model_ParentQuestionRealmProxy.insertOrUpdate(realm, (ParentQuestion) object, cache);
            } else if (clazz.equals(Question.class)) {
                vn_renlerio_kidsonline_teacher_ui_survey_model_QuestionRealmProxy.insertOrUpdate(realm, (Question) object, cache);
            } else if (clazz.equals(Suggest.class)) {
                vn_renlerio_kidsonline_teacher_ui_survey_model_SuggestRealmProxy.insertOrUpdate(realm, (Suggest) object, cache);
            } else if (clazz.equals(Survey.class)) {
                vn_renlerio_kidsonline_teacher_ui_survey_model_SurveyRealmProxy.insertOrUpdate(realm, (Survey) object, cache);
            } else if (clazz.equals(SurveyDetail.class)) {
                vn_renlerio_kidsonline_teacher_ui_survey_model_SurveyDetailRealmProxy.insertOrUpdate(realm, (SurveyDetail) object, cache);
            } else {
                throw getMissingProxyClassException(clazz);
            }
            // The iterator already sits past the first element. With exactly one element this test
            // fails, so the iterator overload is never called with nothing left.
            if (iterator.hasNext()) {
                if (clazz.equals(RealmInteger.class)) {
                    // Passes the same cache that the first element used, so the whole batch shares
                    // one map.
                    vn_renlerio_kidsonline_teacher_data_db_realm_RealmIntegerRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(RealmString.class)) {
                    vn_renlerio_kidsonline_teacher_data_db_realm_RealmStringRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(AttachFile.class)) {
                    vn_renlerio_kidsonline_teacher_data_model_AttachFileRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(Contact.class)) {
                    vn_renlerio_kidsonline_teacher_data_model_ContactRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(DraftComment.class)) {
                    vn_renlerio_kidsonline_teacher_data_model_DraftCommentRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(Guardian.class)) {
                    vn_renlerio_kidsonline_teacher_data_model_GuardianRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(Record.class)) {
                    vn_renlerio_kidsonline_teacher_data_model_health_heightWeight_RecordRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(RecordEvaluation.class)) {
                    vn_renlerio_kidsonline_teacher_data_model_health_heightWeight_RecordEvaluationRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(Album.class)) {
                    vn_renlerio_kidsonline_teacher_data_model_home_AlbumRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(Photo.class)) {
                    vn_renlerio_kidsonline_teacher_data_model_home_PhotoRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(Post.class)) {
                    vn_renlerio_kidsonline_teacher_data_model_home_PostRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(Task.class)) {
                    vn_renlerio_kidsonline_teacher_data_model_home_TaskRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(About.class)) {
                    vn_renlerio_kidsonline_teacher_data_model_login_AboutRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(AboutInformation.class)) {
                    vn_renlerio_kidsonline_teacher_data_model_login_AboutInformationRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(vn.renlerio.kidsonline.teacher.data.model.login.Class.class)) {
                    vn_renlerio_kidsonline_teacher_data_model_login_ClassRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(DataLogin.class)) {
                    vn_renlerio_kidsonline_teacher_data_model_login_DataLoginRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(FileUrl.class)) {
                    vn_renlerio_kidsonline_teacher_data_model_login_FileUrlRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(vn.renlerio.kidsonline.teacher.data.model.login.Module.class)) {
                    vn_renlerio_kidsonline_teacher_data_model_login_ModuleRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(School.class)) {
                    vn_renlerio_kidsonline_teacher_data_model_login_SchoolRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(Support.class)) {
                    vn_renlerio_kidsonline_teacher_data_model_login_SupportRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(User.class)) {
                    vn_renlerio_kidsonline_teacher_data_model_login_UserRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(Version.class)) {
                    vn_renlerio_kidsonline_teacher_data_model_login_VersionRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(DetailPolicy.class)) {
                    vn_renlerio_kidsonline_teacher_data_model_messages_DetailPolicyRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(MedicineNotePhoto.class)) {
                    vn_renlerio_kidsonline_teacher_data_model_messages_MedicineNotePhotoRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(Notification.class)) {
                    vn_renlerio_kidsonline_teacher_data_model_notification_NotificationRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(Student.class)) {
                    vn_renlerio_kidsonline_teacher_data_model_StudentRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(Group.class)) {
                    vn_renlerio_kidsonline_teacher_data_model_teacherCorner_GroupRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(SuggestTag.class)) {
                    vn_renlerio_kidsonline_teacher_data_model_teacherCorner_SuggestTagRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(ParentQuestion.class)) {
                    vn_renlerio_kidsonline_teacher_ui_survey_model_ParentQuestionRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(Question.class)) {
                    vn_renlerio_kidsonline_teacher_ui_survey_model_QuestionRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(Suggest.class)) {
                    vn_renlerio_kidsonline_teacher_ui_survey_model_SuggestRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(Survey.class)) {
                    vn_renlerio_kidsonline_teacher_ui_survey_model_SurveyRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(SurveyDetail.class)) {
                    // The last type in the iterator chain. Its order matches the first chain
                    // above, so both always pick the same proxy for a given class.
                    vn_renlerio_kidsonline_teacher_ui_survey_model_SurveyDetailRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else {
                    throw getMissingProxyClassException(clazz);
                }
            }
        }
    }

    /**
     * Creates or updates an object from a JSONObject that has already been parsed. Unlike
     * copyOrUpdate, the caller names the class explicitly, and checkClass checks it before the
     * chain. A JSONException raised by the proxy propagates unchanged through the throws clause.
     * The update flag is passed as given, and how it is used is left to the proxy.
     */
    @Override
    public <E extends RealmModel> E createOrUpdateUsingJsonObject(Class<E> clazz, Realm realm, JSONObject json, boolean update)
        throws JSONException {
        checkClass(clazz);

        if (clazz.equals(RealmInteger.class)) {
            // Casts the proxy's result to E through clazz, which checks at runtime that the
            // returned object is an instance of the requested model class.
            return clazz.cast(vn_renlerio_kidsonline_teacher_data_db_realm_RealmIntegerRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(RealmString.class)) {
            return clazz.cast(vn_renlerio_kidsonline_teacher_data_db_realm_RealmStringRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(AttachFile.class)) {
            return clazz.cast(vn_renlerio_kidsonline_teacher_data_model_AttachFileRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(Contact.class)) {
            return clazz.cast(vn_renlerio_kidsonline_teacher_data_model_ContactRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(DraftComment.class)) {
            return clazz.cast(vn_renlerio_kidsonline_teacher_data_model_DraftCommentRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(Guardian.class)) {
            return clazz.cast(vn_renlerio_kidsonline_teacher_data_model_GuardianRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(Record.class)) {
            return clazz.cast(vn_renlerio_kidsonline_teacher_data_model_health_heightWeight_RecordRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(RecordEvaluation.class)) {
            return clazz.cast(vn_renlerio_kidsonline_teacher_data_model_health_heightWeight_RecordEvaluationRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(Album.class)) {
            return clazz.cast(vn_renlerio_kidsonline_teacher_data_model_home_AlbumRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(Photo.class)) {
            return clazz.cast(vn_renlerio_kidsonline_teacher_data_model_home_PhotoRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(Post.class)) {
            return clazz.cast(vn_renlerio_kidsonline_teacher_data_model_home_PostRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(Task.class)) {
            return clazz.cast(vn_renlerio_kidsonline_teacher_data_model_home_TaskRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(About.class)) {
            return clazz.cast(vn_renlerio_kidsonline_teacher_data_model_login_AboutRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(AboutInformation.class)) {
            return clazz.cast(vn_renlerio_kidsonline_teacher_data_model_login_AboutInformationRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(vn.renlerio.kidsonline.teacher.data.model.login.Class.class)) {
            // The caller must pass the fully qualified Class model here. Passing java.lang.Class
            // would fail every test and throw.
            return clazz.cast(vn_renlerio_kidsonline_teacher_data_model_login_ClassRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(DataLogin.class)) {
            return clazz.cast(vn_renlerio_kidsonline_teacher_data_model_login_DataLoginRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(FileUrl.class)) {
            return clazz.cast(vn_renlerio_kidsonline_teacher_data_model_login_FileUrlRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(vn.renlerio.kidsonline.teacher.data.model.login.Module.class)) {
            return clazz.cast(vn_renlerio_kidsonline_teacher_data_model_login_ModuleRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(School.class)) {
            return clazz.cast(vn_renlerio_kidsonline_teacher_data_model_login_SchoolRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(Support.class)) {
            return clazz.cast(vn_renlerio_kidsonline_teacher_data_model_login_SupportRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(User.class)) {
            return clazz.cast(vn_renlerio_kidsonline_teacher_data_model_login_UserRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(Version.class)) {
            return clazz.cast(vn_renlerio_kidsonline_teacher_data_model_login_VersionRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(DetailPolicy.class)) {
            return clazz.cast(vn_renlerio_kidsonline_teacher_data_model_messages_DetailPolicyRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(MedicineNotePhoto.class)) {
            return clazz.cast(vn_renlerio_kidsonline_teacher_data_model_messages_MedicineNotePhotoRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(Notification.class)) {
            return clazz.cast(vn_renlerio_kidsonline_teacher_data_model_notification_NotificationRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(Student.class)) {
            return clazz.cast(vn_renlerio_kidsonline_teacher_data_model_StudentRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(Group.class)) {
            return clazz.cast(vn_renlerio_kidsonline_teacher_data_model_teacherCorner_GroupRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(SuggestTag.class)) {
            return clazz.cast(vn_renlerio_kidsonline_teacher_data_model_teacherCorner_SuggestTagRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(ParentQuestion.class)) {
            return clazz.cast(vn_renlerio_kidsonline_teacher_ui_survey_model_ParentQuestionRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(Question.class)) {
            return clazz.cast(vn_renlerio_kidsonline_teacher_ui_survey_model_QuestionRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(Suggest.class)) {
            return clazz.cast(vn_renlerio_kidsonline_teacher_ui_survey_model_SuggestRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(Survey.class)) {
            return clazz.cast(vn_renlerio_kidsonline_teacher_ui_survey_model_SurveyRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(SurveyDetail.class)) {
            return clazz.cast(vn_renlerio_kidsonline_teacher_ui_survey_model_SurveyDetailRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else {
            // Reached only for a class with no branch. The JSON object is not read on this path.
            throw getMissingProxyClassException(clazz);
        }
    }

    /**
     * Creates an object by reading from an Android JsonReader stream rather than a parsed object.
     * There is no update flag on this path. An IOException from reading propagates to the caller,
     * and checkClass runs before dispatch as in the other methods that take a class argument.
     */
    @Override
    @SuppressWarnings("cast")
    public  <E extends RealmModel> E createUsingJsonStream(Class<E> clazz, Realm realm, JsonReader reader)
        throws IOException {
        // Validating the class first means an unsupported class is rejected before anything is
        // read from the reader.
        checkClass(clazz);

        if (clazz.equals(RealmInteger.class)) {
            // The reader is handed to the proxy as is. How far the stream has been consumed when
            // the call returns depends on the proxy.
            return clazz.cast(vn_renlerio_kidsonline_teacher_data_db_realm_RealmIntegerRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(RealmString.class)) {
            return clazz.cast(vn_renlerio_kidsonline_teacher_data_db_realm_RealmStringRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(AttachFile.class)) {
            return clazz.cast(vn_renlerio_kidsonline_teacher_data_model_AttachFileRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(Contact.class)) {
            return clazz.cast(vn_renlerio_kidsonline_teacher_data_model_ContactRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(DraftComment.class)) {
            return clazz.cast(vn_renlerio_kidsonline_teacher_data_model_DraftCommentRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(Guardian.class)) {
            return clazz.cast(vn_renlerio_kidsonline_teacher_data_model_GuardianRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(Record.class)) {
            return clazz.cast(vn_renlerio_kidsonline_teacher_data_model_health_heightWeight_RecordRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(RecordEvaluation.class)) {
            return clazz.cast(vn_renlerio_kidsonline_teacher_data_model_health_heightWeight_RecordEvaluationRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(Album.class)) {
            return clazz.cast(vn_renlerio_kidsonline_teacher_data_model_home_AlbumRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(Photo.class)) {
            return clazz.cast(vn_renlerio_kidsonline_teacher_data_model_home_PhotoRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(Post.class)) {
            return clazz.cast(vn_renlerio_kidsonline_teacher_data_model_home_PostRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(Task.class)) {
            return clazz.cast(vn_renlerio_kidsonline_teacher_data_model_home_TaskRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(About.class)) {
            return clazz.cast(vn_renlerio_kidsonline_teacher_data_model_login_AboutRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(AboutInformation.class)) {
            return clazz.cast(vn_renlerio_kidsonline_teacher_data_model_login_AboutInformationRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(vn.renlerio.kidsonline.teacher.data.model.login.Class.class)) {
            // Dispatches the fully qualified Class model to its proxy's stream reader.
            return clazz.cast(vn_renlerio_kidsonline_teacher_data_model_login_ClassRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(DataLogin.class)) {
            return clazz.cast(vn_renlerio_kidsonline_teacher_data_model_login_DataLoginRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(FileUrl.class)) {
            return clazz.cast(vn_renlerio_kidsonline_teacher_data_model_login_FileUrlRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(vn.renlerio.kidsonline.teacher.data.model.login.Module.class)) {
            return clazz.cast(vn_renlerio_kidsonline_teacher_data_model_login_ModuleRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(School.class)) {
            return clazz.cast(vn_renlerio_kidsonline_teacher_data_model_login_SchoolRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(Support.class)) {
            return clazz.cast(vn_renlerio_kidsonline_teacher_data_model_login_SupportRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(User.class)) {
            return clazz.cast(vn_renlerio_kidsonline_teacher_data_model_login_UserRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(Version.class)) {
            return clazz.cast(vn_renlerio_kidsonline_teacher_data_model_login_VersionRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(DetailPolicy.class)) {
            return clazz.cast(vn_renlerio_kidsonline_teacher_data_model_messages_DetailPolicyRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(MedicineNotePhoto.class)) {
            return clazz.cast(vn_renlerio_kidsonline_teacher_data_model_messages_MedicineNotePhotoRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(Notification.class)) {
            return clazz.cast(vn_renlerio_kidsonline_teacher_data_model_notification_NotificationRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(Student.class)) {
            return clazz.cast(vn_renlerio_kidsonline_teacher_data_model_StudentRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(Group.class)) {
            return clazz.cast(vn_renlerio_kidsonline_teacher_data_model_teacherCorner_GroupRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(SuggestTag.class)) {
            return clazz.cast(vn_renlerio_kidsonline_teacher_data_model_teacherCorner_SuggestTagRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(ParentQuestion.class)) {
            return clazz.cast(vn_renlerio_kidsonline_teacher_ui_survey_model_ParentQuestionRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(Question.class)) {
            return clazz.cast(vn_renlerio_kidsonline_teacher_ui_survey_model_QuestionRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(Suggest.class)) {
            return clazz.cast(vn_renlerio_kidsonline_teacher_ui_survey_model_SuggestRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(Survey.class)) {
            return clazz.cast(vn_renlerio_kidsonline_teacher_ui_survey_model_SurveyRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(SurveyDetail.class)) {
            return clazz.cast(vn_renlerio_kidsonline_teacher_ui_survey_model_SurveyDetailRealmProxy.createUsingJsonStream(realm, reader));
        } else {
            // An unmatched class throws here, and nothing has been read from the stream.
            throw getMissingProxyClassException(clazz);
        }
    }

    /**
     * Delegates to the proxy's createDetachedCopy, starting at depth 0 with the caller's maxDepth
     * and cache. The class always comes from the superclass, with no RealmObjectProxy check as in
     * copyOrUpdate, so the argument is expected to be a proxy object. A plain instance of a model
     * class would instead be routed by its parent type. A null realmObject fails with
     * NullPointerException at getClass.
     */
    @Override
    @SuppressWarnings("cast")
    public <E extends RealmModel> E createDetachedCopy(E realmObject, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        // Example: for a Survey proxy, getSuperclass gives Survey, and the Survey branch runs
        // after 31 failed comparisons.
        @SuppressWarnings("unchecked") Class<E> clazz = (Class<E>) realmObject.getClass().getSuperclass();

        if (clazz.equals(RealmInteger.class)) {
            // Passes the literal 0 as the starting depth alongside the caller's maxDepth, so depth
            // is counted from the object handed in. The cache, typed from model to CacheData, is
            // passed through for the proxy to use.
            return (E) clazz.cast(vn_renlerio_kidsonline_teacher_data_db_realm_RealmIntegerRealmProxy.createDetachedCopy((RealmInteger) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(RealmString.class)) {
            return (E) clazz.cast(vn_renlerio_kidsonline_teacher_data_db_realm_RealmStringRealmProxy.createDetachedCopy((RealmString) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(AttachFile.class)) {
            return (E) clazz.cast(vn_renlerio_kidsonline_teacher_data_model_AttachFileRealmProxy.createDetachedCopy((AttachFile) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(Contact.class)) {
            return (E) clazz.cast(vn_renlerio_kidsonline_teacher_data_model_ContactRealmProxy.createDetachedCopy((Contact) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(DraftComment.class)) {
            return (E) clazz.cast(vn_renlerio_kidsonline_teacher_data_model_DraftCommentRealmProxy.createDetachedCopy((DraftComment) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(Guardian.class)) {
            return (E) clazz.cast(vn_renlerio_kidsonline_teacher_data_model_GuardianRealmProxy.createDetachedCopy((Guardian) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(Record.class)) {
            return (E) clazz.cast(vn_renlerio_kidsonline_teacher_data_model_health_heightWeight_RecordRealmProxy.createDetachedCopy((Record) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(RecordEvaluation.class)) {
            return (E) clazz.cast(vn_renlerio_kidsonline_teacher_data_model_health_heightWeight_RecordEvaluationRealmProxy.createDetachedCopy((RecordEvaluation) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(Album.class)) {
            return (E) clazz.cast(vn_renlerio_kidsonline_teacher_data_model_home_AlbumRealmProxy.createDetachedCopy((Album) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(Photo.class)) {
            return (E) clazz.cast(vn_renlerio_kidsonline_teacher_data_model_home_PhotoRealmProxy.createDetachedCopy((Photo) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(Post.class)) {
            return (E) clazz.cast(vn_renlerio_kidsonline_teacher_data_model_home_PostRealmProxy.createDetachedCopy((Post) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(Task.class)) {
            return (E) clazz.cast(vn_renlerio_kidsonline_teacher_data_model_home_TaskRealmProxy.createDetachedCopy((Task) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(About.class)) {
            return (E) clazz.cast(vn_renlerio_kidsonline_teacher_data_model_login_AboutRealmProxy.createDetachedCopy((About) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(AboutInformation.class)) {
            return (E) clazz.cast(vn_renlerio_kidsonline_teacher_data_model_login_AboutInformationRealmProxy.createDetachedCopy((AboutInformation) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(vn.renlerio.kidsonline.teacher.data.model.login.Class.class)) {
            // Casts to the fully qualified Class model before delegating, as every chain in this
            // class does for this type.
            return (E) clazz.cast(vn_renlerio_kidsonline_teacher_data_model_login_ClassRealmProxy.createDetachedCopy((vn.renlerio.kidsonline.teacher.data.model.login.Class) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(DataLogin.class)) {
            return (E) clazz.cast(vn_renlerio_kidsonline_teacher_data_model_login_DataLoginRealmProxy.createDetachedCopy((DataLogin) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(FileUrl.class)) {
            return (E) clazz.cast(vn_renlerio_kidsonline_teacher_data_model_login_FileUrlRealmProxy.createDetachedCopy((FileUrl) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(vn.renlerio.kidsonline.teacher.data.model.login.Module.class)) {
            return (E) clazz.cast(vn_renlerio_kidsonline_teacher_data_model_login_ModuleRealmProxy.createDetachedCopy((vn.renlerio.kidsonline.teacher.data.model.login.Module) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(School.class)) {
            return (E) clazz.cast(vn_renlerio_kidsonline_teacher_data_model_login_SchoolRealmProxy.createDetachedCopy((School) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(Support.class)) {
            return (E) clazz.cast(vn_renlerio_kidsonline_teacher_data_model_login_SupportRealmProxy.createDetachedCopy((Support) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(User.class)) {
            return (E) clazz.cast(vn_renlerio_kidsonline_teacher_data_model_login_UserRealmProxy.createDetachedCopy((User) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(Version.class)) {
            return (E) clazz.cast(vn_renlerio_kidsonline_teacher_data_model_login_VersionRealmProxy.createDetachedCopy((Version) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(DetailPolicy.class)) {
            return (E) clazz.cast(vn_renlerio_kidsonline_teacher_data_model_messages_DetailPolicyRealmProxy.createDetachedCopy((DetailPolicy) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(MedicineNotePhoto.class)) {
            return (E) clazz.cast(vn_renlerio_kidsonline_teacher_data_model_messages_MedicineNotePhotoRealmProxy.createDetachedCopy((MedicineNotePhoto) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(Notification.class)) {
            return (E) clazz.cast(vn_renlerio_kidsonline_teacher_data_model_notification_NotificationRealmProxy.createDetachedCopy((Notification) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(Student.class)) {
            return (E) clazz.cast(vn_renlerio_kidsonline_teacher_data_model_StudentRealmProxy.createDetachedCopy((Student) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(Group.class)) {
            return (E) clazz.cast(vn_renlerio_kidsonline_teacher_data_model_teacherCorner_GroupRealmProxy.createDetachedCopy((Group) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(SuggestTag.class)) {
            return (E) clazz.cast(vn_renlerio_kidsonline_teacher_data_model_teacherCorner_SuggestTagRealmProxy.createDetachedCopy((SuggestTag) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(ParentQuestion.class)) {
            return (E) clazz.cast(vn_renlerio_kidsonline_teacher_ui_survey_model_ParentQuestionRealmProxy.createDetachedCopy((ParentQuestion) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(Question.class)) {
            return (E) clazz.cast(vn_renlerio_kidsonline_teacher_ui_survey_model_QuestionRealmProxy.createDetachedCopy((Question) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(Suggest.class)) {
            return (E) clazz.cast(vn_renlerio_kidsonline_teacher_ui_survey_model_SuggestRealmProxy.createDetachedCopy((Suggest) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(Survey.class)) {
            return (E) clazz.cast(vn_renlerio_kidsonline_teacher_ui_survey_model_SurveyRealmProxy.createDetachedCopy((Survey) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(SurveyDetail.class)) {
            return (E) clazz.cast(vn_renlerio_kidsonline_teacher_ui_survey_model_SurveyDetailRealmProxy.createDetachedCopy((SurveyDetail) realmObject, 0, maxDepth, cache));
        } else {
            // Reached when the superclass is not a listed model, for example when the argument is
            // not a proxy object.
            throw getMissingProxyClassException(clazz);
        }
    }

    /**
     * Reports whether a model class is embedded. All 33 branches return false, so the answer is
     * false for every known type, and only a class outside the list makes the method throw. There
     * is no checkClass call, so a null clazz fails at the first equals with NullPointerException.
     */
    @Override
    public <E extends RealmModel> boolean isEmbedded(Class<E> clazz) {

        if (clazz.equals(RealmInteger.class)) {
            // Returns false here, which matches updateEmbeddedObject below, where every type
            // throws. The two methods describe the same property, so changing a branch in one
            // without the other would leave them disagreeing.
            return false;
        } else if (clazz.equals(RealmString.class)) {
            return false;
        } else if (clazz.equals(AttachFile.class)) {
            return false;
        } else if (clazz.equals(Contact.class)) {
            return false;
        } else if (clazz.equals(DraftComment.class)) {
            return false;
        } else if (clazz.equals(Guardian.class)) {
            return false;
        } else if (clazz.equals(Record.class)) {
            return false;
        } else if (clazz.equals(RecordEvaluation.class)) {
            return false;
        } else if (clazz.equals(Album.class)) {
            return false;
        } else if (clazz.equals(Photo.class)) {
            return false;
        } else if (clazz.equals(Post.class)) {
            return false;
        } else if (clazz.equals(Task.class)) {
            return false;
        } else if (clazz.equals(About.class)) {
            return false;
        } else if (clazz.equals(AboutInformation.class)) {
            return false;
        } else if (clazz.equals(vn.renlerio.kidsonline.teacher.data.model.login.Class.class)) {
            // The Class model is not embedded either, and it is matched by its fully qualified
            // name.
            return false;
        } else if (clazz.equals(DataLogin.class)) {
            return false;
        } else if (clazz.equals(FileUrl.class)) {
            return false;
        } else if (clazz.equals(vn.renlerio.kidsonline.teacher.data.model.login.Module.class)) {
            return false;
        } else if (clazz.equals(School.class)) {
            return false;
        } else if (clazz.equals(Support.class)) {
            return false;
        } else if (clazz.equals(User.class)) {
            return false;
        } else if (clazz.equals(Version.class)) {
            return false;
        } else if (clazz.equals(DetailPolicy.class)) {
            return false;
        } else if (clazz.equals(MedicineNotePhoto.class)) {
            return false;
        } else if (clazz.equals(Notification.class)) {
            return false;
        } else if (clazz.equals(Student.class)) {
            return false;
        } else if (clazz.equals(Group.class)) {
            return false;
        } else if (clazz.equals(SuggestTag.class)) {
            return false;
        } else if (clazz.equals(ParentQuestion.class)) {
            return false;
        } else if (clazz.equals(Question.class)) {
            return false;
        } else if (clazz.equals(Suggest.class)) {
            return false;
        } else if (clazz.equals(Survey.class)) {
            return false;
        } else if (clazz.equals(SurveyDetail.class)) {
            return false;
        } else {
            // An unknown class throws instead of returning false, so the method never answers for
            // a type outside the 33.
            throw getMissingProxyClassException(clazz);
        }
    }

    /**
     * Has no successful path. Each listed model class throws the exception from
     * getNotEmbeddedClassException, passing its fully qualified name. Any other class throws the
     * missing-proxy exception. The class comes from managedObject's superclass, so managedObject
     * is expected to be a proxy object. A null managedObject fails with NullPointerException
     * before any branch.
     */
    @Override
    public <E extends RealmModel> void updateEmbeddedObject(Realm realm, E unmanagedObject, E managedObject, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // Example: a managed Post proxy resolves to Post here and throws with the full package
        // name of Post.
        @SuppressWarnings("unchecked") Class<E> clazz = (Class<E>) managedObject.getClass().getSuperclass();

        if (clazz.equals(RealmInteger.class)) {
            // Passes the full package path, unlike the simple names from getSimpleClassNameImpl,
            // so the exception names the exact type.
            throw getNotEmbeddedClassException("vn.renlerio.kidsonline.teacher.data.db.realm.RealmInteger");
        } else if (clazz.equals(RealmString.class)) {
            throw getNotEmbeddedClassException("vn.renlerio.kidsonline.teacher.data.db.realm.RealmString");
        } else if (clazz.equals(AttachFile.class)) {
            throw getNotEmbeddedClassException("vn.renlerio.kidsonline.teacher.data.model.AttachFile");
        } else if (clazz.equals(Contact.class)) {
            throw getNotEmbeddedClassException("vn.renlerio.kidsonline.teacher.data.model.Contact");
        } else if (clazz.equals(DraftComment.class)) {
            throw getNotEmbeddedClassException("vn.renlerio.kidsonline.teacher.data.model.DraftComment");
        } else if (clazz.equals(Guardian.class)) {
            throw getNotEmbeddedClassException("vn.renlerio.kidsonline.teacher.data.model.Guardian");
        } else if (clazz.equals(Record.class)) {
            throw getNotEmbeddedClassException("vn.renlerio.kidsonline.teacher.data.model.health.heightWeight.Record");
        } else if (clazz.equals(RecordEvaluation.class)) {
            throw getNotEmbeddedClassException("vn.renlerio.kidsonline.teacher.data.model.health.heightWeight.RecordEvaluation");
        } else if (clazz.equals(Album.class)) {
            throw getNotEmbeddedClassException("vn.renlerio.kidsonline.teacher.data.model.home.Album");
        } else if (clazz.equals(Photo.class)) {
            throw getNotEmbeddedClassException("vn.renlerio.kidsonline.teacher.data.model.home.Photo");
        } else if (clazz.equals(Post.class)) {
            throw getNotEmbeddedClassException("vn.renlerio.kidsonline.teacher.data.model.home.Post");
        } else if (clazz.equals(Task.class)) {
            throw getNotEmbeddedClassException("vn.renlerio.kidsonline.teacher.data.model.home.Task");
        } else if (clazz.equals(About.class)) {
            throw getNotEmbeddedClassException("vn.renlerio.kidsonline.teacher.data.model.login.About");
        } else if (clazz.equals(AboutInformation.class)) {
            throw getNotEmbeddedClassException("vn.renlerio.kidsonline.teacher.data.model.login.AboutInformation");
        } else if (clazz.equals(vn.renlerio.kidsonline.teacher.data.model.login.Class.class)) {
            // The string spells out the package, because the bare name Class alone would not
            // identify this model.
            throw getNotEmbeddedClassException("vn.renlerio.kidsonline.teacher.data.model.login.Class");
        } else if (clazz.equals(DataLogin.class)) {
            throw getNotEmbeddedClassException("vn.renlerio.kidsonline.teacher.data.model.login.DataLogin");
        } else if (clazz.equals(FileUrl.class)) {
            throw getNotEmbeddedClassException("vn.renlerio.kidsonline.teacher.data.model.login.FileUrl");
        } else if (clazz.equals(vn.renlerio.kidsonline.teacher.data.model.login.Module.class)) {
            throw getNotEmbeddedClassException("vn.renlerio.kidsonline.teacher.data.model.login.Module");
        } else if (clazz.equals(School.class)) {
            throw getNotEmbeddedClassException("vn.renlerio.kidsonline.teacher.data.model.login.School");
        } else if (clazz.equals(Support.class)) {
            throw getNotEmbeddedClassException("vn.renlerio.kidsonline.teacher.data.model.login.Support");
        } else if (clazz.equals(User.class)) {
            throw getNotEmbeddedClassException("vn.renlerio.kidsonline.teacher.data.model.login.User");
        } else if (clazz.equals(Version.class)) {
            throw getNotEmbeddedClassException("vn.renlerio.kidsonline.teacher.data.model.login.Version");
        } else if (clazz.equals(DetailPolicy.class)) {
            throw getNotEmbeddedClassException("vn.renlerio.kidsonline.teacher.data.model.messages.DetailPolicy");
        } else if (clazz.equals(MedicineNotePhoto.class)) {
            throw getNotEmbeddedClassException("vn.renlerio.kidsonline.teacher.data.model.messages.MedicineNotePhoto");
        } else if (clazz.equals(Notification.class)) {
            throw getNotEmbeddedClassException("vn.renlerio.kidsonline.teacher.data.model.notification.Notification");
        } else if (clazz.equals(Student.class)) {
            throw getNotEmbeddedClassException("vn.renlerio.kidsonline.teacher.data.model.Student");
        } else if (clazz.equals(Group.class)) {
            throw getNotEmbeddedClassException("vn.renlerio.kidsonline.teacher.data.model.teacherCorner.Group");
        } else if (clazz.equals(SuggestTag.class)) {
            throw getNotEmbeddedClassException("vn.renlerio.kidsonline.teacher.data.model.teacherCorner.SuggestTag");
        } else if (clazz.equals(ParentQuestion.class)) {
            throw getNotEmbeddedClassException("vn.renlerio.kidsonline.teacher.ui.survey.model.ParentQuestion");
        } else if (clazz.equals(Question.class)) {
            throw getNotEmbeddedClassException("vn.renlerio.kidsonline.teacher.ui.survey.model.Question");
        } else if (clazz.equals(Suggest.class)) {
            throw getNotEmbeddedClassException("vn.renlerio.kidsonline.teacher.ui.survey.model.Suggest");
        } else if (clazz.equals(Survey.class)) {
            throw getNotEmbeddedClassException("vn.renlerio.kidsonline.teacher.ui.survey.model.Survey");
        } else if (clazz.equals(SurveyDetail.class)) {
            // The last listed type. Like every branch above, it throws rather than updating
            // anything.
            throw getNotEmbeddedClassException("vn.renlerio.kidsonline.teacher.ui.survey.model.SurveyDetail");
        } else {
            // Reached only for a class that is not one of the 33 types.
            throw getMissingProxyClassException(clazz);
        }
    }

    /**
     * Returns a constant. Nothing in this class reads or changes the value.
     */
    @Override
    public boolean transformerApplied() {
        // The value is true on every call, whatever state any realm is in.
        return true;
    }
}
