package ir.priraro.sdk;

import android.app.Activity;
import android.os.Bundle;

/**
 * Shows the VideoAdView of the impression whose ad id the intent carries (EXTRA_AD_ID), closes when
 * the video finishes, lets back close it only once the delay has elapsed, and releases the view
 * when it goes.
 */
public class MagnetInterstitialActivity extends Activity implements AdCallback {
	public static final String EXTRA_AD_ID = "adId";

	private VideoAdView adView;
	/**
	 * False until onDelayElapsed fires; back presses before then are swallowed.
	 */
	private boolean closable;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		adView = new VideoAdView(MagnetSDK.impressions, getIntent().getStringExtra(EXTRA_AD_ID), this);
		adView.setCallback(this);
		setContentView(adView);
	}

	public void onStarted() {
		Logger.log("interstitial started");
	}

	public void onDelayElapsed() {
		closable = true;
	}

	public void onFinished() {
		finish();
	}

	@Override
	public void onBackPressed() {
		if (closable) {
			super.onBackPressed();
		}
	}

	@Override
	protected void onDestroy() {
		// Released before super, and even when the player was never prepared; a late onPrepared
		// must then start nothing.
		adView.release();
		super.onDestroy();
	}
}
