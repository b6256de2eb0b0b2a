/*
 * Builder whose build returns a new SponsoredLensModule made from moduleDep and the three
 * Observable3 dependencies.
 */
package unnamed;

public final class ComponentBuilder9 extends AbstractBuilder {
    public ModuleHolder moduleDep;

    @Override
    public final Object build() {
        // Each of the four fields goes through Preconditions3.checkSet, with its expected type,
        // before any of them is read into the module.
        Preconditions3.checkSet(moduleDep, ModuleHolder.class);
        Preconditions3.checkSet(dependencyA, Observable3.class);
        Preconditions3.checkSet(dependencyB, Observable3.class);
        Preconditions3.checkSet(dependencyC, Observable3.class);
        ModuleHolder holder = moduleDep;
        Observable3 dependencyA = this.dependencyA;
        Observable3 dependencyB = this.dependencyB;
        Observable3 dependencyC = this.dependencyC;
        return new SponsoredLensModule(holder, dependencyA, dependencyB, dependencyC);
    }

    public Observable3 dependencyA;
    public Observable3 dependencyB;
    public Observable3 dependencyC;
}
