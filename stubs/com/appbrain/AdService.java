// Stand-in for the AppBrain ad manager (see AppBrain).
package com.appbrain;

import android.content.Context;

public class AdService {
    /** Shows an offer over the activity; here nothing is shown. */
    public void showInterstitial(Context context) {
    }
}
