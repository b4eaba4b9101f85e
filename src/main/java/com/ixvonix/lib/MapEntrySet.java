/*
 * Entry-set view over a MultimapAsMap owner, where each entry pairs a key with its collection of
 * values. Size, emptiness, membership and iteration all read through the owner. Removing an entry
 * takes the key out of the backing multimap's map, clears its value collection and lowers the
 * multimap's totalSize by that collection's size, so the multimap's value count stays in step.
 * Bulk removeAll and retainAll first try the superclass version and fall back to per-entry work
 * when it throws UnsupportedOperationException.
 */
package com.ixvonix.lib;

import java.util.Collection;
import java.util.HashSet;
import java.util.Iterator;
import java.util.Map;
import java.util.Objects;

public final class MapEntrySet extends AbstractEntrySet {
    public final MultimapAsMap owner;

    public MapEntrySet(MultimapAsMap asMap) {
        super(0);
        this.owner = asMap;
    }

    public final void clearOwner() {
        this.owner.clear();
    }

    public final int entryCount() {
        // Counts keys in the owner's submap, not the total number of values.
        return this.owner.submap.size();
    }

    @Override
    public final boolean remove(Object obj) {
        // Only entries present in the submap are removed; anything else returns false without
        // touching the multimap.
        if (contains(obj)) {
            Map.Entry entry = (Map.Entry) obj;
            Objects.requireNonNull(entry);
            Map.Entry checkedEntry = (Map.Entry) entry;
            MapBasedMultimap multimap = this.owner.multimap;
            Object key = checkedEntry.getKey();
            Map map = multimap.map;
            map.getClass();
            Object removed = null;
            try {
                // A key the map rejects with ClassCastException or NullPointerException is treated
                // as absent, leaving removed null.
                removed = map.remove(key);
            } catch (ClassCastException | NullPointerException unused) {
            }
            Collection collection = (Collection) removed;
            if (collection != null) {
                // The size is read before clear(), because afterwards it would be 0. For example,
                // a key with 3 values lowers totalSize by 3.
                int size = collection.size();
                collection.clear();
                multimap.totalSize -= size;
                return true;
            }
            return true;
        }
        return false;
    }

    public final boolean removeAllInternal(Collection collection) {
        try {
            // A null argument throws NullPointerException rather than counting as an empty
            // collection.
            collection.getClass();
            return super.removeAll(collection);
        } catch (UnsupportedOperationException unused) {
            // The fallback removes each element through remove above and returns true if any
            // single removal changed the set.
            Iterator it = collection.iterator();
            boolean changed = false;
            while (it.hasNext()) {
                changed |= remove(it.next());
            }
            return changed;
        }
    }

    public final boolean retainAllInternal(Collection collection) {
        try {
            collection.getClass();
            return super.retainAll(collection);
        } catch (UnsupportedOperationException unused) {
            int size = collection.size();
            // The fallback collects the keys of the given entries that this set contains, then
            // keeps only those keys through the owner's key set, which drops every other key
            // together with its values.
            HashSet keys = new HashSet(CoroutineScopes.capacityFor(size));
            for (Object obj : collection) {
                if (contains(obj) && (obj instanceof Map.Entry)) {
                    keys.add(((Map.Entry) obj).getKey());
                }
            }
            return this.owner.keySet().retainAll(keys);
        }
    }

    @Override
    public final void clear() {
        clearOwner();
    }

    @Override
    public final boolean contains(Object obj) {
        Collection collection = this.owner.submap.entrySet();
        collection.getClass();
        boolean found = false;
        try {
            // A lookup that throws ClassCastException or NullPointerException is reported as not
            // found.
            found = collection.contains(obj);
        } catch (ClassCastException | NullPointerException unused) {
        }
        return found;
    }

    @Override
    public final boolean isEmpty() {
        return this.owner.isEmpty();
    }

    @Override
    public final Iterator iterator() {
        return new AsMapIterator(this.owner);
    }

    @Override
    public final boolean removeAll(Collection collection) {
        return removeAllInternal(collection);
    }

    @Override
    public final boolean retainAll(Collection collection) {
        return retainAllInternal(collection);
    }

    @Override
    public final int size() {
        return entryCount();
    }
}
