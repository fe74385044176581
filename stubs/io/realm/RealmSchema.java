// Stand-in for Realm's io.realm.RealmSchema: the schema that a migration gets from DynamicRealm.
package io.realm;

/**
 * Empty here, while Realm's RealmSchema can get, create and remove classes.
 */
public class RealmSchema {
}
