/*
 * Loads the same request from two sources and combines both result streams with mergeWith.
 */
package unnamed;

public final class MergedSource implements ContentSource {
    public final ContentSource first;
    public final ContentSource second;

    public MergedSource(ContentSource first, ContentSource second) {
        this.first = first;
        this.second = second;
    }

    @Override
    public final Observable3<ContentUri> load(SourceRequest input) {
        return this.first.load(input).mergeWith(this.second.load(input));
    }
}
