/*
 * Launches the app and, in onCreate, creates the favorites helper and opens its database once.
 */
package com.solviza.travelbogota.activities;

import android.app.Activity;
import android.os.Bundle;

import com.solviza.travelbogota.data.FavoritesDbHelper;

/**
 * The launcher activity. It opens the favorites database; callers take it from
 * favorites.getWritableDatabase(), which also reopens it after Site has closed it.
 */
public class MainActivity extends Activity {
    /** The log tag of the app. */
    public static final String TAG = "TravelBogota";

    public FavoritesDbHelper favorites;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        favorites = new FavoritesDbHelper(this);
        // Forcing an open here makes the helper create the favoritos table on the first launch.
        favorites.getWritableDatabase();
    }
}
