/*
 * Tests playback through taps and key presses using Robolectric's ShadowMediaPlayer. Before each
 * test, every media source reports a 1000 ms duration and each created MediaPlayer is recorded in
 * creation order, so players.get(0) belongs to the first item tapped.
 */
package com.alligator.calls;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.media.MediaPlayer;
import android.net.Uri;
import android.view.KeyEvent;

import java.util.ArrayList;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.shadows.ShadowMediaPlayer;

public class SoundsTest extends ScreenHelpers {
    private final List<MediaPlayer> players = new ArrayList<>();

    @Before
    public void startWithMedia() {
        // MediaInfo(1000, 0) gives a sound 1000 ms long, prepared with no delay.
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(1000, 0));
        ShadowMediaPlayer.setCreateListener((player, shadow) -> players.add(player));
        start();
    }

    private boolean released(MediaPlayer player) {
        // END is the state after release(), so this checks for a release, not just a pause.
        return shadowOf(player).getState() == ShadowMediaPlayer.State.END;
    }

    @Test
    public void tappingAnItemPlaysItsSoundAndTappingAgainStopsIt() {
        tap("Low call");
        assertTrue(players.get(0).isPlaying());
        assertNotNull(find("Stop"));
        tap("Low call");
        assertTrue(released(players.get(0)));
        assertNull(find("Stop"));
    }

    @Test
    public void anEndedSoundPlaysAgainNowOrAfterThePauseUntilItsRepeatIsOff() throws Exception {
        tap("Low call");
        MediaPlayer player = players.get(0);
        // Completion is fired by hand; the item then pauses and offers Play now.
        shadowOf(player).invokeCompletionListener();
        idle();
        assertFalse(player.isPlaying());
        tap("Play now");
        assertTrue(player.isPlaying());
        shadowOf(player).invokeCompletionListener();
        idle();
        // The second ending replays on the timer thread after 500 ms, so the test polls instead of
        // idling once.
        waitFor(player::isPlaying);
        assertTrue(player.isPlaying());

        tap("Repeat off");
        shadowOf(player).invokeCompletionListener();
        // 700 ms outlasts the 500 ms replay delay, so a replay would have started by now.
        Thread.sleep(700);
        assertFalse(player.isPlaying());
        assertNull(find("Stop"));
    }

    @Test
    public void theStopButtonStopsEveryPlayingItemAndHidesItself() {
        tap("Low call");
        tap("High call");
        tap("Stop");
        assertTrue(released(players.get(0)));
        // Index 1 is High call's player, because Middle call was never tapped.
        assertTrue(released(players.get(1)));
        assertNull(find("Stop"));
    }

    @Test
    public void linkButtonsOpenTheHomePageAndTheStoreListingAndAreIgnoredWithNoAppForThem() {
        tap("Home page");
        Intent home = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, home.getAction());
        assertEquals(Uri.parse("https://app-home.example/"), home.getData());
        tap("Rate the app");
        assertEquals(Uri.parse("market://details?id=YOUR_APP_ID"), shadowOf(activity).getNextStartedActivity().getData());

        // checkActivities(true) makes startActivity throw when no activity handles the intent; the
        // taps must neither crash nor finish the activity.
        shadowOf(activity.getApplication()).checkActivities(true);
        tap("Home page");
        tap("Rate the app");
        assertFalse(activity.isFinishing());
    }

    @Test
    public void backStopsPlayingSoundsAndOtherwiseGoesToThePlatform() {
        tap("Low call");
        assertTrue(activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK)));
        idle();
        assertTrue(released(players.get(0)));
        assertFalse(activity.isFinishing());

        // Nothing plays now, so the handler returns false and the down and up pair reaches the
        // activity, which finishes.
        activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
        assertTrue(activity.isFinishing());
    }
}
