// Stand-in for Realm's io.realm.Realm. Every instance reads and writes the same in-memory store
// (RealmStore), which lives as long as the process. Writes happen in transactions; each committed
// transaction tells the change listeners, each on the looper of the thread that added it.
package io.realm;

import android.content.Context;

import java.io.Closeable;

public class Realm implements Closeable {
    private static boolean initialized;
    private static Context application;
    private static RealmConfiguration defaultConfiguration;

    public interface Transaction {
        void execute(Realm realm);
    }

    private Realm() {
    }

    /**
     * Change listeners belong to the running application and the stored objects to the store, so
     * a new application object (a new process) starts without the listeners of the one before.
     */
    public static synchronized void init(Context context) {
        Context app = context.getApplicationContext();
        if (app != application) {
            RealmStore.removeAllListeners();
            application = app;
        }
        initialized = true;
    }

    public static synchronized void setDefaultConfiguration(RealmConfiguration configuration) {
        // The configuration is only kept here, so its schema version and migration never take
        // effect. Realm calls the migration when the stored schema version is older.
        defaultConfiguration = configuration;
    }

    public static synchronized Realm getDefaultInstance() {
        if (!initialized) {
            throw new IllegalStateException("Call `Realm.init(Context)` before calling this method.");
        }
        return new Realm();
    }

    /**
     * Runs the transaction and commits it; an exception thrown inside cancels every change it made.
     */
    public void executeTransaction(Transaction transaction) {
        RealmStore.begin();
        try {
            transaction.execute(this);
        } catch (RuntimeException | Error e) {
            RealmStore.cancel();
            throw e;
        }
        RealmStore.commit();
    }

    public <E extends RealmObject> RealmQuery<E> where(Class<E> clazz) {
        return new RealmQuery<>(clazz);
    }

    /**
     * Stores a copy of the object, in place of the stored one with the same primary key if there is
     * one, and returns the stored copy.
     */
    public <E extends RealmObject> E copyToRealmOrUpdate(E object) {
        return RealmStore.copyToRealmOrUpdate(object);
    }

    public void deleteAll() {
        RealmStore.deleteAll();
    }

    public void addChangeListener(RealmChangeListener<Realm> listener) {
        RealmStore.addListener(this, listener);
    }

    public void removeChangeListener(RealmChangeListener<Realm> listener) {
        RealmStore.removeListener(this, listener);
    }

    public void removeAllChangeListeners() {
        RealmStore.removeListeners(this);
    }

    /**
     * The instance's change listeners are removed.
     */
    @Override
    public void close() {
        // Here the instance stays usable after close, while Realm throws IllegalStateException
        // when a closed instance is used.
        RealmStore.removeListeners(this);
    }
}
