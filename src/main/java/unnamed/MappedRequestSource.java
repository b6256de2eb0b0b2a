/*
 * TagListSource that delegates fetchTags to another source, passing checksumCache through, and
 * maps the resulting lens request lists with mapper.
 */
package unnamed;

import java.util.List;

public final class MappedRequestSource implements TagListSource {
    public final TagListSource source;
    public final TgtListTransformer mapper;

    public MappedRequestSource(TagListSource source, TgtListTransformer mapper) {
        this.source = source;
        this.mapper = mapper;
    }

    @Override
    public final Collections2<List<LensRequest>> fetchTags(LongHasher checksumCache) {
        return source.fetchTags(checksumCache).map(mapper);
    }
}
