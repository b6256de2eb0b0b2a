/*
 * Consumer4 narrowed to SetHashUtil values, adding no methods.
 */
package unnamed;

public interface TobObserver extends Consumer4<SetHashUtil> {
}
