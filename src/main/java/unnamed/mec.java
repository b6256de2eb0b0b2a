package unnamed;

/** A function of no arguments. */
public interface mec<R> extends Function0<R> {
}
