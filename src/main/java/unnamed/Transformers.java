/*
 * Chains any number of same-type transformers into one TransformChain.
 */
package unnamed;

public class Transformers {
    public static final <T> CtaSource<T, T> combine(final CtaSource<T, T>... transformers) {
        return new TransformChain<>(transformers);
    }
}
