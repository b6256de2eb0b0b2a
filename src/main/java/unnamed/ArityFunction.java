package unnamed;

import kotlin.jvm.internal.Lambda;

/** A function object that knows how many arguments it takes; the base of the compiled lambdas. */
public abstract class ArityFunction<R> extends Lambda<R> {

  public ArityFunction(int arity) {
    super(arity);
  }
}
