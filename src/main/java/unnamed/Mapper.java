package unnamed;

/**
 * Maps one value to another: the same function as {@link Function4}, under the name that the
 * mapping stages of the stream code use.
 */
public interface Mapper<T, R> extends Function4<T, R> {
}
