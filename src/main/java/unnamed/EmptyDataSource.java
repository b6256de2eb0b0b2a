/*
 * Singleton ResultHandler2. Calling stream or sink throws a NullPointerException instead of
 * returning a value.
 */
package unnamed;

public final class EmptyDataSource implements ResultHandler2 {
	public static final EmptyDataSource INSTANCE = new EmptyDataSource();

	@Override
	public final Observable3<AbstractSingleton> stream() {
		throw null;
	}

	@Override
	public final Consumer4 sink() {
		throw null;
	}
}
