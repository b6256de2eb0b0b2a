package unnamed;

/** Told from the viewfinder when a tap on it has set focus and metering there. */
public final class ViewfinderTapEvent implements Event2 {
}
