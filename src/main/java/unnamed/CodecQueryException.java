package unnamed;

/** The platform failed to answer what a decoder can do (DecoderDetails.isFormatSupported). */
public final class CodecQueryException extends Exception {
    public CodecQueryException(String decoderName, Throwable cause) {
        super("Failed to query decoder " + decoderName, cause);
    }
}
