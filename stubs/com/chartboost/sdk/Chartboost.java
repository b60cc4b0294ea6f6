// Stand-in for the Chartboost SDK, whose ad servers cannot be reached here: only the members
// ChartboostVideoAdapter calls. Caching and showing run at once, with no network.
package com.chartboost.sdk;

import java.util.HashSet;
import java.util.Set;

import android.app.Activity;

import com.chartboost.sdk.Model.CBError.CBImpressionError;

public class Chartboost {
	private static String appId;
	private static String appSignature;
	private static ChartboostDelegate delegate;
	private static final Set<String> cachedLocations = new HashSet<String>();

	public static void startWithAppId(Activity activity, String id, String signature) {
		appId = id;
		appSignature = signature;
	}

	// The stand-in has no activity lifecycle to follow.
	public static void setActivityCallbacks(boolean enabled) {
	}

	public static void setDelegate(ChartboostDelegate chartboostDelegate) {
		delegate = chartboostDelegate;
	}

	public static void onCreate(Activity activity) {
	}

	public static void cacheRewardedVideo(String location) {
		if (appId == null || appId.isEmpty() || appSignature == null || appSignature.isEmpty()) {
			delegate.didFailToLoadRewardedVideo(location, CBImpressionError.SESSION_NOT_STARTED);
			return;
		}
		cachedLocations.add(location);
		delegate.didCacheRewardedVideo(location);
	}

	public static void showRewardedVideo(String location) {
		if (!cachedLocations.contains(location)) {
			delegate.didFailToLoadRewardedVideo(location, CBImpressionError.NO_AD_FOUND);
			return;
		}
		if (!delegate.shouldDisplayRewardedVideo(location)) {
			return;
		}
		cachedLocations.remove(location);
		delegate.willDisplayVideo(location);
		delegate.didDisplayRewardedVideo(location);
		delegate.didCompleteRewardedVideo(location, 0);
		delegate.didCloseRewardedVideo(location);
		delegate.didDismissRewardedVideo(location);
	}
}
