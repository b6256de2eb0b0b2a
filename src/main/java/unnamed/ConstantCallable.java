/*
 * Returns the same stored value from both call() and apply(), and apply ignores its argument.
 */
package unnamed;

import java.util.concurrent.Callable;

public final class ConstantCallable<T, U> implements Callable<U>, Function {
	public final U value;

	@Override
	public final Object apply(final Object o) {
		return this.value;
	}

	@Override
	public final U call() {
		return this.value;
	}

	public ConstantCallable(final U value) {
		super();
		this.value = value;
	}
}
