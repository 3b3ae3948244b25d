/*
 * Timer task that resumes a sound. When SoundsScreen.isItemPlaying reports the playing state as
 * set, it clears the flag state through setItemPlaying and starts the player held in playerState.
 * It runs on the Timer's thread, not on the UI thread.
 */
package app.billing;

import runtime.MutableState;

import android.media.MediaPlayer;

import java.util.TimerTask;

public final class MediaPlayTask extends TimerTask {

    public final MutableState playingState;
    public final MutableState flagState;
    public final MutableState playerState;

    public MediaPlayTask(MutableState playingState, MutableState flagState, MutableState playerState) {
        this.playingState = playingState;
        this.flagState = flagState;
        this.playerState = playerState;
    }

    @Override
    public final void run() {
        if (SoundsScreen.isItemPlaying(playingState)) {
            SoundsScreen.setItemPlaying(flagState, false);
            MediaPlayer mediaPlayer = (MediaPlayer) playerState.getValue();
            if (mediaPlayer != null) {
                mediaPlayer.start();
            }
        }
    }
}
