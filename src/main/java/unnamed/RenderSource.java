package unnamed;

/** The function that a lens model provider's sink hands each value to (LensModelProvider). */
public interface RenderSource<P, R> extends Transformer2<P, R> {
}
