/*
 * Chain node whose condition check returns its stored flag, which is public and mutable.
 */
package unnamed;

public final class BooleanHolder extends ChainNode {
   public boolean value;

   public BooleanHolder(boolean value) {
      this.value = value;
   }

   @Override
   public final boolean checkCondition() {
      return this.value;
   }
}
