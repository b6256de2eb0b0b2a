/*
 * Action that cleans the client's cache directory, which it gets from the pipeline's directory
 * provider, but only when FileUtil reports it as a non-empty directory.
 */
package unnamed;

import java.io.File;

public final class CacheCleaner implements Action {
    public final ReadPipelineAction action;

    public CacheCleaner(ReadPipelineAction action) {
        this.action = action;
    }

    @Override // unnamed.Action
    public final void run() {
        File directory = this.action.client.directoryProvider.getDirectory();
        // Setting the directory to null makes the next check skip cleaning whenever this test
        // fails.
        if (!FileUtil.isNonEmptyDir(directory)) {
            directory = null;
        }
        if (directory != null) {
            DirectoryCleaner.clean(directory);
        }
    }
}
