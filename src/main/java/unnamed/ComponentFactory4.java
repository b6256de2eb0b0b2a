/*
 * Builds a LazyDependencies from the parentComponent and dependencyProvider fields, after
 * Preconditions3.checkSet has checked each of them.
 */
package unnamed;

public final class ComponentFactory4 extends AbstractBuilder {

    public ParentComponent parentComponent;
    public Observable3 dependencyProvider;

    @Override
    public final Object build() {
        Preconditions3.checkSet(this.parentComponent, ParentComponent.class);
        Preconditions3.checkSet(this.dependencyProvider, Observable3.class);
        return new LazyDependencies(this.parentComponent, this.dependencyProvider);
    }
}
