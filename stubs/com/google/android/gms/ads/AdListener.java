/*
 * Only two callbacks are defined here; the ad SDK's AdListener also has onAdOpened and onAdClosed.
 */
package com.google.android.gms.ads;

/** Stand-in for the ad SDK's listener of ad loading; the stand-in AdView never calls it. */
public abstract class AdListener {
    public void onAdLoaded() {
    }

    public void onAdFailedToLoad(int errorCode) {
    }
}
