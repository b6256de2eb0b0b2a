package unnamed

/** The mock interface. */
object MockInterface : InterfaceType
