package unnamed;

/**
 * A function of no arguments. Its implementations name their one method differently; each of these
 * defaults hands on to the next, so a call under any name reaches the one that a class writes.
 */
public interface Function0<R> extends kotlin.jvm.functions.Function0<R> {

  default R get() {
    return create();
  }

  @Override
  default R invoke() {
    return get();
  }

  default R create() {
    return resolve();
  }

  default R resolve() {
    return execute();
  }

  default R execute() {
    return call();
  }

  default R call() {
    return bR();
  }

  default R bR() {
    return invoke();
  }
}
