package unnamed;

import java.util.concurrent.Executor;

/** Steps that follow a future: f maps its value, g maps it to another future and follows that. */
public final class kqz {
  private kqz() {}

  public static <I, O> jxt<O> f(ktv<I> input, kah<? super I, O> function, Executor executor) {
    return jxt.f(input).g(function, executor);
  }

  public static <I, O> jxt<O> g(ktv<I> input, kri<? super I, O> function, Executor executor) {
    return jxt.f(input).h(function, executor);
  }
}
