/*
 * Maps carousel inputs to Observable3 results, in one of three modes fixed by the constructor.
 * Mode 0 ignores its input and returns the visible-state stream of the carousel's list view. Mode
 * 1 turns an index and flag pair into the adapter item at that index, paired with the flag. Mode 2
 * turns a SelectionSource into a VisibleItemsChanged that holds the items at least a quarter
 * visible on screen. When a mode has nothing to send, it returns oou.a.
 */
package unnamed;

import com.belrorix.lenses.camera.carousel.CarouselListView;
import com.belrorix.lenses.camera.carousel.DefaultCarouselView;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public final class CarouselVisibleRangeMapper<T, R> implements sio {
    public final CarouselRxBinder carousel;
    /**
     * 0 from the single-argument constructor, 1 from the byte[] overload, 2 from the char[]
     * overload.
     */
    private int kind;

    public CarouselVisibleRangeMapper(CarouselRxBinder carousel) {
        this.carousel = carousel;
    }

    public CarouselVisibleRangeMapper(CarouselRxBinder carousel, byte[] marker) {
        this.kind = 1;
        this.carousel = carousel;
    }

    public CarouselVisibleRangeMapper(CarouselRxBinder carousel, char[] marker) {
        this.carousel = carousel;

        this.kind = 2;
    }

    @Override
    public final Object a(Object input) {
        Observable3 result;
        switch(this.kind) {
            case 0: {
                return ViewObservables.visibleState(DefaultCarouselView.getListView(this.carousel.carouselView));
            }
            case 1: {
                pqr pair = (pqr)input;
                int index = ((Number)pair.a).intValue();
                boolean flag = (Boolean)pair.b;
                CarouselAdapter adapter = this.carousel.carouselView.carouselAdapter;
                // A missing adapter makes osa.a receive the field name, and then a
                // NullPointerException is thrown.
                if(adapter == null) {
                    osa.a("carouselAdapter");
                    throw null;
                }
                Element element = adapter.itemAt(index);
                // An index with no item gives oou.a in place of a pair.
                if(element != null) {
                    Component data = new Component(index, element);
                    Boolean boxedFlag = flag;
                    result = Observable3.just(new pqr<>(data, boxedFlag));
                }
                else {
                    result = oou.a;
                }
                break;
            }
            default: {
                SelectionSource selection = (SelectionSource)input;
                DefaultCarouselView carouselView = this.carousel.carouselView;
                AbstractCarouselSubscriber currentState = carouselView.currentState;
                // Any state other than CarouselOnScreenState is turned into null. The method then
                // skips straight to oou.a.
                if(true != currentState instanceof CarouselOnScreenState) {
                    currentState = null;
                }
                CarouselOnScreenState onScreenState = (CarouselOnScreenState)currentState;
                CarouselListView listView = DefaultCarouselView.getListView(carouselView);
                Number firstPosition = listView.layoutManager.findFirstVisibleItemPosition();
                Number lastPosition = listView.layoutManager.findLastVisibleItemPosition();
                int first = firstPosition.intValue();
                int last = lastPosition.intValue();
                if(onScreenState != null) {
                    Element selected;
                    if(selection instanceof ExplicitSelection) {
                        selected = ((ExplicitSelection)selection).item;
                    }
                    else {
                        // A selection that is neither ExplicitSelection nor
                        // CurrentSelection.INSTANCE throws InvalidStateException.
                        if(!osa.b(selection, CurrentSelection.INSTANCE)) {
                            throw new InvalidStateException();
                        }
                        selected = onScreenState.getState().selectedItem();
                    }
                    List<Element> items = onScreenState.getState().items;
                    mus fullRange = ncz.a(0, items.size());
                    // Both visible ends must lie in the range ncz.a builds from 0 and
                    // items.size(), so that the subList below stays within items.
                    if(fullRange.b(first) && fullRange.b(last)) {
                        lvn visibleRange = new mus(first, last);
                        ArrayList visiblePositions = new ArrayList();
                        Iterator iterator = visibleRange.iterator();
                        while(true) {
                            tvg progressionIterator = (tvg)iterator;
                            // The loop ends when the tvg iterator's b flag turns false.
                            if(!progressionIterator.b) {
                                break;
                            }
                            Object position = progressionIterator.next();
                            int positionIndex = ((Number)position).intValue();
                            // A position is kept only when at least a quarter of its item is
                            // visible. Example: first 3 and last 6 with ratios 0.1, 1, 1, 0.3 keep
                            // positions 4, 5 and 6.
                            if(DefaultCarouselView.getListView(this.carousel.carouselView).getItemVisibleRatio(positionIndex) >= 0.25f) {
                                visiblePositions.add(position);
                            }
                        }
                        if(!visiblePositions.isEmpty()) {
                            int from = ((Number)paa.l(visiblePositions)).intValue();
                            int to = ((Number)paa.p(visiblePositions)).intValue();
                            // Spans from through to inclusive, because the end index is to + 1. In
                            // the example, items 4 to 6 are included. The result is a view backed
                            // by items.
                            List<Element> visibleItems = items.subList(from, to + 1);
                            return Observable3.just(new VisibleItemsChanged(selected, visibleItems, items));
                        }
                    }
                }
                result = oou.a;
            }
        }
        return result;
    }
}
