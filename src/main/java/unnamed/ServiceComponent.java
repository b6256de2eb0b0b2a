package unnamed;

/**
 * The lens service component that ServiceComponentBuilder makes from its dependency and its source
 * stream; nothing calls a member of it yet.
 */
public final class ServiceComponent {
    public final Resettable dependency;
    public final Observable3 sourceStream;

    public ServiceComponent(Resettable dependency, Observable3 sourceStream) {
        this.dependency = dependency;
        this.sourceStream = sourceStream;
    }
}
