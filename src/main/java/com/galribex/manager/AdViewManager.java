/*
 * Turns a slot's Ration into a network adapter and routes the adapter's events to one app
 * listener. requestVideo stores the slot's context and adapter under the slot key, and showVideo
 * later finds the adapter by that key, so a show needs an earlier request with the same key.
 */
package com.galribex.manager;

import java.util.HashMap;
import java.util.Map;

import android.content.Context;

import com.galribex.AdViewAdNetworkRegistry;
import com.galribex.adapters.AdViewAdapter;
import com.galribex.util.obj.Ration;

/**
 * Finds the adapter registered for a slot's network type, drives it, and hands its events to
 * the app's listener.
 */
public class AdViewManager {
	/** The app's listener; each event names the slot key. */
	public interface Listener {
		void onAdRecieved(String key);

		void onAdStartPlay(String key);

		void onAdEndPlay(String key, boolean flag);

		void onAdClosed(String key);

		void onAdFailed(String key);
	}

	/**
	 * Built once and shared by all managers; keys are the type plus "_video", so type 83 looks up
	 * "83_video".
	 */
	private static final AdViewAdNetworkRegistry registry = new AdViewAdNetworkRegistry();
	/**
	 * Shared by every manager, so a later request with the same slot key replaces the stored
	 * context.
	 */
	private static final Map<String, Context> contexts = new HashMap<String, Context>();

	private final Map<String, AdViewAdapter> adapters = new HashMap<String, AdViewAdapter>();
	private final Listener listener;

	public AdViewManager(Listener listener) {
		this.listener = listener;
	}

	public static Context getAdRationContext(String key) {
		return contexts.get(key);
	}

	public Listener getListener() {
		return listener;
	}

	public void requestVideo(Context context, Ration ration) {
		contexts.put(ration.suffixKey, context);
		Class<?> adapterClass = registry.get(ration.type + "_video");
		if (adapterClass == null) {
			listener.onAdFailed(ration.suffixKey);
			return;
		}
		AdViewAdapter adapter;
		try {
			// Needs a public no-argument constructor, and the registered class must extend
			// AdViewAdapter or the cast throws.
			adapter = (AdViewAdapter) adapterClass.newInstance();
		} catch (ReflectiveOperationException e) {
			throw new IllegalStateException(e);
		}
		adapters.put(ration.suffixKey, adapter);
		adapter.initAdapter(context, this, ration);
		// initAdapter must run first, since the adapter's callbacks reach the listener through the
		// manager it stores.
		adapter.handle();
	}

	public void showVideo(Context context, String key) {
		adapters.get(key).showInstl(context);
	}
}
