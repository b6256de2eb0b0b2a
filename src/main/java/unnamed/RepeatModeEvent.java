/*
 * Event that passes a stored repeat mode to a player listener's onRepeatModeChanged when it is
 * delivered.
 */
package unnamed;

public final class RepeatModeEvent implements ResultListener {
    public final int repeatMode;

    public RepeatModeEvent(int repeatMode) {
        this.repeatMode = repeatMode;
    }

    @Override
    public final void onResult(PlayerListener playerListener) {
        playerListener.onRepeatModeChanged(this.repeatMode);
    }
}
