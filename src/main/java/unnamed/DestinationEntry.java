package unnamed;

import android.os.Bundle;

/** A destination that a deep link leads through, by id, with its arguments (none by default). */
public final class DestinationEntry {
    public final int id;
    public final Bundle args;

    public DestinationEntry(int id) {
        this.id = id;
        this.args = null;
    }
}
