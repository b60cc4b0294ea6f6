// Stand-in for the Sunteng video ad SDK: a full-screen video whose download ends in a message
// on the main looper, and which plays at once when shown after that.
package com.ads.sdk.api;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

public class FullModelVideoAd {
	public static final int ERROR_NO_PUBLISHED_ID = 1;

	private final int viewId;
	private boolean requestFailed;
	private boolean ready;
	private VideoAdListener waitingListener;

	FullModelVideoAd(int viewId) {
		this.viewId = viewId;
	}

	public void preDownloadResource(Activity activity, final VideoAdRequestListener listener,
			boolean preload) {
		if (MobileAdSDK.publishedId == null || MobileAdSDK.publishedId.isEmpty()) {
			requestFailed = true;
			listener.onRequestFail(viewId, ERROR_NO_PUBLISHED_ID);
			return;
		}
		listener.onRequestSucceed(viewId);
		new Handler(Looper.getMainLooper()).post(new Runnable() {
			@Override
			public void run() {
				ready = true;
				listener.onAdResourceReady(viewId);
				if (waitingListener != null) {
					VideoAdListener waiting = waitingListener;
					waitingListener = null;
					waiting.onReadyPlay(viewId);
				}
			}
		});
	}

	public void showVideo(Activity activity, VideoAdListener listener) {
		if (requestFailed) {
			listener.onVideoAdError(viewId, ERROR_NO_PUBLISHED_ID);
		} else if (!ready) {
			waitingListener = listener;
		} else {
			listener.onVideoAdFinished(viewId, 0);
		}
	}
}
