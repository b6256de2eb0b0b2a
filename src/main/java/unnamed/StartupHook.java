package unnamed;

/** Work that runs once when the thing that holds it starts. */
public interface StartupHook {
  void run();
}
