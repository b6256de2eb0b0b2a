/*
 * Provides one shared INSTANCE of this LensState4 subtype, which declares no state of its own.
 */
package unnamed;

public final class LensDisabledState extends LensState4 {
   public static final LensDisabledState INSTANCE = new LensDisabledState();
}
