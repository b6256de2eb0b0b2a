package unnamed;

/** Tells two values the same when the function's results on them are, by the result equivalence. */
public final class kai<F, T> extends kaf<F> {
  private final kah<? super F, ? extends T> function;
  private final kaf<? super T> resultEquivalence;

  public kai(kah<? super F, ? extends T> function, kaf<? super T> resultEquivalence) {
    this.function = function;
    this.resultEquivalence = resultEquivalence;
  }

  @Override
  protected boolean doEquivalent(F first, F second) {
    return resultEquivalence.equivalent(function.a(first), function.a(second));
  }

  @Override
  protected int doHash(F value) {
    return resultEquivalence.hash(function.a(value));
  }
}
