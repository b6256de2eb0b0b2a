package unnamed;

/** The camera component builder's shutter controller until one is set (DefaultLensesComponent): does nothing. */
public enum NoOpShutterHandler implements ShutterController {
  INSTANCE
}
