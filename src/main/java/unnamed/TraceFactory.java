/*
 * Starts root trace spans with tags and a clock type, either now or at given times.
 */
package unnamed;

public interface TraceFactory {
    TraceSpan startTrace(String traceName, Tag tags, ClockType clockType);

    TraceSpan startTimedTrace(String traceName, Tag tags, long startTime, long endTime, ClockType clockType);
}
