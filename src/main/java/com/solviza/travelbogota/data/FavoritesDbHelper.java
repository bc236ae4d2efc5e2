/*
 * Names the favorites database file and its version and, when the file is first created, builds
 * the single favoritos table whose columns hold a saved site's fields and its cx and cy
 * coordinates.
 */
package com.solviza.travelbogota.data;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

/**
 * Opens the favorites database and creates the "favoritos" table that Site reads and writes.
 */
public class FavoritesDbHelper extends SQLiteOpenHelper {
    public static final String DATABASE_NAME = "favoritos.db";
    public static final int DATABASE_VERSION = 1;

    public FavoritesDbHelper(Context context) {
        // The null cursor factory makes queries return the platform's default cursors.
        super(context, DATABASE_NAME, null, DATABASE_VERSION);
    }

    /**
     * SQLiteOpenHelper calls this on the first open of a new file, such as the getWritableDatabase
     * call in MainActivity.
     */
    @Override
    public void onCreate(SQLiteDatabase db) {
        // idSitio is INTEGER so that max(idSitio) in Site.getLastId compares numbers.
        db.execSQL("CREATE TABLE favoritos ("
                + "_id INTEGER PRIMARY KEY AUTOINCREMENT, idSitio INTEGER, nombre TEXT, "
                + "direccion TEXT, telefono TEXT, celular TEXT, indicativo TEXT, paginaweb TEXT, "
                + "ciudad TEXT, categoria TEXT, horario TEXT, menu TEXT, email TEXT, cx REAL, cy REAL)");
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
    }
}
