/*
 * Maps boxed Short fields to INTEGER columns, keeping null as null in both directions.
 */
package unnamed;

import android.database.Cursor;
import android.text.TextUtils;

/**
 * 非基本类型short的默认转化类
 * 
 */
public class ShortType implements ColumnConverter<Short> {

    @Override
    public ColumnDbType getColumnDbType() {
        return ColumnDbType.INTEGER;
    }

    @Override
    public Short getFieldValue(Cursor cursor, int index) {
        return cursor.isNull(index) ? null : cursor.getShort(index);
    }

    @Override
    public Short getFieldValue(String fieldStringValue) {
        if (TextUtils.isEmpty(fieldStringValue)) return null;
        // Non-numeric text, or a number outside the short range such as "40000", throws
        // NumberFormatException.
        return Short.valueOf(fieldStringValue);
    }

    @Override
    public Object fieldValue2ColumnValue(Short fieldValue) {
        return fieldValue;
    }
}
