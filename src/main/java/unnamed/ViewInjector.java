package unnamed;

/** Injects the filters view. */
public interface ViewInjector {
  void inject2();
}
