// Stand-in for Realm's io.realm.RealmObject: the base class of every stored model.
package io.realm;

/**
 * Empty here, while Realm's RealmObject has methods such as isValid and deleteFromRealm.
 */
public abstract class RealmObject {
}
