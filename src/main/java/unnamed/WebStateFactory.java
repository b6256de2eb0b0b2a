/*
 * Static factory that constructs a WebState from the coordinator state and the event sink.
 */
package unnamed;

/**
 * Creates {@link WebState} instances.
 */
public final class WebStateFactory {

    public static WebState create(WebCoordinatorState webCoordinatorState, MainThreadExecutor eventSink) {
        return new WebState(webCoordinatorState, eventSink);
    }
}
