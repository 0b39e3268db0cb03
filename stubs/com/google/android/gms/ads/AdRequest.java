// Stand-in for the Google Mobile Ads AdRequest (an ad service, not rebuilt): a request that the AdView
// stand-in answers with its placeholder; test devices make no difference there.
package com.google.android.gms.ads;

public final class AdRequest {
    public static final String DEVICE_ID_EMULATOR = "emulator";

    private AdRequest() {
    }

    public static final class Builder {
        public Builder addTestDevice(String deviceId) {
            return this;
        }

        public AdRequest build() {
            return new AdRequest();
        }
    }
}
