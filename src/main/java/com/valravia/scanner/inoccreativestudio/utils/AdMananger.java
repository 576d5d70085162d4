package com.valravia.scanner.inoccreativestudio.utils;

import android.app.Activity;
import android.content.Context;

import com.mopub.mobileads.MoPubView;
import com.valravia.scanner.inoccreativestudio.R;

/**
 * Loads the ads of one activity.
 */
public class AdMananger {
    private final Activity activity;
    private final Context context;

    private AdMananger(Activity activity, Context context) {
        this.activity = activity;
        this.context = context;
    }

    public static AdMananger getAddManagerObj(Activity activity, Context context) {
        return new AdMananger(activity, context);
    }

    /**
     * Loads the first banner ad unit into the activity's banner view (id adview) and returns that
     * view.
     */
    public MoPubView showBannerAdd() {
        MoPubView banner = activity.findViewById(R.id.adview);
        banner.setAdUnitId(context.getString(R.string.mopub_banner_first_add));
        banner.loadAd();
        return banner;
    }
}
