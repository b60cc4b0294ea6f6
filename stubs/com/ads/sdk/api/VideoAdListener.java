// Stand-in for the Sunteng video ad SDK: the playback callbacks.
package com.ads.sdk.api;

public interface VideoAdListener {
	void onReadyPlay(int viewId);

	void onVideoAdFinished(int viewId, int playDurations);

	void onVideoAdError(int viewId, int errorCode);
}
