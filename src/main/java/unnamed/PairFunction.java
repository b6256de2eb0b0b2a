/*
 * Two-argument function that builds a Preset from a number and a ContentUri. The number serves as
 * the preset's id, and its decimal string serves as the LensSource key, e.g. 42 gives the key
 * "42".
 */
package unnamed;

public final class PairFunction extends ArityFunction implements BinaryFunction {
    public static final PairFunction INSTANCE = new PairFunction();

    public PairFunction() {
        super(2);
    }

    @Override
    public final Object apply(Object first, Object second) {
        int imageId = ((Number) first).intValue();
        ContentUri resource = (ContentUri) second;
        String key = String.valueOf(imageId);
        LensSource source = new LensSource(key);
        return new Preset(source, resource, imageId, null);
    }
}
