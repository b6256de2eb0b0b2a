/*
 * An Action that closes the closeable held by a resource handle; each run calls close again.
 */
package unnamed;

public final class CloseableHolder2 implements Action {

    public final ResourceHandle resource;


    public CloseableHolder2(ResourceHandle resource) {
        this.resource = resource;
    }

    @Override
    public final void run() {
        resource.closeable.close();
    }
}
