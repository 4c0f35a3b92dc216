/*
 * Self-typed base holding a public link to the next same-typed instance.
 */
package unnamed;

public class Chainable<T extends Chainable<T>>
{
    public T next;
}
