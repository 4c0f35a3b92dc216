/*
 * Immutable message holding an id passed to MessageBase, a name and an optional count.
 */
package unnamed;

public final class NamedCount extends MessageBase {

    public final String name;
    public final boolean hasCount;
    public final int count;

    /*
     * Construct the message with a name and a count
     */
    public NamedCount(final int id, final String name, int count) {
        super(id);
        this.hasCount = true;
        this.count=count;
        this.name = name;
    }
    public NamedCount(final int id, final String name) {
        super(id);
        this.name = name;
        // NamedCount(id, name) and NamedCount(id, name, 0) both return 0 from getCount. Only the
        // second reports hasCount as true.
        this.hasCount = false;
        this.count=0;
    }
    public String getName() {
        return name;
    }
    public int getCount() {
        return count;
    }

    public boolean hasCount() {
        return hasCount;
    }
}
