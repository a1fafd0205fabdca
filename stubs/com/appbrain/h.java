// Stand-in for the AppBrain ad service, which can't be had here: it shows no offer and lets the
// caller go on. Only the members that the activities call.
package com.appbrain;

import android.app.Activity;
import android.content.Context;

public class h {
    private static final h INSTANCE = new h();

    /** Initialises the service. */
    public static void b(Context context) {
    }

    /** The ad manager. */
    public static h a() {
        return INSTANCE;
    }

    /** Shows an offer over the activity; here nothing is shown. */
    public void a(Activity activity) {
    }
}
