package unnamed;

import android.content.Context;
import android.media.AudioManager;
import android.os.Handler;

/**
 * Holds the player's audio focus: focus changes arrive through its listener on the handler's
 * thread, which sets focusState (1 gained, 2 lost for a while, 3 ducked, -1 lost) and the volume
 * multiplier, and tells the callback.
 */
public final class AudioFocusController {
    public final AudioManager audioManager;
    public final AudioFocusListener listener;
    public final Object callback;
    public int focusState;
    public float volume = 1.0f;

    public AudioFocusController(Context context, Handler handler, Object callback) {
        this.audioManager = (AudioManager) context.getApplicationContext().getSystemService(Context.AUDIO_SERVICE);
        this.callback = callback;
        this.listener = new AudioFocusListener(this, handler);
    }

    /** Gives the focus back to the system, once. */
    public final void abandonFocus() {
        if (this.focusState == 0) {
            return;
        }
        this.audioManager.abandonAudioFocus(this.listener);
        this.focusState = 0;
    }
}
