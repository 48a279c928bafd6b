package io.realm;

// Stand-in for Realm Java's io.realm.Realm (Realm's native core cannot run on the JVM): an in-memory
// replacement. Each configuration name is one store that lives for the process (an inMemory one is
// emptied once its last instance is closed). The objects held by a store are the "managed" ones:
// queries return them, copyToRealmOrUpdate copies into them (upsert by @PrimaryKey), copyFromRealm
// returns detached deep copies (a null list field comes back empty, as in Realm). As in Realm, one
// thread writes at a time and readers never wait for it: a write transaction works on its own copy
// of the store's objects (its queries see its own writes; an object read before it and changed in it
// is saved by copyToRealmOrUpdate or deleted by deleteFromRealm), and its commit writes that copy into
// the stored objects at once, so other threads read only what a commit left and a transaction left
// open blocks only other writers. An object already read stays readable after another thread deletes it.

import android.content.Context;

import io.realm.annotations.Ignore;
import io.realm.annotations.PrimaryKey;
import io.realm.annotations.RealmModule;

import java.lang.reflect.Constructor;
import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.IdentityHashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Set;
import java.util.concurrent.locks.ReentrantLock;

public class Realm {
    static Context context;
    private static final Map<String, Store> STORES = new HashMap<>();
    private static final Map<Class<?>, Field[]> FIELDS = new HashMap<>();

    final Store store;
    private final RealmConfiguration config;
    private int refs;
    private boolean closed, inTransaction;
    /** In a transaction: its copy of the store's rows, and each stored object's copy (a copy maps to itself). */
    private Map<Class<?>, List<RealmModel>> work;
    private Map<Object, Object> copies;

    private Realm(Store store, RealmConfiguration config) {
        this.store = store;
        this.config = config;
    }

    public static synchronized void init(Context ctx) {
        if (ctx == null) throw new IllegalArgumentException("Non-null context required.");
        if (context == null) context = ctx;
    }

    public static Object getDefaultModule() {
        return new DefaultModule();
    }

    /** One instance per thread and configuration name, counted like Realm's cache. */
    public static Realm getInstance(RealmConfiguration config) {
        if (config == null) throw new IllegalArgumentException("A non-null RealmConfiguration must be provided");
        synchronized (STORES) {
            Store s = STORES.get(config.name);
            if (s == null) STORES.put(config.name, s = new Store());
            if (s.version != config.schemaVersion) {
                if (s.version >= 0 && !config.deleteIfMigrationNeeded)
                    throw new IllegalStateException("Migration is required for " + config.name);
                synchronized (s) { s.wipe(); }
                s.version = config.schemaVersion;
            }
            Realm r = s.local.get();
            if (r == null || r.closed) s.local.set(r = new Realm(s, config));
            r.refs++;
            s.open++;
            return r;
        }
    }

    public void close() {
        synchronized (STORES) {
            if (closed) return;
            store.open--;
            if (--refs > 0) return;
            closed = true;
            if (inTransaction && store.writer.isHeldByCurrentThread()) end();
            if (store.local.get() == this) store.local.remove();
            if (store.open == 0 && config.inMemory) synchronized (store) { store.wipe(); }
        }
    }

    public boolean isClosed() {
        return closed;
    }

    public boolean isInTransaction() {
        checkOpen();
        return inTransaction;
    }

    /** Waits for another thread's transaction only; then copies the committed rows to write on. */
    public void beginTransaction() {
        checkOpen();
        if (inTransaction) throw new IllegalStateException("The Realm is already in a write transaction in " + config.name);
        store.writer.lock();
        work = new HashMap<>();
        copies = new IdentityHashMap<>();
        synchronized (store) {
            for (Map.Entry<Class<?>, List<RealmModel>> e : store.data.entrySet()) {
                List<RealmModel> rows = new ArrayList<>();
                for (RealmModel o : e.getValue()) rows.add((RealmModel) detach(o, copies));
                work.put(e.getKey(), rows);
            }
        }
        for (Object c : new ArrayList<>(copies.values())) {
            ((RealmObject) c).store = store;
            copies.put(c, c);
        }
        inTransaction = true;
    }

