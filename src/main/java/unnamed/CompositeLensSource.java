package unnamed;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

/**
 * The lenses of several repositories as one source: the latest list of each, joined in the order
 * of the repositories, once every repository has given one.
 */
public final class CompositeLensSource implements TagListSource {
    public final List<TagListSource> sources;
    public final ComponentRegistry registry;
    public final TimeUnit unit;

    public CompositeLensSource(List<TagListSource> sources, ComponentRegistry registry, TimeUnit unit) {
        this.sources = sources;
        this.registry = registry;
        this.unit = unit;
    }

    @Override
    @SuppressWarnings("unchecked")
    public final Collections2<List<LensRequest>> fetchTags(LongHasher hasher) {
        Source<List<LensRequest>>[] lists = new Source[sources.size()];
        for (int i = 0; i < lists.length; i++) {
            lists[i] = sources.get(i).fetchTags(hasher);
        }
        Function4<Object[], List<LensRequest>> join = latest -> {
            List<LensRequest> all = new ArrayList<>();
            for (Object list : latest) {
                all.addAll((List<LensRequest>) list);
            }
            return all;
        };
        return new CombineLatestStream<>(lists, join, Collections2.BUFFER_SIZE);
    }
}
