package unnamed;

/** The startup binding that the component keeps once for tracing, among the startup bindings. */
public final class StartupTraceBinding implements Binding {}
