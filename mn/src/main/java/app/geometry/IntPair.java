/*
 * Mutable holder for two int values, first and second, which stay zero until set and have plain
 * getters and setters.
 */
package app.geometry;

public class IntPair {
    public int first;
    public int second;

    public int getSecond() {
        return second;
    }

    public int getFirst() {
        return first;
    }

    public void setSecond(int second) {
        this.second = second;
    }

    public void setFirst(int first) {
        this.first = first;
    }
}
