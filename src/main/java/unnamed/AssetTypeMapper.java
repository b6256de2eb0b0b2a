/*
 * Maps a tab selection to a badge check. Each check is created in the unbadged state (false), and
 * the deactivated case uses a shared no-badge instance.
 */
package unnamed;

public final class AssetTypeMapper extends ArityFunction implements Transformer2 {
    public static final AssetTypeMapper INSTANCE = new AssetTypeMapper();

    public AssetTypeMapper() {
        super(1);
    }

    @Override
    public final Object transform(Object object) {
        TabSelection state = (TabSelection) object;
        BaseCheck op;
        // States are tested in order; a selection that matches none of the five cases raises
        // InvalidStateException rather than returning null.
        if (ObjectsUtil.equal(state, LensesState.INSTANCE)) {
            op = new ExplorerBadgedCheck(false);
        } else if (state instanceof ScanKey) {
            op = new ScanBadgeState(false);
        } else if (ObjectsUtil.equal(state, CreateState.INSTANCE)) {
            op = new CreateEvent(false);
        } else if (ObjectsUtil.equal(state, ExplorerState.INSTANCE)) {
            op = new ExplorerBadgeState(false);
        } else if (ObjectsUtil.equal(state, Deactivated.INSTANCE)) {
            op = NoBadgeState.INSTANCE;
        } else {
            throw new InvalidStateException();
        }
        return op;
    }
}
