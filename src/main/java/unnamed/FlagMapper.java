/*
 * Maps a host to a new event stream from its event source. Each event is mapped through a
 * RequestMapper5 bound to this mapper and the host.
 */
package unnamed;

public final class FlagMapper<T, R> implements Function4 {
   public final boolean enabled;

   public FlagMapper(boolean enabled) {
      this.enabled = enabled;
   }

   @Override
   public final Object apply(Object input) {
      Host host = (Host)input;
      return host.getEventSource().createEventSource().map(new RequestMapper5<>(this, host));
   }
}
