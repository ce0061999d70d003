package ir.priraro.sdk;

import android.content.Context;
import android.widget.VideoView;

/**
 * A VideoView that, once the video's size is known, takes the largest size of that shape that fits.
 */
final class VideoPlayerView extends VideoView {
	int videoWidth;
	int videoHeight;

	VideoPlayerView(Context context) {
		super(context);
	}

	@Override
	protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
		// Until the video's size is known, this measures as a plain VideoView.
		if (videoWidth <= 0 || videoHeight <= 0) {
			super.onMeasure(widthMeasureSpec, heightMeasureSpec);
			return;
		}
		int width = getDefaultSize(videoWidth, widthMeasureSpec);
		int height = getDefaultSize(videoHeight, heightMeasureSpec);
		// Cross-multiplying compares the aspect ratios without division. A 1920x1080 video in a
		// 1000x1000 box measures 1000x562.
		if (videoWidth * height > width * videoHeight) {
			height = width * videoHeight / videoWidth;
		} else {
			width = height * videoWidth / videoHeight;
		}
		setMeasuredDimension(width, height);
	}
}
