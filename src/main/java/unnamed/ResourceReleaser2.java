/*
 * Closing points the holder's owner's listener at the shared AppTarget.ARRAY_CHAR_3D value; a
 * second close only assigns the same value again.
 */
package unnamed;

import java.io.Closeable;

public final class ResourceReleaser2 implements Closeable {
    public final SessionSubscriber holder;

    public ResourceReleaser2(SessionSubscriber dataGeneratorHolder) {
        this.holder = dataGeneratorHolder;
    }

    @Override
    public void close() {
        this.holder.owner.listener = AppTarget.ARRAY_CHAR_3D;
    }
}
