/*
 * Two zero-argument actions over shared sound state, chosen by kind. Kind 0 flips toggled; if
 * enabled was true, it also sets enabled and the third state to false and lowers
 * SoundsScreen.playingIndex by one. Any other kind resumes playback by clearing toggled and
 * starting the MediaPlayer in playerState, but only when toggled and enabled are both true.
 */
package app.billing;

import runtime.MutableState;
import runtime.SnapshotIntState;

import android.media.MediaPlayer;

import functions.Function0;
import jvm.Lambda;
import lang.Unit;

public final class ToggleAction extends Lambda implements Function0 {

    public final int kind;
    public final MutableState toggled;
    public final MutableState enabled;
    public final MutableState playerState;

    public ToggleAction(MutableState toggled, MutableState enabled, MutableState playerState, int i) {




        super(0);
        this.kind = i;
        this.toggled = toggled;
        this.enabled = enabled;
        this.playerState = playerState;
    }

    @Override
    public final Object invoke() {
        int i = kind;
        switch (i) {
            case 0:
                MutableState toggledState = toggled;
                toggledState.setValue(!((Boolean) toggledState.getValue()));
                MutableState enabledState = enabled;
                // The counter drops only when enabled was true, so repeated taps while it is false
                // leave playingIndex unchanged.
                if (((Boolean) enabledState.getValue()).booleanValue()) {
                    Boolean off = Boolean.FALSE;
                    enabledState.setValue(off);
                    playerState.setValue(off);
                    SnapshotIntState count = SoundsScreen.playingIndex;
                    count.setValue(((Number) count.getValue()).intValue() - 1);
                }
                return Unit.INSTANCE;
            default:
                MutableState toggledState2 = toggled;
                if (((Boolean) toggledState2.getValue()).booleanValue() && ((Boolean) enabled.getValue()).booleanValue()) {
                    toggledState2.setValue(Boolean.FALSE);
                    MediaPlayer mediaPlayer = (MediaPlayer) playerState.getValue();
                    // A null player leaves nothing to resume, so only the flag changes.
                    if (mediaPlayer != null) {
                        mediaPlayer.start();
                    }
                }
                return Unit.INSTANCE;
        }
    }
}
