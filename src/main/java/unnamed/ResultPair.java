package unnamed;

public final class ResultPair {
    public final TimedSource connection;
    public final RequestData request;

    public ResultPair(RequestData request, TimedSource timedSource) {
        this.request = request;
        this.connection = timedSource;
    }
}
