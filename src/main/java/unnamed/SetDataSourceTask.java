/*
 * Runs one media player's data source call as a task, using the player's own context and media
 * player with the uri it was made with.
 */
package unnamed;

import android.net.Uri;
import java.io.IOException;
import java.io.UncheckedIOException;

/** Sets a player's data source; it runs on the player's background executor. */
public final class SetDataSourceTask implements Runnable {
    public final ManagedMediaPlayer player;
    public final Uri uri;

    public SetDataSourceTask(ManagedMediaPlayer player, Uri uri) {
        this.player = player;
        this.uri = uri;
    }

    @Override
    public final void run() {
        try {
            this.player.mediaPlayer.setDataSource(this.player.context, this.uri);
        } catch (IOException e) {
            // Runnable.run cannot throw a checked exception, so a failed load comes out as this
            // unchecked wrapper to whatever runs the task.
            throw new UncheckedIOException(e);
        }
    }
}
