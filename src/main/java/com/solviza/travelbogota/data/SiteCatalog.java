/*
 * Keeps app-wide static state (service endpoint strings, a shared list of sites and the currently
 * selected site) and maps category codes to icon resources. getInstance returns a single instance
 * created when the class loads. The static fields are shared by every caller, whichever instance
 * it holds.
 */
package com.solviza.travelbogota.data;

import com.solviza.travelbogota.R;

import java.util.ArrayList;

public class SiteCatalog {
    public static String queryUrl = "http://www.service.example/travelbogota/guiabogota/home/server/consultasBogotaA.php?";
    public static String contactUrl = "http://service.example/contactenos.php";
    public static String geocoderUrl = "http://service.example/geocoder/android.php?";
    private static SiteCatalog instance = new SiteCatalog();
    String defaultMessage = "sin mensajes";
    /**
     * Comma-separated codes held on the instance, unlike the static locality list below.
     */
    public String categoryList = "0,1,2,3,4,5,6,7";
    public static String localityCodes = "02,07,08,14,16,17,18,21,22,29,30,31,37,38,41,45";

    /**
     * Shared by all callers; null until some code assigns it.
     */
    public static Site selectedSite;
    /**
     * One list object shared by every caller; code that adds or removes sites here changes what
     * all other readers see.
     */
    public static ArrayList<Site> sites = new ArrayList<Site>();

    public static SiteCatalog getInstance() {
        if (instance == null) instance = new SiteCatalog();
        return instance;
    }// getInstance()

    /**
     * Parses the code as an integer, so text that is not a number throws NumberFormatException.
     * The groups are then tested in order and the first match decides the icon. For example, "41"
     * gives the restaurant icon, and a code that is not listed, such as "99", gives the generic
     * marker.
     */
    public static int iconForCategory(String category) {
        int catIcon;
        int id = Integer.parseInt(category);

        if (id == 7 || id == 44)
            catIcon = R.mipmap.shopping;
        else if (id == 9 || id == 14)
            catIcon = R.mipmap.hospital;
        else if (id == 26 || id == 36 || id == 39)
            catIcon = R.mipmap.university;
        else if (id == 8 || id == 24)
            catIcon = R.mipmap.theater;
        else if (id == 38 || id == 35 || id == 29)
            catIcon = R.mipmap.bank;
        else if (id == 12)
            catIcon = R.mipmap.soccer;
        else if (id == 34 || id == 28 || id == 25)
            catIcon = R.mipmap.bus;
        else if (id == 1 || id == 4 || id == 11 || id == 15 || id == 16)
            catIcon = R.mipmap.gobierno;
        else if (id == 31 || id == 41 || id == 42 || id == 43)
            catIcon = R.mipmap.restaurant;
        else if (id == 19)
            catIcon = R.mipmap.iglesia;
        else if (id == 17 || id == 18 || id == 40)
            catIcon = R.mipmap.museo;
        else if (id == 22)
            catIcon = R.mipmap.transmilenio;
        else if (id == 32)
            catIcon = R.mipmap.airlines;
        else if (id == 27)
            catIcon = R.mipmap.agencies;
        else if (id == 23 || id == 13)
            catIcon = R.mipmap.mercado;
        else if (id == 2)
            catIcon = R.mipmap.library;
        else if (id == 10)
            catIcon = R.mipmap.club;
        else if (id == 3)
            catIcon = R.mipmap.bomberos;
        else if (id == 30)
            catIcon = R.mipmap.hotel;
        else if (id == 21)
            catIcon = R.mipmap.police;
        else if (id == 33)
            catIcon = R.mipmap.bar;
        else if (id == 30)
            catIcon = R.mipmap.hotel;
        else if (id == 37)
            catIcon = R.mipmap.drugs;
        else if (id == 45)
            catIcon = R.mipmap.gas_station;
        else
            catIcon = R.mipmap.marker;
        return catIcon;
    }

}
