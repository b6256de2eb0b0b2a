package unnamed;

/** The state that the event sinks of one MetricsComponent share; its callers read no member of it. */
public final class SharedEventState {
}
