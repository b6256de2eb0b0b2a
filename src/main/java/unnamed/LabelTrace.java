/*
 * Implements TraceSpan as a span that keeps just a name, an id and a tag: it has no parent, never
 * records, ignores flags and close, and hands futures back unchanged.
 */
package unnamed;

import com.google.common.util.concurrent.ListenableFuture;
import java.util.UUID;

/** A span that only names the work it stands for: it has no parent and records nothing. */
public final class LabelTrace implements TraceSpan {
    public static final UUID EMPTY = new UUID(0L, 0L);

    public final String name;
    public final UUID id;
    public final Tag tag;

    public LabelTrace(String name, UUID id, Tag tag) {
        this.name = name;
        this.id = id;
        this.tag = tag;
    }

    @Override
    public final String getName() {
        return name;
    }

    @Override
    public final TraceSpan getParent() {
        return null;
    }

    @Override
    public final UUID getId() {
        return id;
    }

    @Override
    public final <T> OptionalValue<T> getExtra(CloseableFactory key) {
        return Tag.extract(key, tag);
    }

    @Override
    public final void setFlags(int flags) {}

    /**
     * The child keeps this span's id, so every span started from it shares one id, and its tag is
     * this tag merged with the given one; being a LabelTrace, it records nothing either.
     */
    @Override
    public final TraceSpan startChild(String name, Tag tag) {
        return new LabelTrace(name, id, Tag.merge(this.tag, tag));
    }

    @Override
    public final void setRecording(boolean isRecording) {}

    @Override
    public final boolean isRecording() {
        return false;
    }

    /**
     * Returns the very future passed in, so callers chain on it the same way whether or not the
     * span records.
     */
    @Override
    public final <F extends ListenableFuture<?>> F attach(F future) {
        return future;
    }

    @Override
    public final <F extends ListenableFuture<?>> F attachToFuture(F future) {
        return future;
    }

    @Override
    public final void close() {}
}
