/*
 * Maps a Boolean flag to a stream of UI component events. True lazily builds the locked
 * call-to-action and button components on the holder and combines them; false yields an empty
 * stream. Each component is built once per holder, guarded by double-checked locking on a sentinel
 * field value, and reused on later calls.
 */
package unnamed;

import com.belrorix.lenses.camera.carousel.locked.button.DefaultLockedButtonView;

public final class LockedComponentMapper<T, R> implements Function4<Object, Object> {
    public final LockedComponentHolder holder;

    public LockedComponentMapper(LockedComponentHolder lockedComponentHolder) {
        this.holder = lockedComponentHolder;
    }

    @Override
    public final Object apply(Object obj) {
        Observable3<Object> result;
        // The input must be a non-null Boolean; the cast or the unboxing throws otherwise.
        if ((Boolean) obj) {
            LockedComponentHolder holder = this.holder;
            // both components are created lazily with double-checked locking on the sentinel
            Object cta = holder.ctaComponent;
            // Only a sentinel means the component is not built yet. The lock is taken on the
            // sentinel itself and the field is read again inside, so a thread that waited sees the
            // controller the other thread built instead of building a second one.
            if (cta instanceof MemoSentinel) {
                synchronized (cta) {
                    Object created = holder.ctaComponent;
                    if (created instanceof MemoSentinel) {
                        Observable3 ctaViewStub = holder.ctaViewStub;
                        ComponentLifecycle lifecycle = ((LensesComponent) holder.parentComponent).getLifecycle();
                        ComponentScope scope = holder.getScope();
                        // The view stub is found by a fixed id in the stub stream and inflated
                        // through StubViewFactory.
                        Observable3 stubView = ViewStubs.findStub(2131362328, ctaViewStub);
                        CtaComponentBuilder builder = new CtaComponentBuilder();
                        builder.parent = holder;
                        builder.holder = holder;
                        ComponentSchedulers schedulers = ((LockedComponentHolder) builder.getParent()).getSchedulers();
                        ItemSink tag = ((LockedComponentHolder) builder.getParent()).getAttribution().named("LockedCtaComponent.Builder#attachToViewStub");
                        TaggedScheduler scheduler = new TaggedScheduler(tag, schedulers.main);
                        Class viewClass = LockedCtaView.class;
                        ViewFactory viewFactory = ((LensesComponent) ((LockedComponentHolder) builder.getParent()).parentComponent).getViewFactory();
                        // Views are subscribed and observed on the main scheduler, tagged for
                        // attribution; publish().refCount() shares one upstream subscription among
                        // all subscribers.
                        builder.views = stubView.compose(new StubViewFactory<>(2131558535, viewClass, viewFactory, false, true)).subscribeOn(scheduler.get()).observeOn(scheduler.get()).publish().refCount();
                        builder.lifecycle = lifecycle;
                        created = new ComponentController<>(builder, scope, CtaBinder.INSTANCE);
                        // checkReentrant gets the field's current value and the new controller
                        // before the store.
                        InitChecks.checkReentrant(holder.ctaComponent, created);
                        holder.ctaComponent = created;
                    }
                    Object previous = cta;
                    // From here cta holds the controller, either newly built or stored earlier,
                    // and is used below as the provider.
                    cta = created;
                }
            }
            ValueSupplier3 ctaProvider = (ValueSupplier3) cta;
            Object button = holder.buttonComponent;
            if (button instanceof MemoSentinel) {
                synchronized (button) {
                    Object created = holder.buttonComponent;
                    if (created instanceof MemoSentinel) {
                        Observable3 buttonViewStub = holder.buttonViewStub;
                        Observable3 lockedState = holder.lockedState;
                        ComponentLifecycle lifecycle = ((LensesComponent) holder.parentComponent).getLifecycle();
                        ComponentScope scope = holder.getScope();
                        ButtonComponentBuilder builder = new ButtonComponentBuilder();
                        builder.parent = holder;
                        builder.holder = holder;
                        builder.lockedState = lockedState;
                        ComponentSchedulers schedulers = ((ButtonComponentParent) builder.getParent()).getSchedulers();
                        ItemSink tag = ((ButtonComponentParent) builder.getParent()).getAttribution().named("LockedButtonComponent.Builder#attachToViewStub");
                        TaggedScheduler scheduler = new TaggedScheduler(tag, schedulers.main);
                        Class viewClass = DefaultLockedButtonView.class;
                        ViewFactory viewFactory = ((ButtonComponentParent) builder.getParent()).getViewFactory();
                        Observable3 buttonViews = buttonViewStub.compose(new StubViewFactory<>(2131558533, viewClass, viewFactory, false, true)).subscribeOn(scheduler.get()).observeOn(scheduler.get()).publish().refCount();
                        Observable3 other = builder.lockedState;
                        // The typed null only selects the PairCombiner overload.
                        PairCombiner combiner = new PairCombiner<>((float[][]) null);
                        // A missing lockedState fails here with "other is null" before any stream
                        // is combined.
                        if (other == null) {
                            throw new NullPointerException("other is null");
                        }
                        // The stream that combines views with locked state is merged with the bare
                        // view stream, so events come from both; the cast types the result as
                        // ComponentEvent.
                        builder.views = Observable3.combineLatest(buttonViews, other, combiner).mergeWith(buttonViews).cast(ComponentEvent.class);
                        builder.lifecycle = lifecycle;
                        created = new ComponentController<>(builder, scope, ButtonBinder.INSTANCE);
                        InitChecks.checkReentrant(holder.buttonComponent, created);
                        holder.buttonComponent = created;
                    }
                    Object previous = button;
                    button = created;
                }
            }
            // Both controllers are handed as providers to build one combined event stream.
            result = ComponentObservables.fromProviders(Lists2.of(2, ctaProvider, (ValueSupplier3) button));
        } else {
            // When the flag is false, no component is built.
            result = Observables.EMPTY;
        }
        return result;
    }
}
