/*
 * Package-private wrapper holding one ResourceRef as its delegate.
 */
package unnamed;

final class ResourceHolder2 {

    final ResourceRef delegate;

    public ResourceHolder2(ResourceRef delegate) {
        this.delegate = delegate;
    }
}
