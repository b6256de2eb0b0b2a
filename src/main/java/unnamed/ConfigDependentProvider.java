/*
 * Zero-argument function that reads the owner's current session each time it is invoked and
 * returns what ValueResolver.resolve gives for it with argument 2.
 */
package unnamed;

public final class ConfigDependentProvider extends ArityFunction implements Function0 {

    public final ComponentRegistry2 owner;

    @Override
    public final Object invoke() {
        return ValueResolver.resolve(this.owner.session.get(), 2);
    }

    public ConfigDependentProvider(ComponentRegistry2 owner) {
        super(0);
        this.owner = owner;
    }
}
