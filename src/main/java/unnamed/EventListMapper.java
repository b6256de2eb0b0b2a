/*
 * Turns a list of lens requests into per-lens states, lets a receiver inspect each state, and
 * returns the requests, rewritten where the receiver marked a change. A first pass builds one Lens
 * per request. A second pass pairs each Lens with its request by index, so the two lists keep the
 * same length and order.
 */
package unnamed;

import kotlin.collections.CollectionsKt;

import java.util.ArrayList;
import java.util.List;

public final class EventListMapper implements ValueMapper {
    public final Receiver<LensBundleState> receiver;

    public EventListMapper(Receiver<LensBundleState> receiver) {
        this.receiver = receiver;
    }

    @Override
    public final Object apply(Object obj) {
        List list = (List) obj;
        if (list.isEmpty()) {
            // An empty input is returned as the same list object, not as a new list.
            return list;
        }
        List<LensRequest> iterable = list;
        ArrayList<Lens> arrayList = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(iterable, 10));
        for (LensRequest lensRequest : iterable) {
            Object extra;
            // The icon value is taken only when the content is an IconContent; a missing LensExtra
            // yields EmptyExtra for the first value and null for the second.
            Lens lens = new Lens(lensRequest.lensId.id, lensRequest.options.getKey(), lensRequest.name,
                    lensRequest.content instanceof IconContent ? ((IconContent) lensRequest.content).value() : null,
                    (extra = lensRequest.extras.get(TypeKeys.of(LensExtra.class))) != null ? ((LensExtra) extra).first : EmptyExtra.INSTANCE,
                    (extra = lensRequest.extras.get(TypeKeys.of(LensExtra.class))) != null ? ((LensExtra) extra).second : null);
            arrayList.add(lens);
        }
        ArrayList<LensRequest> arrayList2 = new ArrayList<>();
        int i = 0;
        for (Object next : list) {
            int nextIndex = i + 1;
            if (i < 0) {
                CollectionsKt.throwIndexOverflow();
            }
            LensRequest lensRequest2 = (LensRequest) next;
            Lens lens2 = arrayList.get(i);
            // Mode 1 means selected and 2 means not selected. Position -1 falls back to the list
            // index, so an unselected request at index 2 with position -1 gives mode 2 and
            // position 2.
            LensBundleState lensBundleState = new LensBundleState(lens2, true != lensRequest2.selected ? 2 : 1, lensRequest2.position != -1 ? lensRequest2.position : i);
            this.receiver.accept(lensBundleState);
            if (lensBundleState.changed) {
                // Only the selected flag is recomputed, from the receiver's mode; the request's
                // own position is kept.
                lensRequest2 = LensRequest.copy(lensRequest2, null, null, null, lensBundleState.mode == 1, lensRequest2.position, 64995327);
            }
            if (lensRequest2 != null) {
                arrayList2.add(lensRequest2);
            }
            i = nextIndex;
        }
        return arrayList2;
    }
}
