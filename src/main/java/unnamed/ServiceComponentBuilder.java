/*
 * A builder whose build checks with Preconditions3.checkSet that both fields were set, then
 * creates a ServiceComponent from them.
 */
package unnamed;

public final class ServiceComponentBuilder extends AbstractBuilder {
    public Resettable dependency;
    public Observable3 sourceStream;

    @Override
    public final Object build() {
        Preconditions3.checkSet(this.dependency, Resettable.class);
        Preconditions3.checkSet(this.sourceStream, Observable3.class);
        return new ServiceComponent(this.dependency, this.sourceStream);
    }
}
