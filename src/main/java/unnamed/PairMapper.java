/*
 * Adapts a two-argument function to a function over an Object array. apply requires exactly two
 * elements, casts them without a check and passes them in order.
 */
package unnamed;

public final class PairMapper<T1, T2, R> implements Function4<Object[], R> {

	public final TwoArgFunction<? super T1, ? super T2, ? extends R> function;


	public PairMapper(TwoArgFunction<? super T1, ? super T2, ? extends R> function) {
		this.function = function;
	}

	@Override
	public R apply(Object[] objects) {
		if (objects.length != 2) {
			throw new IllegalArgumentException("Array of size 2 expected but got " + objects.length);
		} else {
			return this.function.apply((T1) objects[0], (T2) objects[1]);
		}
	}
}
