package unnamed;

/** Takes out of a trace what may not be recorded; the timer sink is handed one. */
public interface TraceSanitizer {}
