/*
 * No-argument function that shuts down the builder component's controller each time it is invoked,
 * then returns the unit value.
 */
package unnamed;

public final class ShutdownAction extends ArityFunction implements Function0 {
    public final ComponentBuilder6 builder;

    public ShutdownAction(ComponentBuilder6 componentBuilder) {
        super(0);
        this.builder = componentBuilder;
    }

    @Override
    public final Object invoke() {
        this.builder.component.controller().shutdown();
        return UnitValue2.INSTANCE;
    }
}