    /** Writes the transaction's rows into the stored objects (new rows are stored as they are). */
    public void commitTransaction() {
        checkOpen();
        if (!inTransaction) throw new IllegalStateException("Can't commit a non-existing write transaction");
        Map<Object, Object> stored = new IdentityHashMap<>();
        for (Map.Entry<Object, Object> e : copies.entrySet()) if (e.getKey() != e.getValue()) stored.put(e.getValue(), e.getKey());
        try {
            synchronized (store) {
                Set<Object> kept = Collections.newSetFromMap(new IdentityHashMap<>());
                Map<Class<?>, List<RealmModel>> next = new HashMap<>();
                for (Map.Entry<Class<?>, List<RealmModel>> e : work.entrySet()) {
                    List<RealmModel> rows = new ArrayList<>();
                    for (RealmModel w : e.getValue()) {
                        RealmModel o = (RealmModel) stored.getOrDefault(w, w);
                        for (Field f : fields(w.getClass())) set(f, o, publish(get(f, w), stored));
                        rows.add(o);
                        kept.add(o);
                    }
                    next.put(e.getKey(), rows);
                }
                for (List<RealmModel> rows : store.data.values())
                    for (RealmModel o : rows) if (!kept.contains(o)) ((RealmObject) o).gone = true;
                store.data.clear();
                store.data.putAll(next);
            }
        } finally {
            end();
        }
    }

    /** Drops the transaction's copy, so nothing it wrote reaches the store. */
    public void cancelTransaction() {
        checkOpen();
        if (!inTransaction) throw new IllegalStateException("Can't cancel a non-existing write transaction");
        end();
    }

    private void end() {
        work = null;
        copies = null;
        inTransaction = false;
        store.writer.unlock();
    }

    private static Object publish(Object v, Map<Object, Object> stored) {
        if (!(v instanceof RealmList)) return stored.getOrDefault(v, v);
        RealmList<Object> l = new RealmList<>();
        for (Object e : (RealmList<?>) v) l.add(stored.getOrDefault(e, e));
        return l;
    }

    public <E extends RealmModel> RealmQuery<E> where(Class<E> clazz) {
        checkSchema(clazz);
        return new RealmQuery<>(this, clazz);
    }

    public <E extends RealmModel> E copyToRealmOrUpdate(E object) {
        return copyIn(object, new IdentityHashMap<>());
    }

    public <E extends RealmModel> List<E> copyToRealmOrUpdate(Iterable<E> objects) {
        List<E> out = new ArrayList<>();
        if (objects == null) return out;
        Map<Object, Object> done = new IdentityHashMap<>();
        for (E o : objects) out.add(copyIn(o, done));
        return out;
    }

    public <E extends RealmModel> E copyFromRealm(E object) {
        return copyFromRealm(Collections.singletonList(object)).get(0);
    }

    public <E extends RealmModel> List<E> copyFromRealm(Iterable<E> objects) {
        checkOpen();
        List<E> out = new ArrayList<>();
        if (objects == null) return out;
        Map<Object, Object> done = new IdentityHashMap<>();
        synchronized (store) {
            for (E o : objects) {
                if (o == null) throw new IllegalArgumentException("Null objects cannot be copied from Realm.");
                if (!(o instanceof RealmObject && ((RealmObject) o).store != null))
                    throw new IllegalArgumentException("Only valid managed objects can be copied from Realm.");
                out.add((E) detach(o, done));
            }
        }
        return out;
    }

    public void delete(Class<? extends RealmModel> clazz) {
        checkWrite();
        Store.remove(work, new ArrayList<>(table(clazz)));
    }

    /** Deletes the rows of these objects (read in this transaction or before it) in this transaction. */
    void remove(Collection<?> objects) {
        checkWrite();
        List<Object> rows = new ArrayList<>();
        for (Object o : objects) {
            Object w = row(o);
            if (w != null) rows.add(w);
        }
        Store.remove(work, rows);
    }

    void checkOpen() {
        if (closed) throw new IllegalStateException("This Realm instance has already been closed, making it unusable.");
    }

    void checkWrite() {
        checkOpen();
        if (!inTransaction) throw new IllegalStateException("Cannot modify managed objects outside of a write transaction.");
    }

    private void checkSchema(Class<?> c) {
        checkOpen();
        if (!config.hasClass(c)) throw new IllegalArgumentException(c.getSimpleName() + " is not part of the schema for this Realm.");
    }

    /** The rows of a class: the transaction's own in one, else the committed ones (read under the store's lock). */
    List<RealmModel> table(Class<?> c) {
        checkSchema(c);
        Map<Class<?>, List<RealmModel>> rows = inTransaction ? work : store.data;
        List<RealmModel> l = rows.get(c);
        if (l == null) rows.put(c, l = new ArrayList<>());
        return l;
    }

    /** This transaction's row of o: its copy of a stored object, or the row with o's @PrimaryKey. */
    private Object row(Object o) {
        Object m = copies.get(o);
        Field pk = primaryKey(o.getClass());
        if (m == null && pk != null)
            for (RealmModel r : table(o.getClass())) if (m == null && Objects.equals(get(pk, r), get(pk, o))) m = r;
        return m;
    }

