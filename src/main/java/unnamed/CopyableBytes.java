package unnamed;

/**
 * Bytes go in and out through Arrays2.cloneBytes, and the TaggedValue flag is true.
 */
public class CopyableBytes extends TaggedValue {
   public final byte[] data;

   public CopyableBytes(byte[] bytes, String name) {
      super(true, name);
      this.data = Arrays2.cloneBytes(bytes);
   }

   public byte[] copyData() {
      return Arrays2.cloneBytes(this.data);
   }
}
