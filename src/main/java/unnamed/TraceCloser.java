/*
 * Closes a trace scope in one of several ways, chosen by kind. Only the four shared instances
 * exist, because every constructor is private. The array argument of each constructor is never
 * read and only selects which overload sets kind: none leaves 0, byte sets 1, char sets 2, short
 * sets 3.
 */
package unnamed;

import java.util.WeakHashMap;

public final class TraceCloser implements TraceScope2 {
    public static final TraceCloser SHORT_CLOSER = new TraceCloser((short[]) null);
    public static final TraceCloser CHAR_CLOSER = new TraceCloser((char[]) null);
    public static final TraceCloser BYTE_CLOSER = new TraceCloser((byte[]) null);
    public static final TraceCloser NO_OP_CLOSER = new TraceCloser();

    private int kind;

    private TraceCloser() {
    }

    private TraceCloser(byte[] bytes) {
        this.kind = 1;
    }

    private TraceCloser(char[] chars) {
        this.kind = 2;
    }

    private TraceCloser(short[] shorts) {
        this.kind = 3;
    }

    @Override
    public final void close() {
        // NO_OP_CLOSER and BYTE_CLOSER both end the current scope through TraceContext.closeScope.
        // CHAR_CLOSER returns without acting. SHORT_CLOSER adds the queue entry and posts the
        // queue task through ThreadChecks.
        switch (this.kind) {
            case 0:
            case 1:
                TraceContext.closeScope();
                return;
            case 2:
                {
                    WeakHashMap<Thread, ThreadTraceState> threadStates = TraceContext.threadStates;
                    return;
                }
            default:
                TraceContext.queue.add(TraceContext.queueEntry);
                ThreadChecks.post(TraceContext.queueTask);
                return;
        }
    }
}
