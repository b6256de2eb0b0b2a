/*
 * Handle whose id starts at -1; unregister returns it to BitmapLoader.timestampPool.
 */
package unnamed;

public final class ListenerHandle
{
    public long id;
    
    public ListenerHandle() {
        this.id = -1L;
    }
    
    public final void unregister() {
        BitmapLoader.timestampPool.release(this);
    }
}
