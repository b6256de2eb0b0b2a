package unnamed;

/**
 * The two ends of a lens session's remote assets: {@link #observable()} emits the requests that the
 * lens makes, {@link #consumer()} takes what is loaded for them.
 */
public interface ThrottleController {
    Observable3 observable();

    Consumer4 consumer();
}
