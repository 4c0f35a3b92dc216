/*
 * Writes one six-slot table through the builder and returns endTable's result. The long goes in
 * slot 1, the int in slot 3 and the shorts in slots 5, 4 and 2, in that order. The boolean is
 * added last, with no slot argument.
 */
package unnamed;

public final class MessageEncoder extends EncodedTable {

    public static int create(ByteBufferEncoder builder, boolean isTrusted, long value, short appId, int processId, short methodId, short serviceId) {
        builder.startTable(6);
        builder.addLong(1, value);
        builder.addInt(3, processId);
        builder.addShort(5, serviceId);
        builder.addShort(4, methodId);
        builder.addShort(2, appId);
        builder.addBoolean(isTrusted);
        return builder.endTable();
    }
}
