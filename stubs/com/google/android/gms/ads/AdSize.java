/*
 * Stand-in for Google's ad SDK, which no registry here serves: there is no ad network here, so
 * nothing loads, isLoaded() is false and show() shows nothing. Only the members the app calls.
 */
package com.google.android.gms.ads;

public class AdSize {

	public static final AdSize BANNER = new AdSize();
}
