package com.mopub.mobileads;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/**
 * Stand-in for the MoPub ad SDK's banner view, which no registry serves here. There is no ad server,
 * so a banner stays empty.
 */
public class MoPubView extends FrameLayout {

    public MoPubView(Context context) {
        super(context);
    }

    public MoPubView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setAdUnitId(String adUnitId) {
        // no ad server: the unit is never asked for an ad
    }

    public void loadAd() {
        // no ad server: nothing is loaded
    }

    public void destroy() {
        // no ad server: nothing was loaded, so nothing is released
    }
}
