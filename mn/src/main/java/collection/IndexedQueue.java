/*
 * Queue that also maps an int value to an index.
 */
package collection;

public interface IndexedQueue<T> extends Queue<T> {

    int getIndex(int value);
}
