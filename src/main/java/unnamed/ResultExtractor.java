/*
 * Ignores its input and returns what the shared AtomicReference holds, such as a value
 * PairUnwrapper stored; it returns null if nothing was set.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicReference;

public final class ResultExtractor implements kah {

  public final AtomicReference resultRef;

  public ResultExtractor(AtomicReference resultRef) {
    this.resultRef = resultRef;
  }

  @Override
  public final Object a(Object ignored) {
    return resultRef.get();
  }
}
