/*
 * Maps a request to a viewport config. Box, PhotoCaptureConfig and NotStreamingState requests give
 * the empty viewport; any other request gives the fallback.
 */
package unnamed;

public final class StreamFilter<T, R> implements Function4 {
   public final ViewportConfig fallback;

   public StreamFilter(ViewportConfig fallback) {
      this.fallback = fallback;
   }

   @Override
   public final Object apply(Object input) {
      Request2 request = (Request2)input;
      Object result;
      if(!(request instanceof Box) && !(request instanceof PhotoCaptureConfig) && !(request instanceof NotStreamingState)) {
         result = this.fallback;
      } else {
         result = EmptyViewport.INSTANCE;
      }

      return result;
   }
}
