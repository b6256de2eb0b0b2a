/*
 * Opens a raw resource by id through the held Resources, copies it in 8 KB chunks and decodes the
 * bytes. A missing resource, or a read failure, becomes a ResourceStringLoadException naming the
 * id, and any other throwable propagates unchanged. The two maps are created for each instance.
 */
package unnamed;

import android.content.res.Resources;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.HashMap;
import java.util.Map;

/**
 * Reads a whole raw resource into a String as UTF-8.
 */
public final class ResourceStringLoader {
   public final Map<Integer, String> cacheByResId = new HashMap<>();
   public final Map<Integer, String> fallbackCache = new HashMap<>();
   public final ResourceHolder resources;

   public ResourceStringLoader(ResourceHolder resources) {
      this.resources = resources;
   }

   public final String load(int resId) {
      try {
         MainThreads.isOnMainThread();
         try {
            InputStream inputStream = this.resources.resources.openRawResource(resId);
            try {
               ByteArrayOutputStream out = new ByteArrayOutputStream();
               byte[] bytes = new byte[8192];
               int count;
               // read returns -1 only at end of stream; each pass writes exactly the bytes just
               // read, so a short read never appends stale bytes from the array.
               while ((count = inputStream.read(bytes)) != -1) {
                  out.write(bytes, 0, count);
               }
               return new String(out.toByteArray(), java.nio.charset.StandardCharsets.UTF_8);
            } finally {
               // Closing runs whether reading succeeded or threw; a close failure is caught here,
               // so it never replaces the returned text or the exception already in flight.
               try {
                  inputStream.close();
               } catch (IOException e) {
                  String.format("Failed to close input stream for resource: %d %s", Integer.valueOf(resId),
                        e.getMessage());
               }
            }
         } catch (Resources.NotFoundException e) {
            throw new ResourceStringLoadException("Unable to find resource: " + resId, e);
         } catch (IOException e) {
            throw new ResourceStringLoadException("Unable to read resource: " + resId, e);
         }
      } catch (Throwable thrown) {
         // Rethrows every throwable as it is, including the wrapped load exceptions, without
         // needing a throws clause.
         throw sneakyThrow(thrown);
      }
   }

   // Rethrows any throwable unchanged without declaring it.
   @SuppressWarnings("unchecked")
   private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
      throw (T) thrown;
   }
}
