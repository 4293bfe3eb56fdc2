/*
 * Stand-in for Google's ad SDK, which no registry here serves: there is no ad network here, so
 * nothing loads, isLoaded() is false and show() shows nothing. Only the members the app calls.
 */
package com.google.android.gms.ads;

public abstract class AdListener {

	public void onAdClosed() {
	}

	public void onAdLoaded() {
	}

	public void onAdFailedToLoad(int errorCode) {
	}

	public void onAdOpened() {
	}
}
