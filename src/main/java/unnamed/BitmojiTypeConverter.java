package unnamed;

/** Converts Bitmoji types for storage; BitmojiType2 holds the one instance. */
public final class BitmojiTypeConverter {
}
