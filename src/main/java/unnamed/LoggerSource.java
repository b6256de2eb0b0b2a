package unnamed;

/** A class that logs through its own java.util.logging logger. */
public interface LoggerSource {
}
