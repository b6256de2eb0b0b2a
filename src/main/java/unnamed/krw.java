package unnamed;

/** The first step of a closing future: computes its value. */
public interface krw<V> {
  V a(ksd closer) throws Exception;
}
