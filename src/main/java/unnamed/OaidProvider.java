/*
 * Returns the OAID from OaidHelper, or null when the context is null or support is missing. The
 * support check is logged before the OAID is read.
 */
package unnamed;

import android.content.Context;

public class OaidProvider implements OaidSupplier {
    @Override
    public String getOaid(Context mContext) {
        if (mContext == null) {
            return null;
        }

        boolean supported = OaidHelper.isSupported(mContext);
        Logger.log("getOAID", "isSupported", supported);
        if (!supported) {
            return null;
        }
        return OaidHelper.getOaid(mContext);
    }
}
