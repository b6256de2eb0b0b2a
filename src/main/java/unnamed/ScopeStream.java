package unnamed;

/** A scope with its cached resource resolver, the context and the resources, handed on together. */
public final class ScopeStream {
    public final MultiComponentScope scope;
    public final LensResourceResolver resolver;
    public final KeyValueStore context;
    public final ComponentRegistry resources;

    public ScopeStream(MultiComponentScope scope, LensResourceResolver resolver, KeyValueStore context,
            ComponentRegistry resources) {
        this.scope = scope;
        this.resolver = resolver;
        this.context = context;
        this.resources = resources;
    }
}
