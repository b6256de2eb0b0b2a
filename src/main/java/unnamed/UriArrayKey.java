/*
 * Key made of parallel uri, sample-id and duration arrays plus an index, compared by array
 * contents rather than by array identity. The constructor shown builds the empty key, with
 * zero-length arrays and index -1.
 */
package unnamed;

import android.net.Uri;

import java.util.Arrays;

public final class UriArrayKey {
   public final int index;
   public final int[] sampleIds;
   public final Uri[] uris;
   public final long[] durations;

   @Override
   public final boolean equals(Object obj) {
      if (this == obj) {
         return true;
      } else if (obj != null && UriArrayKey.class == obj.getClass()) {
         UriArrayKey other = (UriArrayKey)obj;
         // index is left out of equality; only the contents of the three arrays are compared.
         return Arrays.equals((Object[])this.uris, (Object[])other.uris) && Arrays.equals(this.sampleIds, other.sampleIds) && Arrays.equals(this.durations, other.durations);
      } else {
         return false;
      }
   }

   @Override
   public final int hashCode() {
      // For the empty key, each Arrays.hashCode gives 1, so the steps run -31 + 1 = -30, then
      // -929, then -28798.
      int result = 31 * this.index + Arrays.hashCode((Object[])this.uris);
      result = 31 * result + Arrays.hashCode(this.sampleIds);
      result = 31 * result + Arrays.hashCode(this.durations);
      return result;
   }

   public UriArrayKey() {
      int[] ids = new int[0];
      Uri[] uris = new Uri[0];
      long[] durations = new long[0];
      Checks.checkArgument(true);
      this.index = -1;
      this.sampleIds = ids;
      this.uris = uris;
      this.durations = durations;
   }
}
