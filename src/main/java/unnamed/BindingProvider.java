/*
 * Extends uzm without adding members; DelegateProvider implements it.
 */
package unnamed;

public interface BindingProvider<T> extends uzm<T> {
}
