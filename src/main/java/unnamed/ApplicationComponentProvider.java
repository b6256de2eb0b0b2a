/*
 * Builds a CameraAppComponent on the first get call and returns that same component afterwards. It
 * wraps the holder's application in an ApplicationContextModule, stores the module on a fresh
 * builder from CameraAppComponent.builder(), checks that it is bound, and constructs the component
 * from it. The volatile field plus the lock mean concurrent first calls create only one component.
 */
package unnamed;

public final class ApplicationComponentProvider implements GetProvider<Object> {
    private final ApplicationHolder module;
    private final Object lock = new Object();
    private volatile Object component;

    public ApplicationComponentProvider(final ApplicationHolder module) {
        this.module = module;
    }

    @Override
    public final Object get() {
        if (this.component == null) {
            synchronized (this.lock) {
                if (this.component == null) {
                    final ApplicationHolder module = this.module;
                    final AppComponentBuilder builder = CameraAppComponent.builder();
                    builder.applicationContextModule = new ApplicationContextModule(module.application);
                    ModuleFactories.checkBound(builder.applicationContextModule, ApplicationContextModule.class);
                    this.component = new CameraAppComponent(builder.applicationContextModule);
                }
            }
        }
        return this.component;
    }
}
