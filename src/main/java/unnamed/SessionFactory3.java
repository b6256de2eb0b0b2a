/*
 * Supplier that, on each get, fetches a LensButtonProvider from provider and takes its object
 * source and component provider. It builds a new SourceSubscriber3 from them and the component's
 * camera controls. Nothing is cached, so every call asks provider and component again.
 */
package unnamed;

public final class SessionFactory3
        implements ValueSupplier3 {
    public final CameraComponent2 component;
    public final ValueSupplier3<LensButtonProvider> provider;

    public SessionFactory3(CameraComponent2 cameraComponent, ValueSupplier3<LensButtonProvider> frameRequest) {
        component = cameraComponent;
        provider = frameRequest;
    }

    @Override
    public Object get() {
        ValueSupplier3<LensButtonProvider> provider1 = provider;
        LensButtonProvider buttonProvider = provider1.get();
        Observable3<Object> objectSource = buttonProvider.getObjectSource();
        LazyComponentProvider2 componentProvider = buttonProvider.getComponentProvider();
        CameraComponent2 component = this.component;
        CaptureCallback callback = component.cameraControls();
        return new SourceSubscriber3(callback, objectSource, componentProvider);
    }
}
