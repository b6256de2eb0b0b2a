package unnamed;

/** The state of a lens session that SessionFactoryMapper keeps by lens id; EmptyLensState is the empty one. */
public interface LensState3 {
}
