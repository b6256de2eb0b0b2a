package unnamed;

import java.util.ArrayList;
import java.util.List;

public final class StringListHolder {
    /**
     * Starts with room for 20 entries and grows past that as needed.
     */
    public final List<String> entries = new ArrayList<>(20);

    /** The headers added so far, as a table that later additions don't change. */
    public final StringPairTable build() {
        return new StringPairTable(this);
    }
}
