/*
 * Opens a SQLite database at schema version 2 with the default cursor factory, and forwards
 * creation and upgrades to a DatabaseMigration callback.
 */
package unnamed;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

public final class DatabaseHelper extends SQLiteOpenHelper {
    public DatabaseMigration callback;

    public DatabaseHelper(Context context, String name, DatabaseMigration callback) {
        super(context, name, null, 2);
        this.callback = callback;
    }

    @Override
    public final void onCreate(SQLiteDatabase db) {
        this.callback.onCreate(db);
    }

    @Override
    public final void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        // Only oldVersion is passed on; the target is the version 2 given to super.
        this.callback.onUpgrade(db, oldVersion);
    }
}
