package unnamed;

import org.bouncycastle.pqc.crypto.sphincs.SPHINCSKeyParameters;
import org.bouncycastle.util.Arrays;

/**
 * Bytes go in and out through Arrays.clone, and the SPHINCSKeyParameters flag is true.
 */
public class CopyableBytes extends SPHINCSKeyParameters {
   public final byte[] data;

   public CopyableBytes(byte[] bytes, String name) {
      super(true, name);
      this.data = Arrays.clone(bytes);
   }

   public byte[] copyData() {
      return Arrays.clone(this.data);
   }
}
