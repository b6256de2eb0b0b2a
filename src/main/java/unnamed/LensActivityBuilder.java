/*
 * Holds the lens component of one account and gives each caller a new LensActivityComponentBuilder
 * over itself.
 */
package unnamed;

public final class LensActivityBuilder implements AccountProvider$BuilderFactory, ComponentMarker {
    public LensComponent appComponent;

    public LensActivityBuilder() {}

    public LensActivityBuilder(LensComponent appComponent) {
        this.appComponent = appComponent;
    }

    @Override
    public final LensActivityComponentBuilder createBuilder() {
        return new LensActivityComponentBuilder(this);
    }
}
