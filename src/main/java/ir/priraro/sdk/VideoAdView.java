/*
 * Shows a video ad with a countdown ring at the bottom left and a sound toggle at the bottom
 * right. The constructor reads the ad item, builds the views, and points the player at the cached
 * file when one exists, otherwise at the remote URL. Once the player is prepared, playback starts
 * and a timer drives the ring. When the view is hosted by the interstitial activity, an AdCallback
 * also hears of the start, the delays and the finish. release detaches the views and the callback
 * so later player and timer events do nothing.
 */
package ir.priraro.sdk;

import android.content.Context;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.CountDownTimer;
import android.os.Handler;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.MediaController;
import android.widget.RelativeLayout;
import android.widget.ViewSwitcher;

import java.io.File;

final class VideoAdView extends RelativeLayout implements AdController {

	MediaPlayer player;
	VideoPlayerView videoView;
	CircularProgressView progressView;
	CountDownTimer timer;

	Context context;

	boolean soundEnabled = true;
	String fileId;

	long delay;
	long startDelay;
	AdCallback callback;

	ImpressionItem item;

	VideoAdView(ImpressionDetail detail, String adid, Context context) {
		super(context);

		this.context = context;

		item = (ImpressionItem) detail.getItem(adid);
		// Sound starts muted when the global settings disable it; the prepared player and the
		// toggle both read this flag.
		if (!MagnetSDK.getSettings().soundEnabled) {
			soundEnabled = false;
		}
		fileId = item.getMedia().FileId;

		startDelay = item.getStartDelay();
		delay = item.getDelay();

		FrameLayout.LayoutParams p = new FrameLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
		p.gravity = Gravity.CENTER;

		removeAllViews();

		setLayoutParams(p);
		setGravity(Gravity.CENTER);

		videoView = new VideoPlayerView(context);
		videoView.setLayoutParams(new FrameLayout.LayoutParams(
				LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
		// The fixed id lets the progress ring and the sound toggle align to the video through
		// RelativeLayout rules.
		videoView.setId(255);
		MediaController mc = new MediaController(context);
		mc.setVisibility(View.GONE);
		mc.setAnchorView(videoView);

		videoView.setMediaController(mc);

		addView(videoView);

		progressView = new CircularProgressView(context);

		LayoutParams progressLp = new LayoutParams((int) (40 * context
				.getResources().getDisplayMetrics().density), (int) (40 * context
				.getResources().getDisplayMetrics().density));

		progressLp.addRule(RelativeLayout.ALIGN_BOTTOM, videoView.getId());
		progressLp.addRule(RelativeLayout.ALIGN_LEFT, videoView.getId());
		progressLp.setMargins(15, 0, 0, 5);

		progressView.progressColor = Color.WHITE;
		progressView.setLayoutParams(progressLp);
		addView(progressView);

		// Add mute/unmute toggle to bottom right of view
		addView(createSoundToggle(context));

		try {

			// Cached media is stored under the base directory by its file id. A failure here is
			// only logged and leaves the view without a source.
			String fileloc = StorageDirs.getBaseDir(this.context).toString() + "/"
					+ item.getMedia().FileId;
			if (new File(fileloc).exists()) {

				videoView.setVideoURI(Uri.parse(fileloc));

			} else {
				videoView.setVideoURI(Uri.parse(item.getMedia().FileUrl));

			}

		} catch (Exception e) {
			Logger.log("playVideo");
			Logger.logException(e);
		}
		videoView.requestFocus();
		videoView.setClickable(true);

		videoView.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {

			/**
			 * Called when the media file is ready for playback.
			 *
			 * @param mediaPlayer
			 *            the MediaPlayer that is ready for playback
			 */
			public void onPrepared(MediaPlayer mediaPlayer) {
				// A view released before preparation finished neither starts nor counts down.
				if (videoView == null)
					return;

				player = mediaPlayer;

				// Adjust the size of the player
				int width = player.getVideoWidth();
				int height = player.getVideoHeight();

				if (!soundEnabled) {

					player.setVolume(0, 0);
				}

				videoView.videoWidth = width;
				videoView.videoHeight = height;
				try {
					videoView.getHolder().setFixedSize(width, height);
					videoView.requestLayout();
					videoView.invalidate();
				} catch (Exception e) {
					Logger.log("setVideoSize");
					Logger.logException(e);
				}

				videoView.start();
				// The start time is recorded in whole seconds.
				item.setStartTime(System.currentTimeMillis() / 1000);

				if (isInterstitial()) {
					// This post and the one at the end of the constructor both deliver
					// onDelayElapsed: one after startDelay from preparation, the other after delay
					// from construction.
					new Handler().postDelayed(new Runnable() {
						@Override
						public void run() {
							if (callback != null) {
								callback.onDelayElapsed();
							}
						}
					}, startDelay);

					if (callback != null) {

						callback.onStarted();

					}
				}

				final long duration = player.getDuration();
				timer = new CountDownTimer(duration, 50) {
					public void onTick(long millisUntilFinished) {
						if (progressView != null) {
							int progress = (int) millisUntilFinished / 1000;
							progressView.setText(String.valueOf(progress));

							// Find angle
							float degree = 360f / (duration / 1000f);

							progress = (int) ((millisUntilFinished / 1000f) * degree);

							progressView.setAngle(progress);
						}
					}

					public void onFinish() {
						if (progressView != null) {
							progressView.setText("0");
							progressView.setAngle(0);

							if (isInterstitial()) {

								if (callback != null) {
									callback.onFinished();
								}
							}

						}
					}
				}.start();

			}
		});

		// Only interstitial hosts get this callback, and its delay runs from construction,
		// whenever the video becomes ready.
		if (isInterstitial()) {
			new Handler().postDelayed(new Runnable() {
				@Override
				public void run() {
					if (callback != null) {
						callback.onDelayElapsed();
					}
				}
			}, delay);
		}

	}

	private ViewSwitcher createSoundToggle(final Context context) {
		LayoutParams lp = new LayoutParams((int) (35 * context
				.getResources().getDisplayMetrics().density), (int) (35 * context
				.getResources().getDisplayMetrics().density));
		lp.addRule(RelativeLayout.ALIGN_BOTTOM, videoView.getId());
		lp.addRule(RelativeLayout.ALIGN_RIGHT, videoView.getId());
		lp.setMargins(0, 5, 20, 10);
		
		final ViewSwitcher soundToggle = new ViewSwitcher(context);
		File f = null;
		ImageView unmute = null;
		try {
			f = new File(StorageDirs.getBaseDir(context).toString() + "/sound");
		} catch (Exception e) {

		}

		// The sound image is child 0 and the mute image is child 1, and each is added only if its
		// file exists in the base directory.
		if (f != null && f.exists()) {

			unmute = new ImageView(context);
			unmute.setImageBitmap(BitmapFactory.decodeFile(f.getAbsolutePath()));
			soundToggle.addView(unmute);
		}

		f = null;
		try {
			f = new File(StorageDirs.getBaseDir(context).toString() + "/mute");
		} catch (Exception e) {

		}
		ImageView mute = null;
		if (f != null && f.exists()) {

			mute = new ImageView(context);
			mute.setImageBitmap(BitmapFactory.decodeFile(f.getAbsolutePath()));
			soundToggle.addView(mute);
		}
		soundToggle.setVisibility(View.VISIBLE);

		if (soundEnabled) {
			soundToggle.setDisplayedChild(0);
		} else {
			soundToggle.setDisplayedChild(1);
		}

		soundToggle.setOnClickListener(new OnClickListener() {
			

			public void onClick(View v) {
				// Clicking while child 0 shows mutes the player if it is prepared. Otherwise it
				// restores a volume derived from the system music level.
				if (soundToggle.getDisplayedChild() == 0) {
					soundToggle.setDisplayedChild(1);

					// Mute the sound
					if (player != null) {
						player.setVolume(0, 0);
					}
					soundEnabled = false;

				} else {
					soundToggle.setDisplayedChild(0);

					AudioManager audioManager = (AudioManager) context
							.getSystemService(Context.AUDIO_SERVICE);
					int currentVolume = audioManager
							.getStreamVolume(AudioManager.STREAM_MUSIC);

					// Assumed maximum volume of the music stream
					int maxVolume = 15;
					// Maps the stream volume onto a log scale against 15. At volume 10, 1 - ln 5 /
					// ln 15 gives about 0.41; at 15 or above the difference is not positive,
					// giving 1.0; at 0 it gives 0.
					double logVolume = (maxVolume - currentVolume) > 0 ? Math
							.log(maxVolume - currentVolume) : 0.0;
					double logMax = Math.log(maxVolume);

					float fVolume = (float) (1 - (logVolume / logMax));

					// Set the same volume as system
					if (player != null) {
						player.setVolume(fVolume, fVolume);
					}

					soundEnabled = true;
				}
			}
		});
		soundToggle.setLayoutParams(lp);

		return soundToggle;
	}

	private boolean isInterstitial() {
		// Relies on the default Object.toString, which begins with the class name, so a context
		// that is that activity matches.
		return context.toString().startsWith(
				MagnetInterstitialActivity.class.getCanonicalName());
	}

	@Override
	public void release() {
		// Nulling these makes the prepared listener, the timer and the posted runnables skip their
		// work if they fire after release.
		progressView = null;
		if (timer != null)
			timer.cancel();
		timer = null;
		videoView = null;
		callback = null;
	}

	@Override
	public void setCallback(AdCallback c) {
		this.callback = c;
	}
}
