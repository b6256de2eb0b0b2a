/*
 * Provider interface fixed to BaseTask and Closeables type arguments; declares nothing else.
 */
package unnamed;

public interface TaskQueue extends LensesProvider2<BaseTask, Closeables> {
}
