package com.galribex.adapters;

import android.content.Context;

import com.galribex.manager.AdViewManager;
import com.galribex.util.obj.Ration;

/**
 * The base of the network adapters: it keeps the slot's Ration and hands each event through
 * the manager to the app's listener.
 */
public abstract class AdViewAdapter {
	protected AdViewManager adViewManager;
	protected Ration ration;
	// Set when a show was asked; an adapter whose video was not ready yet reads it later.
	protected boolean isShow;

	public void initAdapter(Context context, AdViewManager adViewManager, Ration ration) {
		this.adViewManager = adViewManager;
		this.ration = ration;
	}

	public abstract void handle();

	public abstract void clean();

	public void showInstl(Context context) {
		isShow = true;
	}

	public void onAdRecieved(Context context, String key, Ration ration) {
		adViewManager.getListener().onAdRecieved(key);
	}

	public void onAdStartPlay(Context context, String key, Ration ration) {
		adViewManager.getListener().onAdStartPlay(key);
	}

	public void onAdEndPlay(Context context, String key, Ration ration, boolean flag) {
		adViewManager.getListener().onAdEndPlay(key, flag);
	}

	public void onAdClosed(Context context, String key, Ration ration) {
		adViewManager.getListener().onAdClosed(key);
	}

	public void onAdFailed(Context context, String key, Ration ration) {
		adViewManager.getListener().onAdFailed(key);
	}
}
