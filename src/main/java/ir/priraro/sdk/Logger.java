/*
 * Sends SDK messages to the Android log at info level, and exceptions at error level with their
 * stack trace.
 */
package ir.priraro.sdk;

import android.util.Log;

/**
 * The SDK's log.
 */
final class Logger {
	private static final String TAG = "MagnetSDK";

	static void log(String message) {
		Log.i(TAG, message);
	}

	static void logException(Exception e) {
		Log.e(TAG, e.toString(), e);
	}
}
