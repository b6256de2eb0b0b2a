package unnamed;

/** The states of a ManagedMediaPlayer's MediaPlayer, as MediaPlayer's state diagram names them. */
public enum PlayerState {
    STATE_IDLE,
    STATE_INITIALIZED,
    STATE_PREPARING,
    STATE_PREPARED,
    STATE_STARTED,
    STATE_PLAYBACK_COMPLETED,
    STATE_ERROR,
    STATE_END
}
