// Stand-in for the Sunteng video ad SDK, whose ad servers cannot be reached here: only the
// members SuntengVideoAdapter calls.
package com.ads.sdk.api;

public class MobileAdSDK {
	static String publishedId;

	public static void initSDKWithPublishedID(String id, String key) {
		publishedId = id;
	}

	// The stand-in logs nothing and sends no location.
	public static void setDebug(boolean enabled) {
	}

	public static void setLocationEnable(boolean enabled) {
	}

	public static FullModelVideoAd createFullModelVideoAd(int viewId) {
		return new FullModelVideoAd(viewId);
	}
}
