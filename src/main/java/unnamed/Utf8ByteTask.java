/*
 * Encodes the stored text as UTF-8, then records the bytes, their length and type 1.
 */
package unnamed;

public final class Utf8ByteTask extends EncodedValue {
   public final String text;

   public Utf8ByteTask(String text) {
      this.text = text;
   }

   @Override
   public void encode() throws Exception {
      byte[] bytes = this.text.getBytes("UTF-8");
      this.data = bytes;
      // The byte cast keeps only the low eight bits, so 200 bytes store -56 and 300 store 44.
      this.length = (byte)bytes.length;
      this.type = 1;
   }
}
