/*
 * Bridges the Chartboost rewarded-video flow into the AdViewAdapter lifecycle. load registers the
 * class when the SDK is present, initAdapter starts the SDK and installs the delegate, handle
 * caches a video at the "Default" location, and showInstl plays it. The delegate forwards start,
 * failure, completion and close events to the base class using the activity and key saved in
 * initAdapter, so initAdapter must run first.
 */
package com.galribex.video.adapters;

import android.app.Activity;
import android.content.Context;

import com.chartboost.sdk.Chartboost;
import com.chartboost.sdk.ChartboostDelegate;
import com.chartboost.sdk.Model.CBError;
import com.galribex.AdViewAdNetworkRegistry;
import com.galribex.adapters.AdViewAdapter;
import com.galribex.manager.AdViewManager;
import com.galribex.util.AdViewUtil;
import com.galribex.util.obj.Ration;

public class ChartboostVideoAdapter extends AdViewAdapter {
	
	private Activity activity;
	private String key;

	/**
	 * Joined with "_video" in load to form the registry key, giving "83_video".
	 */
	private static int networkType() {
		return 83;
	}

	public static void load(AdViewAdNetworkRegistry adViewAdNetworkRegistry) {
		try {
			// register only when the Chartboost SDK is on the classpath
			if (Class.forName("com.chartboost.sdk.Chartboost") != null) {
				adViewAdNetworkRegistry.register(networkType() + "_video", ChartboostVideoAdapter.class);
			}
		} catch (ClassNotFoundException e) {
			return;
		}
	}
	
	@Override
	public void initAdapter(Context context, AdViewManager viewManager, Ration ration) {
		super.initAdapter(context, viewManager, ration);
		key = ration.suffixKey;
		// The context must be an Activity, or this cast throws ClassCastException.
		activity = (Activity) context;
		
		Chartboost.startWithAppId(activity, ration.key, ration.key2);//ration.key = "appId", ration.key2 = "appSignature"
		// With the SDK's automatic activity callbacks off, onCreate is called explicitly below.
		Chartboost.setActivityCallbacks(false);
		// The delegate is installed before onCreate so early SDK events reach this adapter.
		Chartboost.setDelegate(delegate);
		Chartboost.onCreate(activity);
	}
	
	/**
	 * The context argument is not used; this plays whatever handle cached under "Default".
	 */
	public void showInstl(Context context) {
		Chartboost.showRewardedVideo("Default");
	}
	
	public void handle() {
		AdViewUtil.logInfo("Into chartboost video");
		Chartboost.cacheRewardedVideo("Default");
	}
	
	public void clean() {
	}

	/**
	 * Callbacks read activity and key when they fire, so they see the values set by initAdapter.
	 */
	public ChartboostDelegate delegate = new ChartboostDelegate() {

		@Override
		public boolean shouldDisplayRewardedVideo(String location) {
			return super.shouldDisplayRewardedVideo(location);
		}

		@Override
		public void didCacheRewardedVideo(String location) {
			AdViewUtil.logInfo("didCacheRewardedVideo");
			super.didCacheRewardedVideo(location);
		}

		@Override
		public void didFailToLoadRewardedVideo(String location, CBError.CBImpressionError error) {
			super.didFailToLoadRewardedVideo(location, error);
			AdViewUtil.logInfo("didFailToLoadRewardedVideo " + error.name());
			ChartboostVideoAdapter.super.onAdFailed(activity, key, ration);
		}

		@Override
		public void didDismissRewardedVideo(String location) {
			super.didDismissRewardedVideo(location);
			AdViewUtil.logInfo("didDismissRewardedVideo");
		}

		@Override
		public void didCloseRewardedVideo(String location) {
			super.didCloseRewardedVideo(location);
			AdViewUtil.logInfo("didCloseRewardedVideo");
			ChartboostVideoAdapter.super.onAdClosed(activity, key, ration);
		}

		@Override
		public void didClickRewardedVideo(String location) {
			super.didClickRewardedVideo(location);
			AdViewUtil.logInfo("didClickRewardedVideo");
		}

		@Override
		public void didCompleteRewardedVideo(String location, int reward) {
			super.didCompleteRewardedVideo(location, reward);
			AdViewUtil.logInfo("didCompleteRewardedVideo");
			// Only completion reports end of play; a dismissal or click reports nothing to the
			// base class.
			ChartboostVideoAdapter.super.onAdEndPlay(activity, key, ration, true);
		}

		@Override
		public void didDisplayRewardedVideo(String location) {
			super.didDisplayRewardedVideo(location);
			AdViewUtil.logInfo("didDisplayRewardedVideo");
		}

		@Override
		public void willDisplayVideo(String location) {
			super.willDisplayVideo(location);
			// Start of play is reported from willDisplayVideo, before the video is displayed.
			ChartboostVideoAdapter.super.onAdStartPlay(activity, key, ration);
			AdViewUtil.logInfo("willDisplayVideo");
		}
		
	};
	
}
