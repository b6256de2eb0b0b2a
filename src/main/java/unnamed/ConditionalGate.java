/*
 * Holds a bridge, a Boolean stream and a fixed flag, and exposes them to OnboardingTooltipMapper
 * by passing itself in.
 */
package unnamed;

public final class ConditionalGate implements CtaSource<Boolean, Boolean> {

    public final Bridge bridge;

    public final Observable3<Boolean> enabledStream;

    public final boolean enabled;

    public ConditionalGate(Bridge bridge, Observable3<Boolean> observable3, boolean z) {
        this.bridge = bridge;
        this.enabledStream = observable3;
        this.enabled = z;
    }

    @Override
    public final Single apply(Observable3 observable3) {
        // Each upstream item is flat-mapped through a new mapper bound to this gate.
        return observable3.flatMap(new OnboardingTooltipMapper<>(this));
    }
}
