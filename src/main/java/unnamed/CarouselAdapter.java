package unnamed;

import java.util.ArrayList;
import java.util.List;

/** The carousel's items, by adapter position, and the events that its item views publish. */
public final class CarouselAdapter {
    public final List<Element> items = new ArrayList<>();
    public final LensPublisher<Object> itemEvents = LensPublisher.create();

    /** The item at the position, or null when the position holds none. */
    public final Element itemAt(int index) {
        return index >= 0 && index < items.size() ? items.get(index) : null;
    }
}
