package com.galribex;

import java.util.HashMap;
import java.util.Map;

import com.galribex.video.adapters.ChartboostVideoAdapter;
import com.galribex.video.adapters.SuntengVideoAdapter;

/**
 * The adapter registry: each adapter registers its class under its type plus "_video".
 */
public class AdViewAdNetworkRegistry {
	private final Map<String, Class<?>> adapters = new HashMap<String, Class<?>>();

	public AdViewAdNetworkRegistry() {
		ChartboostVideoAdapter.load(this);
		SuntengVideoAdapter.load(this);
	}

	public void register(String key, Class<?> adapterClass) {
		adapters.put(key, adapterClass);
	}

	public Class<?> get(String key) {
		return adapters.get(key);
	}
}
