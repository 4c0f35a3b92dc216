/*
 * Maps a Double field to a REAL column: it reads the value from a Cursor or from text and passes
 * it to the column unchanged.
 */
package unnamed;

import android.database.Cursor;
import android.text.TextUtils;

/**
 * 双精度浮点数类型映射
 */
public class DoubleTypeHandler implements ColumnConverter<Double> {

    public DoubleTypeHandler() {
    }

    @Override
    public ColumnDbType getColumnDbType() {
        return ColumnDbType.REAL;
    }

    @Override
    public Double getFieldValue(Cursor cursor, int columnIndex) {
        // SQL NULL stays null instead of turning into a number.
        return cursor.isNull(columnIndex) ? null : cursor.getDouble(columnIndex);
    }

    @Override
    public Double getFieldValue(String fieldStringValue) {
        // Null or empty text gives null; non-numeric text throws NumberFormatException.
        return TextUtils.isEmpty(fieldStringValue) ? null : Double.valueOf(fieldStringValue);
    }

    @Override
    public Object fieldValue2ColumnValue(Double fieldValue) {
        return fieldValue;
    }
}
