/*
 * Runs Site's save, update, delete and last-id jobs against the real favoritos table that a fully
 * set-up MainActivity opens. Each test builds sites through the site helper and saves them with
 * guardaSitio. It then reads the stored row back with a raw query keyed on idSitio. Update and
 * delete work by the table's _id, so tests look that up with rowId and hand it to the Site first.
 */
package com.solviza.travelbogota;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import com.solviza.travelbogota.activities.MainActivity;
import com.solviza.travelbogota.data.Site;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** Site's favorites jobs on the database that MainActivity opens. */
@RunWith(RobolectricTestRunner.class)
public class FavoritesTest {
    private MainActivity activity;

    @Before
    public void start() {
        // setup() runs the activity through onCreate, so the helper exists and the table is
        // created before each test.
        activity = Robolectric.buildActivity(MainActivity.class).setup().get();
    }

    @After
    public void stop() {
        // Closing the helper releases the database it holds open.
        activity.favorites.close();
    }

    /**
     * Returns the helper's open database, reopening it if a test closed it.
     */
    private SQLiteDatabase db() {
        return activity.favorites.getWritableDatabase();
    }

    private static Site site(String id, String name, String city, String lat, String lon) {
        Site site = new Site();
        site.setSiteId(id);
        site.setName(name);
        site.setCity(city);
        site.setCoordinates(lat, lon);
        return site;
    }

    /**
     * Selected columns are read by index: 0 _id, 1 nombre, 2 indicativo, 3 cx, 4 cy, 5 ciudad, 6
     * email.
     */
    private Cursor row(String idSitio) {
        return db().rawQuery("SELECT _id, nombre, indicativo, cx, cy, ciudad, email FROM favoritos WHERE idSitio = ?",
                new String[]{idSitio});
    }

    /**
     * Fails the test when no row has that idSitio; when there are duplicates, the first row's _id
     * is returned.
     */
    private int rowId(String idSitio) {
        try (Cursor c = row(idSitio)) {
            assertTrue(c.moveToFirst());
            return c.getInt(0);
        }
    }

    @Test
    public void guardaSitioSavesEachSite() {
        assertTrue(site("30001", "Museo del Oro", "11001", "4.6", "-74.07").guardaSitio(db(), activity));
        assertTrue(site("30002", "Castillo", "13001", "10.42", "-75.54").guardaSitio(db(), activity));
        try (Cursor c = row("30002")) {
            assertTrue(c.moveToFirst());
            assertEquals("Castillo", c.getString(1));
            // City 13001 gives indicativo 035, while 11001 below gives 031; cx holds the longitude
            // -75.54 and cy the latitude 10.42.
            assertEquals("035", c.getString(2));
            assertEquals(-75.54, c.getDouble(3), 0);
            assertEquals(10.42, c.getDouble(4), 0);
        }
        try (Cursor c = row("30001")) {
            assertTrue(c.moveToFirst());
            assertEquals("Museo del Oro", c.getString(1));
            assertEquals("031", c.getString(2));
        }
    }

    @Test
    public void closedDatabaseSavesNothing() {
        SQLiteDatabase db = db();
        // Closes the helper's cached database itself, so guardaSitio receives a closed handle.
        db.close();
        assertFalse(site("30001", "Museo", "11001", "4.6", "-74.07").guardaSitio(db, activity));
        assertEquals("Tabla cerrada", ShadowToast.getTextOfLatestToast().trim());
    }

    @Test
    public void updateChangesTheRowWithRowId() {
        Site site = site("30001", "Museo", "11001", "4.6", "-74.07");
        site.guardaSitio(db(), activity);
        site.setRowId(rowId("30001"));
        site.setName("Museo Botero");
        site.setEmail("museo@bogota.example");
        site.setCity("5001");
        site.setCoordinates("6.25", "-75.56");
        assertTrue(site.update(db(), activity));
        try (Cursor c = row("30001")) {
            assertTrue(c.moveToFirst());
            assertEquals("Museo Botero", c.getString(1));
            assertEquals(-75.56, c.getDouble(3), 0);
            assertEquals(6.25, c.getDouble(4), 0);
            assertEquals("5001", c.getString(5));
            assertEquals("museo@bogota.example", c.getString(6));
        }
        // No row has _id 9999, so update reports false.
        site.setRowId(9999);
        assertFalse(site.update(db(), activity));
    }

    @Test
    public void deleteRemovesTheRowWithRowId() {
        Site site = site("30001", "Museo", "11001", "4.6", "-74.07");
        site.guardaSitio(db(), activity);
        site.setRowId(rowId("30001"));
        assertTrue(site.delete(db(), activity));
        try (Cursor c = row("30001")) {
            assertFalse(c.moveToFirst());
        }
        // The row is already gone, so a second delete finds nothing and returns false.
        assertFalse(site.delete(db(), activity));
    }

    @Test
    public void getLastIdIsTheHighestIdNeverBelow30000() {
        Site site = new Site();
        // An empty table yields the floor value 30000.
        assertEquals(30000, site.getLastId(db(), activity));
        site("9", "Bajo", "11001", "4.6", "-74.07").guardaSitio(db(), activity);
        // 30005 beats both 9 and the floor, and it compares as a number because idSitio is
        // INTEGER.
        site("30005", "Alto", "11001", "4.6", "-74.07").guardaSitio(db(), activity);
        assertEquals(30005, site.getLastId(db(), activity));
    }
}
