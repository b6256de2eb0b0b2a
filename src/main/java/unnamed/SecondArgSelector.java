/*
 * Stateless binary function that ignores its first argument and returns the second one unchanged.
 */
package unnamed;

public final class SecondArgSelector implements BinaryFunction<Object, Object, Object> {
	public static final SecondArgSelector INSTANCE = new SecondArgSelector();

	@Override
	public final Object apply(Object o1, Object o2) {
		return o2;
	}
}
