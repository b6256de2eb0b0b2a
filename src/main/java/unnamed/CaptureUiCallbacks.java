/*
 * Marks a StateHandler used as a capture UI callback; it adds no methods of its own.
 */
package unnamed;

public interface CaptureUiCallbacks<P> extends StateHandler<P> {}
