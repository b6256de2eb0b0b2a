/*
 * Exposes an Observable3 of objects together with a Disposable scope.
 */
package unnamed;

public interface ScopedComponentProvider {
    Observable3<Object> getObjectSource();

    Disposable getScope();
}
