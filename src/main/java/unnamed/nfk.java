package unnamed;

import java.util.Collections;
import java.util.Iterator;

/** The first of ProviderIterable's hard-coded provider lists: this build names no provider in it. */
public final class nfk {
    public static final Iterator a = Collections.emptyIterator();

    private nfk() {
    }
}
