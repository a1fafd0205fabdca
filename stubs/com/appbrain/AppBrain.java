// Stand-in for the AppBrain ad service, which can't be had here: it shows no offer and lets the
// caller go on. Only the members that the activities call.
package com.appbrain;

import android.content.Context;

/**
 * init does nothing here, whereas AppBrain's init starts the SDK.
 */
public class AppBrain {
    private static final AdService ADS = new AdService();

    /** Initialises the service. */
    public static void init(Context context) {
    }

    /** The ad manager. */
    public static AdService getAds() {
        return ADS;
    }
}
