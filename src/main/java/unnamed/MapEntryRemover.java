/*
 * Action that, when run, removes the key mParam2 from the statusCache of mParam1.
 */
package unnamed;

public final class MapEntryRemover implements Action {
    public final LensStatusTransformer mParam1;
    public final String mParam2;
    
    public MapEntryRemover(LensStatusTransformer param1, String param2) {
        super();
        this.mParam1 = param1;
        this.mParam2 = param2;
    }
    
    @Override
    public final void run() {
        this.mParam1.statusCache.remove(this.mParam2);
    }
}
