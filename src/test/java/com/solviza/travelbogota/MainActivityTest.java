/*
 * Starts MainActivity under Robolectric and checks that its onCreate left the favorites database
 * file on disk with the favoritos table inside.
 */
package com.solviza.travelbogota;

import static org.junit.Assert.assertTrue;

import android.database.Cursor;

import com.solviza.travelbogota.activities.MainActivity;
import com.solviza.travelbogota.data.FavoritesDbHelper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The start: the launcher activity runs and creates the favoritos table. */
@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    @Test
    public void startsAndCreatesFavorites() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        assertTrue(activity.getDatabasePath(FavoritesDbHelper.DATABASE_NAME).exists());
        // sqlite_master lists every schema object, so a row with type table and name favoritos
        // proves the table exists.
        try (Cursor c = activity.favorites.getReadableDatabase().rawQuery(
                "SELECT name FROM sqlite_master WHERE type = ? AND name = ?",
                new String[]{"table", "favoritos"})) {
            assertTrue(c.moveToFirst());
        }
        // Releases the database the activity left open.
        activity.favorites.close();
    }
}
