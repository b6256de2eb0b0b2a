package unnamed;

/** Maps an element (a view, an item) to what stands for it; the contract of Function4. */
public interface ElementMapper<F, T> extends Function4<F, T> {
}
