// Stand-in for Realm's io.realm.RealmResults: the objects that a query found.
package io.realm;

import java.util.AbstractList;
import java.util.List;

public class RealmResults<E extends RealmObject> extends AbstractList<E> {
    private final List<E> items;

    RealmResults(List<E> items) {
        this.items = items;
    }

    @Override
    public E get(int index) {
        return items.get(index);
    }

    @Override
    public int size() {
        return items.size();
    }

    /**
     * Deletes the found objects from the store (inside a transaction); false when there were none.
     */
    public boolean deleteAllFromRealm() {
        if (items.isEmpty()) {
            return false;
        }
        RealmStore.delete(items);
        items.clear();
        return true;
    }
}
