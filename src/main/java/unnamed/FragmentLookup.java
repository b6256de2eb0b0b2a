/*
 * Finds the coordinator fragment for a fragment by walking up through B, returning the first
 * fragment whose arguments hold a true coordinator marker. The require variant passes the search
 * result to kbg.t with a descriptive message and to Checks.checkNotNull before returning it.
 */
package unnamed;

import android.os.Bundle;

public final class FragmentLookup {

   public static es findCoordinatorFragment(es fragment) {
      while (fragment != null) {
         Bundle arguments = fragment.m;
         // A fragment without arguments, or without this key, is passed over, because
         // Bundle.getBoolean yields false for a missing key.
         if (arguments != null && arguments.getBoolean("com.google.android.libraries.web.Coordinator")) {
            return fragment;
         }

         // The starting fragment itself is tested first; reaching a null B ends the search with
         // null.
         fragment = fragment.B;
      }

      return null;
   }

   public static es requireCoordinatorFragment(es fragment) {
      es coordinator = findCoordinatorFragment(fragment);
      kbg.t(coordinator != null, "Could not find a WebCoordinatorFragment in the hierarchy looking up from %s. You must have either forgotten to attach WebCoordinatorFragment or are trying to inject a WebX APIs from an ancestor of WebCoordinatorFragment.", fragment.getClass().getName());
      Checks.checkNotNull(coordinator);
      return coordinator;
   }

}
