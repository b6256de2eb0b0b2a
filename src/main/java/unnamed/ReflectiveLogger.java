package unnamed;

import java.util.logging.Logger;
import java.util.regex.Pattern;

/**
 * Holds a java.util.logging Logger named after this class and an assertionsOff flag that the
 * static initializer sets to true.
 */
public final class ReflectiveLogger implements LoggerSource {
   static final boolean assertionsOff;
   public static final Logger LOGGER;

   static {
      assertionsOff = true;
      LOGGER = Logger.getLogger(ReflectiveLogger.class.getName());
      Pattern.compile("");
   }
}
