/*
 * Adapts a one-argument function to MediaPlayer completion events, handing the finished player to
 * the function each time playback completes.
 */
package app.billing;

import android.media.MediaPlayer;

import functions.Function1;

public final class CompletionListener implements MediaPlayer.OnCompletionListener {
    public final Function1 listener;

    public CompletionListener(Function1 listener) {

        this.listener = listener;
    }

    @Override
    public final void onCompletion(MediaPlayer mediaPlayer) {

        Function1 listener = this.listener;
        listener.invoke(mediaPlayer);
    }
}
