/*
 * Opens or creates the favourites SQLite file and defines its only table.
 */
package app.handlers;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

/**
 * The app's favourites database: one table, favorite(id, name, date, time), read by column
 * position in that order.
 */
public final class FavoritesDatabase extends SQLiteOpenHelper {

    public FavoritesDatabase(Context context, int version) {
        // A version higher than the one stored in the file triggers onUpgrade on the next open.
        super(context, "favorites.db", null, version);
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        db.execSQL("CREATE TABLE favorite (id INTEGER PRIMARY KEY AUTOINCREMENT, name TEXT, date TEXT, time TEXT)");
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        // Upgrading drops the table and recreates it empty, so every saved favourite is lost on a
        // version change.
        db.execSQL("DROP TABLE IF EXISTS favorite");
        onCreate(db);
    }
}
