/*
 * Holds one static entry keyed by string with byte values, defaulting to ByteString2.EMPTY.
 */
package unnamed;

public final class CodecRegistry
{
    public static final KeyedEntry<String, ByteString2> codecs;
    
    static {
        codecs = new KeyedEntry<String, ByteString2>(lkl.STRING, lkl.BYTES, ByteString2.EMPTY);
    }
}
