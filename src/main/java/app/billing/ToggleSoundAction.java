/*
 * Play/stop toggle for one sound resource. When playingState is true, it stops and releases the
 * current MediaPlayer and lowers SoundsScreen.playingIndex. Otherwise it creates a player for
 * resId, starts it and raises the counter. Both paths clear flagState through setItemPlaying, and
 * playingState is flipped at the end, so the flag, the player and the counter change together.
 */
package app.billing;

import runtime.MutableState;
import runtime.SnapshotIntState;

import android.content.Context;
import android.media.MediaPlayer;

import functions.Function0;
import jvm.Lambda;
import lang.Unit;

public final class ToggleSoundAction extends Lambda implements Function0 {

    public final Context context;
    public final int resId;
    public final MutableState playingState;
    public final MutableState playerState;
    public final MutableState flagState;

    public ToggleSoundAction(Context context, int resource, MutableState playingState, MutableState playerState, MutableState flagState) {
        super(0);
        this.context = context;
        this.resId = resource;
        this.playingState = playingState;
        this.playerState = playerState;
        this.flagState = flagState;
    }

    @Override
    public final Object invoke() {

        MutableState playing = this.playingState;

        Context context = this.context;
        int i = this.resId;
        MutableState flag = this.flagState;
        // Stops and releases the running player, or starts a new one.
        if (((Boolean) playing.getValue()).booleanValue()) {
            MutableState player = this.playerState;
            if (((MediaPlayer) player.getValue()) != null) {
                MediaPlayer mediaPlayer = (MediaPlayer) player.getValue();
                if (mediaPlayer != null) {
                    mediaPlayer.stop();
                }
                MediaPlayer mediaPlayer2 = (MediaPlayer) player.getValue();
                if (mediaPlayer2 != null) {
                    mediaPlayer2.release();
                }
                // Clearing the reference after release keeps the released player from being
                // reached through this state again.
                player.setValue(null);
            }
            SnapshotIntState count = SoundsScreen.playingIndex;
            count.setValue(((Number) count.getValue()).intValue() - 1);
            SoundsScreen.setItemPlaying(flag, false);
        } else {
            MutableState player = this.playerState;
            // MediaPlayer.create returns null when the resource cannot be prepared. The null check
            // then skips start, while the counter update and the flip below still run.
            player.setValue(MediaPlayer.create(context, i));
            MediaPlayer mediaPlayer3 = (MediaPlayer) player.getValue();
            if (mediaPlayer3 != null) {
                mediaPlayer3.start();
            }
            SnapshotIntState count = SoundsScreen.playingIndex;
            count.setValue(((Number) count.getValue()).intValue() + 1);
            SoundsScreen.setItemPlaying(flag, false);
        }
        // Flipped last, so both branches read the old value above: true becomes false after a
        // stop, and false becomes true after a start.
        playing.setValue(!((Boolean) playing.getValue()));
        return Unit.INSTANCE;
    }
}
