/*
 * Interface for types that expose a DisposableRef through a single getter.
 */
package unnamed;

public interface HasDisposable {
   DisposableRef getDisposable();
}
