// Stand-in for Realm's io.realm.RealmQuery: objects of one model class whose fields equal the
// given values. Inside a transaction it sees that transaction's changes.
package io.realm;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public class RealmQuery<E extends RealmObject> {
    private final Class<E> clazz;
    private final List<Field> fields = new ArrayList<>();
    private final List<Object> values = new ArrayList<>();

    RealmQuery(Class<E> clazz) {
        this.clazz = clazz;
    }

    public RealmQuery<E> equalTo(String fieldName, String value) {
        fields.add(RealmStore.field(clazz, fieldName));
        values.add(value);
        return this;
    }

    public RealmResults<E> findAll() {
        List<E> matches = new ArrayList<>();
        for (RealmObject object : RealmStore.table(clazz)) {
            if (matches(object)) {
                matches.add(clazz.cast(object));
            }
        }
        // The results are a fixed list taken at this moment. Realm's results update themselves
        // after later commits on looper threads.
        return new RealmResults<>(matches);
    }

    public E findFirst() {
        for (RealmObject object : RealmStore.table(clazz)) {
            if (matches(object)) {
                return clazz.cast(object);
            }
        }
        return null;
    }

    private boolean matches(RealmObject object) {
        try {
            for (int i = 0; i < fields.size(); i++) {
                if (!Objects.equals(fields.get(i).get(object), values.get(i))) {
                    return false;
                }
            }
            return true;
        } catch (IllegalAccessException e) {
            throw new IllegalStateException(e);
        }
    }
}
