/*
 * Holds a SharedPreferences instance together with a ComponentRegistry so that both travel as one
 * dependency.
 */
package unnamed;

import android.content.SharedPreferences;

public final class LensPreferences {
   public final SharedPreferences preferences;
   public final ComponentRegistry store;

   public LensPreferences(SharedPreferences preferences, ComponentRegistry store) {
      this.preferences = preferences;
      this.store = store;
   }
}
