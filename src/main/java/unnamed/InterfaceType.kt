package unnamed

/** An interface type: [SyntheticsInterface] or [MockInterface]. */
sealed interface InterfaceType
