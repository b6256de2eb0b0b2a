package unnamed;

/**
 * A lens session as its mappers see it: the component and the holders that it hands out. Callers cast
 * what they get to the type that they expect.
 */
public interface Host {
    Object component();

    Object get();

    Object getHolder();

    Object getPresenter();

    Object getTimers();

    Object hub();

    /** The session's network record (its scope's component of that type), which the StateController's mapper connects. */
    NetworkRecord networkRecord();

    /** The session's remote-asset ends: EffectMapper pairs each resolved asset with it for its consumer (DispatchingConsumer). */
    ThrottleController throttleController();

    Object relayHolder();

    Object resolve();

    Object sessionState();

    Object value();

    LensesProvider2 events();

    Object getCoreComponentProvider();

    Object getLensCoreProvider();

    Observable3 observeHost();

    SessionController2 controller();

    SessionController2 performanceSettings();

    /** The session's render processor. */
    ReportEntry getState();

    /** The lenses processor, whose createEventSource() gives the session's events. */
    ListenerFactory getEventSource();

    /** The session's touch processor. */
    SignalTable getSignalTable();

    Provider<Observable3> stateProvider();
}
