/*
 * Builds one shared event stream for the carousel view. It merges close-button clicks, lens
 * selection and adapter item events, scroll offsets and states, touches and layout changes. Each
 * source is an observable over a view or publisher, mapped through shared mapper constants.
 * Everything except the button clicks must pass ReadyPredicate before the final share.
 */
package unnamed;

import android.widget.ImageView;

import com.belrorix.lenses.camera.carousel.CarouselListView;
import com.belrorix.lenses.camera.carousel.DefaultCarouselView;

/**
 * Builds the merged stream of carousel view events.
 */
public final class CarouselRxBinder extends ArityFunction implements ValueProvider {
    public final DefaultCarouselView carouselView;

    public CarouselRxBinder(DefaultCarouselView carouselView) {
        super(0);
        this.carouselView = carouselView;
    }

    @Override
    public final Object invoke() {
        ImageView nudgeOrCloseButton = carouselView.nudgeOrCloseButton;
        // Without a close button, the click source falls back to the empty observable, so the
        // merge at the end still has a valid input.
        Observable3 nudgeOrCloseButtonClickStream = nudgeOrCloseButton != null ? new ClickObservable(nudgeOrCloseButton).map(Mappers.CAROUSEL_BUTTON_CLICK) : EmptyObservable.EMPTY;

        int dimensionPx = carouselView.getResources().getDimensionPixelSize(R.dimen.carousel_item_max_size);

        CarouselListView scrollListView = DefaultCarouselView.getCarouselList(carouselView);
        // Offsets are measured against the carousel_item_max_size pixel size. share() lets
        // re-subscriptions from the switchMap below reuse one scroll listener.
        Observable3 scrollOffsets = new RecyclerViewScrollObservable(scrollListView, dimensionPx).share();

        LensPublisher lensEvents = DefaultCarouselView.getCarouselList(carouselView).selectionSubject;
        // Selection events are switched to a visible-range stream. Consecutive equal values are
        // dropped with the byteArray2d comparator, and each remaining value is switched through
        // BOOLEAN_GRID_MAPPER.
        Observable3 visibleLensEvents = new Value<>(lensEvents).switchMap(new CarouselVisibleRangeMapper<>(this, (byte[]) null)).distinctUntilChanged(TypeEqualityComparator.byteArray2d).switchMap(ModeMapper.BOOLEAN_GRID_MAPPER);

        CarouselAdapter carouselAdapter = carouselView.carouselAdapter;
        // The adapter must be set before invoke. If it is not, throwUninitialized reports it, and
        // throw null makes sure the method cannot continue.
        if (carouselAdapter == null) {
            ObjectsUtil.throwUninitialized("carouselAdapter");
            throw null;
        }
        LensPublisher itemEvents = carouselAdapter.itemEvents;
        // lensStream is not shared, so offsetStop, touchStream and the final merge each subscribe
        // to it separately.
        Observable3 lensStream = Observable3.merge(visibleLensEvents, new Value<>(itemEvents).doOnEach(new AdapterEventConsumer<>(this), Functions.EMPTY_CONSUMER, Functions.EMPTY_ACTION).switchMap(FunctionDispatcher.INT_2D));

        CarouselListView scrollEvents = DefaultCarouselView.getCarouselList(carouselView);
        Observable3 scrollStates = new RecyclerViewObservable(scrollEvents).share();

        // For each lens event, ConditionalSwitchMapper picks between the shared offset and
        // scroll-state streams. A new lens event drops the earlier pick.
        Observable3 offsetStop = lensStream.switchMap(new ConditionalSwitchMapper<>(scrollOffsets, scrollStates, (char[]) null));

        CarouselListView touchEvents = DefaultCarouselView.getCarouselList(carouselView);
        // Only touches matching IS_ZERO pass. Each is paired with the latest lens event, so
        // touches are dropped until lensStream has emitted at least once.
        Observable3 touchStream = new ViewTouchObservable(touchEvents).filter(ValueMatcher.IS_ZERO).withLatestFrom(lensStream, Combiners.CAROUSEL_TOUCH).map(ResultMappers.TOUCH_RESULT);

        CarouselListView layoutEvents = DefaultCarouselView.getCarouselList(carouselView);
        // Layout changes end once the list's hiddenState observable emits.
        Observable3 layoutChanges = new ViewLayoutObservable(layoutEvents).takeUntil(ViewObservables.hiddenState(DefaultCarouselView.getCarouselList(carouselView)));
        CarouselVisibleRangeMapper layoutMapper = new CarouselVisibleRangeMapper<>(this);

        // Touch and layout events are merged, switched through the visible-range mapper and
        // deduplicated. That result joins lensStream and offsetStop behind ReadyPredicate, while
        // close-button clicks bypass the filter.
        return Observable3.merge(nudgeOrCloseButtonClickStream,
                Observable3.merge(lensStream, offsetStop,
                Observable3.merge(touchStream, new LensFlow<>(layoutChanges, layoutMapper).observeOn(carouselView.scheduler).map(ValueConverter.TO_COMPLETED_SIGNAL)).switchMap(new CarouselVisibleRangeMapper<>(this, (char[]) null)).distinctUntilChanged(TypeMatcher3.CHAR_ARRAY))
                .filter(new ReadyPredicate<>(this))).share();
    }
}
