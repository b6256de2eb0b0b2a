package unnamed

/** The automatic mode (TypedMapper3.booleanToMode: false); [Manual] is the other. */
object Auto
