/*
 * Declares one method that produces work as a future TouchState.
 */
package unnamed;

@Deprecated
public interface WorkProvider {

  ListenableFuture2<TouchState> buildWork();

}
