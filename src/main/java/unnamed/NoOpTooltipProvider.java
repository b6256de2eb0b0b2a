package unnamed;

/** The camera component builder's tooltip controller until one is set (DefaultLensesComponent): holds no configuration. */
public enum NoOpTooltipProvider implements ConfigSource<Object> {
  INSTANCE
}
