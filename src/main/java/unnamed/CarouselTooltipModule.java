/*
 * Builder that gathers a carousel component and three streams and builds a
 * CarouselTooltipModuleComponent from them. attachToViewStub must run before build, because it is
 * what sets tooltipSubscription. build checks that each of the four fields has been set.
 */
package unnamed;

import android.view.ViewStub;

public final class CarouselTooltipModule extends AbstractBuilder
{
    public boolean sticky;
    public CarouselComponent component;
    public Observable3 tooltipSubscription;
    public Observable3 clickSource;
    public Observable3 visibilitySource;
    
    @Override
    public final Object build() {
        Preconditions3.checkSet(this.component, CarouselComponent.class);
        Preconditions3.checkSet(this.tooltipSubscription, Observable3.class);
        Preconditions3.checkSet(this.clickSource, Observable3.class);
        Preconditions3.checkSet(this.visibilitySource, Observable3.class);
        return new CarouselTooltipModuleComponent(this.component, this.tooltipSubscription, this.clickSource, this.visibilitySource);
    }
    
    public final void attachToViewStub(final Observable3<ViewStub> viewStub) {
        // The component must be a CameraComponent2 here. Its scope's executors back the registry
        // whose renderer runs subscription, delivery and unsubscription.
        final TimedWaiter cameraScope = ((CameraComponent2)this.component).getCameraScope();
        final ItemSink sink = ((CameraComponent2)this.component).traceFactory().forName("CarouselTooltipComponent#attachToViewStub");
        final ComponentRegistry componentRegistry = new ComponentRegistry(sink, cameraScope.executors);
        // sticky is read now, so changing it after attaching does not affect this pipeline.
        final boolean sticky = this.sticky;
        final Single2 single2 = TexturedQuadUtils.observeNvModeEnabled(((CameraComponent2)this.component).getFeatureFlags());
        final TransformingOperator transformingOperator = new TransformingOperator<>(single2, sticky);
        final Observable3<ViewStub> observedStub = viewStub.subscribeOn(componentRegistry.getRenderer());
        final Class<StatusStream> clazz = StatusStream.class;
        final Transformer2 contextProvider = ((CameraComponent2)this.component).contextBinding;
        // replay().refCount() shares one inflated stub among all subscribers and disconnects when
        // the last one leaves.
        this.tooltipSubscription = observedStub.compose(new StubViewFactory<>(2131558547, clazz, contextProvider, true, true)).compose(transformingOperator).observeOn(componentRegistry.getRenderer()).unsubscribeOn(componentRegistry.getRenderer()).replay().refCount();
    }
}
