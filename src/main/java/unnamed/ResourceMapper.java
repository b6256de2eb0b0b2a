/*
 * Converter whose behaviour is set by mode, which depends on the constructor: no-arg gives 0,
 * byte[] gives 1, char[] gives 2 and short[] gives 3, and the array arguments are ignored. The
 * four static instances cover the four modes. timedSourceMapper casts to TimedSource, and
 * resourceBodyMapper reads the whole resource into a buffer and returns a buffered body.
 * identityMapper returns its input, and closingMapper closes the body and returns null.
 */
package unnamed;

public final class ResourceMapper implements Converter3 {
    public static final ResourceMapper closingMapper;
    public static final ResourceMapper identityMapper;
    public static final ResourceMapper resourceBodyMapper;
    public static final ResourceMapper timedSourceMapper;
    // Selects the conversion done by apply(), set by the constructor overload.
    private int mode;

    public ResourceMapper() {
    }

    @Override
    public final Object convert(Object obj) {
        switch (this.mode) {
            case 0:
                // Anything that is not a TimedSource fails here with ClassCastException.
                return (TimedSource) obj;
            case 1:
                // The finally closes the original body whether reading succeeds or throws; the
                // returned body carries the buffer filled before the close.
                try {
                    Buffer2 buffer = new Buffer2();
                    ((ResourceBody) obj).getResource().readFully(buffer);
                    return new BufferedResourceBody(((ResourceBody) obj).getSource(), ((ResourceBody) obj).getContentLength(), buffer);
                } finally {
                    ((ResourceBody) obj).close();
                }
            case 2:
                return obj;
            default:
                ((ResourceBody) obj).close();
                return null;
        }
    }

    static {
        closingMapper = new ResourceMapper((short[]) null);
        identityMapper = new ResourceMapper((char[]) null);
        resourceBodyMapper = new ResourceMapper((byte[]) null);
        timedSourceMapper = new ResourceMapper();
    }

    public ResourceMapper(byte[] bArr) {
        this.mode = 1;
    }

    public ResourceMapper(char[] cArr) {
        this.mode = 2;
    }

    public ResourceMapper(short[] sArr) {
        this.mode = 3;
    }
}
