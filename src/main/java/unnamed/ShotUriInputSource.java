/*
 * Serves a shot whose save target comes from the request alone. Completion is immediate, and the
 * target holds the request's file Uri when one is set.
 */
package unnamed;

import android.net.Uri;

import java.util.Optional;

final class ShotUriInputSource implements ShotInputSource {
    final PreCaptureProperty shotRequest;

    public ShotUriInputSource(PreCaptureProperty shotRequest) {
        this.shotRequest = shotRequest;
    }

    @Override
    public final ktv<Void> awaitCompletion() {
        return kug.p(null);
    }

    @Override
    public final ktv<ImageData> getSaveTarget() {
        // Without a Uri, the ImageData gets two empty Optionals.
        if (this.shotRequest.fileUriToSave.isPresent()) {
            Uri uri = (Uri) this.shotRequest.fileUriToSave.get();
            return kug.p(new ImageData(Optional.of(uri), Optional.empty()));
        }
        return kug.p(new ImageData(Optional.empty(), Optional.empty()));
    }
}
