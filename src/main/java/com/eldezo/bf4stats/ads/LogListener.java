/*
 * Logs each AdMob banner event at debug level under the BF4STATS tag, so loading, opening, closing
 * and failures can be followed in logcat.
 */
package com.eldezo.bf4stats.ads;

import android.util.Log;

import com.google.android.gms.ads.AdListener;

class LogListener extends AdListener {
    final AdsView adsView;
    
    LogListener(AdsView adsView) { this.adsView = adsView; }
    
    @Override
    public void onAdClosed() {
        Log.d("BF4STATS", "Admob: onAdClosed");
    }
    
    @Override
    public void onAdFailedToLoad(int errorCode) {
        // The error code is logged as the raw integer passed in by the ads library.
        Log.d("BF4STATS", "Admob: onAdFailedToLoad (errorCode=" + errorCode + ")");
    }
    
    @Override
    public void onAdLeftApplication() {
        Log.d("BF4STATS", "Admob: onAdLeftApplication");
    }
    
    @Override
    public void onAdOpened() {
        Log.d("BF4STATS", "Admob: onAdOpened");
    }
    
    @Override
    public void onAdLoaded() {
        Log.d("BF4STATS", "Admob: onAdLoaded");
    }
}
