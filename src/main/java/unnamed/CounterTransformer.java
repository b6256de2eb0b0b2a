package unnamed;

/**
 * LensProcessorFactory's frame subscription: stores each item of its frame stream (a rotation in
 * degrees) in the box that DisplayRotationCalculator reads as its starting value.
 */
public final class CounterTransformer implements Transformer2 {
    public final Box2 counter;

    public CounterTransformer(Box2 counter) {
        this.counter = counter;
    }

    @Override
    public final Object transform(Object value) {
        this.counter.value = value;
        return UnitValue2.INSTANCE;
    }
}
