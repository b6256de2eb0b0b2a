/*
 * Mapper that ignores its input message and returns whatever the owner's client service gives for
 * a newly built SerializedRequest.
 */
package unnamed;

public final class ContextRequestMapper<T, R> implements Mapper {
   public final RequestOwner owner;

   public ContextRequestMapper(RequestOwner owner, byte[] marker) {
      this.owner = owner;
   }

   @Override
   public final Object apply(Object value) {
      PlainMessageBase message = (PlainMessageBase)value;
      return this.owner.client.service.execute(new SerializedRequest((byte[][])null));
   }
}
