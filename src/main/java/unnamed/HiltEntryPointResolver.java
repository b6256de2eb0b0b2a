/*
 * Casts a component, or whatever a chain of GetProvider holders yields, to a requested entry-point
 * interface. A ComponentMarker is cast directly. An ExtendedComponentMarker is first checked by
 * scanning the entry point's annotations, and an @EarlyEntryPoint annotation fails the argument
 * check. Any other holder raises an IllegalStateException naming its class.
 */
package unnamed;

import java.lang.annotation.Annotation;

public class HiltEntryPointResolver {
   /**
    * A GetProvider is unwrapped recursively until a ComponentMarker is reached.
    */
   public static <T> T get(Object component,  Class<T> entryPoint) {
      if (component instanceof ComponentMarker) {
         if (component instanceof ExtendedComponentMarker) {
            Annotation[] annotations = entryPoint.getAnnotations();

            int index = 0;
            int length = annotations.length;
            boolean isEarlyEntryPoint = false;

            while(index < length) {
               // Matching is by canonical-name string, so any annotation type with exactly that
               // name counts; the scan stops at the first match.
               if (annotations[index].annotationType().getCanonicalName().contentEquals("dagger.hilt.android.EarlyEntryPoint")) {
                  isEarlyEntryPoint = true;
                  break;
               }
               index++;
            }
            Preconditions6.checkArgument(!isEarlyEntryPoint, "Interface, %s, annotated with @EarlyEntryPoint should be called with EarlyEntryPoints.get() rather than EntryPoints.get()", entryPoint.getCanonicalName());
         }

         // Class.cast throws ClassCastException when the component does not implement the
         // entry-point interface.
         return entryPoint.cast(component);
      } else if (component instanceof GetProvider) {
         component = ((GetProvider)component).get();
         return get(component, entryPoint);
      } else {
         String message = "Given component holder %s does not implement %s or %s";
         Object[] args = new Object[]{component.getClass(), ComponentMarker.class, GetProvider.class};
         // A null component fails both instanceof tests and reaches this branch, where getClass()
         // throws NullPointerException before the message is built.
         throw new IllegalStateException(String.format(message, args));
      }
   }
}
