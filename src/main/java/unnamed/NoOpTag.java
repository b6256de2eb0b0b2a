/*
 * Provides the single shared instance of this SchedulerTag subclass.
 */
package unnamed;

public final class NoOpTag extends SchedulerTag {
   public static final NoOpTag INSTANCE = new NoOpTag();
}
