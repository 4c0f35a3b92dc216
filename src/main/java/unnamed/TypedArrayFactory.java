/*
 * Creates arrays of type T for a given arity and reports an array's rank.
 */
package unnamed;

public interface TypedArrayFactory<T> {

    int getKind();

    String getTag();

    T newArray(int arity);

    int getRank(T arr);

}
