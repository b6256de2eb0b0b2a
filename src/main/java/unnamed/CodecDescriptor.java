package unnamed;

/** A codec as a CodecLease names it. */
public final class CodecDescriptor {
    public final String name;

    public CodecDescriptor(String name) {
        this.name = name;
    }
}
