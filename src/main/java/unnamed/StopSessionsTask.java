/*
 * Kotlin one-argument lambda that ignores its argument, stops all sessions, then closes all
 * resources in the owner's app state.
 */
package unnamed;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class StopSessionsTask extends Lambda implements Function1 {
   public final ModuleVariant owner;

   public StopSessionsTask(ModuleVariant owner, byte[] marker) {
      // Declares an arity of 1 to the Kotlin Lambda base.
      super(1);
      this.owner = owner;
   }

   @Override
   public final Object invoke(Object value) {
      this.owner.appState.sessions.stopAll();
      this.owner.appState.resources.closeAll();
      return Unit.INSTANCE;
   }
}
