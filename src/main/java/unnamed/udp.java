package unnamed;

/**
 * An activity, fragment or view that injects itself: a() hands out its generated component, built
 * on first use and the same one after.
 */
public interface udp {
  Object a();
}
