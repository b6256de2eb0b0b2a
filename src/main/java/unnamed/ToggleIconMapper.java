/*
 * Maps a checked state to a toggle icon stream. It composes the source with a stub view factory
 * for the resource that the state selects.
 */
package unnamed;

public final class ToggleIconMapper<T, R> implements Function4 {
   public final udp owner;
   public final Observable3 source;

   public ToggleIconMapper(udp owner, Observable3 source) {
      this.owner = owner;
      this.source = source;
   }

   @Override
   public final Object apply(Object value) {
      Boolean checked = (Boolean)value;
      Observable3 upstream = this.source;
      int resourceId;
      // Unboxing throws NullPointerException on a null value. The checked and unchecked states
      // each select a different fixed resource id.
      if(true != checked.booleanValue()) {
         resourceId = 2131558500;
      } else {
         resourceId = 2131558501;
      }

      return upstream.compose(new StubViewFactory<>(resourceId, ToggleIconItem.class, ((CameraComponent2)this.owner.a()).contextBinding, false, false));
   }
}
