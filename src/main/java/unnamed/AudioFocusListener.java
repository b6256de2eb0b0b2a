/*
 * Receives audio focus changes from AudioManager and posts each one, with this listener, to the
 * given Handler as an AudioFocusChangeTask, so the change is handled on that handler's thread.
 */
package unnamed;

import android.media.AudioManager;
import android.os.Handler;

public final class AudioFocusListener implements AudioManager.OnAudioFocusChangeListener {

    public final AudioFocusController owner;
    public final Handler handler;

    public AudioFocusListener(AudioFocusController owner, Handler handler) {
        this.owner = owner;
        this.handler = handler;
    }

    @Override
    public final void onAudioFocusChange(int focusChange) {
        handler.post(new AudioFocusChangeTask(this, focusChange));
    }
}
