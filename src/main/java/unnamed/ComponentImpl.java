package unnamed;

/**
 * The component that ComponentBuilder3 builds: the dependencies module and the background, main and
 * io schedulers that it was given.
 */
public final class ComponentImpl {
    public final Module dependencies;
    public final Observable3 backgroundScheduler;
    public final Observable3 mainScheduler;
    public final Observable3 ioScheduler;

    public ComponentImpl(Module dependencies, Observable3 backgroundScheduler, Observable3 mainScheduler,
            Observable3 ioScheduler) {
        this.dependencies = dependencies;
        this.backgroundScheduler = backgroundScheduler;
        this.mainScheduler = mainScheduler;
        this.ioScheduler = ioScheduler;
    }
}
