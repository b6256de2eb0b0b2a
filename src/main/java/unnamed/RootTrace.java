package unnamed;

import com.google.common.util.concurrent.ListenableFuture;
import com.google.common.util.concurrent.MoreExecutors;
import java.util.UUID;

/**
 * The span of a root trace: current from its start until it ends, with the span that was current
 * before it made current again then. It ends once: when it is closed, or when the future that it is
 * attached to is done.
 */
public final class RootTrace implements TraceSpan {
    public final TraceKey key;
    public final UUID uuid;
    public final TraceState state;
    public final CameraFacingPolicy clock;
    public final long startMillis;
    public final boolean uptime;
    private final TraceSpan previous;
    private int flags;
    private boolean recording;
    private boolean ended;

    public RootTrace(TraceKey key, UUID uuid, TraceState state, CameraFacingPolicy clock, long startMillis, boolean sampled, boolean uptime, byte[] unused, byte[] unused2) {
        this.key = key;
        this.uuid = uuid;
        this.state = state;
        this.clock = clock;
        this.startMillis = startMillis;
        this.recording = sampled;
        this.uptime = uptime;
        this.previous = TraceContext.current();
    }

    @Override
    public final String getName() {
        return key.name;
    }

    @Override
    public final TraceSpan getParent() {
        return null;
    }

    @Override
    public final UUID getId() {
        return uuid;
    }

    @Override
    public final <T> OptionalValue<T> getExtra(CloseableFactory extraKey) {
        return Tag.extract(extraKey, key.tags);
    }

    @Override
    public final void setFlags(int flags) {
        this.flags = flags;
    }

    @Override
    public final TraceSpan startChild(String name, Tag tag) {
        return new TraceScope(name, this, tag);
    }

    @Override
    public final void setRecording(boolean isRecording) {
        recording = isRecording;
    }

    @Override
    public final boolean isRecording() {
        return recording;
    }

    private synchronized void end() {
        if (!ended) {
            ended = true;
            state.end();
        }
    }

    /** The trace goes on until the future is done; the span that was current before is current again. */
    @Override
    public final <F extends ListenableFuture<?>> F attach(F future) {
        future.addListener(this::end, MoreExecutors.directExecutor());
        if (TraceContext.current() == this) {
            TraceContext.setCurrent(previous);
        }
        return future;
    }

    @Override
    public final <F extends ListenableFuture<?>> F attachToFuture(F future) {
        return attach(future);
    }

    @Override
    public final void close() {
        end();
        if (TraceContext.current() == this) {
            TraceContext.setCurrent(previous);
        }
    }
}
