/*
 * Base activity that other screens extend to get a banner ad: showBanner asks the AdMananger
 * instance, built from this activity and the application context, for its banner view.
 */
package com.valravia.scanner.inoccreativestudio;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.valravia.scanner.inoccreativestudio.utils.AdMananger;
import com.mopub.mobileads.MoPubView;

public class BaseClass extends AppCompatActivity{

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    public MoPubView showBanner() {

        return AdMananger.getAddManagerObj(BaseClass.this, getApplicationContext()).showBannerAdd();
    }
}
