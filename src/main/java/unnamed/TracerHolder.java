package unnamed;

/** Has the app's tracer; tasks that run outside any component read the shared one. */
public interface TracerHolder {
  Tracer INSTANCE = new Tracer();
}
