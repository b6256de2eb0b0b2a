/*
 * Value wrapper around one ModuleFactories payload, with equality, hash code and text all based
 * only on that payload.
 */
package unnamed;

public final class SinglePayload {
   public final ModuleFactories payload;
   
   public SinglePayload(ModuleFactories payload, byte[] argument) {
      this.payload = payload;
   }

   @Override
   public final boolean equals(Object argument) {
      ModuleFactories payload = this.payload;
      return argument instanceof SinglePayload && ObjectsUtil.equal(payload, ((SinglePayload)argument).payload);
   }

   @Override
   public final int hashCode() {
      ModuleFactories payload = this.payload;
      // A null payload hashes to 0 rather than throwing.
      int hash = payload != null ? payload.hashCode() : 0;
      return hash;
   }

   @Override
   public final String toString() {
      return "SinglePayload(payload=" + this.payload + ")";
   }
}
