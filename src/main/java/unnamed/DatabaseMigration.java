package unnamed;

import android.database.sqlite.SQLiteDatabase;

/**
 * Implemented once per database; onUpgrade receives only the old version.
 */
public interface DatabaseMigration {

    /**
     * @return the database name
     */
    String getDbName();

    /**
     * @param db SQLiteDatabase
     */
    void onCreate(SQLiteDatabase db);

    /**
     * @param db         SQLiteDatabase
     * @param oldVersion oldVersion
     */
    void onUpgrade(SQLiteDatabase db, int oldVersion);
}
