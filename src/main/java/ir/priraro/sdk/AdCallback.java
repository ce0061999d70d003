package ir.priraro.sdk;

/**
 * Interstitial events of an ad: playback started, the delay before it may be closed elapsed, and
 * playback finished.
 */
interface AdCallback {
	void onStarted();

	/**
	 * Until this fires, the interstitial ignores back presses.
	 */
	void onDelayElapsed();

	void onFinished();
}
