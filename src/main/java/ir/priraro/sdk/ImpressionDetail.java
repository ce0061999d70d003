package ir.priraro.sdk;

import java.util.HashMap;

/**
 * The impressions at hand, by ad id.
 */
final class ImpressionDetail {
	final HashMap<String, Object> items = new HashMap<String, Object>();

	/**
	 * Null when no impression is held for the ad id.
	 */
	Object getItem(String adid) {
		return items.get(adid);
	}
}
