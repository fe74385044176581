/*
 * Realm migration hook that receives the old and new schema versions and reads the dynamic schema
 * without changing it.
 */
package weather.live.premium.data.realm;

import io.realm.DynamicRealm;
import io.realm.RealmMigration;

public class RealmMigrations implements RealmMigration {
    @Override
    public void migrate(DynamicRealm realm, long oldVersion, long newVersion) {
        realm.getSchema();
    }
}
