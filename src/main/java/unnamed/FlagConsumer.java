/*
 * Stores each received value, cast to Boolean, in target.state.flag; a non-Boolean value throws
 * ClassCastException.
 */
package unnamed;

public final class FlagConsumer<T> implements Consumer2 {
    public final FlagHost target;

    public FlagConsumer(FlagHost target) {
        this.target = target;
    }

    @Override
    public final void accept(Object value) {
        Boolean flag = (Boolean) value;

        target.state.flag = flag;
    }
}
