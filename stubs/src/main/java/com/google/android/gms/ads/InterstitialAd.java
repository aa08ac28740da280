/*
 * Stand-in for the interstitial ad service (the ad SDK is not served here). An ad loads at once,
 * and each show is logged under the tag "InterstitialAd" instead of covering the screen.
 */
package com.google.android.gms.ads;

import android.content.Context;
import android.util.Log;

public class InterstitialAd {

    private AdListener adListener;
    private boolean loaded;

    public InterstitialAd(Context pContext) {
    }

    public void setAdListener(AdListener pAdListener) {
        adListener = pAdListener;
    }

    public void loadAd() {
        loaded = true;
        if (adListener != null) {
            adListener.onAdLoaded();
        }
    }

    public void show() {
        if (loaded) {
            loaded = false;
            Log.i("InterstitialAd", "interstitial ad shown");
        }
    }
}
