/*
 * Accepts only ResumeEvents whose first request has the same id as the target request; every other
 * event fails. An empty requests list makes CollectionsKt.first throw NoSuchElementException.
 */
package unnamed;

import kotlin.collections.CollectionsKt;

public final class SameIdPredicate<T> implements Filter2 {
    public final SubscriptionTarget target;

    public SameIdPredicate(SubscriptionTarget target) {
        this.target = target;
    }

    @Override
    public boolean test(Object o) {
        EventMessage event = (EventMessage) o;
        return event instanceof ResumeEvent
                && ObjectsUtil.equal(CollectionsKt.first(
                                ((ResumeEvent) event).requests).getId(),
                    target.request.getId());
    }
}
