/*
 * Shows an AdMob smart banner only when App.isLicensed() is false, and otherwise returns an empty
 * FrameLayout. The banner built in onCreateView is kept in a field so that onResume, onPause and
 * onDestroy can forward the matching lifecycle calls to it.
 */
package com.eldezo.bf4stats.ads;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.eldezo.bf4stats.App;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;

/**
 * Admob ads.
 */
public class AdsView extends Fragment {

    /**
     * Stays null for licensed users and after onDestroy, so each lifecycle method checks it before
     * use.
     */
    private AdView adView;

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View v;
        
        // The license is checked on each view creation, so a new view reflects the current license
        // state.
        if (App.isLicensed()) {
            // Don't show ads
            v = new FrameLayout(getActivity());
        } else {
            // Full width, with the height wrapping the banner's own size.
            final ViewGroup.LayoutParams params = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            adView = new AdView(getActivity());
            adView.setLayoutParams(params);
            adView.setAdUnitId("YOUR_AD_UNIT_ID");
            adView.setAdSize(AdSize.SMART_BANNER);
            // Ad events are only logged and do not change the layout.
            adView.setAdListener(new LogListener(this));
            // The emulator and the listed device get test ads instead of live ones.
            final AdRequest adRequest = new AdRequest.Builder()
                    .addTestDevice(AdRequest.DEVICE_ID_EMULATOR)
                    .addTestDevice("YOUR_TEST_DEVICE_ID")
                    .build();
            adView.loadAd(adRequest);
            v = adView;
        }
        
        return v;
    }
    
    @Override
    public void onResume() {
        super.onResume();
        if (adView != null) {
            adView.resume();
        }
    }
    
    @Override
    public void onPause() {
        // Paused before the superclass call, the reverse of onResume, which resumes after it.
        if (adView != null) {
            adView.pause();
        }
        super.onPause();
    }
    
    @Override
    public void onDestroy() {
        if (adView != null) {
            adView.destroy();
            // Cleared so that no later callback touches the destroyed view.
            adView = null;
        }
        super.onDestroy();
    }
}
