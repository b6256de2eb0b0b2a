package unnamed;

/** Reflection without the full reflection library: class tokens only. */
public final class ryc {
    /** The reflection factory in use. */
    public static final ryc a = new ryc();

    private ryc() {
    }

    public static ClassReferences a(Class c) {
        return ClassReferences.get(c);
    }
}
