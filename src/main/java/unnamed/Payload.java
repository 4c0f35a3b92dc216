/*
 * Exposes a block of bytes and its size through two separate accessors.
 */
package unnamed;

public interface Payload {

    byte[] getData();

    int getSize();
}
