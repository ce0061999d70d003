package ir.priraro.sdk;

/**
 * The SDK's process-wide state: its settings and the impressions it holds for the hosts.
 */
final class MagnetSDK {
	static final class Settings {
		boolean soundEnabled = true;
	}

	private static final Settings settings = new Settings();
	/**
	 * Hosts put an impression here by ad id before starting the interstitial, which looks it up
	 * again.
	 */
	static final ImpressionDetail impressions = new ImpressionDetail();

	static Settings getSettings() {
		return settings;
	}
}
