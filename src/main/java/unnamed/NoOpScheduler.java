package unnamed;

public final class NoOpScheduler extends SchedulerBase {
   /**
    * Shared instance that adds nothing to SchedulerBase.
    */
   public static final NoOpScheduler INSTANCE = new NoOpScheduler();
}
