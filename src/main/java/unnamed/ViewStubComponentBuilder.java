/*
 * Builder that collects dependencies in mutable fields and produces a ComponentHolder2 from get().
 * parentComponent and debugModeObservable feed only subscribeDebugMode, which fills
 * stubSubscription. Because get() checks stubSubscription, subscribeDebugMode must run before
 * get() and after those two fields are set.
 */
package unnamed;

import android.view.ViewStub;

public final class ViewStubComponentBuilder implements ValueSupplier3 {
    public ComponentScope parentComponent;
    public Observable3<DebugMode> debugModeObservable;
    public Observable3 stickersScopedComponentProvider;
    public TagListSource keepRecordResult;
    public ItemMapper recorderScopedProvider;
    public Observable3 stubSubscription;
    public Observable3 bindingRegistryProvider;
    public ElapsedTimeSource settingsProvider;
    public Boolean keyboardOpen;
    public Observable3 delayProvider;
    public ComponentScope host;

    @Override
    public final Object get() {
        // Each of the nine values passed to ComponentHolder2 goes through Preconditions3.checkSet,
        // with its expected type, before construction.
        Preconditions3.checkSet(this.stickersScopedComponentProvider, Observable3.class);
        Preconditions3.checkSet(this.keepRecordResult, TagListSource.class);
        Preconditions3.checkSet(this.recorderScopedProvider, ItemMapper.class);
        Preconditions3.checkSet(this.stubSubscription, Observable3.class);
        Preconditions3.checkSet(this.bindingRegistryProvider, Observable3.class);
        Preconditions3.checkSet(this.settingsProvider, ElapsedTimeSource.class);
        Preconditions3.checkSet(this.keyboardOpen, Boolean.class);
        Preconditions3.checkSet(this.delayProvider, Observable3.class);
        Preconditions3.checkSet(this.host, ComponentScope.class);
        // host is passed first, ahead of the other eight values.
        return new ComponentHolder2(this.host, this.stickersScopedComponentProvider, this.keepRecordResult, this.recorderScopedProvider, this.stubSubscription, this.bindingRegistryProvider, this.settingsProvider, this.keyboardOpen, this.delayProvider);
    }

    public final void setKeyboardOpen(final boolean keyboardOpen) {
        // The flag is autoboxed into the Boolean field, which takes it from null to set for the
        // check in get().
        this.keyboardOpen = keyboardOpen;
    }

    public final void subscribeDebugMode(final Observable3<ViewStub> viewStub) {
        ComponentScope parent = this.parentComponent;
        if (parent == null) {
            Checks.throwUninitialized("parentComponent");
            throw null;
        }
        // The camera scope supplies the executors for the registry built below. parentComponent is
        // read and checked again before the trace factory call.
        TimedWaiter clock = ((CameraComponent2) parent).getCameraScope();
        ComponentScope sinkParent = this.parentComponent;
        if (sinkParent == null) {
            Checks.throwUninitialized("parentComponent");
            throw null;
        }
        ItemSink sink = ((CameraComponent2) sinkParent).traceFactory().forName("");
        ComponentRegistry dataStore = new ComponentRegistry(sink, clock.executors);
        Observable3<DebugMode> debugModes = this.debugModeObservable;
        if (debugModes == null) {
            Checks.throwUninitialized("debugModeObservable");
            throw null;
        }

        // Each debug mode switches to the stream LayoutSelector builds from this builder, the view
        // stub and the registry. replay().refCount() shares one upstream subscription among
        // subscribers and replays earlier items to late ones.
        this.stubSubscription = debugModes
                .switchMap(new LayoutSelector<>(this, viewStub, dataStore))
                .replay()
                .refCount();
    }
}
