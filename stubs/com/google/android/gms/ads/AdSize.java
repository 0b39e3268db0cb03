// Stand-in for the Google Mobile Ads AdSize (an ad service, not rebuilt): the banner height an AdView takes.
package com.google.android.gms.ads;

public final class AdSize {
    /** As wide as its parent, 50dp high. */
    public static final AdSize SMART_BANNER = new AdSize(50);

    final int heightDp;

    private AdSize(int heightDp) {
        this.heightDp = heightDp;
    }
}
