/*
 * Carries the fragment, bindings and factories into WebPeer. At construction it rejects a fragment
 * that has a coordinator among its ancestors. The search starts at the fragment's B, so a
 * coordinator marker on the fragment itself is not counted.
 */
package unnamed;

public final class WebInjection {
   public final es fragment;
   public final WebBindings bindings;
   public final WebCoordinatorFactories factories;

   public WebInjection(es fragment, WebBindings bindings, WebCoordinatorFactories factories) {
      es parent = fragment.B;
      if (parent != null) {
         es coordinator = FragmentLookup.findCoordinatorFragment(parent);
         if (coordinator != null) {
            Object[] formatArgs = new Object[2];
            formatArgs[0] = coordinator.getClass().getSimpleName();
            es coordinatorParent = coordinator.B;
            String parentName;
            // The message names what holds the found coordinator: its B's class, or, when B is
            // null, its host's class. A missing host throws its own IllegalStateException first.
            if (coordinatorParent == null) {
               Object host = coordinator.D();
               if (host == null) {
                  throw new IllegalStateException("Fragment " + coordinator + " not attached to a host.");
               }

               parentName = host.getClass().getName();
            } else {
               parentName = coordinatorParent.getClass().getName();
            }

            formatArgs[1] = parentName;
            // Example: a coordinator of simple name Foo whose parent class is com.x.Bar gives
            // "Found Foo (child of com.x.Bar)".
            String message = String.format("A web coordinator cannot be the ancestor of another. Found %s (child of %s) in the hierarchy.", formatArgs);
            throw new IllegalStateException(message);
         }
      }

      this.fragment = fragment;
      this.bindings = bindings;
      this.factories = factories;
   }
}
