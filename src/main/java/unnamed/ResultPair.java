/*
 * Holds a request table and its timed source as two final fields set once by the constructor.
 */
package unnamed;

public final class ResultPair {
    public final TimedSource connection;
    public final StringPairTable request;

    public ResultPair(StringPairTable request, TimedSource timedSource) {
        this.request = request;
        this.connection = timedSource;
    }
}
