package unnamed;

/** Handles config events through the router and cache, reading the tree source. */
public final class TreeConfigHandler implements EventHandler<Request> {
    public final ConfigRouter router;
    public final ConfigCache cache;
    public final TreeConfigSource source;

    public TreeConfigHandler(ConfigRouter router, ConfigCache cache, TreeConfigSource source) {
        this.router = router;
        this.cache = cache;
        this.source = source;
    }

    /** The config has no event of its own yet: each event is done at once. */
    @Override
    public ktv<Void> handle(EventResult<Request> eventResult) {
        return EventUtils.emptyResult();
    }

    /** No type is declared, so the dispatcher hands this handler every event. */
    @Override
    public java.util.Set<Class<? extends Request>> eventTypes() {
        return java.util.Collections.emptySet();
    }
}
