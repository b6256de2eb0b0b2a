package unnamed;

/** The sampling policy that the application component hands the event logger. */
public interface LogSampler {
}
