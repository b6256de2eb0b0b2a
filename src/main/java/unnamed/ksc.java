package unnamed;

import java.util.List;

/**
 * Combines closing futures that all must succeed (made by ksh.k): a() gives the combiner of their
 * futures, and the closer a holds theirs, so a closing future made from the combined one closes
 * what they registered.
 */
public final class ksc {
  public final ksd a = new ksd();
  private final kez<ktv<?>> futures;

  ksc(List<ksh<?>> inputs) {
    keu<ktv<?>> builder = kez.k();
    for (ksh<?> input : inputs) {
      a.a(input.c, kso.INSTANCE);
      builder.h(input.future);
    }
    this.futures = builder.g();
  }

  /** The combiner of the inputs' futures: the combined work runs once all have succeeded. */
  public final ktm<Object> a() {
    return new ktm<>(true, futures);
  }
}
