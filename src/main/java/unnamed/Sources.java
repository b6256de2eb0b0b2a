package unnamed;

import java.util.logging.Logger;

/**
 * The logger of the byte-stream sources.
 */
public final class Sources {
    public static final Logger logger = Logger.getLogger(Sources.class.getName());

    private Sources() {
    }
}
