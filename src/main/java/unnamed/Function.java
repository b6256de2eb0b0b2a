package unnamed;

/**
 * Maps one value to another; the same contract as Function4, under the name that some mappers
 * implement, so that they can be handed to the operators and transforms that take a Function4.
 */
public interface Function<T, R> extends Function4<T, R> {
}
