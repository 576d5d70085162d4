package com.valravia.scanner.inoccreativestudio.utils;

import android.content.Context;
import android.content.res.AssetManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.util.HashMap;
import java.util.List;

/**
 * Intent keys and values shared by the list, result and detail screens, and the asset helpers they
 * use.
 */
public class Globals {
    public static final String DogName = "DogName";
    public static final String UserCameFrom = "UserCameFrom";
    public static final String Bitmap_Key = "Bitmap_Key";
    public static final String Results_Key = "Results_Key";

    /* values of UserCameFrom */
    public static final String FromListScreen = "FromListScreen";
    public static final String FromResultScreen = "FromResultScreen";

    //For Fetching Img From Asset, falls back to "nodata.jpg" if the image is missing
    public static Bitmap getBitmapFromAsset(Context context, String strName) {
        AssetManager assetManager = context.getAssets();
        InputStream istr = null;
        Bitmap bitmap = null;
        try {
            istr = assetManager.open(strName);
            bitmap = BitmapFactory.decodeStream(istr);
        } catch (IOException e) {
            try {
                istr = assetManager.open("nodata.jpg");
                bitmap = BitmapFactory.decodeStream(istr);

            } catch (IOException e1) {
                bitmap = null;
            }
        }

        return bitmap;
    }

    /* Reads output_labels.txt: each label into listDataHeader, and its image name into listDataChild */
    public static void readLabels(Context context, List<String> listDataHeader, HashMap<String, String> listDataChild) {
        BufferedReader reader = null;
        try {
            // Each line of the file is a breed name. It maps to the lowercased name with every
            // space turned into an underscore plus ".jpg", e.g. "Golden Retriever" ->
            // "golden_retriever.jpg".
            reader = new BufferedReader(new InputStreamReader(context.getAssets().open("output_labels.txt")));

            // do reading, usually loop until end of file reading
            String mLine;
            while ((mLine = reader.readLine()) != null) {
                listDataHeader.add(mLine);
                listDataChild.put(mLine, mLine.toLowerCase().replace(" ","_")+".jpg");
            }
        } catch (IOException e) {
            // ignored
        } finally {
            if (reader != null) {
                try {
                    reader.close();
                } catch (IOException e) {
                    // ignored
                }
            }
        }
    }
}
