package unnamed;

public final class PrefetchTask extends TrackedTask {

  public PrefetchTask(ClientCallListenerImpl clientCallListenerImpl) {
    // Runs in the context of the listener's call.
    super(clientCallListenerImpl.call.context);
  }

  @Override
  public final void execute() {
    // Only null checks on the shared marker are left here.
    Tracer prefetchMarker = TracerHolder.INSTANCE;
    prefetchMarker.getClass();
    prefetchMarker.getClass();
    TracerHolder.INSTANCE.getClass();
  }
}
