// Stand-in for the Sunteng video ad SDK: the request callbacks.
package com.ads.sdk.api;

public interface VideoAdRequestListener {
	void onRequestSucceed(int viewId);

	void onRequestFail(int viewId, int errorCode);

	void onAdResourceReady(int viewId);
}
