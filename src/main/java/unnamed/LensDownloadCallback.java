/*
 * Completion action that removes the lens's id from the registry's pendingLoads when run, so that
 * download is no longer listed as pending.
 */
package unnamed;

public final class LensDownloadCallback implements Action {
    public final LensRequest lens;
    public final ComponentRegistry2 lensMap;

    @Override
    public final void run() {
        final String message = "Lens[" + this.lens.lensId + "] download task finished";
        this.lensMap.pendingLoads.remove(this.lens.lensId);
    }

    public LensDownloadCallback(final ComponentRegistry2 lensMap, final LensRequest lens) {
        this.lensMap = lensMap;
        this.lens = lens;
    }
}
