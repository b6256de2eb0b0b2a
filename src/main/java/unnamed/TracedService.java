/*
 * Marker interface that adds nothing to TraceProvider's getTracer and getTags.
 */
package unnamed;

public interface TracedService
        extends TraceProvider {}
