/*
 * Asks that a list of lens requests be applied, with equality taken from that list.
 */
package unnamed;

import java.util.List;

/** Asks that the given lenses be applied. */
public final class ResumeEvent implements EventMessage {

    public final List<FilterRequest2> requests;

    public ResumeEvent(List<FilterRequest2> requests) {
        this.requests = requests;
    }

    @Override
    public boolean equals(Object o) {
        // Lists compare by elements and order, so two events with equal requests in the same order
        // are equal.
        return o instanceof ResumeEvent && requests.equals(((ResumeEvent) o).requests);
    }

    @Override
    public int hashCode() {
        return requests.hashCode();
    }
}
