package unnamed;

/** A logger of transport counts that logs nothing (StatsHolder.NO_OP_LOGGER). */
public final class StatsLogger {
}
