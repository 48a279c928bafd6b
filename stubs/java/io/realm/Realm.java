package io.realm;

// Stand-in for Realm Java's io.realm.Realm (Realm's native core cannot run on the JVM): an in-memory
// replacement. Each configuration name is one store that lives for the process (an inMemory one is
// emptied once its last instance is closed). The objects held by a store are the "managed" ones:
// queries return them, copyToRealmOrUpdate copies into them (upsert by @PrimaryKey), copyFromRealm
// returns detached deep copies (a null list field comes back empty, as in Realm). As in Realm, one
// thread writes at a time and other threads read only what a committed transaction left; an object
// already read stays readable after another thread deletes it.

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
import java.util.concurrent.locks.ReentrantReadWriteLock;

public class Realm {
    static Context context;
    private static final Map<String, Store> STORES = new HashMap<>();
    private static final Map<Class<?>, Field[]> FIELDS = new HashMap<>();

    final Store store;
    private final RealmConfiguration config;
    private int refs;
    private boolean closed, inTransaction;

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
            if (inTransaction && store.lock.isWriteLockedByCurrentThread()) store.lock.writeLock().unlock();
            inTransaction = false;
            if (store.local.get() == this) store.local.remove();
            if (store.open == 0 && config.inMemory) synchronized (store) { store.wipe(); }
        }
    }

    public boolean isInTransaction() {
        checkOpen();
        return inTransaction;
    }

    public void beginTransaction() {
        checkOpen();
        if (inTransaction) throw new IllegalStateException("The Realm is already in a write transaction in " + config.name);
        store.lock.writeLock().lock();
        inTransaction = true;
    }

    public void commitTransaction() {
        checkOpen();
        if (!inTransaction) throw new IllegalStateException("Can't commit a non-existing write transaction");
        inTransaction = false;
        store.lock.writeLock().unlock();
    }

    public <E extends RealmModel> RealmQuery<E> where(Class<E> clazz) {
        table(clazz);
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
        store.lock.readLock().lock();
        try {
            synchronized (store) {
                for (E o : objects) {
                    if (o == null) throw new IllegalArgumentException("Null objects cannot be copied from Realm.");
                    if (!(o instanceof RealmObject && ((RealmObject) o).store != null))
                        throw new IllegalArgumentException("Only valid managed objects can be copied from Realm.");
                    out.add((E) detach(o, done));
                }
            }
        } finally {
            store.lock.readLock().unlock();
        }
        return out;
    }

    public void delete(Class<? extends RealmModel> clazz) {
        checkWrite();
        synchronized (store) { store.remove(new ArrayList<>(table(clazz))); }
    }

    void checkOpen() {
        if (closed) throw new IllegalStateException("This Realm instance has already been closed, making it unusable.");
    }

    void checkWrite() {
        checkOpen();
        if (!inTransaction) throw new IllegalStateException("Cannot modify managed objects outside of a write transaction.");
    }

    List<RealmModel> table(Class<?> c) {
        checkOpen();
        if (!config.hasClass(c)) throw new IllegalArgumentException(c.getSimpleName() + " is not part of the schema for this Realm.");
        return store.rows(c);
    }

    private <E extends RealmModel> E copyIn(E object, Map<Object, Object> done) {
        checkWrite();
        if (object == null) throw new IllegalArgumentException("Null objects cannot be copied into Realm.");
        if (primaryKey(object.getClass()) == null)
            throw new IllegalArgumentException("A RealmObject with no @PrimaryKey cannot be updated: " + object.getClass());
        synchronized (store) { return (E) put(object, done); }
    }

    /** Upserts o (and the objects it links to) into the store, returning the stored object. */
    private Object put(Object o, Map<Object, Object> done) {
        if (o instanceof RealmList) {
            RealmList<Object> l = new RealmList<>();
            for (Object e : (RealmList<?>) o) l.add(put(e, done));
            return l;
        }
        if (!(o instanceof RealmModel) || o instanceof RealmObject && ((RealmObject) o).store == store && !((RealmObject) o).gone) return o;
        Object m = done.get(o);
        if (m != null) return m;
        Class<?> c = o.getClass();
        List<RealmModel> rows = table(c);
        Field pk = primaryKey(c);
        if (pk != null) {
            Object key = get(pk, o);
            for (RealmModel r : rows) if (m == null && Objects.equals(get(pk, r), key)) m = r;
        }
        if (m == null) {
            rows.add((RealmModel) (m = create(c)));
            if (m instanceof RealmObject) ((RealmObject) m).store = store;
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

    /** The data of one configuration name: rows per model class, in insertion order. */
    static final class Store {
        final Map<Class<?>, List<RealmModel>> data = new HashMap<>();
        final ThreadLocal<Realm> local = new ThreadLocal<>();
        final ReentrantReadWriteLock lock = new ReentrantReadWriteLock();
        long version = -1;
        int open;

        List<RealmModel> rows(Class<?> c) {
            List<RealmModel> l = data.get(c);
            if (l == null) data.put(c, l = new ArrayList<>());
            return l;
        }

        /** Removes the objects and, as Realm does, clears the links and list entries pointing at them. */
        void remove(Collection<?> gone) {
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
            remove(all);
        }
    }
}