    private <E extends RealmModel> E copyIn(E object, Map<Object, Object> done) {
        checkWrite();
        if (object == null) throw new IllegalArgumentException("Null objects cannot be copied into Realm.");
        if (primaryKey(object.getClass()) == null)
            throw new IllegalArgumentException("A RealmObject with no @PrimaryKey cannot be updated: " + object.getClass());
        return (E) put(object, done);
    }

    /** Upserts o (and the objects it links to) into the transaction's rows, returning its row. */
    private Object put(Object o, Map<Object, Object> done) {
        if (o instanceof RealmList) {
            RealmList<Object> l = new RealmList<>();
            for (Object e : (RealmList<?>) o) l.add(put(e, done));
            return l;
        }
        if (!(o instanceof RealmModel) || copies.get(o) == o) return o;
        Object m = done.get(o);
        if (m != null) return m;
        Class<?> c = o.getClass();
        m = row(o);
        if (m == null) {
            table(c).add((RealmModel) (m = create(c)));
            ((RealmObject) m).store = store;
            copies.put(m, m);
        }
        done.put(o, m);
        for (Field f : fields(c)) {
            Object v = get(f, o);
            set(f, m, put(v == null && f.getType() == RealmList.class ? new RealmList<>() : v, done));
        }
        return m;
    }

    private static Object detach(Object o, Map<Object, Object> done) {
        if (o instanceof RealmList) {
            RealmList<Object> l = new RealmList<>();
            for (Object e : (RealmList<?>) o) l.add(detach(e, done));
            return l;
        }
        if (!(o instanceof RealmModel)) return o;
        Object c = done.get(o);
        if (c == null) {
            done.put(o, c = create(o.getClass()));
            for (Field f : fields(o.getClass())) set(f, c, detach(get(f, o), done));
        }
        return c;
    }

    /** Persisted fields: not static, transient or @Ignore, up to RealmObject. */
    static synchronized Field[] fields(Class<?> c) {
        Field[] fs = FIELDS.get(c);
        if (fs == null) {
            List<Field> l = new ArrayList<>();
            for (Class<?> k = c; k != RealmObject.class && k != Object.class; k = k.getSuperclass())
                for (Field f : k.getDeclaredFields())
                    if ((f.getModifiers() & (Modifier.STATIC | Modifier.TRANSIENT)) == 0 && !f.isSynthetic()
                            && !f.isAnnotationPresent(Ignore.class)) {
                        f.setAccessible(true);
                        l.add(f);
                    }
            FIELDS.put(c, fs = l.toArray(new Field[0]));
        }
        return fs;
    }

    static Field primaryKey(Class<?> c) {
        for (Field f : fields(c)) if (f.isAnnotationPresent(PrimaryKey.class)) return f;
        return null;
    }

    static Object get(Field f, Object o) {
        try {
            return f.get(o);
        } catch (IllegalAccessException e) {
            throw new IllegalStateException(e);
        }
    }

    private static void set(Field f, Object o, Object v) {
        try {
            f.set(o, v);
        } catch (IllegalAccessException e) {
            throw new IllegalStateException(e);
        }
    }

    private static Object create(Class<?> c) {
        try {
            Constructor<?> k = c.getDeclaredConstructor();
            k.setAccessible(true);
            return k.newInstance();
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(c.getName() + " needs a no-argument constructor", e);
        }
    }

    @RealmModule(allClasses = true)
    static final class DefaultModule {
    }

    /** The data of one configuration name: the committed rows per model class, in insertion order. */
    static final class Store {
        final Map<Class<?>, List<RealmModel>> data = new HashMap<>();
        final ThreadLocal<Realm> local = new ThreadLocal<>();
        final ReentrantLock writer = new ReentrantLock();
        long version = -1;
        int open;

        /** Removes the objects from these rows and, as Realm does, clears the links and list entries pointing at them. */
        static void remove(Map<Class<?>, List<RealmModel>> data, Collection<?> gone) {
            Set<Object> set = Collections.newSetFromMap(new IdentityHashMap<>());
            set.addAll(gone);
            for (List<RealmModel> rows : data.values()) rows.removeIf(set::contains);
            for (Object o : set) if (o instanceof RealmObject) ((RealmObject) o).gone = true;
            for (List<RealmModel> rows : data.values())
                for (RealmModel o : rows)
                    for (Field f : fields(o.getClass())) {
                        Object v = get(f, o);
                        if (set.contains(v)) set(f, o, null);
                        else if (v instanceof RealmList) ((RealmList<?>) v).removeIf(set::contains);
                    }
        }

        void wipe() {
            List<Object> all = new ArrayList<>();
            for (List<RealmModel> rows : data.values()) all.addAll(rows);
            remove(data, all);
        }
    }
}
