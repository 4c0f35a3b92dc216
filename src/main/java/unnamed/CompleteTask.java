/*
 * Abstract task whose final execute passes the item's f field to handleState and sets the item's
 * complete code to 0. It then calls s with that same field and calls A, in that order.
 */
package unnamed;

import com.amap.api.mapcore.util.ax;

public abstract class CompleteTask extends MapTask {
   public CompleteTask(int code, ax item) {
      super(code, item);
   }

   @Override
   public final void execute() {
      this.handleState(this.item.f);
      this.item.setCompleteCode(0);
      ax current = this.item;
      current.s(current.f);
      this.item.A();
   }
}
