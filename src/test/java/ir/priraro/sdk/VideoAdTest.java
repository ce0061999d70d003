/*
 * Drives MagnetInterstitialActivity and its VideoAdView under Robolectric. show() registers an
 * impression in MagnetSDK.impressions and starts the activity with its ad id. Robolectric's
 * VideoView never prepares by itself, so prepare() calls the prepared listener the view registered
 * with a player whose clip lasts 3 s. The tests then move time on the main looper to follow the
 * countdown, the delay before back may close the activity, and release.
 */
package ir.priraro.sdk;

import static ir.vallatec.gholami.RAFFF.Launch.idle;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.view.ViewGroup;
import android.widget.ViewSwitcher;

import java.io.File;
import java.io.FileOutputStream;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowVideoView;
import org.robolectric.shadows.util.DataSource;

@RunWith(RobolectricTestRunner.class)
public class VideoAdTest {
    private final Application app = RuntimeEnvironment.getApplication();
    private ActivityController<MagnetInterstitialActivity> controller;

    /** Starts the interstitial for a new impression: 1 s before it may be closed, file id "clip-<adid>". */
    private VideoAdView show(String adid) {
        // Both delays are 1000 ms; the media is looked up by its file id in the base dir.
        MagnetSDK.impressions.items.put(adid, new ImpressionItem(
                new ImpressionItem.Media("clip-" + adid, "https://ads.example/clip-" + adid), 1000, 1000));
        controller = Robolectric.buildActivity(MagnetInterstitialActivity.class,
                new Intent(app, MagnetInterstitialActivity.class).putExtra(MagnetInterstitialActivity.EXTRA_AD_ID, adid)).setup();
        // setContentView made the ad view the only child of the content root.
        return (VideoAdView) ((ViewGroup) controller.get().findViewById(android.R.id.content)).getChildAt(0);
    }

    /** Hands the view a player prepared for a video of 3 s, as the VideoView would. */
    private MediaPlayer prepare(VideoAdView view) throws Exception {
        MediaPlayer player = prepared();
        ((ShadowVideoView) shadowOf(view.videoView)).getOnPreparedListener().onPrepared(player);
        return player;
    }

    private MediaPlayer prepared() throws Exception {
        // ShadowMediaPlayer only prepares a data source after media info has been registered for
        // it; here that is a 3000 ms clip.
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource("clip"), new ShadowMediaPlayer.MediaInfo(3000, 0));
        MediaPlayer player = new MediaPlayer();
        player.setDataSource("clip");
        player.prepare();
        return player;
    }

    private void image(String name) throws Exception {
        try (FileOutputStream out = new FileOutputStream(new File(StorageDirs.getBaseDir(app), name))) {
            // An 8 by 8 PNG is enough for the toggle to load it as its "sound" or "mute" image.
            Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
    }

    @Test
    public void playsTheCachedFileElseStreamsTheUrl() throws Exception {
        File cached = new File(StorageDirs.getBaseDir(app), "clip-cached");
        // A file named by the file id makes the view play that local path; with no such file, the
        // next impression streams its URL.
        cached.createNewFile();
        assertEquals(cached.getPath(), ((ShadowVideoView) shadowOf(show("cached").videoView)).getVideoURIString());
        assertEquals("https://ads.example/clip-online", ((ShadowVideoView) shadowOf(show("online").videoView)).getVideoURIString());
    }

    @Test
    public void ringCountsDownThenTheInterstitialStartsAndCloses() throws Exception {
        VideoAdView view = show("ring");
        CircularProgressView ring = view.progressView;
        prepare(view);
        // Preparing starts playback at once, and onStarted writes the first SDK log.
        assertEquals(ShadowVideoView.START, ((ShadowVideoView) shadowOf(view.videoView)).getCurrentVideoState());
        assertEquals("interstitial started", ShadowLog.getLogsForTag("MagnetSDK").get(0).msg);
        idle(1000);
        assertTrue(ring.angle > 0 && ring.angle < 360);
        // After 1 s of the 3 s clip, the ring is partly swept and shows 2 or 1 seconds left,
        // depending on rounding.
        assertTrue(ring.text.equals("1") || ring.text.equals("2"));
        assertFalse(controller.get().isFinishing());
        // 3.1 s in total is past the clip's end, so the ring reads 0 with no arc and onFinished
        // finishes the activity.
        idle(2100);
        assertEquals("0", ring.text);
        assertEquals(0, ring.angle);
        assertTrue(controller.get().isFinishing());
    }

    @Test
    public void toggleMutesAndUnmutesThePlayer() throws Exception {
        image("sound");
        image("mute");
        VideoAdView view = show("sound");
        MediaPlayer player = prepare(view);
        ((AudioManager) app.getSystemService(Context.AUDIO_SERVICE)).setStreamVolume(AudioManager.STREAM_MUSIC, 15, 0);
        // Child 2 of the ad view is the sound toggle.
        ViewSwitcher toggle = (ViewSwitcher) view.getChildAt(2);
        toggle.performClick();
        assertEquals(1, toggle.getDisplayedChild());
        // Child 1 is the mute image, and the player's volume drops to 0; the next click brings
        // back child 0 and volume 1.
        assertEquals(0f, ((ShadowMediaPlayer) shadowOf(player)).getLeftVolume(), 0);
        toggle.performClick();
        assertEquals(0, toggle.getDisplayedChild());
        assertEquals(1f, ((ShadowMediaPlayer) shadowOf(player)).getLeftVolume(), 0);
    }

    @Test
    public void backClosesOnlyAfterTheDelayAndGoingReleasesTheViewEvenBeforePreparing() throws Exception {
        VideoAdView view = show("back");
        MediaPlayer.OnPreparedListener onPrepared = ((ShadowVideoView) shadowOf(view.videoView)).getOnPreparedListener();
        // Before the 1 s delay, back is ignored; once onDelayElapsed has run, it closes the
        // activity.
        controller.get().onBackPressed();
        assertFalse(controller.get().isFinishing());
        idle(1000);
        controller.get().onBackPressed();
        assertTrue(controller.get().isFinishing());
        // Destroying the activity calls release before the player was ever prepared.
        controller.pause().stop().destroy();
        assertNull(view.callback);
        assertNull(view.videoView);
        onPrepared.onPrepared(prepared());
        // A prepare that arrives after release starts no timer.
        assertNull(view.timer);
    }
}
