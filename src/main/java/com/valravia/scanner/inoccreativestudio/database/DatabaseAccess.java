/*
 * Gives the app one shared reader over the bundled breed database, returning rows of BreedDetail
 * as DogBreadModel objects. getInstance builds the single object around a DatabaseOpenHelper. open
 * must be called before either query, because both use the database field that only open sets, and
 * close releases it. Each query walks its cursor from the first row to the last, copying columns 0
 * to 9 by position into a new model.
 */
package com.valravia.scanner.inoccreativestudio.database;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import java.util.ArrayList;
import java.util.List;

public class DatabaseAccess {
    private SQLiteOpenHelper openHelper;
    private SQLiteDatabase database;
    /**
     * Created on the first getInstance call; the helper keeps the context from that call, and
     * contexts passed later are ignored.
     */
    private static DatabaseAccess instance;

    private DatabaseAccess(Context context) {
        this.openHelper = new DatabaseOpenHelper(context);
    }

    /**
     * Return a singleton instance of DatabaseAccess.
     *
     * @param context the Context
     * @return the instance of DatabaseAccess
     */
    public static DatabaseAccess getInstance(Context context) {
        if (instance == null) {
            instance = new DatabaseAccess(context);
        }
        return instance;
    }

    /**
     * Open the database connection.
     */
    public void open() {
        // Asking for a connection lets SQLiteAssetHelper copy the database out of the app's assets
        // the first time.
        this.database = openHelper.getWritableDatabase();
    }

    /**
     * Close the database connection.
     */
    public void close() {
        // Skipping close when open was never called avoids a NullPointerException; the helper is
        // kept, so open can be called again later.
        if (database != null) {
            this.database.close();
        }
    }

    /**
     * Read all breed details from the database.
     *
     * @return a List of breed details
     */
    public List<DogBreadModel> getAllDogDetails() {
        List<DogBreadModel> list = new ArrayList<>();
        // Columns are read by index, so the table's column order must be breed name, summary,
        // description, history, size and personality, then the four integer ratings.
        Cursor cursor = database.rawQuery("SELECT * FROM BreedDetail", null);
        // On an empty result, moveToFirst leaves the cursor after the last row, so the loop is
        // skipped and an empty list is returned.
        cursor.moveToFirst();
        while (!cursor.isAfterLast()) {
            DogBreadModel model = new DogBreadModel();
            model.setBreed_name(cursor.getString(0));
            model.setSummary(cursor.getString(1));
            model.setDescription(cursor.getString(2));
            model.setHistory(cursor.getString(3));
            model.setSize(cursor.getString(4));
            model.setPersonality(cursor.getString(5));
            model.setAdaptability(cursor.getInt(6));
            model.setAllaround_friendliness(cursor.getInt(7));
            model.setHealth_grooming(cursor.getInt(8));
            model.setTrainability(cursor.getInt(9));
            list.add(model);
            cursor.moveToNext();
        }
        cursor.close();
        return list;
    }
    public List<DogBreadModel> getDogDetail(String dogname) {
        List<DogBreadModel> list = new ArrayList<>();
        // The name is bound as a query argument, and String.valueOf turns a null name into the
        // text "null". A name matching no row yields an empty list, and duplicate names yield
        // several models.
        Cursor cursor = database.rawQuery("SELECT * FROM BreedDetail where BreedDetail.breed_name = ?", new String[]{String.valueOf(dogname)});
        cursor.moveToFirst();
        while (!cursor.isAfterLast()) {
            DogBreadModel model = new DogBreadModel();
            model.setBreed_name(cursor.getString(0));
            model.setSummary(cursor.getString(1));
            model.setDescription(cursor.getString(2));
            model.setHistory(cursor.getString(3));
            model.setSize(cursor.getString(4));
            model.setPersonality(cursor.getString(5));
            model.setAdaptability(cursor.getInt(6));
            model.setAllaround_friendliness(cursor.getInt(7));
            model.setHealth_grooming(cursor.getInt(8));
            model.setTrainability(cursor.getInt(9));
            list.add(model);
            cursor.moveToNext();
        }
        cursor.close();
        return list;
    }
}
