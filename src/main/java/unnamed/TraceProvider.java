/*
 * Gives a component's TraceWrapper and its set of tags.
 */
package unnamed;

import java.util.Set;

interface TraceProvider {
    TraceWrapper getTracer();

    Set<Tag> getTags();
}
