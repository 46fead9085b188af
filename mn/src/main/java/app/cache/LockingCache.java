package app.cache;

/**
 * Cache operations with an explicit locking boundary.
 *
 * <p>Callers may use {@link #lock()} and {@link #unlock()} to make a multi-step sequence atomic
 * with respect to other users of the same instance.
 *
 * <p>Every {@link #lock()} call must be followed by {@link #unlock()}.
 */
public interface LockingCache {

    /**
     * Acquires the lock used by this cache.
     */
    abstract void lock();

    /**
     * Releases the lock used by this cache.
     */
    abstract void unlock();

    /**
     * Under the lock, removes the mapping of {@code key} if it currently maps to the non-null
     * {@code value}.
     *
     * @param key - the key to look up.
     * @param value - the expected value.
     * @return true if the mapping was removed, false otherwise.
     */
    abstract boolean removeIfEquals(Object key, Object value);

    /**
     * Under the lock, removes all the mappings indicated by {@code keys}.
     */
    abstract void removeAll(Iterable keys);

    /**
     * Stores a value under the lock.
     */
    abstract void put(Object key, Object value);

    /**
     * Looks up a value under the lock.
     */
    abstract Object get(Object key);

    /**
     * Removes a mapping under the lock.
     */
    abstract void remove(Object key);

    /**
     * Looks up a value without taking the lock.
     */
    abstract Object load(Object key);

    /**
     * Stores a value without taking the lock.
     */
    abstract void store(Object key, Object object);

    /**
     * Meaning is left to implementations: WeakValueCache forwards count to its map's reserve, and
     * WeakHashCache ignores it. Callers should not expect entries to be removed.
     */
    abstract void trim(int count);

    /**
     * Removes all mappings under the lock.
     */
    abstract void clear();
}
