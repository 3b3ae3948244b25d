/*
 * Composes the sound screen from two static states and the billing helper's state objects.
 * stopRequested is raised by the key handler here and consumed by each SoundItem, which turns
 * itself off; ScreenContent clears it after all three items have run. playingIndex above zero lets
 * Back and Escape stop sounds and shows the StopOverlay. Each composable wraps its work in a
 * restart group and closes it with a lambda that can compose it again.
 */
package app.billing;

import runtime.ComposerImpl;
import runtime.MutableState;
import runtime.SnapshotIntState;
import runtime.UiComposer;

import android.content.Context;
import android.content.res.Configuration;
import android.graphics.drawable.Drawable;
import android.media.MediaPlayer;
import android.view.View;

import app.keys.KeyCode;
import app.keys.KeyEventDispatcher;
import app.keys.KeyEventWrapper;

import com.alligator.calls.R;
import com.google.android.gms.internal.play_billing.B_2;

import java.util.Timer;

import foundation.Boxes;
import lang.Unit;
import modifier.Modifier;
import modifier.ModifierCompanion;
import node.UiNodeSetters;
import platform.LinkOpener;
import platform.Locals;
import ui.Materializer;

/**
 * The sounds screen: the header, the billing part, the sound list, the link buttons and the stop
 * button. Each composable registers the lambda that composes it again.
 */
public final class SoundsScreen {
    /**
     * Set by the stop button; every playing item then stops, and it goes back to false.
     */
    public static final MutableState stopRequested = new MutableState(Boolean.FALSE);
    /**
     * How many sounds play.
     */
    public static final SnapshotIntState playingIndex = new SnapshotIntState(0);
    /**
     * Timer(true) runs on one daemon thread, so pending replays never keep the process alive, and
     * replays of different items run one after another.
     */
    private static final Timer timer = new Timer(true);

    public static final boolean isItemPlaying(MutableState state) {
        return ((Boolean) state.getValue()).booleanValue();
    }

    public static final void setItemPlaying(MutableState state, boolean playing) {
        state.setValue(playing);
    }

    public static final void SoundsContent(PurchaseHelper helper, ComposerImpl composer, int changed) {
        composer.startRestartGroup(-1165401414);
        LinkOpener opener = (LinkOpener) composer.consume(Locals.localLinkOpener);
        // remember builds the dispatcher once and keeps it across passes, so the handler reads
        // playingIndex at each key press, not at composition time.
        KeyEventDispatcher keys = (KeyEventDispatcher) composer.remember(() -> {
            KeyEventDispatcher dispatcher = new KeyEventDispatcher();
            // Back or Escape stops every sound while any plays; other keys go on to the platform.
            dispatcher.handler = event -> {
                // B_2.b turns the platform key code into the key value that the KeyCode constants
                // use, so codesEqual can compare them.
                long key = B_2.b(((KeyEventWrapper) event).nativeEvent.getKeyCode());
                boolean stop = ((Number) playingIndex.getValue()).intValue() > 0
                        && (KeyCode.codesEqual(key, KeyCode.keyBack) || KeyCode.codesEqual(key, KeyCode.keyEscape));
                if (stop) {
                    stopRequested.setValue(Boolean.TRUE);
                }
                // Returning true consumes the key. For example, Back with playingIndex 1 raises
                // the stop flag and returns true, while Back with 0 returns false, so the activity
                // handles it and finishes, as SoundsTest checks.
                return stop;
            };
            return dispatcher;
        });
        Materializer.materializerOf(keys).invoke(composer, 0);
        ImageHeader("Animal calls", R.drawable.header, composer, 0);
        Modifier plain = ModifierCompanion.INSTANCE;
        composer.text((String) helper.initializingMessageState.getValue(), plain);
        composer.text((String) helper.searchingMessageState.getValue(), plain);
        // Clickable only while productReady is true. ResultCallback sets it once the product
        // lookup succeeds, and BillingServiceListener clears it after a completed purchase.
        composer.text("Remove ads", plain.clickable((Boolean) helper.productReadyState.getValue(), new InvokeAction(helper, 0)));
        if ((Boolean) helper.adsRemovedState.getValue()) {
            composer.text("Ads are removed", plain);
        }
        ScreenContent(0, composer);
        // Index 0 opens the home page and index 1 the store listing, as SoundsTest shows.
        composer.text("Home page", plain.clickable(true, new OpenLinkAction(opener, 0)));
        composer.text("Rate the app", plain.clickable(true, new OpenLinkAction(opener, 1)));
        StopOverlay(0, composer);
        composer.endRestartGroup(new DispatchLambda(changed, 0, helper));
    }

