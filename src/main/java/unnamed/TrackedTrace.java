package unnamed;

import java.lang.ref.PhantomReference;
import java.lang.ref.ReferenceQueue;

/** The watch on one root trace: its future is done when the trace ends, or fails when it is lost. */
public final class TrackedTrace extends PhantomReference<RootTrace> {
    public final kul<Void> future = kul.d();
    public final String name;

    public TrackedTrace(RootTrace trace, ReferenceQueue<? super RootTrace> queue) {
        super(trace, queue);
        this.name = trace.getName();
    }
}
