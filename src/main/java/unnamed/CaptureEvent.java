/*
 * Data-free marker event; CapturePeerEventHandler type 10 reacts to it.
 */
package unnamed;

public final class CaptureEvent implements Event2 {}
