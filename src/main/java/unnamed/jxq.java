package unnamed;

/** ChainInput as the combined steps of jxp take it: a gives the value of one combined jxr. */
public final class jxq extends ChainInput {
  public final <V> V a(jxr<V> input) {
    return getDone(input);
  }
}
