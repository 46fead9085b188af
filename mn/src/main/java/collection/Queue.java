/*
 * Minimal queue contract with offer, poll, clear and an emptiness check.
 */
package collection;

public interface Queue<T> {

  void clear();

  boolean offer(T value);

  T poll();

  boolean isEmpty();
}
