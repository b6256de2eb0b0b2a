/*
 * Writes a request body of known length to an HTTP/1 stream's sink. It counts the bytes down and
 * refuses to exceed the declared total or to close short of it. A close after an exact count
 * detaches the forwarding timeout and sets the stream's state to 3.
 */
package unnamed;

import java.net.ProtocolException;

public final class FixedLengthBodySink implements BufferSink {
   public final Http1Stream stream;
   public final ForwardingTimeout timeout;
   public boolean closed;
   /**
    * Bytes still owed. For example, with 10 declared, writing 4 leaves 6, and a following write of
    * 7 fails with "expected 6 bytes but received 7".
    */
   public long bytesRemaining;

   public FixedLengthBodySink(Http1Stream stream, long bytesRemaining) {
      super();
      this.stream = stream;
      this.timeout = new ForwardingTimeout(stream.sink.timeout());
      this.bytesRemaining = bytesRemaining;
   }

   @Override
   public final void write(Buffer2 source, long byteCount) {
      try {
         boolean open;
         if (!this.closed) {
            open = true;
         } else {
            open = false;
         }

         if (open) {
            Util.checkRange(source.size, byteCount);
            if (byteCount > this.bytesRemaining) {
               StringBuilder message = new StringBuilder();
               message.append("expected ");
               message.append(this.bytesRemaining);
               message.append(" bytes but received ");
               message.append(byteCount);
               throw new ProtocolException(message.toString());
            } else {
               this.stream.sink.write(source, byteCount);
               this.bytesRemaining -= byteCount;
            }
            return;
         } else {
            throw new IllegalStateException("closed");
         }
      } catch (Throwable e) {
         throw sneakyThrow(e);
      }
   }

   @Override
   public final Timeout timeout() {
      return this.timeout;
   }

   @Override
   public final void flush() {
      // A flush after close does nothing rather than failing.
      if (!this.closed) {
         this.stream.sink.flush();
      }
   }

   @Override
   public final void close() {
      try {
         if (this.closed) {
            return;
         } else {
            // closed is set before the length check, so after a close fails a second close returns
            // quietly, and later writes are refused.
            this.closed = true;
            if (this.bytesRemaining <= 0L) {
               Http1Stream.detachTimeout(this.timeout);
               this.stream.state = 3;
            } else {
               throw new ProtocolException("unexpected end of stream");
            }
         }
      } catch (Throwable e) {
         throw sneakyThrow(e);
      }
   }

   // rethrows checked exceptions without declaring them
   private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
      throw (T) thrown;
   }
}
