// Stand-in for the ad service's request builder (see AdView).
package com.google.android.gms.ads;

public class g {
    /** Builds the request. */
    public h c() {
        return new h();
    }
}
