/*
 * Stream function that ignores its unit input and returns a fixed singleton. defaultInstance
 * yields FullScreenRenderer.INSTANCE. emptyInstance, built through the byte[] constructor, yields
 * DefaultProvider.INSTANCE.
 */
package unnamed;

public final class ResultSelector<T, R> implements StreamFunction {
    public static final ResultSelector emptyInstance = new ResultSelector<>((byte[]) null);
    public static final ResultSelector defaultInstance = new ResultSelector<>();
    private int variant;

    public ResultSelector(byte[] discard) {
        variant = 1;
    }

    public ResultSelector() {
    }

    @Override
    public final Object apply(Object value) {
        int currentVariant = variant;
        // The cast still requires a UnitValue2; a non-null input of any other type throws
        // ClassCastException.
        UnitValue2 it = (UnitValue2) value;
        switch (currentVariant) {
            case 0:
                return FullScreenRenderer.INSTANCE;
            default:
                return DefaultProvider.INSTANCE;
        }
    }
}
