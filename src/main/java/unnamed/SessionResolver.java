package unnamed;

public final class SessionResolver<T, R> implements Function3 {
    public final CarouselItemHolder itemHolder;
    public final ElementRegistry registry;

    public SessionResolver(ElementRegistry registry, CarouselItemHolder itemHolder) {
        this.registry = registry;
        this.itemHolder = itemHolder;
    }

    @Override // unnamed.Function3
    public final Object apply(Object obj) {
        DebugEvent event = (DebugEvent) obj;
        int index = this.itemHolder.getIndex();
        Element element = this.registry.findElement(index);
        if (element != null) {
            return Observable3.just(new Component(index, element));
        }
        return EmptyObservable.EMPTY;
    }
}
