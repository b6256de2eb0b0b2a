/*
 * Zips two Observable3 streams pairwise with a BinaryFunction, adapted through BiFunctionWrapper
 * for Observable3.zip.
 */
package unnamed;

public class Observables {

    public static final <T1, T2, R> Observable3<R> zip(final Observable3<T1> first, final Observable3<T2> second,
                                                       final BinaryFunction<? super T1, ? super T2, ? extends R> zipper) {
        return Observable3.zip(first, second, new BiFunctionWrapper(zipper));
    }
}
