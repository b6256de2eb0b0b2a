package unnamed;

import java.util.concurrent.ThreadFactory;

/** One single-threaded worker of a fixed group ({@link ExecutorGroup}), handed out in turn. */
public final class EventLoop extends NewThreadWorker {
  public EventLoop(ThreadFactory threadFactory) {
    super(threadFactory);
  }
}
