/*
 * Pairs each incoming ServiceEvent with the fixed ResourceRequest owner, returning a TypedPair
 * with the owner first and the event second.
 */
package unnamed;

public final class OwnerMapper<T, R> implements sio {
   public final ResourceRequest owner;
   
   public OwnerMapper(ResourceRequest owner) {
      this.owner = owner;
   }

   @Override
   public final Object a(Object item) {
      ServiceEvent notification = (ServiceEvent) item;
      TypedPair<ResourceRequest, ServiceEvent> pair = new TypedPair<>(this.owner, notification);
      return pair;
   }
}
