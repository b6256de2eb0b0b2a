/*
 * Describes a named trace in a parent-child tree, with a UUID, extras read as OptionalValue and a
 * recording switch.
 */
package unnamed;

import java.util.UUID;

public interface TraceSpan extends Traceable {

    String getName();

    TraceSpan getParent();

    UUID getId();

    <T> OptionalValue<T> getExtra(CloseableFactory key);

    void setFlags(int flags);

    TraceSpan startChild(String name, Tag tag);

    void setRecording(boolean isRecording);

    boolean isRecording();
}
