/*
 * A speech request message whose input field holds one of several kinds, with inputCase telling
 * which; all of its behaviour is reached through method a, keyed by a number.
 */
package unnamed;

/** A request for speech audio: its input is one of several kinds, and inputCase says which (2: a TextInput). */
public final class AudioRequest extends lhq<AudioRequest, lhk> implements lja {
    private static volatile ljf<AudioRequest> PARSER;
    public static final AudioRequest DEFAULT_INSTANCE;
    public Object input;
    public int inputCase;

    private AudioRequest() {
    }

    @Override
    protected final Object a(int method, Object arg1) {
        // Numbers are shifted down by one. 1 gives the byte 1, 3 the field layout, 4 a new
        // instance, 5 an lhk over the default instance, 6 the default instance and 7 the shared
        // parser. Any other number gives null.
        switch (method - 1) {
            case 0:
                return (byte) 1;
            case 2:
                return z(DEFAULT_INSTANCE, "", new Object[] {"input", "inputCase", TextInput.class});
            case 3:
                return new AudioRequest();
            case 4:
                return new lhk<>(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                ljf<AudioRequest> parser = PARSER;
                // PARSER is volatile and checked again under the class lock, so it is built only
                // once and later reads need no lock.
                if (parser == null) {
                    synchronized (AudioRequest.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new lhl<>(DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                }
                return parser;
            default:
                return null;
        }
    }

    static {
        AudioRequest defaultInstance = new AudioRequest();
        DEFAULT_INSTANCE = defaultInstance;
        lhq.H(AudioRequest.class, defaultInstance);
    }
}
