/*
 * Turns message codes into WheelView actions: 1000 redraws, 2000 continues a fling scroll and 3000
 * reports the selected item, while other codes do nothing.
 */
package unnamed;

import android.os.Handler;
import android.os.Message;

import com.contrarywind.view.WheelView;

public final class WheelHandler extends Handler {

    public final WheelView wheelView;

    /**
     * The no-argument Handler constructor binds to the creating thread's Looper, so messages are
     * handled on that thread.
     */
    public WheelHandler(WheelView wheelView){
        this.wheelView=wheelView;
    }


    @Override
    public final void handleMessage(Message message) {
        switch (message.what) {
            // redraw
            case 1000:
                this.wheelView.invalidate();
                break;

            // keep scrolling after a fling
            case 2000:
                this.wheelView.smoothScroll(WheelView.ACTION.FLING);
                break;

            // scrolling finished on an item
            case 3000:
                this.wheelView.onItemSelected();
                break;
        }
    }

}
