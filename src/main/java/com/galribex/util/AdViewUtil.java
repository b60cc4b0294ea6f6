/*
 * Writes an info-level message to the Android log under the tag "AdView".
 */
package com.galribex.util;

import android.util.Log;

public class AdViewUtil {
	public static void logInfo(String message) {
		Log.i("AdView", message);
	}
}
