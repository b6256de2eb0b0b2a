package unnamed;

/**
 * How the lens engine profiles in production; ProfilingBackends turns each into the engine's
 * backend by its position (PLog, Systrace, Statistical).
 */
public enum ProfilingMode {
    PLOG,
    SYSTRACE,
    CPU
}
