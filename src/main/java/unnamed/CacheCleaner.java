package unnamed;

import java.io.File;

public final class CacheCleaner implements CleanupTask {
    public final ReadPipelineAction action;

    public CacheCleaner(ReadPipelineAction action) {
        this.action = action;
    }

    @Override // unnamed.CleanupTask
    public final void cleanUp() {
        File directory = this.action.client.directoryProvider.getDirectory();
        if (!FileUtil.isNonEmptyDir(directory)) {
            directory = null;
        }
        if (directory != null) {
            DirectoryCleaner.clean(directory);
        }
    }
}
