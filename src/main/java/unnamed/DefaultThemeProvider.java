package unnamed;

/**
 * The camera component builder's capture listener slot (DefaultLensesComponent's default theme provider): the
 * default theme brings no context of its own.
 */
public final class DefaultThemeProvider {
  public static final ContextHolder INSTANCE = new ContextHolder(null);

  private DefaultThemeProvider() {}
}
