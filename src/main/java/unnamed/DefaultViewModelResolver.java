/*
 * Shared singleton ViewModelResolver that declares no behaviour of its own.
 */
package unnamed;

public final class DefaultViewModelResolver extends ViewModelResolver {
	public static final DefaultViewModelResolver INSTANCE = new DefaultViewModelResolver();
}
