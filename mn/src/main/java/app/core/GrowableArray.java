/*
 * Holds objects by index in an AtomicReferenceArray that grows on demand: reads past the end
 * return null, and writes past the end copy into a larger array and publish it through the
 * volatile field.
 */
package app.core;

import java.util.concurrent.atomic.AtomicReferenceArray;

public final class GrowableArray {
    private volatile AtomicReferenceArray<Object> array;

    public GrowableArray(int size) {
        array = new AtomicReferenceArray<Object>(size);
    }

    public final int size() {
        return array.length();
    }

    public final Object get(int index) {
        AtomicReferenceArray<Object> a = array;
        return index < a.length() ? a.get(index) : null;
    }

    public final void set(int index, Object value) {
        AtomicReferenceArray<Object> a = array;
        int currentSize = a.length();
        if (index < currentSize) {
            a.set(index, value);
        } else {
            // grow to fit the index, at least doubling the current size
            AtomicReferenceArray<Object> newArray =
                    new AtomicReferenceArray<Object>(kotlin.ranges.RangesKt.coerceAtLeast(index + 1, currentSize * 2));
            // With size 4, set(5) allocates max(6, 8) = 8 slots, and set(10) allocates max(11, 8)
            // = 11 slots.
            for (int i = 0; i < currentSize; i++)
                newArray.set(i, a.get(i));
            newArray.set(index, value);
            array = newArray;
        }
    }
}
