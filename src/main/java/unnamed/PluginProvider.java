/*
 * Interface with one method, getDelegate, which returns a TypeInstanceId.
 */
package unnamed;

public interface PluginProvider {
    TypeInstanceId getDelegate();
}
