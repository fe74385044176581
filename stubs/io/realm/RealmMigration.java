// Stand-in for Realm's io.realm.RealmMigration: schema changes from an older stored version.
package io.realm;

public interface RealmMigration {
    void migrate(DynamicRealm realm, long oldVersion, long newVersion);
}
