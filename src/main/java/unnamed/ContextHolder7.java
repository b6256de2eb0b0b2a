/*
 * Holds one Android Context as a ContextSource, fixed at construction.
 */
package unnamed;

import android.content.Context;

public final class ContextHolder7 implements ContextSource {
   public final Context context;

   public ContextHolder7(Context context) {
      this.context = context;
   }
}
