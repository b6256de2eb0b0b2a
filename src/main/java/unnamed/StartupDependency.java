package unnamed;

/** What the application resolves once as it starts, before anything else of the component runs. */
public interface StartupDependency {
  /** Runs the start's work. */
  void run();
}
