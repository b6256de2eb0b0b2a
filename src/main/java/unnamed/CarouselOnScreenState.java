/*
 * Abstract carousel subscriber whose toString gives a one-line summary of the on-screen state
 * returned by getState.
 */
package unnamed;

public abstract class CarouselOnScreenState extends AbstractCarouselSubscriber {

    public abstract Bundle3 getState();

    @Override
    public String toString() {
        // Calls getState() again for each value and reports the item count instead of the items
        // themselves.
        int selectedItemPosition = getState().selectedItemPosition;
        int size = getState().items.size();
        boolean closeable = getState().closeable;
        boolean allowScrolling = getState().allowScrolling;
        boolean itemsHaveFlipped = getState().itemsHaveFlipped;
        return "CarouselViewState.OnScreen(selectedItemPosition=" + selectedItemPosition + ",itemsSize=" + size + ",closeable=" + closeable + ",allowScrolling=" + allowScrolling + ",itemsHaveFlipped=" + itemsHaveFlipped + ")";
    }
}
