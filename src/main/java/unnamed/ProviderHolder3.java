/*
 * Holds one Converter, given at construction, in a final field.
 */
package unnamed;

public final class ProviderHolder3 {
    public final Converter factory;

    public ProviderHolder3(Converter factory) {
        this.factory = factory;
    }
}
