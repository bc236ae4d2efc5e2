/*
 * Checks Site's plain setters: how a city code picks the area code, when a cellphone enters the
 * summary, and how coordinates and a website are stored.
 */
package com.solviza.travelbogota;

import static org.junit.Assert.assertEquals;

import com.solviza.travelbogota.data.Site;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class SiteTest {
    @Test
    public void setCityGives035OnlyFor5001And13001() {
        Site site = new Site();
        // Pairs of city code and expected areaCode: only 5001 and 13001 give 035, and every other
        // code tested gives 031.
        String[][] cases = {{"5001", "035"}, {"13001", "035"}, {"11001", "031"}, {"8001", "031"}, {"99999", "031"}};
        for (String[] c : cases) {
            site.setCity(c[0]);
            assertEquals(c[0], c[1], site.areaCode);
            assertEquals(c[0], site.city);
        }
    }

    @Test
    public void buildSummaryAddsOnlyALongCellphone() {
        Site site = new Site();
        site.setAddress("Calle 1");
        site.setPhone("1234567");
        // A six-digit cellphone is left out, giving "Calle 1 - 1234567", while the ten-digit one
        // below is appended.
        site.setCellphone("123456");
        site.buildSummary();
        assertEquals("Calle 1 - 1234567", site.summary);
        site.setCellphone("3001234567");
        site.buildSummary();
        assertEquals("Calle 1 - 1234567 - 3001234567", site.summary);
    }

    @Test
    public void setCoordinatesAndWebsite() {
        Site site = new Site();
        site.setCoordinates("4.6", "-74.08");
        assertEquals(4.6, site.location.getLatitude(), 0);
        assertEquals(-74.08, site.location.getLongitude(), 0);
        site.setWebsite("bogota.example/turismo");
        assertEquals("http://bogota.example/turismo", site.websiteUrl.toString());
    }
}
