/*
 * Builder that gathers four collaborators and, in build, creates a LazyComponentProvider from
 * them.
 */
package unnamed;

public final class ComponentBuilder2 extends AbstractBuilder {

    public ComponentDependencies dependencies;

    public Observable3 primaryObservable;

    public ItemMapper2 itemMapper;

    public Observable3 secondaryObservable;

    @Override
    public final Object build() {
        // Each field is checked with Preconditions3.checkSet against its expected class before the
        // provider is made, in the same order as the constructor arguments.
        Preconditions3.checkSet(this.dependencies, ComponentDependencies.class);
        Preconditions3.checkSet(this.primaryObservable, Observable3.class);
        Preconditions3.checkSet(this.itemMapper, ItemMapper2.class);
        Preconditions3.checkSet(this.secondaryObservable, Observable3.class);
        return new LazyComponentProvider(this.dependencies, this.primaryObservable, this.itemMapper, this.secondaryObservable);
    }
}
