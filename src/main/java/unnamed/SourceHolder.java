/*
 * Holds a single AnalyticsHandler, fixed at construction.
 */
package unnamed;

public final class SourceHolder
{
    public final AnalyticsHandler source;
    
    public SourceHolder(final AnalyticsHandler source) {
        this.source = source;
    }
}
