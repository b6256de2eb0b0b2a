/*
 * Stream listener callbacks that act on a client call's transport state and on a message framer.
 * The methods reach their state by casting this to ClientCallImpl or FramedStream, so each works
 * only on instances of the matching subtype. writeHeaders stores the compressor that writeMessage
 * later reads; writeMessage frames one message into the framer, then charges pendingBytes to the
 * retry buffer tracers; flush pushes buffered framer bytes out. request runs a RequestTask
 * synchronously under the stream lock.
 */
package unnamed;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;

public class MessageFramer2 implements StreamListener {
    @Override
    public final void onReady() {
        // Promotes the pending handler to active, first pointing it back at the stream.
        TransportState stream = ((ClientCallImpl) this).stream;
        StateHandler handler = stream.pendingHandler;
        handler.state = stream;
        stream.activeHandler = handler;
    }

    @Override
    public final void writeHeaders(Compressor compressor) {
        ((MessageFramer) ((FramedStream) this).framer).compressor = compressor;
    }

    @Override
    public final void writeMessage(InputStream is) {
        try {
            try {
                MessageFramer framer = (MessageFramer) ((FramedStream) this).framer;
                if (framer.headerSent) {
                    // Once headerSent is set, messages are not framed, though the finally block
                    // still closes the stream.
                    return;
                }

                framer.pendingFrames++;
                framer.sequence++;
                // Reset per message; only the known-length path sets it, so the buffered paths
                // charge 0 bytes to the tracers below.
                framer.pendingBytes = 0L;
                // every tracer has to be present
                for (BufferTracer tracer : framer.statsTraceCtx.interceptors) {
                    tracer.getClass();
                }

                Compressor compressor = framer.compressor;
                IdentityCodec identity = IdentityCodec.INSTANCE;
                int available;
                int written;
                try {
                    available = is.available();
                    // A non-identity compressor with data reported available drains the whole
                    // message into a buffer and hands it to writeFrame with true; the size check
                    // uses the drained byte count.
                    if (available != 0 && compressor != identity) {
                        BufferingOutputStream buffered = new BufferingOutputStream();
                        try {
                            written = MessageFramer.drainTo(is, buffered);
                        } finally {
                            buffered.close();
                        }

                        int limit = framer.messageType;
                        // A negative messageType disables the size limit; e.g. limit 100 with 150
                        // bytes written fails with "message too large 150 > 100".
                        if (limit >= 0 && written > limit) {
                            throw ResponseSource.TOO_LARGE.withDescription(String.format("message too large %d > %d", Integer.valueOf(written), Integer.valueOf(framer.messageType))).asException();
                        }

                        framer.writeFrame(buffered, true);
                    } else if (available != -1) {
                        framer.pendingBytes = available;
                        int limit = framer.messageType;
                        if (limit >= 0 && available > limit) {
                            throw ResponseSource.TOO_LARGE.withDescription(String.format("message too large %d > %d", Integer.valueOf(available), Integer.valueOf(framer.messageType))).asException();
                        }

                        ByteBuffer header = ByteBuffer.wrap(framer.headerBuffer);
                        header.put((byte) 0);
                        header.putInt(available);
                        // The output buffer is allocated lazily, sized to fit this header plus
                        // body, e.g. 5 + 100 = 105 bytes.
                        if (framer.currentBuffer == null) {
                            framer.currentBuffer = BufferUtils.createBufferPool(header.position() + available);
                        }

                        framer.writeBytes(framer.headerBuffer, 0, header.position());
                        written = MessageFramer.drainTo(is, framer.sink);
                    } else {
                        BufferingOutputStream buffered = new BufferingOutputStream();
                        written = MessageFramer.drainTo(is, buffered);
                        int limit = framer.messageType;
                        if (limit >= 0 && written > limit) {
                            throw ResponseSource.TOO_LARGE.withDescription(String.format("message too large %d > %d", Integer.valueOf(written), Integer.valueOf(framer.messageType))).asException();
                        }

                        framer.writeFrame(buffered, false);
                    }
                } catch (IOException e) {
                    throw ResponseSource.INTERNAL.withDescription("Failed to frame message").withCause(e).asException();
                } catch (RuntimeException e) {
                    throw ResponseSource.INTERNAL.withDescription("Failed to frame message").withCause(e).asException();
                }

                // When a length was announced, the drained count must match, e.g. 8 bytes read for
                // 10 announced fails.
                if (available != -1 && written != available) {
                    throw ResponseSource.INTERNAL.withDescription(String.format("Message length inaccurate %s != %s", Integer.valueOf(written), Integer.valueOf(available))).asException();
                }

                for (BufferTracer tracer : framer.statsTraceCtx.interceptors) {
                    tracer.getClass();
                }

                InterceptorChain chain = framer.statsTraceCtx;
                long pending = framer.pendingBytes;
                BufferTracer[] tracers = chain.interceptors;
                // Tracers whose call already has a winner are skipped, first without the lock and
                // again under it.
                for (BufferTracer tracer : tracers) {
                    if (tracer.call.state.winner != null) {
                        continue;
                    }

                    Runnable runnable = null;
                    synchronized (tracer.call.lock) {
                        if (tracer.call.state.winner == null) {
                            SlotState slot = tracer.slot;
                            if (!slot.cancelled) {
                                // Example: 100 buffered plus 50 pending gives 150; if the call has
                                // used 120 and its limit allows 150, the shared counter grows by
                                // the 30-byte difference.
                                long buffered = tracer.bufferedBytes + pending;
                                tracer.bufferedBytes = buffered;
                                RetryableCall call = tracer.call;
                                long used = call.bufferUsed;
                                if (buffered > used) {
                                    // Exceeding the per-call limit or the shared limit marks the
                                    // slot visible, which makes the call commit it.
                                    if (buffered > call.bufferLimit) {
                                        slot.visible = true;
                                    } else {
                                        long total = call.sharedBuffer.used.addAndGet(buffered - used);
                                        RetryableCall current = tracer.call;
                                        current.bufferUsed = tracer.bufferedBytes;
                                        if (total > current.sharedBufferLimit) {
                                            tracer.slot.visible = true;
                                        }
                                    }

                                    SlotState updated = tracer.slot;
                                    if (updated.visible) {
                                        runnable = tracer.call.commit(updated);
                                    }
                                }
                            }
                        }
                    }

                    // The commit's runnable runs after the lock is released.
                    if (runnable != null) {
                        runnable.run();
                    }
                }

                for (BufferTracer tracer : framer.statsTraceCtx.interceptors) {
                    tracer.getClass();
                }
            } finally {
                StreamUtils.closeQuietly(is);
            }
        } catch (Throwable thrown) {
            // Checked exceptions escape unchanged even though the method does not declare them.
            throw sneakyThrow(thrown);
        }
    }

    @Override
    public final void request(int count) {
        RequestState stream = ((ClientCallImpl) this).stream;
        // The task runs on the calling thread while holding the stream lock.
        TraceMarker.mark();
        RequestTask task = new RequestTask(stream, count);
        synchronized (stream.lock) {
            task.run();
        }
    }

    @Override
    public final void flush() {
        MessageFramer framer = (MessageFramer) ((FramedStream) this).framer;
        boolean sent = framer.headerSent;
        // Flushes only when headerSent is clear and the current buffer holds at least one written
        // byte.
        if (!sent) {
            ByteWindowWriter buffer = framer.currentBuffer;
            if (buffer != null) {
                if (buffer.written > 0) {
                    framer.flushBuffer(false, true);
                }
            }
        }
    }

    // rethrows any throwable without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
