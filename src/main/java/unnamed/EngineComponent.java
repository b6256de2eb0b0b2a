package unnamed;

/** The component that ModuleBuilder builds: its module and the four signals it is bound to. */
public final class EngineComponent {
    public final EngineModule engineModule;
    public final Observable3 lifecycleSignal;
    public final Observable3 stateSignal;
    public final Observable3 clockSignal;
    public final Observable3 flagSignal;

    public EngineComponent(EngineModule engineModule, Observable3 lifecycleSignal, Observable3 stateSignal,
            Observable3 clockSignal, Observable3 flagSignal) {
        this.engineModule = engineModule;
        this.lifecycleSignal = lifecycleSignal;
        this.stateSignal = stateSignal;
        this.clockSignal = clockSignal;
        this.flagSignal = flagSignal;
    }
}
