/*
 * Tracks which span tags are active and reports the state mapped to the highest-priority active
 * tag. Priority is a state's position in priorityOrder, with earlier meaning higher. Adding a tag
 * can fire the callbacks of pending SpanRegistrations whose tag has just become active. The public
 * methods first call ThreadChecks.checkMainThread. When no tag is active, the default state is
 * reported.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.PriorityQueue;

public final class SpanPriorityTracker<T, S> {
    private final Map<T, S> tagToPriority;
    public final List<RegistrationFlag> spanRegistrations = new ArrayList<>();
    private final List<S> priorityOrder;
    private final S defaultState;
    private final PriorityQueue<T> activeTags;

    public SpanPriorityTracker(Map<T, S> tagToPriority, List<S> priorityOrder, S defaultState) {
        this.tagToPriority = tagToPriority;
        this.priorityOrder = priorityOrder;
        this.defaultState = defaultState;
        // Each mapped state must appear in priorityOrder, otherwise IllegalArgumentException is
        // thrown. This means the comparator never has to deal with an index of -1 for a known tag.
        for (S s : tagToPriority.values()) {
            if (!this.priorityOrder.contains(s)) {
                throw new IllegalArgumentException("All states must have priorities");
            }
        }
        // The queue head is the tag whose state comes earliest in priorityOrder.
        this.activeTags = new PriorityQueue<>(1, new PriorityComparator(priorityOrder, tagToPriority));
    }

    private final void logActiveTags() {
        StringBuilder sb = new StringBuilder();
        for (T t : this.activeTags) {
            sb.append(t);
            sb.append(" ");
        }
    }

    /**
     * Tags that are missing from the map are rejected, so currentState never has to look up a tag
     * that has no mapping.
     */
    private final void checkTag(T tag) {
        if (!this.tagToPriority.containsKey(tag)) {
            throw new IllegalArgumentException("Unexpected span tag");
        }
    }

    public final S addTag(T tag) {
        ThreadChecks.checkMainThread();
        checkTag(tag);
        // Adding an active tag a second time changes nothing and fires no callbacks.
        if (!this.activeTags.contains(tag)) {
            this.activeTags.add(tag);
            logActiveTags();
            // Each registration fires at most once: the triggered flag stays set after its
            // callback runs.
            for (RegistrationFlag registrationFlag : this.spanRegistrations) {
                if (!registrationFlag.triggered && registrationFlag.registration.tracker.isTagActive(registrationFlag.registration.tag)) {
                    registrationFlag.triggered = true;
                    registrationFlag.registration.callback.run();
                }
            }
        }
        return currentState();
    }

    public final S removeTag(T tag) {
        ThreadChecks.checkMainThread();
        checkTag(tag);
        // Removing a tag that is not active is a no-op, and the current state is still returned.
        if (this.activeTags.remove(tag)) {
            logActiveTags();
            for (RegistrationFlag registrationFlag : this.spanRegistrations) {
            }
        }
        return currentState();
    }

    public final S currentState() {
        ThreadChecks.checkMainThread();
        // Example: with map {A→LOW, B→HIGH} and order [HIGH, LOW], adding A gives LOW and adding B
        // gives HIGH. Removing B gives LOW again, and removing A then gives defaultState.
        if (this.activeTags.peek() == null) {
            return this.defaultState;
        }
        return this.tagToPriority.get(this.activeTags.peek());
    }

    public final boolean isTagActive(T tag) {
        ThreadChecks.checkMainThread();
        return this.activeTags.contains(tag);
    }
}
