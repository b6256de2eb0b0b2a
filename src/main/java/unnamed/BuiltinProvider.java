package unnamed;

/** The gzip encoding, which every registry offers beside identity. */
public final class BuiltinProvider implements Compressor {
    public BuiltinProvider(Object unused) {
    }

    @Override
    public String getName() {
        return "gzip";
    }
}
