// Stand-in for Realm's io.realm.RealmChangeListener: told about each committed write transaction.
package io.realm;

public interface RealmChangeListener<T> {
    void onChange(T t);
}
