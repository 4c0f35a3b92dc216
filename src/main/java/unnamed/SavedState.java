/*
 * Mutable holder of a mode, starting at 1, and an optional Bundle of extras.
 */
package unnamed;

import android.os.Bundle;

public final class SavedState {

    public int mode = 1;

    public Bundle extras = null;

}
