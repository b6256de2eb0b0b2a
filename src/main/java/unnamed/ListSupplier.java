/*
 * Singleton enum that returns a new empty ArrayList from both call() and apply(), ignoring apply's
 * argument, so each caller gets its own list.
 */
package unnamed;

import java.util.ArrayList;
import java.util.concurrent.Callable;

public enum ListSupplier implements Callable, Function4 {
  INSTANCE;

  @Override
  public Object call() {
    return new ArrayList();
  }

  @Override
  public Object apply(Object t) {
    return new ArrayList();
  }
}
