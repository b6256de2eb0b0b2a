/*
 * Records the state of one muxer track of a given type: whether it was added and at which index,
 * whether it ended, whether it is enabled, and its format. Type 3 is the metadata type, and
 * addTrack refuses it with an exception. isReady requires added for type 1, added or ended for
 * type 2, and nothing for any other type.
 */
package unnamed;

import android.media.MediaFormat;

public final class Track implements Comparable {
    private final int type;
    public volatile boolean ended;
    public boolean enabled;
    public MediaFormat format;
    private  int index;
    public boolean added;

    public Track(int type) {
        this.type = type;
        this.added = false;
        this.ended = false;
        this.index = -1;
        this.enabled = true;
        this.format = null;
    }

    public final boolean isMetadata() {
        return this.type == 3;
    }

    public final boolean isReady() {
        // Example: type 2 gives case 1, so a track that has ended counts as ready even though it
        // was never added.
        switch (this.type - 1) {
            case 0:
                return this.added;
            case 1:
                return this.ended || this.added;
            default:
                return true;
        }
    }

    @Override
    public final int compareTo(Object obj) {
        // Orders tracks by muxer index; both tracks must already be added, or getIndex throws
        // IllegalStateException.
        return getIndex() - ((Track) obj).getIndex();
    }

    public final void disable() {
        this.enabled = false;
    }

    public final void addTrack(int index) {
        if (type == 3) {
            throw new IllegalStateException("This track is forbidden.");
        }
        this.index = index;
        this.added = true;
        this.ended = false;
    }

    public final int getIndex() {
        if (added) {
            return index;
        }
        throw new IllegalStateException("Track is not yet added");
    }
}
