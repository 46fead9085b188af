/*
 * Maps any key to a weakly held value in a HashMap, with one ReentrantLock guarding it, so a value
 * can be garbage collected while its key stays in the map. Most methods take the lock around a
 * single map call. load and store use the map without the lock, so the caller must exclude others,
 * for example by holding lock() and unlock() around a multi-step sequence.
 */
package app.cache;

import java.lang.ref.WeakReference;
import java.util.HashMap;
import java.util.Iterator;
import java.util.concurrent.locks.ReentrantLock;

public class WeakHashCache implements LockingCache {
    public final HashMap map = new HashMap();
    public final ReentrantLock lock = new ReentrantLock();

    public void lock() {
        lock.lock();
    }

    public void unlock() {
        lock.unlock();
    }

    public boolean removeIfEquals(Object key, Object value) {
        lock.lock();
        try {
            // Compares by identity, not equals. get and remove take the lock again, which works
            // because it is reentrant: the hold count goes from 1 to 2 and back to 1.
            if (get(key) == value && value != null) {
                remove(key);
                return true;
            } else return false;
        } finally {
            lock.unlock();
        }

    }

    public void removeAll(Iterable keys) {
        lock.lock();
        try {
            Iterator iter = keys.iterator();
            while (iter.hasNext()) {
                map.remove(iter.next());
            }
        } finally {
            lock.unlock();
        }
    }

    public Object get(Object key) {
        lock.lock();
        WeakReference out;
        try {
            out = (WeakReference) map.get(key);
        } finally {
            lock.unlock();
        }
        // The reference is read after unlocking, and null means either no entry or a value already
        // collected.
        return out != null ? out.get() : null;
    }

    public void put(Object key, Object value) {
        lock.lock();
        try {
            map.put(key, new WeakReference(value));
        } finally {
            lock.unlock();
        }
    }

    public void remove(Object key) {
        lock.lock();
        try {
            map.remove(key);
        } finally {
            lock.unlock();
        }
    }

    public void trim(int count) {
    }

    public void clear() {
        lock.lock();
        try {
            map.clear();
        } finally {
            lock.unlock();
        }
    }

    public Object load(Object key) {
        WeakReference out = (WeakReference) map.get(key);
        return out != null ? out.get() : null;
    }

    public void store(Object key, Object value) {
        map.put(key, new WeakReference(value));
    }
}
