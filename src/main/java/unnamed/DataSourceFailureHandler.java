package unnamed;

import android.net.Uri;

/** Runs when a player's data source could not be set: the player is in error, and the failure goes on. */
public final class DataSourceFailureHandler implements kah<Throwable, Object> {
    public final ManagedMediaPlayer player;
    public final Uri uri;

    public DataSourceFailureHandler(ManagedMediaPlayer player, Uri uri) {
        this.player = player;
        this.uri = uri;
    }

    @Override
    public final Object a(Throwable failure) {
        this.player.checkThread();
        this.player.state = PlayerState.STATE_ERROR;
        throw new IllegalStateException("Could not set the data source " + this.uri, failure);
    }
}
