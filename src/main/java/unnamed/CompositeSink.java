/*
 * Passes every FrameSink call on to each sink in the held list, in list order.
 */
package unnamed;

import kotlin.collections.CollectionsKt;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

public final class CompositeSink implements FrameSink {
    public final List items;

    public CompositeSink(List list) {
        this.items = list;
    }

    @Override // unnamed.FrameSink
    public final DeferredSingle newSink() {
        Iterable iterable = this.items;
        // collectionSizeOrDefault presizes to the list's size, falling back to 10 only for an
        // iterable that is not a Collection. One child sink is made per item, so an empty list
        // yields a wrapped empty list.
        Collection arrayList = new ArrayList(CollectionsKt.collectionSizeOrDefault(iterable, 10));
        Iterator it = iterable.iterator();
        while (it.hasNext()) {
            arrayList.add(((FrameSink) it.next()).newSink());
        }
        return DeferredSingle.wrap(arrayList);
    }

    @Override // unnamed.FrameSink
    public final void writeFrame(ConfigKey2 configKey2, long value) {
        // A sink that throws ends the loop, so later sinks do not get this frame. An empty list
        // makes the call do nothing.
        Iterator it = this.items.iterator();
        while (it.hasNext()) {
            ((FrameSink) it.next()).writeFrame(configKey2, value);
        }
    }

    @Override // unnamed.FrameSink
    public final void closeStream(ConfigKey2 configKey2) {
        Iterator it = this.items.iterator();
        while (it.hasNext()) {
            ((FrameSink) it.next()).closeStream(configKey2);
        }
    }
}
