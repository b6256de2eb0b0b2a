package unnamed;

import java.util.concurrent.ThreadFactory;

/** Plain threads, which the pools' factories then name and configure. */
public enum BaseThreadFactory implements ThreadFactory {
  INSTANCE;

  @Override
  public Thread newThread(Runnable runnable) {
    return new Thread(runnable);
  }
}
