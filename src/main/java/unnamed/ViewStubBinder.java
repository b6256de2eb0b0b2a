/*
 * Builder that assembles a MediaSession from a component scope and a subscription observable.
 * bindViewStub fills subscription from a view stub stream, and build requires both component and
 * subscription to be set. The visible stream (a constant false by default) and the strategy
 * (ProgressSingleton.INSTANCE by default) feed the SourceSelector step that bindViewStub composes.
 */
package unnamed;

import android.view.ViewStub;

public final class ViewStubBinder extends AbstractBuilder {
    public ComponentScope component;
    public Observable3 subscription;
    public Observable3<Boolean> visible = Observable3.just(Boolean.FALSE);
    public ProcessorFactory strategy = ProgressSingleton.INSTANCE;


    @Override
    public final Object build() {
        // checkSet runs before the MediaSession is created, so a missing component or subscription
        // stops the build.
        Preconditions3.checkSet(this.component, ComponentScope.class);
        Preconditions3.checkSet(this.subscription, Observable3.class);
        return new MediaSession(this.component, this.subscription);
    }

    public final void bindViewStub(Observable3<ViewStub> viewStubObservable3) {
        // component is cast to CameraComponent2. It must be set to that type before this call, or
        // the call fails with ClassCastException or NullPointerException.
        TimedWaiter dimensionProvider = ((CameraComponent2) component).getCameraScope();
        ItemSink itemSink = ((CameraComponent2) component).traceFactory().forName("");
        ComponentRegistry horizontalPillUiController = new ComponentRegistry(itemSink, dimensionProvider.executors);
        Class viewClass = RulesProvider.class;
        Transformer2 viewBinder = ((CameraComponent2) component).contextBinding;
        // The inflation step is subscribed on the controller's renderer, using the given layout
        // id, the RulesProvider view class and the component's context binding.
        Observable3 viewStubObservable32 = viewStubObservable3
                .compose(new StubViewFactory<>(2131558512, viewClass, viewBinder, false, false))
                .subscribeOn(horizontalPillUiController.getRenderer());

        ProcessorFactory strategy = this.strategy;
        Observable3<Boolean> bool = this.visible;
        // replay().refCount() shares one upstream subscription among all subscribers and replays
        // earlier values to late ones. It disconnects when the last subscriber leaves, and
        // unsubscription also runs on the renderer.
        this.subscription = viewStubObservable32
                .compose(new SourceSelector<>(strategy, bool, null))
                .map(ViewMappers.UNWRAP)
                .observeOn(horizontalPillUiController.getRenderer())
                .unsubscribeOn(horizontalPillUiController.getRenderer())
                .replay()
                .refCount();
    }
}
