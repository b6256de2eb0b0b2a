package unnamed

/** The synthetics interface. */
object SyntheticsInterface : InterfaceType
