/*
 * Assembles a carousel's attachable parts from the DefaultCarousel it wraps and passes them to
 * ComponentCombiner as one immutable set. call() first decides on the content part. It then lazily
 * creates four children driven by view stubs (image picker, CTA, locked-dismiss, popup) and a
 * preload holder, and writes each back into its carousel field so later calls reuse it. A child
 * whose stub id is null, or a preload provider that returns null, is recorded as AbsentValue.
 * Child views are inflated from stubs found through ViewStubLookup in the lensCarouselViewReady
 * stream, on a scheduler wrapped in a named trace.
 */
package unnamed;

import android.view.View;
import android.view.ViewGroup;

import java.util.Objects;
import java.util.concurrent.Callable;

public final class ComponentAttachCallable<V> implements Callable {

    /**
     * Shared with the caller: call() reads all its inputs from this carousel and stores the built
     * children in its placeholder fields, so a second call() finds them already built.
     */
    public final DefaultCarousel component;

    public ComponentAttachCallable(DefaultCarousel component) {
        this.component = component;
    }

    @Override
    public final Object call() {
        DefaultCarousel carousel = this.component;
        CarouselUseCase useCase = carousel.getCarouselUseCase();
        CarouselContentSource contentSource = carousel.contentSource;
        boolean debugMode = carousel.isDebugMode;
        boolean async = carousel.isAsync;
        // Content is built only when neither debug nor async mode is on; in either mode
        // AbsentValue takes its slot in the combined set.
        Object content = !debugMode && !async ? new CarouselContent(useCase, contentSource) : AbsentValue.INSTANCE;

        // Each component below is created once, under a double-checked lock on its placeholder.
        Object pickerHolder = carousel.imagePickerComponent;
        // The lock is the placeholder object itself; once the field holds a real value, later
        // calls skip the lock entirely.
        if (pickerHolder instanceof Uninitialized) {
            synchronized (pickerHolder) {
                // Re-read under the lock: a thread that waited here finds the value another thread
                // stored and does not build a second picker.
                Object pickerComponent = carousel.imagePickerComponent;
                if (pickerComponent instanceof Uninitialized) {
                    ViewStubIds intents = carousel.viewStubIds;
                    Observable3 lensCarouselViewReady = carousel.lensCarouselViewReady;
                    CarouselAnimationPlayer carouselAnimationPlayer = carousel.carouselAnimationPlayer;
                    Number pickerViewStubId = intents.pickerViewStubId;
                    // A null stub id means this carousel has no picker slot; AbsentValue is stored
                    // so the field stops being Uninitialized and the check is not repeated.
                    if (pickerViewStubId != null) {
                        int stubId = pickerViewStubId.intValue();
                        // viewReady and animationPlayer start as the empty stream and the no-op
                        // player and are replaced below.
                        ImagePickerBuilder builder = new ImagePickerBuilder();
                        builder.parent = carousel;
                        builder.dependencies = carousel;
                        builder.viewReady = EmptyObservable.INSTANCE;
                        builder.animationPlayer = NoOpAnimationPlayer.INSTANCE;
                        // Stream of the stub view with this id, looked up through the
                        // carousel-ready stream.
                        Observable3 stub = ViewStubLookup.viewById(stubId, lensCarouselViewReady);
                        SchedulerProvider schedulers = ((DefaultCarousel) builder.build()).schedulers();
                        // The trace name labels this attach step, and the TracedScheduler built
                        // from it wraps the carousel's scheduler for the inflation.
                        Trace trace = ((DefaultCarousel) builder.build()).tracer().trace("ImagePickerComponent#attachToViewStub");
                        TracedScheduler scheduler = new TracedScheduler(trace, schedulers.scheduler);
                        Class viewClass = ImagePickerView.class;
                        ViewInflater inflater = ((DefaultCarousel) builder.build()).viewInflater();
                        Observable3 inflated = stub.compose(new ViewStubInflateFunction<>(2131558546, viewClass, inflater, false, true));
                        Tracer tracer = ((DefaultCarousel) builder.build()).tracer();
                        // Each inflation event passes through a TracingConsumer, and subscribe and
                        // unsubscribe both run on the traced scheduler. replay().refCount() shares
                        // one inflation among all subscribers and replays its items to later ones
                        // while any subscription is live.
                        builder.viewReady = inflated.doOnEach(new TracingConsumer<>(tracer), Callbacks.ON_ERROR, Callbacks.ON_COMPLETE)
                                .subscribeOn(scheduler.scheduler()).unsubscribeOn(scheduler.scheduler()).replay().refCount();
                        // A null animation player fails here with NullPointerException during the
                        // first call(), rather than later inside the picker.
                        Objects.requireNonNull(carouselAnimationPlayer);
                        builder.animationPlayer = carouselAnimationPlayer;
                        pickerComponent = builder;
                    } else {
                        pickerComponent = AbsentValue.INSTANCE;
                    }

                    DoubleCheck.checkReentrant(carousel.imagePickerComponent, pickerComponent);
                    carousel.imagePickerComponent = pickerComponent;
                }
                // Whether built now or by another thread, the local ends up holding the field's
                // real value.
                pickerHolder = pickerComponent;
            }
        }
        // Every path stores either the builder or AbsentValue here, and this cast uses both as
        // ValueSupplier.
        ValueSupplier imagePicker = (ValueSupplier) pickerHolder;

        Object ctaHolder = carousel.ctaComponent;
        if (ctaHolder instanceof Uninitialized) {
            synchronized (ctaHolder) {
                Object ctaComponent = carousel.ctaComponent;
                if (ctaComponent instanceof Uninitialized) {
                    ViewStubIds intents = carousel.viewStubIds;
                    Observable3 lensLayersUiState = carousel.lensLayersUiState;
                    Observable3 lensCarouselViewReady = carousel.lensCarouselViewReady;
                    Number ctaViewStubId = intents.ctaViewStubId;
                    if (ctaViewStubId != null) {
                        int stubId = ctaViewStubId.intValue();
                        CtaBuilder builder = new CtaBuilder(carousel);
                        // Layers come only from states that have layers and are LensLayersState
                        // instances, mapped to the layers themselves.
                        builder.lensLayers = lensLayersUiState.filter(LensPredicates.HAS_LAYERS)
                                .map(new ClassFilter<>(LensLayersState.class)).map(LensMappers.TO_LAYERS);
                        Observable3 stub = ViewStubLookup.viewById(stubId, lensCarouselViewReady);
                        SchedulerProvider schedulers = ((DefaultCarousel) builder.carousel).schedulers();
                        Trace trace = ((DefaultCarousel) builder.carousel).tracer().trace("CtaBuilder#attachToViewStub");
                        TracedScheduler scheduler = new TracedScheduler(trace, schedulers.scheduler);
                        // The CTA view waits for the first CTA button variant from config, using 0
                        // if the read fails. take(1) means later config changes do not re-attach,
                        // and switchMap hands that single variant to AttachCtaFunction together
                        // with the stub and the traced scheduler.
                        builder.view = ConfigObservables.from(((DefaultCarousel) builder.carousel).configProvider())
                                .observe(LensesConfigKey.LENSES_CTA_BUTTON_VARIANT).onErrorReturnItem(0).take(1L)
                                .switchMap(new AttachCtaFunction<>(builder, stub, scheduler)).replay().refCount();
                        ctaComponent = builder;
                    } else {
                        ctaComponent = AbsentValue.INSTANCE;
                    }

                    DoubleCheck.checkReentrant(carousel.ctaComponent, ctaComponent);
                    carousel.ctaComponent = ctaComponent;
                }
                ctaHolder = ctaComponent;
            }
        }
        ValueSupplier carouselCtaComponent = (ValueSupplier) ctaHolder;

        Object lockedHolder = carousel.lockedComponent;
        if (lockedHolder instanceof Uninitialized) {
            synchronized (lockedHolder) {
                Object lockedComponent = carousel.lockedComponent;
                if (lockedComponent instanceof Uninitialized) {
                    ViewStubIds intents = carousel.viewStubIds;
                    Observable3 carouselTouchTrackerLocked = carousel.carouselTouchTrackerLocked;
                    Observable3 lensCarouselViewReady = carousel.lensCarouselViewReady;
                    Number lockedViewStubId = intents.lockedViewStubId;
                    if (lockedViewStubId != null) {
                        int stubId = lockedViewStubId.intValue();
                        LockedComponentBuilder builder = new LockedComponentBuilder();
                        builder.parent = carousel;
                        builder.dependencies = carousel;
                        // The locked touch tracker is required; a null one throws before the
                        // builder is finished.
                        Objects.requireNonNull(carouselTouchTrackerLocked);
                        builder.touchTrackerLocked = carouselTouchTrackerLocked;
                        // Only the items of the carousel-ready stream that are Views reach the
                        // locked component.
                        builder.views = lensCarouselViewReady.ofType(View.class);
                        Observable3 stub = ViewStubLookup.viewById(stubId, lensCarouselViewReady);
                        SchedulerProvider schedulers = ((DefaultCarousel) builder.build()).schedulers();
                        Trace trace = ((DefaultCarousel) builder.build()).tracer().trace("LockedComponent.Builder#attachToViewStub");
                        TracedScheduler scheduler = new TracedScheduler(trace, schedulers.scheduler);
                        Class viewClass = ViewGroup.class;
                        ViewInflater inflater = ((DefaultCarousel) builder.build()).viewInflater();
                        // Unlike the picker, this inflation has no tracing hook on its events, and
                        // the inflated view is asked for as a ViewGroup.
                        builder.viewReady = stub.compose(new ViewStubInflateFunction<>(2131558534, viewClass, inflater, true, false))
                                .subscribeOn(scheduler.scheduler()).unsubscribeOn(scheduler.scheduler()).replay().refCount();
                        // Here the stored value wraps the builder together with the carousel,
                        // while the other children store the builder itself.
                        lockedComponent = new LockedComponent(builder, carousel);
                    } else {
                        lockedComponent = AbsentValue.INSTANCE;
                    }

                    DoubleCheck.checkReentrant(carousel.lockedComponent, lockedComponent);
                    carousel.lockedComponent = lockedComponent;
                }
                lockedHolder = lockedComponent;
            }
        }
        ValueSupplier carouselLensLockedDismissComponent = (ValueSupplier) lockedHolder;

        Object popupHolder = carousel.bitmojiPopupComponent;
        if (popupHolder instanceof Uninitialized) {
            synchronized (popupHolder) {
                Object popupComponent = carousel.bitmojiPopupComponent;
                if (popupComponent instanceof Uninitialized) {
                    Observable3 lensLayersUiState = carousel.lensLayersUiState;
                    ViewStubIds intents = carousel.viewStubIds;
                    Observable3 lensCarouselViewReady = carousel.lensCarouselViewReady;
                    Number popupViewStubId = intents.popupViewStubId;
                    if (popupViewStubId != null) {
                        int stubId = popupViewStubId.intValue();
                        BitmojiPopupBuilder builder = new BitmojiPopupBuilder();
                        // viewReady and lensLayers both start as the empty stream; lensLayers is
                        // replaced a few lines below, and viewReady is replaced after inflation is
                        // set up.
                        Observable3 empty = builder.viewReady = EmptyObservable.INSTANCE;
                        // The popup state is fixed to a single DefaultPopupState item.
                        builder.popupState = Observable3.just(DefaultPopupState.INSTANCE);
                        builder.lensLayers = empty;
                        builder.parent = carousel;
                        builder.dependencies = carousel;
                        builder.lensLayers = lensLayersUiState.filter(LensPredicates.HAS_LAYERS)
                                .map(new ClassFilter<>(LensLayersState.class)).map(LensMappers.TO_LAYERS);
                        Observable3 stub = ViewStubLookup.viewById(stubId, lensCarouselViewReady);
                        SchedulerProvider schedulers = ((DefaultCarousel) builder.build()).schedulers();
                        Trace trace = ((DefaultCarousel) builder.build()).tracer().trace("BitmojiPopupComponent.Builder#attachToViewStub");
                        TracedScheduler scheduler = new TracedScheduler(trace, schedulers.scheduler);
                        Class viewClass = BitmojiPopupView.class;
                        ViewInflater inflater = ((DefaultCarousel) builder.build()).viewInflater();
                        builder.viewReady = stub.compose(new ViewStubInflateFunction<>(2131558497, viewClass, inflater, false, true))
                                .subscribeOn(scheduler.scheduler()).unsubscribeOn(scheduler.scheduler()).replay().refCount();
                        popupComponent = builder;
                    } else {
                        popupComponent = AbsentValue.INSTANCE;
                    }

                    DoubleCheck.checkReentrant(carousel.bitmojiPopupComponent, popupComponent);
                    carousel.bitmojiPopupComponent = popupComponent;
                }
                popupHolder = popupComponent;
            }
        }
        ValueSupplier carouselBitmojiPopupComponent = (ValueSupplier) popupHolder;

        Object preloadHolder = carousel.preloadHolder;
        if (preloadHolder instanceof Uninitialized) {
            synchronized (preloadHolder) {
                Object preload = carousel.preloadHolder;
                if (preload instanceof Uninitialized) {
                    PreloadHolderProvider preloadHolderProvider = carousel.preloadHolderProvider;
                    ViewStubIds intents = carousel.viewStubIds;
                    Observable3 lensCarouselViewReady = carousel.lensCarouselViewReady;
                    Number preloadHolderViewId = intents.preloadHolderViewId;
                    // Short-circuit: the provider is called only when there is a stub id, and a
                    // null result from the provider is treated the same as a missing id.
                    if (preloadHolderViewId == null
                            || (preload = preloadHolderProvider.create(
                                    ViewStubLookup.viewById(preloadHolderViewId.intValue(), lensCarouselViewReady))) == null) {
                        preload = AbsentValue.INSTANCE;
                    }

                    DoubleCheck.checkReentrant(carousel.preloadHolder, preload);
                    carousel.preloadHolder = preload;
                }
                preloadHolder = preload;
            }
        }

        // The empty ValueSupplier array fills the trailing varargs slot of of(...) and adds no
        // parts.
        return ComponentCombiner.combine(ImmutableHashSet.of(
                content,
                imagePicker,
                carouselCtaComponent,
                carouselLensLockedDismissComponent,
                carouselBitmojiPopupComponent,
                (ValueSupplier) preloadHolder,
                new ValueSupplier[0]));
    }
}
