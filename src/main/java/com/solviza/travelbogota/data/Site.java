/*
 * Holds one place's contact details, category, city and coordinates, and stores them as a row in
 * the local SQLite table "favoritos": guardaSitio inserts a row, update rewrites the row whose _id
 * equals rowId, delete removes it, and getLastId reads the largest stored idSitio. Setters fill
 * the fields first; setCoordinates must run before guardaSitio or update, because both read
 * location. guardaSitio and update close the database handle they are given, while delete and
 * getLastId leave it open.
 */
package com.solviza.travelbogota.data;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.location.Location;
import android.util.Log;
import android.widget.Toast;

import com.solviza.travelbogota.activities.MainActivity;

import java.net.MalformedURLException;
import java.net.URL;

public class Site {
    /**
     * Written to the idSitio column; getLastId reads the maximum of that column.
     */
    public String siteId;
    /**
     * Key matched against the _id column by update and delete; it is set only through setRowId.
     */
    int rowId;
    /**
     * Replaced by setCity; update does not write it back.
     */
    public String areaCode;
    public String address;
    public String name;
    public String phone;
    public String cellphone;
    public String email;
    public String website;
    public String extraInfo;
    public String summary;
    public String description;
    public String hours;
    public String notes;
    public String city;
    public String category;
    public int radius;

    /**
     * Null until setCoordinates runs; guardaSitio and update dereference it.
     */
    public Location location;
    /**
     * Built by setWebsite; assigning website directly leaves this value as it was.
     */
    public URL websiteUrl;

    /**
     * Every string field except website starts empty, so buildSummary can call length() on
     * cellphone without a null check; website stays null until setWebsite.
     */
    public Site() {
        areaCode = "031";
        siteId = "";
        notes = "";
        this.name = "";
        this.address = "";
        this.phone = "";
        this.cellphone = "";
        this.extraInfo = "";
        this.summary = "";
        this.hours = "";
        this.email = "";
        this.description = "";
        this.city = "";
        this.category = "";
        this.radius = 10;
    }// constructor

    /**
     * Writes the columns below and returns true when insert gives a row id other than -1. horario
     * and menu are stored empty, and description, notes, extraInfo, email and radius are not
     * stored.
     */
    public Boolean guardaSitio(SQLiteDatabase myDb, Context context) {
        Log.d(MainActivity.TAG, "Sitio.guardaSitio()");
        Toast.makeText(context, "Guardando sitio . . . ", Toast.LENGTH_SHORT).show();

        ContentValues cv = new ContentValues();
        cv.put("idSitio", this.siteId);
        cv.put("nombre", this.name);
        cv.put("direccion", this.address);
        cv.put("telefono", this.phone);
        cv.put("celular", this.cellphone);
        cv.put("indicativo", this.areaCode);
        cv.put("paginaweb", this.website);
        cv.put("ciudad", this.city);
        cv.put("categoria", this.category);
        cv.put("horario", "");
        cv.put("menu", "");
        cv.put("cx", this.location.getLongitude());
        cv.put("cy", this.location.getLatitude());
        long id;
        // On a handle that is not open, nothing is written: a toast is shown and false is
        // returned.
        if (myDb.isOpen()) {
            id = myDb.insert("favoritos", null, cv);
            // The handle is closed whatever insert returned, so the caller needs a new one for
            // later calls.
            myDb.close();

            if (id != -1)
                return true;
            else
                return false;
        } else {
            Toast.makeText(context, "Tabla cerrada ", Toast.LENGTH_SHORT).show();
            return false;
        }
    }// guardaSitio

