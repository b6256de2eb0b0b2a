/*
 * Applies one focus change code to the listener's controller: it sets focusState, sends a matching
 * command through the PlayerEventForwarder callback, then recomputes the volume multiplier and
 * asks the forwarder's owner to update volume only when the multiplier changed.
 */
package unnamed;

import android.util.Log;

public final class AudioFocusChangeTask implements Runnable {
  public AudioFocusChangeTask(AudioFocusListener _listener, int _focusChange) {
    this.listener = _listener;
    this.$focusChange = _focusChange;
  }

  @Override
  public final void run() {
    AudioFocusListener listener = this.listener;
    int focusChange = this.$focusChange;
    AudioFocusController controller = listener.owner;

    switch (focusChange) {
      // Code -3 sends no player command; only the volume step below reacts to state 3.
      case -3: {
        controller.focusState = 3;
        break;
      }

      case -2: {
        controller.focusState = 2;
        ((PlayerEventForwarder) controller.callback).executePlayerCommand(0);
        break;
      }

      case -1: {
        controller.focusState = -1;
        ((PlayerEventForwarder) controller.callback).executePlayerCommand(-1);
        controller.abandonFocus();
        break;
      }

      case 1: {
        controller.focusState = 1;
        ((PlayerEventForwarder) controller.callback).executePlayerCommand(1);
        break;
      }

      default: {
        // Capacity 38 fits the 27-character prefix plus an 11-character int such as -2147483648.
        Log.w(
            "AudioFocusManager",
            (new StringBuilder(38)).append("Unknown focus change type: ").append(focusChange).toString());

        // Unknown codes return before the volume step, so volume is left as it was.
        return;
      }
    }

    // State 3 lowers the volume instead of pausing.
    float volumeMultiplier = controller.focusState == 3 ? 0.2f : 1.0f;

    // Equal values skip the update, e.g. a repeated code 1 while volume is already 1.0.
    if (controller.volume != volumeMultiplier) {
      controller.volume = volumeMultiplier;
      ((PlayerEventForwarder) controller.callback).owner.updateVolume();
    }
  }

  public final int $focusChange;

  public final AudioFocusListener listener;
}
