/*
 * Collects one ComponentConfig and four Observable3 dependencies in public fields and, in build,
 * turns them into a Context2.
 */
package unnamed;

public final class ComponentBuilder11 extends AbstractBuilder {
    public ComponentConfig config;
    public Observable3 dependencyB;
    public Observable3 dependencyC;
    public Observable3 dependencyD;
    public Observable3 dependencyE;

    @Override
    public final Object build() {
        // Each field goes through Preconditions3.checkSet in declaration order before any Context2
        // is made, and the constructor receives them in that same order.
        Preconditions3.checkSet(this.config, ComponentConfig.class);
        Preconditions3.checkSet(this.dependencyB, Observable3.class);
        Preconditions3.checkSet(this.dependencyC, Observable3.class);
        Preconditions3.checkSet(this.dependencyD, Observable3.class);
        Preconditions3.checkSet(this.dependencyE, Observable3.class);
        return new Context2(this.config, this.dependencyB, this.dependencyC, this.dependencyD, this.dependencyE);
    }
}
