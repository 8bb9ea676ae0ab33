/*
 * Stand-in for the ad service's listener (stubs/): the callbacks the app overrides. The stand-in
 * service never calls them, since no ad loads.
 */
package com.google.android.gms.ads;

public abstract class AdListener {
	public void onAdLoaded() {
	}

	public void onAdFailedToLoad(int errorCode) {
	}
}
