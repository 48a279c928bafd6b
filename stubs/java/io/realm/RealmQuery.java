/*
 * Adds one predicate per condition, each reading the named field by reflection, and findAll keeps
 * the objects of the class that pass all of them, then applies the last sort set.
 */
package io.realm;

// Stand-in for Realm Java's io.realm.RealmQuery, part of the in-memory Realm replacement: conditions
// (joined by AND) are tested on the stored objects' fields by reflection.

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.function.Predicate;

public class RealmQuery<E extends RealmModel> {
    private final Realm realm;
    private final Class<E> clazz;
    private final List<Predicate<Object>> conditions = new ArrayList<>();
    private Comparator<Object> order;

    RealmQuery(Realm realm, Class<E> clazz) {
        this.realm = realm;
        this.clazz = clazz;
    }

    public RealmQuery<E> equalTo(String fieldName, String value) {
        return add(fieldName, value, v -> same(v, value));
    }

    public RealmQuery<E> equalTo(String fieldName, Integer value) {
        return add(fieldName, value, v -> same(v, value));
    }

    public RealmQuery<E> equalTo(String fieldName, Long value) {
        return add(fieldName, value, v -> same(v, value));
    }

    public RealmQuery<E> notEqualTo(String fieldName, Integer value) {
        return add(fieldName, value, v -> !same(v, value));
    }

    public RealmQuery<E> notEqualTo(String fieldName, Long value) {
        return add(fieldName, value, v -> !same(v, value));
    }

    public RealmQuery<E> isNotNull(String fieldName) {
        return add(fieldName, null, v -> v != null);
    }

    public RealmQuery<E> in(String fieldName, Integer[] values) {
        return anyOf(fieldName, values);
    }

    public RealmQuery<E> in(String fieldName, Long[] values) {
        return anyOf(fieldName, values);
    }

    public RealmQuery<E> sort(String fieldName, Sort sortOrder) {
        Field f = field(fieldName, null);
        Comparator<Object> c = (a, b) -> compare(Realm.get(f, a), Realm.get(f, b));
        order = sortOrder == Sort.DESCENDING ? c.reversed() : c;
        return this;
    }

    /**
     * Unlike Realm, whose findAll results are live and follow later writes, this fills the list
     * once under the store's lock and never updates it.
     */
    public RealmResults<E> findAll() {
        RealmResults<E> out = new RealmResults<>(realm);
        synchronized (realm.store) {
            for (RealmModel o : realm.table(clazz)) {
                boolean ok = true;
                for (Predicate<Object> p : conditions) ok &= p.test(o);
                if (ok) out.add((E) o);
            }
            if (order != null) out.sort(order);
        }
        return out;
    }

    public E findFirst() {
        RealmResults<E> all = findAll();
        return all.isEmpty() ? null : all.get(0);
    }

    private RealmQuery<E> anyOf(String fieldName, Object[] values) {
        return add(fieldName, null, v -> {
            for (Object x : values) if (same(v, x)) return true;
            return false;
        });
    }

    private RealmQuery<E> add(String fieldName, Object value, Predicate<Object> test) {
        Field f = field(fieldName, value);
        conditions.add(o -> test.test(Realm.get(f, o)));
        return this;
    }

    /** The persisted field, as Realm refuses unknown fields and values of the wrong type. */
    private Field field(String name, Object value) {
        for (Field f : Realm.fields(clazz)) {
            if (!f.getName().equals(name)) continue;
            Class<?> t = f.getType();
            boolean number = t.isPrimitive() ? t != boolean.class && t != char.class : Number.class.isAssignableFrom(t);
            if (value != null && (value instanceof Number ? !number : !t.isInstance(value)))
                throw new IllegalArgumentException("Field '" + name + "': type mismatch with " + value.getClass().getSimpleName());
            return f;
        }
        throw new IllegalArgumentException("Invalid query: field '" + name + "' not found in class '" + clazz.getSimpleName() + "'.");
    }

    /** Nulls first, numbers by value, the rest by their natural order. */
    private static int compare(Object a, Object b) {
        if (a == null || b == null) return a == b ? 0 : a == null ? -1 : 1;
        if (a instanceof Number && b instanceof Number) {
            Number x = (Number) a, y = (Number) b;
            return a instanceof Double || a instanceof Float || b instanceof Double || b instanceof Float
                    ? Double.compare(x.doubleValue(), y.doubleValue()) : Long.compare(x.longValue(), y.longValue());
        }
        return ((Comparable<Object>) a).compareTo(b);
    }

    private static boolean same(Object a, Object b) {
        return a instanceof Number && b instanceof Number ? compare(a, b) == 0 : a == null ? b == null : a.equals(b);
    }
}
