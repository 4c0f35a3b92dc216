/*
 * Plain data holder with public mutable fields and no methods, each field starting at its Java
 * default.
 */
package unnamed;

public final class TransferRecord {
    public String name;
    public String path;

    public RecordHeader header;
    public ChainedHandler handler;

    public RecordState state;

    public int flags;
    public long timestamp;

    public String message;
    public int retryCount;

}
