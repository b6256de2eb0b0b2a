package unnamed;

/**
 * What LazyComponentHolderBuilder builds: the component source, stream and tag-list source it was
 * given.
 */
public final class LazyComponentHolder3 {
    public final ComponentSource componentSource;
    public final Observable3 stream;
    public final TagListSource tagListSource;

    public LazyComponentHolder3(ComponentSource componentSource, Observable3 stream, TagListSource tagListSource) {
        this.componentSource = componentSource;
        this.stream = stream;
        this.tagListSource = tagListSource;
    }
}
