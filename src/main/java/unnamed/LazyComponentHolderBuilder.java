/*
 * Builds a LazyComponentHolder3 from three fields set beforehand, passing each field to
 * Preconditions3.checkSet, in this order, before anything is constructed.
 */
package unnamed;

public final class LazyComponentHolderBuilder extends AbstractBuilder {

    public ComponentSource componentSource;

    public Observable3 stream;

    public TagListSource tagListSource;

    @Override
    public final Object build() {
        Preconditions3.checkSet(componentSource, ComponentSource.class);
        Preconditions3.checkSet(stream, Observable3.class);
        Preconditions3.checkSet(tagListSource, TagListSource.class);

        return new LazyComponentHolder3(componentSource, stream, tagListSource);
    }
}
