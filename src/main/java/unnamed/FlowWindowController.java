/*
 * Applies per-stream and connection-wide flow-control windows to outgoing data. onData writes what
 * a stream's window allows and queues the rest in that stream's pendingWrites. incrementWindow
 * grows a window and drains queued bytes; a connection-level increase runs flushPending, which
 * shares the connection window fairly among streams before writing. Each stream's
 * StreamFlowControl is created lazily and cached in the call's listener field, and writes go
 * through the Http2Writer with one flush per batch.
 */
package unnamed;

import java.io.IOException;

public final class FlowWindowController {
   public final Transport connection;
   public final StreamFlowControl connectionWindow;
   public final Http2Writer sink;
   /**
    * Starting window for each newly created stream StreamFlowControl, 65535, the same as the
    * connection window.
    */
   public int windowSize;

   public FlowWindowController(Transport connection, Http2Writer sink) {
      this.connection = connection;
      this.sink = sink;
      this.windowSize = 65535;
      this.connectionWindow = new StreamFlowControl(this, 0, 65535);
   }

   /**
    * Creates the stream's StreamFlowControl on first use, with the current windowSize and the
    * call's state, and stores it in call.listener so later calls return the same object.
    */
   public final StreamFlowControl streamWindow(ClientStreamImpl call) {
      if (call.listener == null) {
         int windowSize = this.windowSize;
         int state = call.state;
         StreamFlowControl flow = new StreamFlowControl(this, state, windowSize);
         flow.stream = call;
         // records stream flow control to the call instance.
         call.listener = flow;
         return flow;
      } else {
         return (StreamFlowControl) call.listener;
      }
   }

   public final void flush() {
      try {
         this.sink.flush();
      } catch (IOException e) {
         throw new RuntimeException(e);
      }
   }

   public final void onData(boolean endOfStream, int streamId, Buffer2 source, boolean flush) {
      Checks.checkNotNull(source, "source");
      Transport connection = this.connection;
      ClientStreamImpl call;
      // The stream lookup runs under connection.lock; a stream id with no entry drops the data
      // silently.
      synchronized (connection.lock) {
         call = connection.streams.get(streamId);
      }

      if (call == null) {
         return;
      }

      StreamFlowControl flow = this.streamWindow(call);
      int window = flow.availableWindow();
      // amount of bytes in pendingWrites queue.
      long pending = flow.pendingWrites.size;
      int size = (int) source.size;
      // Example: with window 100, 250 new bytes and an empty queue, 100 bytes go out now without
      // end-of-stream, and the queue takes whatever source then holds. A non-empty queue sends
      // nothing now, which keeps the bytes in order.
      if (pending <= 0L && window >= size) {
         flow.write(source, size, endOfStream);
      } else {
         if (pending <= 0L && window > 0) {
            flow.write(source, window, false);
         }

         // append to flow controller's pending write queue.
         flow.pendingWrites.write(source, (int) source.size);
         // Once any call sets endOfStream, a later call passing false does not clear it.
         flow.endOfStream = endOfStream | flow.endOfStream;
      }

      if (flush) {
         this.flush();
      }
   }

   public final void flushPending() {
      ClientStreamImpl[] calls = this.connection.snapshotStreams();

      // bytes of the connection window still to hand out
      int remaining = this.connectionWindow.windowSize;
      int active;
      // Rounds repeat while some stream still wants bytes and connection window remains. Each
      // round moves the streams that can still take bytes to the front of calls and shrinks count
      // to their number.
      for (int count = calls.length; count > 0 && remaining > 0; count = active) {
         // fair share per stream: ceil(remaining / count)
         int share = (int) Math.ceil((float) remaining / count);
         active = 0;
         for (int i = 0; i < count && remaining > 0; i++) {
            ClientStreamImpl call = calls[i];
            StreamFlowControl flow = this.streamWindow(call);
            // A stream's want is min(its window, its queued bytes) minus what it has already been
            // granted. Example: remaining 10 and wants 2, 8 and 8 give share 4 and grants 2, 4 and
            // 4, leaving 0.
            int bytes = Math.min(remaining, Math.min(Math.max(0, Math.min(flow.windowSize, (int) flow.pendingWrites.size)) - flow.unflushedBytes, share));
            if (bytes > 0) {
               // increase flushable bytes
               flow.unflushedBytes += bytes;
               remaining -= bytes;
            }

            // keep streams that can still take more bytes
            if (Math.max(0, Math.min(flow.windowSize, (int) flow.pendingWrites.size)) - flow.unflushedBytes > 0) {
               calls[active] = call;
               active++;
            }
         }
      }

      // A fresh snapshot is taken because the first phase reordered calls. Each stream now writes
      // up to its grant, in chunks limited by its available window.
      ClientStreamImpl[] snapshot = this.connection.snapshotStreams();
      int writes = 0;
      for (ClientStreamImpl call : snapshot) {
         StreamFlowControl flow = this.streamWindow(call);
         int allowed = flow.unflushedBytes;
         int bytes = Math.min(allowed, flow.availableWindow());
         int written = 0;
         while (true) {
            Buffer2 pending = flow.pendingWrites;
            long size = pending.size;
            if (size <= 0L || bytes <= 0) {
               break;
            }
            if (bytes >= size) {
               int chunk = (int) size;
               written += chunk;
               // Only a chunk that empties the queue carries the stored endOfStream flag; partial
               // chunks are written with false.
               flow.write(pending, chunk, flow.endOfStream);
            } else {
               written += bytes;
               flow.write(pending, bytes, false);
            }

            // counts the writes across all streams
            writes++;
            bytes = Math.min(allowed - written, flow.availableWindow());
         }

         // Grants are cleared after each stream's write pass, so the next flushPending starts from
         // zero.
         flow.unflushedBytes = 0;
      }

      // A single flush covers the writes of every stream.
      if (writes > 0) {
         this.flush();
      }
   }

   public final void incrementWindow(ClientStreamImpl call, int delta) {
      // A null call means the connection window changed, so queued data of every stream is
      // reconsidered.
      if (call == null) {
         this.connectionWindow.incrementWindow(delta);
         this.flushPending();
      } else {
         StreamFlowControl flow = this.streamWindow(call);
         flow.incrementWindow(delta);
         int window = flow.availableWindow();
         // A stream-level increase drains only this stream, bounded by its available window,
         // without the fair sharing that flushPending does.
         int bytes = Math.min(window, flow.availableWindow());
         int writes = 0;
         int written = 0;

         while (true) {
            Buffer2 pending = flow.pendingWrites;
            long size = pending.size;
            if (size <= 0L || bytes <= 0) {
               break;
            }
            if (bytes >= size) {
               int chunk = (int) size;
               written += chunk;
               flow.write(pending, chunk, flow.endOfStream);
            } else {
               written += bytes;
               flow.write(pending, bytes, false);
            }

            writes++;
            bytes = Math.min(window - written, flow.availableWindow());
         }

         if (writes > 0) {
            this.flush();
         }
      }
   }
}
