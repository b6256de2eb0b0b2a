package unnamed;

/** The future that ends a chain of closing steps (jxt is one). */
public interface ktf<V> extends ktv<V> {}
