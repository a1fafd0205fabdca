// Stand-in for the ad service's ad request (see AdView).
package com.google.android.gms.ads;

public class h {
}
