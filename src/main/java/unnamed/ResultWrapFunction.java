/*
 * One-argument function that wraps each MacroProperties input into a new ConfiguredTransformer,
 * using TransformConfig.STANDARD and the stored Observable3.
 */
package unnamed;

public final class ResultWrapFunction extends ArityFunction implements Transformer2 {
    public final Observable3 source;

    public ResultWrapFunction(Observable3 source) {
        super(1);
        this.source = source;
    }

    @Override
    public final Object transform(Object input) {
        return new ConfiguredTransformer(TransformConfig.STANDARD, this.source, ((MacroProperties)input));
    }
}
