/*
 * Stand-in for the AdMob interstitial ad service, which is not rebuilt here: no network and
 * nothing drawn. Each step is written to the Android log (tag AdMobInterstitial).
 */
package com.google.appinventor.components.runtime;

import android.util.Log;

public class AdMobInterstitial {
	private static final String TAG = "AdMobInterstitial";

	private String adUnitId;

	private boolean adReady;

	public AdMobInterstitial(Form container) {
		// The ad is never drawn, so the container is not kept.
	}

	public void AdUnitID(String adUnitId) {
		this.adUnitId = adUnitId;
		Log.i(TAG, "Ad unit " + adUnitId);
	}

	/**
	 * Makes one ad ready for the ad unit.
	 */
	public void LoadAd() {
		// The ad is ready at once here; a real AdMob load completes later, asynchronously.
		adReady = true;
		Log.i(TAG, "Ad loaded for " + adUnitId);
	}

	/**
	 * Shows the ready ad, if there is one, and uses it up.
	 */
	public void ShowInterstitialAd() {
		Log.i(TAG, (adReady ? "Ad shown for " : "No ad ready for ") + adUnitId);
		adReady = false;
	}
}
