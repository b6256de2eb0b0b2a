/*
 * Applies player messages on the given Looper to a PlayerImpl. Code 0 carries a PlaybackInfo and
 * acknowledges arg1 pending operations, and the info is applied only when the count reaches zero.
 * Code 1 carries parameters and notifies listeners only when no acknowledgements remain and the
 * value changed. Any other code throws IllegalStateException.
 */
package unnamed;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

public final class PlaybackHandler extends Handler {
    public final PlayerImpl owner;

    public PlaybackHandler(PlayerImpl owner, Looper looper) {
        super(looper);
        this.owner = owner;
    }

    @Override
    public final void handleMessage(Message msg) {
        PlayerImpl owner = this.owner;
        int i = msg.what;
        if (i != 0) {
            if (i != 1) {
                throw new IllegalStateException();
            }
            AspectRatio2 playbackParameters2 = (AspectRatio2) msg.obj;
            if (msg.arg1 != 0) {
                owner.pendingSetPlaybackParametersAcks--;
            }
            // Parameter updates that arrive while acknowledgements are outstanding are dropped.
            // For example, with two pending, the first acknowledgement leaves one and is ignored.
            if (owner.pendingSetPlaybackParametersAcks == 0 && !owner.playbackParameters.equals(playbackParameters2)) {
                owner.playbackParameters = playbackParameters2;
                owner.notifyListeners(new PlaybackParametersEvent(playbackParameters2, null));
                return;
            }
            return;
        }
        PlaybackInfo playbackInfo = (PlaybackInfo) msg.obj;
        int arg1 = msg.arg1;
        int arg2 = msg.arg2;
        // z records whether arg2 differs from -1. arg2 itself is forwarded to updatePlaybackInfo
        // in either case.
        boolean z = arg2 != -1;
        // For example, 3 pending with arg1 2 leaves 1, so this info is skipped. A later message
        // with arg1 1 reaches 0 and is applied.
        owner.pendingOperationAcks -= arg1;
        if (owner.pendingOperationAcks == 0) {
            // An unset requested position is replaced by a position of zero.
            if (playbackInfo.requestedContentPositionUs == -9223372036854775807L) {
                playbackInfo = playbackInfo.copyWithNewPosition(playbackInfo.periodId, 0L, playbackInfo.durationUs, playbackInfo.totalBufferedDurationUs);
            }
            // Moving from a non-empty timeline to an empty one resets the masking indexes and
            // position to zero.
            if (!owner.playbackInfo.timeline.isEmpty() && playbackInfo.timeline.isEmpty()) {
                owner.maskingPeriodIndex = 0;
                owner.maskingWindowIndex = 0;
                owner.maskingWindowPositionMs = 0L;
            }
            // Yields 0 when a seek was pending and 2 otherwise. Both pending flags are cleared
            // before the update, so the next batch starts fresh.
            int i2 = true != owner.hasPendingSeek ? 2 : 0;
            boolean z2 = owner.hasPendingDiscontinuity;
            owner.hasPendingSeek = false;
            owner.hasPendingDiscontinuity = false;
            owner.updatePlaybackInfo(playbackInfo, z, arg2, i2, z2);
        }
    }
}
