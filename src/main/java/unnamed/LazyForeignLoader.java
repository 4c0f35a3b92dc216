/*
 * Defers loading of rows linked through a foreign column: it keeps the column value, converted to
 * its stored form, and on request queries the foreign entity type's table for rows whose foreign
 * column equals that value, returning all matches or only the first.
 */
package unnamed;

import java.util.List;

public class LazyForeignLoader<T> {

    private final ForeignColumnEntity foreignColumn;
    private Object columnValue;

    public LazyForeignLoader(ForeignColumnEntity foreignColumn, Object columnValue) {
        this.foreignColumn = foreignColumn;
        this.columnValue = ColumnValueUtils.convert2DbColumnValueIfNeeded(columnValue);
    }

    public List<T> getAllFromDb() throws DatabaseException {
        List<T> result = null;
        TableInfo table = foreignColumn.getTable();
        // When the column has no table, no query runs and null is returned rather than an empty
        // list.
        if (table != null) {
            result = table.db.findAll(QuerySelector.from(foreignColumn.getForeignEntityType())
                .where(foreignColumn.getForeignColumnName(), "=", columnValue));
        }
        return result;
    }

    public T getFirstFromDb() throws DatabaseException {
        T result = null;
        TableInfo table = foreignColumn.getTable();
        if (table != null) {
            result = table.db.findFirst(QuerySelector.from(foreignColumn.getForeignEntityType())
                .where(foreignColumn.getForeignColumnName(), "=", columnValue));
        }
        return result;
    }

    public Object getColumnValue() {
        return columnValue;
    }

    public void setColumnValue(Object columnValue) {
        this.columnValue = ColumnValueUtils.convert2DbColumnValueIfNeeded(columnValue);
    }
}
