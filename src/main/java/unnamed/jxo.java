package unnamed;

/** The work that combined closing futures (jxp) run once all have succeeded. */
public interface jxo<V> {
  ksh<V> a(jxq input) throws Exception;
}
