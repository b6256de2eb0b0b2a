/*
 * Interface exposing one shared DefaultImplHolderImpl instance as DEFAULT_IMPL.
 */
package unnamed;

public interface DefaultImplHolder {
    DefaultImplHolder DEFAULT_IMPL = new DefaultImplHolderImpl();
}
