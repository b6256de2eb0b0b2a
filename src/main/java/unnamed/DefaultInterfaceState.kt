package unnamed

/** The state of the synthetics interface. */
object DefaultInterfaceState : InterfaceState
