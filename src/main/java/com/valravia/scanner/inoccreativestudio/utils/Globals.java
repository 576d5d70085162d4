package com.valravia.scanner.inoccreativestudio.utils;

import android.content.Context;
import android.content.res.AssetManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import java.io.IOException;
import java.io.InputStream;

/**
 * Intent keys and values shared by the list, result and detail screens, and the asset helpers they
 * use.
 */
public class Globals {
    public static final String DogName = "DogName";
    public static final String UserCameFrom = "UserCameFrom";
    public static final String Bitmap_Key = "Bitmap_Key";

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
}
