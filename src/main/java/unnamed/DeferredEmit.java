/*
 * Zero-argument function that, when invoked, emits argument through the emitter that target's
 * emitters hold for source, and returns the unit value. The constructor taking a byte array keeps
 * nothing from the array and only sets variant to 1, and invoke runs the same emit for either
 * variant.
 */
package unnamed;

public final class DeferredEmit extends ArityFunction implements Function0 {
    public final EmitterHost target;
    public final ConfigKey2 source;
    public final Object argument;
    private int variant;

    public DeferredEmit(EmitterHost target, ConfigKey2 source, Object argument) {
        super(0);
        this.target = target;
        this.source = source;
        this.argument = argument;
    }

    public DeferredEmit(EmitterHost target, ConfigKey2 source, Object argument, byte[] marker) {
        super(0);
        this.variant = 1;
        this.target = target;
        this.source = source;
        this.argument = argument;
    }

    @Override
    public final Object invoke() {
        switch (variant) {
            case 0:
                target.emitters.forKey(source).emit(argument);
                return UnitValue2.INSTANCE;
            default:
                target.emitters.forKey(source).emit(argument);
                return UnitValue2.INSTANCE;
        }
    }
}
