package unnamed;

/**
 * MessageLogger subclass that overrides plain and formatted logging and holds a mutable listener
 * field.
 */
public final class ThrowingLogger extends MessageLogger {

  public TypeInstanceId listener;

   @Override
   public final void log(int level, String message) {
     throw null;
  }

  @Override
  public final void logFormatted(int level, String msg, Object... args) {
     throw null;
   }
}
