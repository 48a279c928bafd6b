/*
 * Copies the store name, in-memory and delete-on-migration flags, schema version and module
 * objects that a Builder collected; hasClass reports whether any module's @RealmModule annotation
 * lists the class or sets allClasses.
 */
package io.realm;

// Stand-in for Realm Java's io.realm.RealmConfiguration, part of the in-memory Realm replacement:
// the name selects the store, the modules the schema (model classes) it accepts.

import io.realm.annotations.RealmModule;

import java.util.Arrays;

public class RealmConfiguration {
    final String name;
    final boolean inMemory, deleteIfMigrationNeeded;
    final long schemaVersion;
    private final Object[] modules;

    private RealmConfiguration(Builder b) {
        name = b.name;
        inMemory = b.inMemory;
        deleteIfMigrationNeeded = b.deleteIfMigrationNeeded;
        schemaVersion = b.schemaVersion;
        modules = b.modules;
    }

    boolean hasClass(Class<?> c) {
        for (Object m : modules) {
            RealmModule a = m.getClass().getAnnotation(RealmModule.class);
            if (a.allClasses() || Arrays.asList(a.classes()).contains(c)) return true;
        }
        return false;
    }

    public static class Builder {
        private String name = "default.realm";
        private boolean inMemory, deleteIfMigrationNeeded;
        private long schemaVersion;
        private Object[] modules = {Realm.getDefaultModule()};

        public Builder() {
            if (Realm.context == null)
                throw new IllegalStateException("Call `Realm.init(Context)` before creating a RealmConfiguration");
        }

        public Builder name(String filename) {
            if (filename == null || filename.isEmpty()) throw new IllegalArgumentException("A non-empty filename must be provided");
            name = filename;
            return this;
        }

        public Builder inMemory() {
            inMemory = true;
            return this;
        }

        public Builder schemaVersion(long version) {
            if (version < 0) throw new IllegalArgumentException("Realm schema version numbers must be 0 (zero) or higher. Yours was: " + version);
            schemaVersion = version;
            return this;
        }

        public Builder deleteRealmIfMigrationNeeded() {
            deleteIfMigrationNeeded = true;
            return this;
        }

        public Builder modules(Object baseModule, Object... additionalModules) {
            Object[] all = new Object[additionalModules.length + 1];
            all[0] = baseModule;
            System.arraycopy(additionalModules, 0, all, 1, additionalModules.length);
            for (Object m : all)
                if (m == null || !m.getClass().isAnnotationPresent(RealmModule.class))
                    throw new IllegalArgumentException(m + " is not a RealmModule. Add @RealmModule to the class definition.");
            modules = all;
            return this;
        }

        public RealmConfiguration build() {
            return new RealmConfiguration(this);
        }
    }
}
