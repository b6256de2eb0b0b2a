package unnamed;

/**
 * Turns one sample of a metadata track into its entries; null when the sample holds none.
 */
public interface EntryParser {
    EntryArray parse(FrameCounter buffer);
}