    public static final void ScreenContent(int changed, ComposerImpl composer) {
        composer.startRestartGroup(1553458104);
        // Read before the items run. Each playing item turns itself off while the flag is true,
        // and the flag is cleared only after all three items, so clearing it first would leave
        // sounds playing.
        boolean stop = (Boolean) stopRequested.getValue();
        SoundItem("Low call", "A deep bellow", R.raw.low, composer, 0);
        SoundItem("Middle call", "A grunt", R.raw.middle, composer, 0);
        SoundItem("High call", "A chirp", R.raw.high, composer, 0);
        // Every item has stopped by now.
        if (stop) {
            stopRequested.setValue(Boolean.FALSE);
        }
        composer.endRestartGroup(new ScreenLambda(changed, 0));
    }

    public static final void StopOverlay(int changed, ComposerImpl composer) {
        composer.startRestartGroup(-1890126520);
        // With nothing playing no node is created, so the overlay and its Stop control are absent
        // from the tree.
        if (((Number) playingIndex.getValue()).intValue() > 0) {
            composer.createNode(UiNodeSetters.constructor);
            Materializer.materializerOf(ModifierCompanion.INSTANCE.clickable(true, EnableFlagAction.INSTANCE)).invoke(composer, 0);
            new ScreenLambda(changed, 3).invoke(composer, 0);
            composer.endNode();
        }
        composer.endRestartGroup(new ScreenLambda(changed, 1));
    }

    public static final void ImageHeader(String text, int image, UiComposer uiComposer, int changed) {
        ComposerImpl composer = (ComposerImpl) uiComposer;
        composer.startRestartGroup(1285702395);
        Context context = (Context) composer.consume(Locals.localContext);
        // The image is read through the configuration, so a configuration change draws it again.
        Configuration configuration = (Configuration) composer.consume(Locals.localConfiguration);
        Drawable drawable = context.createConfigurationContext(configuration).getDrawable(image);
        // A box that a_2.h sizes to 64 dp in both directions; its view gets the drawable as
        // background, and StartTest reads that background.
        Boxes.box(androidx.compose.foundation.layout.a_2.h(ModifierCompanion.INSTANCE, 64).then(view -> {
            ((View) view).setBackground(drawable);
            return Unit.INSTANCE;
        }), composer, 0);
        composer.text(text, ModifierCompanion.INSTANCE);
        composer.endRestartGroup(new ErrorReportAction(image, changed, text));
    }

    public static final void SoundItem(String title, String subtitle, int sound, UiComposer uiComposer, int changed) {
        ComposerImpl composer = (ComposerImpl) uiComposer;
        composer.startRestartGroup(-1519530296);
        Context context = (Context) composer.consume(Locals.localContext);
        // Three states are remembered per item across passes: playing, the MediaPlayer (starting
        // as null) and waiting, which is true during the pause after a sound ends.
        MutableState playing = (MutableState) composer.remember(() -> new MutableState(Boolean.FALSE));
        MutableState player = (MutableState) composer.remember(() -> new MutableState(null));
        MutableState waiting = (MutableState) composer.remember(() -> new MutableState(Boolean.FALSE));
        // Built anew on each pass but acting on the remembered states, so the toggle used for a
        // stop and the one bound to the row agree.
        ToggleSoundAction toggle = new ToggleSoundAction(context, sound, playing, player, waiting);
        // Only playing items toggle on a stop, which stops them; idle items are left as they are.
        if ((Boolean) stopRequested.getValue() && isItemPlaying(playing)) {
            toggle.invoke();
        }
        MediaPlayer mediaPlayer = (MediaPlayer) player.getValue();
        if (mediaPlayer != null) {
            // An ended sound waits a short pause, then plays again while the item is on.
            mediaPlayer.setOnCompletionListener(new CompletionListener(ended -> {
                setItemPlaying(waiting, true);
                // The replay task runs 500 ms later on the shared timer thread, off the main
                // thread.
                timer.schedule(new MediaPlayTask(playing, waiting, player), 500);
                return Unit.INSTANCE;
            }));
        }
        boolean on = isItemPlaying(playing);
        Modifier row = ModifierCompanion.INSTANCE.clickable(true, toggle);
        // Title and subtitle share one text, split by a newline; a playing item's row gets a
        // background colour.
        composer.text(title + "\n" + subtitle, on ? row.background(0xFFA5D6A7L) : row);
        if (on) {
            composer.text("Repeat off", ModifierCompanion.INSTANCE.clickable(true, new ToggleAction(waiting, playing, waiting, 0)));
        }
        // Play now appears only while the item is on and waiting for its replay.
        if (on && isItemPlaying(waiting)) {
            composer.text("Play now", ModifierCompanion.INSTANCE.clickable(true, new ToggleAction(waiting, playing, player, 1)));
        }
        composer.endRestartGroup(new PurchaseFlowAction(sound, changed, title, subtitle));
    }
}
