// Part of the stand-in for Realm (io.realm): the in-memory store that every Realm instance shares
// for the life of the process, in place of Realm's database file. Committed objects are never
// changed afterwards: a transaction works on a deep copy of all objects, which replaces them when
// it commits, so readers on any thread see whole committed states and need no lock.
package io.realm;

import android.os.Handler;
import android.os.Looper;

import io.realm.annotations.PrimaryKey;

import java.lang.reflect.Constructor;
import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.IdentityHashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.locks.ReentrantLock;

final class RealmStore {
    private static final ReentrantLock writeLock = new ReentrantLock();
    private static volatile Map<Class<?>, List<RealmObject>> committed = new LinkedHashMap<>();
    private static Map<Class<?>, List<RealmObject>> working;
    private static final List<Registration> listeners = new CopyOnWriteArrayList<>();

    private RealmStore() {
    }

    private static final class Registration {
        final Realm realm;
        final RealmChangeListener<Realm> listener;
        final Handler handler;

        Registration(Realm realm, RealmChangeListener<Realm> listener, Handler handler) {
            this.realm = realm;
            this.listener = listener;
            this.handler = handler;
        }
    }

    static void begin() {
        if (writeLock.isHeldByCurrentThread()) {
            throw new IllegalStateException("The Realm is already in a write transaction.");
        }
        writeLock.lock();
        working = copyTables(committed);
    }

    static void commit() {
        committed = working;
        working = null;
        writeLock.unlock();
        for (Registration registration : listeners) {
            if (registration.handler == null) {
                registration.listener.onChange(registration.realm);
            } else {
                registration.handler.post(() -> {
                    // A listener removed before its turn is not called.
                    if (listeners.contains(registration)) {
                        registration.listener.onChange(registration.realm);
                    }
                });
            }
        }
    }

    static void cancel() {
        working = null;
        writeLock.unlock();
    }

    /**
     * The stored objects of the class: the transaction's own inside one, else the committed ones.
     */
    static List<RealmObject> table(Class<?> clazz) {
        Map<Class<?>, List<RealmObject>> tables = writeLock.isHeldByCurrentThread() ? working : committed;
        List<RealmObject> table = tables.get(clazz);
        return table != null ? table : Collections.<RealmObject>emptyList();
    }

    @SuppressWarnings("unchecked")
    static <E extends RealmObject> E copyToRealmOrUpdate(E object) {
        List<RealmObject> table = writableTables().computeIfAbsent(object.getClass(), k -> new ArrayList<>());
        Field key = primaryKey(object.getClass());
        if (key == null) {
            throw new IllegalArgumentException("A RealmObject with no @PrimaryKey cannot be updated: " + object.getClass());
        }
        // The caller gets a detached copy, so changes made to it later are not stored unless it is
        // copied again. Realm instead returns a managed object whose setters write inside a
        // transaction.
        E copy = (E) copyValue(object, new IdentityHashMap<>());
        try {
            Object keyValue = key.get(copy);
            for (int i = 0; i < table.size(); i++) {
                if (Objects.equals(key.get(table.get(i)), keyValue)) {
                    table.set(i, copy);
                    return copy;
                }
            }
        } catch (IllegalAccessException e) {
            throw new IllegalStateException(e);
        }
        table.add(copy);
        return copy;
    }

    static void delete(Collection<? extends RealmObject> objects) {
        Map<Class<?>, List<RealmObject>> tables = writableTables();
        for (RealmObject object : objects) {
            List<RealmObject> table = tables.get(object.getClass());
            if (table != null) {
                table.removeIf(stored -> stored == object);
            }
        }
    }

    static void deleteAll() {
        writableTables().clear();
    }

    static void addListener(Realm realm, RealmChangeListener<Realm> listener) {
        for (Registration registration : listeners) {
            if (registration.realm == realm && registration.listener == listener) {
                return;
            }
        }
        Looper looper = Looper.myLooper();
        // On a thread with no looper, the listener gets no handler and commit calls it on the
        // committing thread. Realm refuses to add a listener on a thread without a looper.
        listeners.add(new Registration(realm, listener, looper != null ? new Handler(looper) : null));
    }

    static void removeListener(Realm realm, RealmChangeListener<Realm> listener) {
        listeners.removeIf(registration -> registration.realm == realm && registration.listener == listener);
    }

    static void removeListeners(Realm realm) {
        listeners.removeIf(registration -> registration.realm == realm);
    }

    static void removeAllListeners() {
        listeners.clear();
    }

    /**
     * The declared field of the model class or of one of its model superclasses.
     */
    static Field field(Class<?> clazz, String name) {
        for (Class<?> c = clazz; c != RealmObject.class; c = c.getSuperclass()) {
            for (Field field : c.getDeclaredFields()) {
                if (field.getName().equals(name)) {
                    field.setAccessible(true);
                    return field;
                }
            }
        }
        throw new IllegalArgumentException("Field '" + name + "' does not exist in " + clazz.getSimpleName());
    }

    private static Field primaryKey(Class<?> clazz) {
        for (Class<?> c = clazz; c != RealmObject.class; c = c.getSuperclass()) {
            for (Field field : c.getDeclaredFields()) {
                if (field.isAnnotationPresent(PrimaryKey.class)) {
                    field.setAccessible(true);
                    return field;
                }
            }
        }
        return null;
    }

    private static Map<Class<?>, List<RealmObject>> writableTables() {
        if (!writeLock.isHeldByCurrentThread()) {
            throw new IllegalStateException("Cannot modify managed objects outside of a write transaction.");
        }
        return working;
    }

    private static Map<Class<?>, List<RealmObject>> copyTables(Map<Class<?>, List<RealmObject>> tables) {
        IdentityHashMap<Object, Object> copies = new IdentityHashMap<>();
        Map<Class<?>, List<RealmObject>> result = new LinkedHashMap<>();
        for (Map.Entry<Class<?>, List<RealmObject>> entry : tables.entrySet()) {
            List<RealmObject> table = new ArrayList<>();
            for (RealmObject object : entry.getValue()) {
                table.add((RealmObject) copyValue(object, copies));
            }
            result.put(entry.getKey(), table);
        }
        return result;
    }

    /**
     * Models and their lists are copied field by field; other values (primitives, strings) are
     * shared. An object reached twice is copied once.
     */
    private static Object copyValue(Object value, IdentityHashMap<Object, Object> copies) {
        if (!(value instanceof RealmObject) && !(value instanceof RealmList)) {
            return value;
        }
        Object done = copies.get(value);
        if (done != null) {
            return done;
        }
        if (value instanceof RealmList) {
            RealmList<Object> list = new RealmList<>();
            copies.put(value, list);
            for (Object item : (RealmList<?>) value) {
                list.add(copyValue(item, copies));
            }
            return list;
        }
        try {
            Constructor<?> constructor = value.getClass().getDeclaredConstructor();
            constructor.setAccessible(true);
            Object copy = constructor.newInstance();
            copies.put(value, copy);
            for (Class<?> c = value.getClass(); c != RealmObject.class; c = c.getSuperclass()) {
                for (Field field : c.getDeclaredFields()) {
                    if (Modifier.isStatic(field.getModifiers())) {
                        continue;
                    }
                    field.setAccessible(true);
                    field.set(copy, copyValue(field.get(value), copies));
                }
            }
            return copy;
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }
}