    /**
     * Rewrites the listed columns of the row whose _id matches rowId, and returns true when at
     * least one row changed. siteId and areaCode are left as they were, and the handle is closed
     * afterwards.
     */
    public Boolean update(SQLiteDatabase myDb, Context context) {
        Log.d(MainActivity.TAG, "Sitio.editaSitio");
        Toast.makeText(context, "Guardando sitio . . . ", Toast.LENGTH_SHORT).show();

        ContentValues cv = new ContentValues();
        cv.put("ciudad", this.city);
        cv.put("nombre", this.name);
        cv.put("direccion", this.address);
        cv.put("telefono", this.phone);
        cv.put("celular", this.cellphone);
        cv.put("paginaweb", this.website);
        cv.put("categoria", this.category);
        cv.put("email", this.email);
        cv.put("cx", this.location.getLongitude());
        cv.put("cy", this.location.getLatitude());
        int rows;
        if (myDb.isOpen()) {
            // The key is put into the clause as quoted text; rowId 5 gives _id='5'.
            rows = myDb.update("favoritos", cv, "_id='" + this.rowId + "'", null);
            myDb.close();

            if (rows > 0)
                return true;
            else
                return false;
        } else {
            Toast.makeText(context, "Tabla cerrada ", Toast.LENGTH_SHORT).show();
            return false;
        }
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public void setCategory(String category) {
        this.category = category;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public void setCellphone(String cellphone) {
        this.cellphone = cellphone;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public void setExtraInfo(String extraInfo) {
        this.extraInfo = extraInfo;
    }

    public void setHours(String hours) {
        this.hours = hours;
    }

    public void setSiteId(String siteId) {
        this.siteId = siteId;
    }

    public void setRowId(int rowId) {
        this.rowId = rowId;
    }

    public void setWebsite(String websiteStr) {
        this.website = websiteStr;
        try {
            websiteUrl = new URL("http://" + websiteStr);
        } catch (MalformedURLException e) {
            websiteUrl = null;
            e.printStackTrace();
        }
    }

    public void setNotes(String notes) {
        this.notes = notes;
    }

    public void setRadius(int radius) {
        this.radius = radius;
    }

    /**
     * Replaces location with a new object, taking latitude as the first argument.
     * Double.parseDouble throws NumberFormatException on text that is not a number.
     */
    public void setCoordinates(String sLatitude, String sLongitude) {
        location = new Location("bogota");
        location.setLatitude(Double.parseDouble(sLatitude));
        location.setLongitude(Double.parseDouble(sLongitude));
    }

    /**
     * Stores city unchanged and picks areaCode from the fixed codes below. Only "5001" and "13001"
     * give "035"; every other code, listed or not, ends with the "031" start value. A null city
     * throws NullPointerException at equals.
     */
    public void setCity(String city) {
        String areaCode = "031";
        this.city = city;
        if (city.equals("11001"))
            areaCode = "031";
        else if (city.equals("25473"))
            areaCode = "031";
        else if (city.equals("25286"))
            areaCode = "031";
        else if (city.equals("25430"))
            areaCode = "031";
        else if (city.equals("25269"))
            areaCode = "031";
        else if (city.equals("25175"))
            areaCode = "031";
        else if (city.equals("25175"))
            areaCode = "031";
        else if (city.equals("25785"))
            areaCode = "031";
        else if (city.equals("25799"))
            areaCode = "031";
        else if (city.equals("5001"))
            areaCode = "035";
        else if (city.equals("13001"))
            areaCode = "035";
        else if (city.equals("8001"))
            areaCode = "031";
        this.areaCode = areaCode;
    }

    /**
     * Joins address and phone with " - ", and adds cellphone only when it is longer than six
     * characters. For example, address "Calle 1", phone "555" and cellphone "123" give "Calle 1 -
     * 555".
     */
    public void buildSummary() {
        String summaryStr = this.address + " - ";
        summaryStr = summaryStr.concat(this.phone);
        if (this.cellphone.length() > 6)
            summaryStr += " - " + this.cellphone;
        this.summary = summaryStr;
    }

    /**
     * Deletes the row whose _id matches rowId and returns true when a row was removed; unlike
     * guardaSitio and update, it does not close the handle.
     */
    public Boolean delete(SQLiteDatabase myDb, Context context) {
        Log.d(MainActivity.TAG, "Sitio.borraSitio");
        Toast.makeText(context, "Borrando sitio . . . ", Toast.LENGTH_SHORT).show();

        int rows = myDb.delete("favoritos", "_id='" + this.rowId + "'", null);
        if (rows > 0)
            return true;
        else
            return false;
    }

    /**
     * Returns the current largest idSitio, not the next free one, with a floor of 30000. A stored
     * maximum of 120, for example, gives 30000, and if the query yields no row the start value of
     * 30000 is returned.
     */
    public int getLastId(SQLiteDatabase myDb, Context context) {
        Log.d(MainActivity.TAG, "Sitio.ultimoId");
        int idResult = 30000;

        Cursor cursor = myDb.rawQuery("SELECT max(idSitio) maximo FROM favoritos ", null);
        if (cursor.moveToFirst()) {
            idResult = cursor.getInt(cursor.getColumnIndex("maximo"));
            cursor.close();
            if (idResult < 30000)
                idResult = 30000;
        }
        return idResult;
    }// getLastId
}
