package unnamed;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/** A worker factory that asks each of its factories in turn; the application adds them at start. */
public final class DelegatingWorkFactory implements WorkFactory {
  public final List<WorkFactory> factories = new CopyOnWriteArrayList<>();
}
