/*
 * Converts Byte fields for an INTEGER column. Reads narrow the cursor's int, strings are parsed
 * with Byte.valueOf, and writes pass the value unchanged.
 */
package unnamed;

import android.database.Cursor;
import android.text.TextUtils;

public class ByteColumnConverter implements ColumnConverter<Byte> {
    @Override
    public Byte getFieldValue(Cursor cursor, int index) {
        // SQL NULL gives null. The cast keeps the low eight bits, so a stored 300 reads as 44.
        return cursor.isNull(index) ? null : (byte) cursor.getInt(index);
    }

    @Override
    public Byte getFieldValue(String fieldStringValue) {
        return TextUtils.isEmpty(fieldStringValue) ? null : Byte.valueOf(fieldStringValue);
    }

    @Override
    public Object fieldValue2ColumnValue(Byte fieldValue) {
        return fieldValue;
    }

    @Override
    public ColumnDbType getColumnDbType() {
        return ColumnDbType.INTEGER;
    }
}
