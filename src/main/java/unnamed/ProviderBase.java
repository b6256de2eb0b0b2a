/*
 * Abstract provider base that leaves creating its Rectangle handle to subclasses.
 */
package unnamed;

public abstract class ProviderBase extends AbstractProvider {

    public abstract Rectangle createHandle();
}
