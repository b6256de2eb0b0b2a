package unnamed;

/** Runs once a player's data source is set: the player is initialized and prepares if asked to. */
public final class DataSourceSetCallback implements kah<Object, Object> {
    public final ManagedMediaPlayer player;

    public DataSourceSetCallback(ManagedMediaPlayer player) {
        this.player = player;
    }

    @Override
    public final Object a(Object unused) {
        this.player.checkThread();
        this.player.state = PlayerState.STATE_INITIALIZED;
        this.player.prepareIfRequested();
        return null;
    }
}
