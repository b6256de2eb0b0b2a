package unnamed;

/** Makes the keys of data sources. */
public final class DescriptorFactory {
    private DescriptorFactory() {
    }

    public static Descriptor create(String name) {
        return new Descriptor(name);
    }
}
