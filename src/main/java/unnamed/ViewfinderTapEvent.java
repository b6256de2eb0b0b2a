package unnamed;

/**
 * A tap on the viewfinder that has set focus and metering there. The tap itself sends
 * CaptureStateEvent, whose handler closes an open quick setting; nothing sends this one.
 */
public final class ViewfinderTapEvent implements Event2 {
}
