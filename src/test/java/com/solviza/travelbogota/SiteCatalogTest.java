/*
 * Checks SiteCatalog's mapping from a category number, given as a string, to a mipmap icon, and
 * checks that getInstance returns one shared object.
 */
package com.solviza.travelbogota;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;

import android.content.res.Resources;

import com.solviza.travelbogota.data.SiteCatalog;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class SiteCatalogTest {
    @Test
    public void iconForCategoryGivesEachListedIconAndMarkerOtherwise() {
        // Pairs of category number and expected icon. Several categories can share an icon, as 7
        // and 44 do, and 0 and 46 fall outside the mapped categories and get the marker.
        int[][] expected = {
                {7, R.mipmap.shopping}, {44, R.mipmap.shopping}, {14, R.mipmap.hospital},
                {39, R.mipmap.university}, {24, R.mipmap.theater}, {29, R.mipmap.bank},
                {12, R.mipmap.soccer}, {25, R.mipmap.bus}, {16, R.mipmap.gobierno},
                {43, R.mipmap.restaurant}, {19, R.mipmap.iglesia}, {40, R.mipmap.museo},
                {22, R.mipmap.transmilenio}, {32, R.mipmap.airlines}, {27, R.mipmap.agencies},
                {13, R.mipmap.mercado}, {2, R.mipmap.library}, {10, R.mipmap.club},
                {3, R.mipmap.bomberos}, {30, R.mipmap.hotel}, {21, R.mipmap.police},
                {33, R.mipmap.bar}, {37, R.mipmap.drugs}, {45, R.mipmap.gas_station},
                {0, R.mipmap.marker}, {46, R.mipmap.marker}};
        Resources res = RuntimeEnvironment.getApplication().getResources();
        for (int[] pair : expected) {
            // Categories are passed as their decimal strings, such as "44".
            int icon = SiteCatalog.iconForCategory(String.valueOf(pair[0]));
            assertEquals("category " + pair[0], pair[1], icon);
            // Resolving the drawable proves the returned id names a real resource, not just the
            // expected constant.
            assertNotNull(res.getDrawable(icon, null));
        }
    }

    @Test
    public void oneCatalogForTheProcess() {
        // Getting the same reference from both calls shows the catalog is created once and reused.
        assertSame(SiteCatalog.getInstance(), SiteCatalog.getInstance());
    }
}
