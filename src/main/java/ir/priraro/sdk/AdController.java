package ir.priraro.sdk;

/**
 * What a host holds of a shown ad: its callback, and the release when the host goes.
 */
interface AdController {
	/**
	 * The interstitial calls this from onDestroy; afterwards the view's callback and videoView are
	 * null.
	 */
	void release();

	void setCallback(AdCallback callback);
}
