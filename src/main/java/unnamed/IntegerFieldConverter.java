/*
 * Maps an Integer field to and from an INTEGER database column. A SQL NULL or an empty string
 * becomes null.
 */
package unnamed;

import android.database.Cursor;
import android.text.TextUtils;

public class IntegerFieldConverter implements ColumnConverter<Integer> {

    @Override
    public Integer getFieldValue(Cursor cursor, int index) {
        // Checking isNull first keeps a NULL column distinct from a stored 0.
        return cursor.isNull(index)? null : cursor.getInt(index);
    }

    @Override
    public Integer getFieldValue(String fieldStringValue) {
        // Empty or null text gives null. Non-numeric text such as "12a" makes Integer.valueOf
        // throw NumberFormatException.
        return TextUtils.isEmpty(fieldStringValue)? null : Integer.valueOf(fieldStringValue);
    }

    @Override
    public Object fieldValue2ColumnValue(Integer fieldValue) {
        return fieldValue;
    }

    @Override
    public ColumnDbType getColumnDbType() {
        return ColumnDbType.INTEGER;
    }
}
