/*
 * Builds the carousel's event stream when invoked. Clicks on the optional action icon are merged
 * with events from the list view's selection subject, the adapter's item events, scroll position
 * and state, list state and layout changes, and the merged stream is shared. Each missing piece it
 * needs ends invoke with an exception.
 */
package unnamed;

import android.widget.ImageView;

import com.belrorix.lenses.camera.carousel.CarouselListView;
import com.belrorix.lenses.camera.carousel.CycledCarouselView;

public final class CarouselBindingFunction extends ArityFunction implements Function0 {
    public final CycledCarouselView view;

    @Override
    public final Object invoke() {
        ImageView imageView = this.view.actionIcon;
        // Without an action icon, the click part is the empty stream, so only list-driven events
        // are emitted.
        Observable3 myOptionalPassThrough = imageView != null
                ? new ClickObservable(imageView).map(DefaultValueResolver.UNIT_TO_CLEAR_SIGNAL)
                : EmptyObservable.EMPTY;
        int dimensionPixelSize = this.view.getResources().getDimensionPixelSize(2131165580);
        CarouselListView f = CycledCarouselView.getListView(this.view);

        // The pixel size read just above goes to the scroll observable together with the list
        // view.
        Observable3 scrollPosition = new RecyclerViewScrollObservable(f, dimensionPixelSize)
                .map(new CarouselBindingStep<>(this, (char[]) null)).share();

        LensPublisher selectionSubject = CycledCarouselView.getListView(this.view).selectionSubject;
        // getClass() throws NullPointerException for a null subject before any stream is built.
        selectionSubject.getClass();
        Observable3 observable32 = new Value<>(selectionSubject)
                .map(new CarouselBindingStep<>(this, (short[]) null))
                .switchMap(new CarouselBindingStep<>(this, (int[]) null))
                .distinctUntilChanged(TypeMatcher3.BYTE_ARRAY_3D)
                .switchMap(ModeMapper.BOOLEAN_GRID_MAPPER);
        CarouselAdapter carouselAdapter = this.view.carouselAdapter;
        // A missing adapter is reported by name, and `throw null` ends invoke with a
        // NullPointerException.
        if (carouselAdapter == null) {
            ObjectsUtil.reportMissing("carouselAdapter");
            throw null;
        }
        LensPublisher itemEvents = carouselAdapter.itemEvents;
        Observable3 select1 = Observable3.merge(observable32, new Value<>(itemEvents)
                .doOnEach(new CarouselScrollConsumer<>(this), Functions.EMPTY_CONSUMER, Functions.EMPTY_ACTION)
                .switchMap(FunctionDispatcher.INT_2D));
        CarouselListView scrollingList = CycledCarouselView.getListView(this.view);

        Observable3 scrollState = new RecyclerViewObservable(scrollingList).share();
        // Each event of select1 switches to a stream built from the shared scroll position and
        // scroll state. A newer event replaces the previous inner stream.
        Observable3 select2 = select1.switchMap(new ConditionalSwitchMapper<>(scrollPosition, scrollState, (byte[]) null));
        CarouselListView stateList = CycledCarouselView.getListView(this.view);

        // List state events that pass STATE_FILTER are combined with the latest select1 event and
        // mapped to a result.
        Observable3 select3 = new ListStateObservable(stateList).filter(ListStateFilters.STATE_FILTER)
                .withLatestFrom(select1, ListStateCombiners.WITH_SELECTION).map(ListStateMappers.TO_RESULT);
        CarouselListView layoutList = CycledCarouselView.getListView(this.view);

        // startWith puts the list's hidden state first, so the layout stream has a value before
        // any layout change.
        Observable3 layoutChanges = new ViewLayoutObservable(layoutList)
                .startWith(ViewObservables.hiddenState(CycledCarouselView.getListView(this.view)));

        CarouselBindingStep layoutStep = new CarouselBindingStep<>(this, (byte[]) null);
        // Output of the layout step is moved onto the view's scheduler before it is mapped.
        Observable3 transformed = new LensFlow<>(layoutChanges, layoutStep).observeOn(this.view.scheduler)
                .map(ValueConverter.TO_NO_OP_SINGLETON);
        // A value equal to the one before it, by the default comparator, is dropped.
        Observable3 select4 = Observable3.merge(select3, transformed)
                .switchMap(new CarouselBindingStep<>(this))
                .distinctUntilChanged(TypeEqualityComparator.DEFAULT);
        // The selection, scroll and layout streams pass through a filter bound to this function
        // before they join the icon clicks.
        Observable3 myOptionalPassThrough2 = Observable3.merge(select1, select2, select4)
                .filter(new CarouselEventFilter<>(this));
        return Observable3.merge(myOptionalPassThrough, myOptionalPassThrough2).share();

    }

    public CarouselBindingFunction(CycledCarouselView cycledCarouselView) {
        super(0);
        this.view = cycledCarouselView;
    }
}
