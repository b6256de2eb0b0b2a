package unnamed;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Executor;

/**
 * A FutureChain under its short name; a is its closing future. c and d start one from a future,
 * g from a first step; h and i chain a step, a replaces a failure; f is the outcome without
 * closing, b ends the chain; j combines chains that all must succeed.
 */
public final class jxr<V> extends FutureChain<V> {
  public final ksh<V> a;

  jxr(ksh<V> closingFuture) {
    super(closingFuture);
    this.a = closingFuture;
  }

  public static <V> jxr<V> c(com.google.common.util.concurrent.ListenableFuture<V> future) {
    return d(future);
  }

  /** Takes over a closing future as it is, with what its steps opened. */
  public static <V> jxr<V> c(CameraCapabilities<V> closingFuture) {
    return new jxr<>((ksh<V>) closingFuture);
  }

  public static <V> jxr<V> d(com.google.common.util.concurrent.ListenableFuture<V> future) {
    return new jxr<>(ksh.f(future));
  }

  public static <V> jxr<V> g(krw<V> step, Executor executor) {
    return new jxr<>(ksh.submit(step, executor));
  }

  /** The closing futures of the chains. */
  public static List<ksh<?>> e(jxr<?>... chains) {
    List<ksh<?>> list = new ArrayList<>();
    for (jxr<?> chain : chains) {
      list.add(chain.a);
    }
    return list;
  }

  public static jxp j(jxr<?>... chains) {
    return new jxp(ksh.k(e(chains)));
  }

  public final <O> jxr<O> h(krx<? super V, O> step, Executor executor) {
    return new jxr<>(a.transform(step, executor));
  }

  public final <O> jxr<O> i(kru<? super V, O> step, Executor executor) {
    return new jxr<>(a.j(step, executor));
  }

  public final <X extends Throwable> jxr<V> a(
      Class<X> exceptionType, kru<? super X, V> step, Executor executor) {
    return new jxr<>(a.catchingAsync(exceptionType, step, executor));
  }

  public final jxt<V> b() {
    return finishToFuture();
  }

  public final jxt<V> f() {
    return a.future;
  }
}
