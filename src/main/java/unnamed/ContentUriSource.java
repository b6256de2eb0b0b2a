package unnamed;

/** A source of content uris: observe gives those it has under the given condition (NoOpProvider2 gives none). */
public interface ContentUriSource {
    Observable3<ContentUri> observe(NotifyCondition shouldNotify);
}
