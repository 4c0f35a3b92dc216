/*
 * Reads an OAID by querying a fixed content provider URI and taking the device_ids_grndid column
 * of the first row. A null context, a null cursor or an empty result yields null.
 */
package unnamed;

import android.content.Context;
import android.database.Cursor;
import android.net.Uri;

/**
 * 通过努比亚的 Provider 获取到 OAID
 *
 */
public class OaidNubiaProvider implements OaidSource {

    @Override
    public String getOaid(Context context) {
        if (context == null) {
            return null;
        }
        Uri u = Uri.parse("content://cn.nubia.provider.deviceid.dataid/oaid");
        Cursor cursor = context.getContentResolver().query(u, null, null, null, null);
        String oaid = null;
        if (cursor != null) {
            if (cursor.moveToNext()) {
                oaid = cursor.getString(cursor.getColumnIndex("device_ids_grndid"));
            }
            cursor.close();
        }
        return oaid;
    }
}
