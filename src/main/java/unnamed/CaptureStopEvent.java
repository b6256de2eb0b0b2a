/*
 * Data-free event; handler type 0 resets exposure on capture state.
 */
package unnamed;

public final class CaptureStopEvent implements Event2 {}
