package unnamed;

/** Event loops that a worker group shares. */
final class EventLoops {

  /** Handed out by a group of no loops: it is disposed itself, so it runs nothing. */
  static final EventLoop NONE = shutDownLoop();

  private EventLoops() {}

  private static EventLoop shutDownLoop() {
    EventLoop loop =
        new EventLoop(new PriorityThreadFactory("RxComputationShutdown", Thread.NORM_PRIORITY, false));
    loop.dispose();
    return loop;
  }
}
