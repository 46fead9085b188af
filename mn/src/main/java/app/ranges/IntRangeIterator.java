/*
 * Yields the ints from first to last, stepping by step, in either direction.
 */
package app.ranges;

import java.util.NoSuchElementException;

import kotlin.collections.IntIterator;

public final class IntRangeIterator extends IntIterator {

    public final int step;
    public final int end;
    public boolean more;
    public int current;

    public IntRangeIterator(int first, int last, int step) {
        this.step = step;
        this.end = last;
        // Empty when the start already lies past the end in the step's direction.
        boolean more = !(this.step > 0 ? first > last : first < last);
        this.more = more;
        // When the range is empty, current is set to end, so the first nextInt goes to the throw
        // branch.
        this.current = this.more ? first : this.end;
    }

    @Override
    public boolean hasNext() {
        return this.more;
    }

    @Override
    public int nextInt() {
        int value = this.current;
        // Iteration stops only when current equals end exactly, so last must be reachable from
        // first by whole steps. For example, 1, 7, 3 yields 1, 4, 7, then throws.
        if (value == this.end) {
            if (!this.more) {
                throw new NoSuchElementException();
            }
            this.more = false;
        } else {
            this.current += this.step;
        }
        return value;
    }
}
