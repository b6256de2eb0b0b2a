package unnamed;

/** Provides access to a filter tabs controller. */
public interface ControllerProvider {
  public FilterTabsController getController();
}
