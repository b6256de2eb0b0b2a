/*
 * Holds a Context, an enabled flag and two kao policies; the byte[] constructor sets both policies
 * to jzr.a.
 */
package unnamed;

import android.content.Context;

public final class AppState2 {
   public Context context;
   public Boolean enabled;
   public kao primaryPolicy;
   public kao fallbackPolicy;

   public AppState2() {
   }

   public AppState2(byte[] task2) {
      this.primaryPolicy = jzr.a;
      this.fallbackPolicy = jzr.a;
   }

   public final void disable() {
      this.enabled = false;
   }
}
