/*
 * Abstract holder of two mutable public ints with plain getters.
 */
package unnamed;

public abstract class IntPair {

    public int first;
    public int second;

    public int getSecond() {
        return second;
    }

    public int getFirst() {
        return first;
    }

}
