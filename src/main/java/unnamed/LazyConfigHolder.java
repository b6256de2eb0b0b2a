/*
 * Holds the options scope and a lazily created value built by a TsiFactory bound to this holder.
 */
package unnamed;

public final class LazyConfigHolder implements ConnectionEvent {
    public final LazyValue lazyValue;
    public final MultiComponentScope options;

    public LazyConfigHolder(MultiComponentScope options) {
        this.options = options;
        this.lazyValue = Lazies.createLazy(2, new TsiFactory(this));
    }
}
