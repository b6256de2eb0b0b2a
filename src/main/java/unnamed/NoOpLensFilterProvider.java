package unnamed;

/** The camera component builder's camera event filter until one is set (DefaultLensesComponent): holds no lens. */
public final class NoOpLensFilterProvider extends StateHolder {
  public static final NoOpLensFilterProvider INSTANCE = new NoOpLensFilterProvider();

  private NoOpLensFilterProvider() {}

  @Override
  public LensSource getState() {
    return null;
  }
}
