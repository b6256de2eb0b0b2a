package unnamed

/** Ready, after [IdleState] (TypedMapper3.unitToReadyState). */
object ReadyState
