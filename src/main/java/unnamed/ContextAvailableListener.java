package unnamed;

/** Told once an activity has its base context, before its onCreate; injection starts there. */
public interface ContextAvailableListener {
  void onContextAvailable();
}
