package ir.priraro.sdk;

/**
 * One ad to show: its media, the delays (ms) before it may be closed, and when it started (s).
 */
final class ImpressionItem {
	/** The media file: its id, the name of a cached copy in the base dir, and its address. */
	static final class Media {
		String FileId;
		String FileUrl;

		Media(String fileId, String fileUrl) {
			FileId = fileId;
			FileUrl = fileUrl;
		}
	}

	private final Media media;
	private final long startDelay;
	private final long delay;
	/**
	 * In seconds, unlike the two delays, which are in milliseconds.
	 */
	long startTime;

	/**
	 * The tests pass 1000 for both delays, which is one second before the ad may be closed.
	 */
	ImpressionItem(Media media, long startDelay, long delay) {
		this.media = media;
		this.startDelay = startDelay;
		this.delay = delay;
	}

	Media getMedia() {
		return media;
	}

	long getStartDelay() {
		return startDelay;
	}

	long getDelay() {
		return delay;
	}

	void setStartTime(long startTime) {
		this.startTime = startTime;
	}
}
