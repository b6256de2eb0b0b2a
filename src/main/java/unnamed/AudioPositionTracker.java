/*
 * Tracks how many audio frames an AudioTrack has played by turning its 32-bit playback head into a
 * 64-bit frame count. getPlaybackPosition reads the head and extends it past wraparound with
 * wrapCount. It also adds a passthrough offset, and on SDK 29 and below it hides a zero head
 * reported while playing. While pauseStartTime is set, it estimates the position from elapsed time
 * instead. framesToDurationUs and hasReachedTarget build on that count and on sampleRate, so
 * audioTrack and sampleRate must be set before any of these methods is called.
 */
package unnamed;

import android.media.AudioTrack;
import android.os.SystemClock;

import java.lang.reflect.Method;

public final class AudioPositionTracker {
    public tiz audioTimestamp;
    public long pausedPosition;
    public long wrapCount;
    public long lastPositionSampleTime;
    public long lastRawPosition;
    public Method getLatencyMethod;
    public boolean hasData;
    public long pendingPosition;
    public long pausedWrapPosition;
    public boolean needsPassthroughReset;
    public boolean isPassthrough;
    public int bufferSize;
    public long pauseStartTime;
    public long latencyUs;
    public int stopCount;
    public long passthroughOffset;
    public long lastPlaybackTime;
    public final ResourceOwner owner;
    public int stopState;
    public int pcmFrameSize;
    public long lastSystemTime;
    public int sampleRate;
    public AudioTrack audioTrack;
    public long pauseRecoveryTime;
    public final long[] positionBuffer;

    public AudioPositionTracker(ResourceOwner owner) {
        this.owner = owner;
        try {
            if (Crc32Tables.SDK_INT >= 18) {
                // getLatency is looked up by reflection only on SDK 18 and above; when it is
                // missing, the field stays null.
                this.getLatencyMethod = AudioTrack.class.getMethod("getLatency", new Class[0]);
            }
        } catch (NoSuchMethodException ignored) {
        }
        this.positionBuffer = new long[10];
    }

    public final long getPlaybackPosition() {
        AudioTrack audioTrack = this.audioTrack;
        audioTrack.getClass();
        if (this.pauseStartTime != -9223372036854775807L) {
            long elapsedRealtime = SystemClock.elapsedRealtime();
            long startTime = this.pauseStartTime;
            long elapsedRealtimeMs = elapsedRealtime * 1000L;
            int sampleRate = this.sampleRate;
            // Elapsed microseconds times the sample rate over one million gives frames, so 0.5 s
            // at 48000 Hz gives 500000 * 48000 / 1000000 = 24000 frames; the result is capped at
            // pausedWrapPosition.
            long elapsedTime = (elapsedRealtimeMs - startTime) * sampleRate / 1000000L;
            return Math.min(this.pausedWrapPosition, this.pausedPosition + elapsedTime);
        }
        int playState = audioTrack.getPlayState();
        // A play state of 1 is AudioTrack.PLAYSTATE_STOPPED, which reports position 0 without
        // touching the wrap state.
        if (playState == 1) {
            return 0;
        }
        // getPlaybackHeadPosition returns an int, so the mask reads it as unsigned 32 bits instead
        // of letting the sign extend.
        long playbackHead = audioTrack.getPlaybackHeadPosition() & 0xffffffffL;
        if (this.isPassthrough) {
            if (playState == 2) {
                if (playbackHead == 0) {
                    // When a paused passthrough track reads head 0, the last raw position becomes
                    // the offset so the reported position does not jump back to zero.
                    this.passthroughOffset = this.lastRawPosition;
                }
                playState = 2;
            }
            playbackHead += this.passthroughOffset;
        }
        if (Crc32Tables.SDK_INT <= 29) {
            // A head of 0 while playing (state 3) after a positive position is treated as a
            // glitch: the last raw position is returned and the first time this happened is stored
            // in pauseRecoveryTime.
            if (playbackHead == 0 && this.lastRawPosition > 0 && playState == 3) {
                if (this.pauseRecoveryTime == -9223372036854775807L) {
                    this.pauseRecoveryTime = SystemClock.elapsedRealtime();
                }
                return this.lastRawPosition;
            }
            this.pauseRecoveryTime = -9223372036854775807L;
        }
        // A head smaller than the last one means the 32-bit counter wrapped, e.g. last 0xFFFFFF00
        // then 0x10 gives wrapCount 1 and a result of 0x10 + 2^32.
        if (this.lastRawPosition > playbackHead) {
            this.wrapCount++;
        }
        this.lastRawPosition = playbackHead;
        return playbackHead + (this.wrapCount << 32);
    }

    public final long framesToDurationUs(long frameCount) {
        // Example: 96000 frames at 48000 Hz gives 2000000 us; sampleRate must be nonzero or this
        // divides by zero.
        return (frameCount * 1000000L) / this.sampleRate;
    }

    /**
     * Returns true while the target is still ahead of the position; once it is reached, returns
     * true only for a passthrough track that is paused with position 0. Each getPlaybackPosition
     * call can update the wrap state.
     */
    public final boolean hasReachedTarget(long target) {
        long playbackPosition = getPlaybackPosition();
        if (target <= playbackPosition) {
            if (this.isPassthrough) {
                AudioTrack audioTrack = this.audioTrack;
                audioTrack.getClass();
                return audioTrack.getPlayState() == 2 && getPlaybackPosition() == 0;
            }
            return false;
        }
        return true;
    }
}
