/*
 * Caches values weakly under primitive long keys in a greenDAO LongHashMap, with one ReentrantLock
 * guarding it. The Object-keyed interface methods cast keys to Long and forward to long-keyed
 * helpers. get, put and remove reach lookupLocked, putLocked and removeLocked, while load and
 * store reach lookupUnlocked and putUnlocked, which skip the lock and leave exclusion to the
 * caller. A null key throws NullPointerException when it is unboxed.
 */
package app.cache;

import org.greenrobot.greendao.internal.LongHashMap;

import java.lang.ref.WeakReference;
import java.util.Iterator;
import java.util.concurrent.locks.ReentrantLock;

/**
 * {@link LockingCache} keyed by long ids that holds its values weakly.
 */
public class WeakValueCache implements LockingCache {
    public final LongHashMap delegate = new LongHashMap();
    public final ReentrantLock lock = new ReentrantLock();

    public void lock() {
        lock.lock();
    }

    public void unlock() {
        lock.unlock();
    }

    public boolean removeIfEquals(Object key, Object value) {
        return removeIfValueMatches((Long) key, value);
    }

    /**
     * Under the lock, removes the mapping of {@code key} if it currently maps to the non-null
     * {@code value}.
     *
     * @param key - the key to look up.
     * @param value - the expected value.
     * @return true if successful, false otherwise.
     */
    public boolean removeIfValueMatches(Long key, Object value) {
        boolean ret = false;
        lock.lock();
        try {
            // Compares by identity. lookup and removeLocked take the same reentrant lock again, so
            // the hold count rises to 2 and falls back to 1.
            if (lookup(key) == value && value != null) {
                removeLocked(key);
                ret = true;
            }
        } finally {
            lock.unlock();
        }
        return ret;
    }

    public void removeAll(Iterable keys) {
        lock.lock();
        try {
            Iterator iter = keys.iterator();
            while (iter.hasNext()) {
                // A key that is not a Long throws ClassCastException here; keys removed before it
                // stay removed, and finally still unlocks.
                delegate.remove((Long) iter.next());
            }
        } finally {
            lock.unlock();
        }
    }

    @Override
    public void trim(int count) {
        // Runs without the lock and asks the map to reserve room for count entries ahead of time.
        delegate.reserveRoom(count);
    }

    @Override
    public void clear() {
        lock.lock();
        try {
            delegate.clear();
        } finally {
            lock.unlock();
        }
    }

    public Object lookup(Long key) {
        return lookupLocked(key);
    }

    public void put(Object key, Object value) {
        putBoxed((Long) key, value);
    }

    public Object get(Object key) {
        return lookup((Long) key);
    }

    public void remove(Object key) {
        removeLocked((Long) key);
    }

    public Object load(Object key) {
        return lookupBoxed((Long) key);
    }

    public void store(Object key, Object content) {
        storeBoxed((Long) key, content);
    }

    public Object lookupBoxed(Long key) {
        return lookupUnlocked(key);
    }

    public Object lookupLocked(long key) {
        WeakReference out = null;
        lock.lock();
        try {
            out = (WeakReference) delegate.get(key);
        } finally {
            lock.unlock();
        }
        // A missing key and a value that has already been collected both give null.
        return out != null ? out.get() : null;
    }

    public Object lookupUnlocked(long key) {
        WeakReference out = (WeakReference) delegate.get(key);
        return out != null ? out.get() : null;
    }

    public void putBoxed(Long key, Object value) {
        putLocked(key, value);
    }

    public void putLocked(long key, Object value) {
        lock.lock();
        try {
            // Each put wraps the value in a new WeakReference, so the map itself never keeps the
            // value alive.
            delegate.put(key, new WeakReference(value));
        } finally {
            lock.unlock();
        }
    }

    public void putUnlocked(long key, Object value) {
        delegate.put(key, new WeakReference(value));
    }

    public void storeBoxed(Long key, Object value) {
        putUnlocked(key, value);
    }

    public void removeLocked(Long key) {
        lock.lock();
        try {
            delegate.remove(key);
        } finally {
            lock.unlock();
        }
    }
}
