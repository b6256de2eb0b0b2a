/*
 * A marker interface that fixes LensesProvider2's type arguments to StreamState and StreamEvent.
 */
package unnamed;

public interface StreamTransformer extends LensesProvider2<StreamState, StreamEvent> {
}
