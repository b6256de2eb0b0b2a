/*
 * Holds the provider of Hardware3AControllerFactory instances that is passed in at construction.
 */
package unnamed;

public final class Hardware3aControllerModule {
    public final Provider6<Hardware3AControllerFactory>
            controllerFactory;

    public Hardware3aControllerModule(Provider6<Hardware3AControllerFactory> provider6) {
        this.controllerFactory = provider6;
    }
}
