/*
 * Declares creating a sink, writing a frame by id and byte count, and closing a stream by id.
 */
package unnamed;

public interface FrameSink {
   DeferredSingle newSink();

   void writeFrame(ConfigKey2 id, long byteCount);

   void closeStream(ConfigKey2 id);
}
