/*
 * Data-free event; handler type 16 collapses any expanded quick setting.
 */
package unnamed;

public final class CaptureStateEvent implements Event2 {}
