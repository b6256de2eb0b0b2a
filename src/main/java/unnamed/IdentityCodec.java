package unnamed;

/** The encoding that leaves messages as they are; a framer uses it until told otherwise. */
public final class IdentityCodec implements Compressor {
    public static final IdentityCodec INSTANCE = new IdentityCodec();

    private IdentityCodec() {
    }

    @Override
    public String getName() {
        return "identity";
    }
}
