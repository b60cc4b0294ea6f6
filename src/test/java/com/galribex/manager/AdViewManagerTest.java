/*
 * Drives AdViewManager under Robolectric with this test as its listener, recording each callback
 * as a short string, then compares the recorded sequence after requesting and showing a slot of a
 * given network type. The type-90 tests idle the main looper to run the posted download message,
 * which decides whether the show comes before or after the download.
 */
package com.galribex.manager;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import android.app.Activity;
import android.os.Looper;

import com.galribex.util.obj.Ration;

@RunWith(RobolectricTestRunner.class)
public class AdViewManagerTest implements AdViewManager.Listener {
	/**
	 * Each callback appends one string; for example, onAdEndPlay("slot", true) adds "end slot
	 * true".
	 */
	private final List<String> events = new ArrayList<String>();
	private final Activity activity = Robolectric.buildActivity(Activity.class).get();
	/**
	 * JUnit makes a new instance for each test, so every test starts with an empty event list and
	 * its own manager.
	 */
	private final AdViewManager manager = new AdViewManager(this);

	public void onAdRecieved(String key) {
		events.add("received " + key);
	}

	public void onAdStartPlay(String key) {
		events.add("start " + key);
	}

	public void onAdEndPlay(String key, boolean flag) {
		events.add("end " + key + " " + flag);
	}

	public void onAdClosed(String key) {
		events.add("closed " + key);
	}

	public void onAdFailed(String key) {
		events.add("failed " + key);
	}

	/**
	 * Every request uses the slot key "slot", so showVideo and the expected strings use it too;
	 * the key argument is the network id, and an empty one makes the request fail.
	 */
	private void request(int type, String key) {
		Ration ration = new Ration();
		ration.type = type;
		ration.key = key;
		ration.key2 = "key2";
		ration.suffixKey = "slot";
		manager.requestVideo(activity, ration);
	}

	private String lastEvent() {
		return events.get(events.size() - 1);
	}

	@Test
	public void slotWithoutRegisteredAdapterFails() {
		// Type 1 has no registered adapter, so the manager reports failure without creating one.
		request(1, "id");
		assertEquals(Arrays.asList("failed slot"), events);
	}

	@Test
	public void chartboostVideoPlaysToTheEnd() {
		// Type 83 caches at once, so a show right after the request plays through start, end and
		// close.
		request(83, "appId");
		manager.showVideo(activity, "slot");
		assertEquals(Arrays.asList("start slot", "end slot true", "closed slot"), events);
	}

	@Test
	public void chartboostWithoutAppIdFailsAndPlaysNothing() {
		// An empty id makes the request fail, and the later show must not start playback.
		request(83, "");
		assertEquals(Arrays.asList("failed slot"), events);
		manager.showVideo(activity, "slot");
		assertFalse(events.contains("start slot"));
	}

	@Test
	public void suntengVideoPlaysAfterDownload() {
		request(90, "publishedId");
		// Runs the posted download message, so the ad is ready before the show.
		shadowOf(Looper.getMainLooper()).idle();
		manager.showVideo(activity, "slot");
		assertEquals(Arrays.asList("received slot", "start slot", "end slot true"), events);
	}

	@Test
	public void suntengShowBeforeDownloadPlaysWhenReady() {
		request(90, "publishedId");
		// The show comes before the download message runs, so playback waits, and the end event
		// arrives only after the looper idles.
		manager.showVideo(activity, "slot");
		assertFalse(events.contains("end slot true"));
		shadowOf(Looper.getMainLooper()).idle();
		assertEquals("end slot true", lastEvent());
	}

	@Test
	public void suntengWithoutPublishedIdFailsTheRequestAndShow() {
		// Without a published id, both the request and the later show report failure.
		request(90, "");
		assertEquals(Arrays.asList("failed slot"), events);
		manager.showVideo(activity, "slot");
		assertEquals("failed slot", lastEvent());
	}
}
