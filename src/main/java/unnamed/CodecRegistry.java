package unnamed;

/**
 * Built once at class initialisation, with String keys, ByteString2 values and ByteString2.EMPTY
 * passed as its third argument.
 */
public final class CodecRegistry
{
    public static final CodecMap<String, ByteString2> codecs;
    
    static {
        codecs = new CodecMap<String, ByteString2>(CodecType.STRING, CodecType.BYTES, ByteString2.EMPTY);
    }
}
