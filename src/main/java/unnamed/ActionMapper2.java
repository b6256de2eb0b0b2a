/*
 * Maps the pending action in a lens state to an observable that emits at most one selection
 * descriptor. apply casts its argument to LensState2 and branches on the action's runtime type.
 * Deactivation yields SpecC with the action's tag, and clearing yields DescriptorSubtype. Lens
 * selection yields SpecA when the lens is known, and custom-action selection yields
 * WithSelectedCustomAction when an action with that id exists. Unmatched cases and a null action
 * give the empty observable, while a non-null action of any other type throws. The class holds no
 * state, so one shared instance serves all callers.
 */
package unnamed;

import java.util.Collection;
import java.util.Iterator;
import java.util.List;

public final class ActionMapper2<T, R> implements Function3 {
    /**
     * Single shared instance; apply reads nothing but its argument.
     */
    public static final ActionMapper2 INSTANCE = new ActionMapper2<>();

    @Override
    public final Object apply(Object obj) {
        LensState2 lensState2 = (LensState2) obj;
        Observable3 result;
        QueueDrainer action = lensState2.action;
        if (action instanceof DeactivateAction) {
            result = Observable3.just(new SpecC(((DeactivateAction) action).tag));
        } else if (action instanceof ClearSelectionAction) {
            result = Observable3.just(new DescriptorSubtype(lensState2.rightLenses, lensState2.leftLenses, lensState2.customActions, lensState2.getScheduleSide(), ((ClearSelectionAction) action).source));
        } else {
            if (action instanceof SelectLensAction) {
                // While the schedule is flipped, the requested lens id is ignored. The lens the
                // flip happened on is selected if one is recorded, otherwise the selection is
                // cleared, and both results are attributed to an EXTERNAL source.
                if (lensState2.isScheduleFlipped) {
                    LensSource flippedLensId = lensState2.flippedOnLensId;
                    if (flippedLensId != null) {
                        return Observable3.just(
                                new SpecA(flippedLensId, lensState2.rightLenses, lensState2.leftLenses, lensState2.customActions, lensState2.getScheduleSide(), CarouselSource.EXTERNAL));
                    }
                    return Observable3.just(new DescriptorSubtype(lensState2.rightLenses, lensState2.leftLenses, lensState2.customActions, lensState2.getScheduleSide(), CarouselSource.EXTERNAL));
                }
                // The left and right lens lists are searched together; a match selects the
                // requested lens and keeps the action's own source.
                if (Action.findFirst(CollectionUtils.plus(lensState2.leftLenses, lensState2.rightLenses), ((SelectLensAction) action).lensId) != null) {
                    return Observable3.just(
                            new SpecA(((SelectLensAction) action).lensId, lensState2.rightLenses, lensState2.leftLenses, lensState2.customActions, lensState2.getScheduleSide(), ((SelectLensAction) action).source));
                }
                // A lens found only among the removed lenses clears the selection instead of
                // selecting it. An id found nowhere falls through to the empty result.
                if (Action.findFirst(lensState2.removedLenses, ((SelectLensAction) action).lensId) != null) {
                    return Observable3.just(new DescriptorSubtype(lensState2.rightLenses, lensState2.leftLenses, lensState2.customActions, lensState2.getScheduleSide(), ((SelectLensAction) action).source));
                }
            } else if (action instanceof SelectFirstLensAction) {
                // Only the first right lens is chosen; an empty right list falls through to the
                // empty result.
                List list = lensState2.rightLenses;
                LensRequest request = (LensRequest) (list.isEmpty() ? null : list.get(0));
                if (request != null) {
                    return Observable3.just(new SpecA(request.lensId, lensState2.rightLenses, lensState2.leftLenses, lensState2.customActions, lensState2.getScheduleSide(), ((SelectFirstLensAction) action).source));
                }
            } else {
                if (action instanceof SelectCustomAction) {
                    List<CustomAction> list2 = lensState2.customActions;
                    // An empty custom-action list skips the search and goes straight to clearing
                    // the selection.
                    if (!(list2 instanceof Collection) || !list2.isEmpty()) {
                        Iterator<CustomAction> it = list2.iterator();
                        while (it.hasNext()) {
                            // The first custom action whose id equals the requested one is
                            // selected. If none matches, the loop ends and the selection is
                            // cleared.
                            if (Equality2.areEqual(it.next().id, ((SelectCustomAction) action).actionId)) {
                                return Observable3.just(new WithSelectedCustomAction(((SelectCustomAction) action).actionId, lensState2.rightLenses, lensState2.leftLenses, lensState2.customActions, lensState2.getScheduleSide(), ((SelectCustomAction) action).source));
                            }
                        }
                    }
                    return Observable3.just(new DescriptorSubtype(lensState2.rightLenses, lensState2.leftLenses, lensState2.customActions, lensState2.getScheduleSide(), ((SelectCustomAction) action).source));
                }
                // A null action reaches the empty result; any other action type counts as an
                // invalid state.
                if (action != null) {
                    throw new InvalidStateException();
                }
            }
            result = EmptyObservable.EMPTY;
        }
        return result;
    }
}
