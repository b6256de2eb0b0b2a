package unnamed;

import java.util.Map;

/**
 * Carries a map of entries keyed by FileRef.
 */
public abstract class KeyedEntryHolder extends HolderBase {
    public Map<FileRef, DualProvider> entries;
}
