/*
 * Receives callbacks from the player, its audio and video renderers, text and metadata outputs,
 * and the view surface. Each callback fans out to the matching listener collection on the owner or
 * updates owner state. The surface callbacks call owner.setSurface and setVideoSize, passing true
 * for TextureView surfaces and false for SurfaceHolder ones. The only owner fields written
 * directly are the audio session id, which filters repeated notifications, and
 * playbackFlags.ready, which follows onPlayerStateChanged.
 */
package unnamed;

import android.graphics.SurfaceTexture;
import android.view.Surface;
import android.view.SurfaceHolder;
import android.view.TextureView;

import java.util.List;

/**
 * Forwards player, renderer and surface callbacks to the listeners registered on the owner.
 */
public final class PlayerEventForwarder implements
        SurfaceHolder.Callback,
        TextureView.SurfaceTextureListener,
        VideoRendererListener2,
        RendererListener,
        CueOutput,
        MetadataListener,
        PlayerCommandListener,
        PlayerListener {

    /**
     * Every callback reads the owner's collections when it runs, so a listener added or removed on
     * the owner takes effect from the next event.
     */
    public final VideoSurfaceOwner owner;

    public PlayerEventForwarder(final VideoSurfaceOwner owner) {
        this.owner = owner;
    }

    @Override
    public final void onAudioSessionId(final int audioSessionId) {
        VideoSurfaceOwner owner = this.owner;
        // A repeated id is dropped, so listeners hear each id once until onAudioDisabled resets it
        // to 0.
        if (owner.audioSessionId == audioSessionId) {
            return;
        }
        owner.audioSessionId = audioSessionId;
        // Listeners that also receive renderer events get the id in the loop below.
        for (AudioEventListener audioListener : owner.audioListeners) {
            // Without this check, a listener in both collections would get the id twice. Each
            // audio-only listener is cast to AudioSessionIdListener, which throws
            // ClassCastException for any listener that does not implement it.
            if (!this.owner.rendererListeners.contains(audioListener)) {
                ((AudioSessionIdListener) audioListener).onAudioSessionId(audioSessionId);
            }
        }
        for (RendererListener rendererListener : this.owner.rendererListeners) {
            rendererListener.onAudioSessionId(audioSessionId);
        }
    }

    @Override
    public final void onDroppedFrames(final int count, final long elapsedMs) {
        // Dropped-frame counts go only to videoListeners, never to videoRendererListeners.
        for (VideoRendererListener2 videoRendererListener : owner.videoListeners) {
            videoRendererListener.onDroppedFrames(count, elapsedMs);
        }
    }

    @Override
    public final void onAudioSinkUnderrun(final int bufferSize, final long bufferSizeMs,
                                          final long elapsedSinceLastFeedMs) {
        // Audio renderer events, this underrun included, reach only rendererListeners. Audio-only
        // listeners receive nothing but the session id.
        for (RendererListener rendererListener : owner.rendererListeners) {
            rendererListener.onAudioSinkUnderrun(bufferSize, bufferSizeMs, elapsedSinceLastFeedMs);
        }
    }

    @Override
    public final void onRenderedFirstFrame(final Surface surface) {
        VideoSurfaceOwner owner = this.owner;
        // This is a reference comparison. videoRendererListeners hear about the first frame only
        // when it lands on the owner's current surface, while videoListeners hear about it on any
        // surface.
        if (owner.surface == surface) {
            for (VideoRendererListener videoRendererListener : owner.videoRendererListeners) {
                videoRendererListener.onRenderedFirstFrame();
            }
        }
        for (VideoRendererListener2 videoRendererListener : this.owner.videoListeners) {
            videoRendererListener.onRenderedFirstFrame(surface);
        }
    }

    @Override
    public final void onAudioDisabled(final DecoderStats counters) {
        for (RendererListener rendererListener : owner.rendererListeners) {
            rendererListener.onAudioDisabled(counters);
        }
        // The id is cleared after the listeners are told, so a later onAudioSessionId carrying the
        // same id as before is forwarded again instead of being dropped as a repeat.
        owner.audioSessionId = 0;
    }

    @Override
    public final void onVideoInputFormatChanged(final RendererFormat format) {
        for (VideoRendererListener2 videoRendererListener : owner.videoListeners) {
            videoRendererListener.onVideoInputFormatChanged(format);
        }
    }

    @Override
    public final void onMetadata(final EntryArray metadata) {
        for (MetadataListener metadataListener : owner.metadataListeners) {
            metadataListener.onMetadata(metadata);
        }
    }

    @Override
    public final void onAudioDecoderInitialized(final String decoderName, final long initializedTimestampMs,
                                                final long initializationDurationMs) {
        for (RendererListener rendererListener : owner.rendererListeners) {
            rendererListener.onAudioDecoderInitialized(decoderName, initializedTimestampMs,
                    initializationDurationMs);
        }
    }

    /**
     * Passes the cue list unchanged to each registered text output.
     */
    public final void onCues(final List<TextBounds> cues) {
        for (CueOutput cueOutput : owner.textOutputs) {
            cueOutput.onCues(cues);
        }
    }

    @Override
    public final void onAudioEnabled(final DecoderStats counters) {
        for (RendererListener rendererListener : owner.rendererListeners) {
            rendererListener.onAudioEnabled(counters);
        }
    }

    @Override
    public final void onAudioInputFormatChanged(final RendererFormat format) {
        for (RendererListener rendererListener : owner.rendererListeners) {
            rendererListener.onAudioInputFormatChanged(format);
        }
    }

    @Override
    public final void onVideoDecoderInitialized(final String decoderName, final long initializedTimestampMs,
                                                final long initializationDurationMs) {
        for (VideoRendererListener2 videoRendererListener : owner.videoListeners) {
            videoRendererListener.onVideoDecoderInitialized(decoderName, initializedTimestampMs,
                    initializationDurationMs);
        }
    }

    @Override
    public final void onVideoDisabled(final DecoderStats counters) {
        for (VideoRendererListener2 videoRendererListener : owner.videoListeners) {
            videoRendererListener.onVideoDisabled(counters);
        }
    }

    public final void executePlayerCommand(final int playerCommand) {
        VideoSurfaceOwner owner = this.owner;
        // Re-applies the owner's current play-when-ready value together with the new command, so
        // only the command changes.
        owner.updatePlayWhenReady(owner.getPlayWhenReady(), playerCommand);
    }

    @Override
    public final void onVideoEnabled(final DecoderStats counters) {
        for (VideoRendererListener2 videoRendererListener : owner.videoListeners) {
            videoRendererListener.onVideoEnabled(counters);
        }
    }

    /**
     * This callback and the player callbacks after it, up to onSeekProcessed, do nothing, except
     * onPlayerStateChanged.
     */
    @Override
    public final void onIsPlayingChanged(final boolean isPlaying) {
    }

    @Override
    public final void onLoadingChanged(final boolean isLoading) {
    }

    @Override
    public final void onPlaybackParametersChanged(final AspectRatio2 playbackParameters) {
    }

    @Override
    public final void onPlaybackSuppressionReasonChanged(final int playbackSuppressionReason) {
    }

    @Override
    public final void onPlayerError(final PlaybackException error) {
    }

    @Override
    public final void onPlayerStateChanged(final boolean playWhenReady, final int playbackState) {
        // ready copies playWhenReady in states 2 and 3 and is forced to false in every other
        // state. For example, (true, 2) sets it to true and (true, 4) sets it to false.
        switch (playbackState) {
            case 2:
            case 3:
                owner.playbackFlags.ready = playWhenReady;
                return;
            default:
                owner.playbackFlags.ready = false;
                return;
        }
    }

    @Override
    public final void onPositionDiscontinuity(final int reason) {
    }

    @Override
    public final void onRepeatModeChanged(final int repeatMode) {
    }

    @Override
    public final void onSeekProcessed() {
    }

    @Override
    public final void onSurfaceTextureAvailable(final SurfaceTexture surfaceTexture, final int width,
                                                final int height) {
        // A new Surface wraps the texture. The true flag separates this TextureView path from the
        // SurfaceHolder path, which passes false.
        owner.setSurface(new Surface(surfaceTexture), true);
        owner.setVideoSize(width, height);
    }

    @Override
    public final boolean onSurfaceTextureDestroyed(final SurfaceTexture surfaceTexture) {
        owner.setSurface(null, true);
        owner.setVideoSize(0, 0);
        // Returning true tells TextureView that the SurfaceTexture may be released, which happens
        // only after the owner has dropped its surface and reset its size.
        return true;
    }

    @Override
    public final void onSurfaceTextureSizeChanged(final SurfaceTexture surfaceTexture, final int width,
                                                  final int height) {
        // Only the size changes here; the surface already set is kept.
        owner.setVideoSize(width, height);
    }

    @Override
    public final void onSurfaceTextureUpdated(final SurfaceTexture surfaceTexture) {
    }

    @Override
    public final void onTimelineChanged(final Timeline newTimeline, final int reason) {
        if (newTimeline.getWindowCount() == 1) {
            final Object manifest = newTimeline.getWindow(0, new SharedState(), 0L).result;
        }
    }

    @Override
    public final void onTracksChanged(final ItemArray trackGroups,
                                      final TrackChoices trackSelections) {
    }

    @Override
    public final void onVideoSizeChanged(final int width, final int height, final int unappliedRotationDegrees,
                                         final float pixelWidthHeightRatio) {
        for (VideoRendererListener videoRendererListener : owner.videoRendererListeners) {
            // Listeners present in both collections get the size once, through the videoListeners
            // loop below.
            if (!owner.videoListeners.contains(videoRendererListener)) {
                videoRendererListener.onVideoSizeChanged(width, height, unappliedRotationDegrees,
                        pixelWidthHeightRatio);
            }
        }
        for (VideoRendererListener2 videoRendererListener : owner.videoListeners) {
            videoRendererListener.onVideoSizeChanged(width, height, unappliedRotationDegrees,
                    pixelWidthHeightRatio);
        }
    }

    @Override
    public final void surfaceChanged(final SurfaceHolder holder, final int format, final int width,
                                     final int height) {
        owner.setVideoSize(width, height);
    }

    @Override
    public final void surfaceCreated(final SurfaceHolder holder) {
        // Only the surface is set here; its size arrives separately through surfaceChanged.
        owner.setSurface(holder.getSurface(), false);
    }

    @Override
    public final void surfaceDestroyed(final SurfaceHolder holder) {
        owner.setSurface(null, false);
        // The size is zeroed along with the surface, the same as in onSurfaceTextureDestroyed.
        owner.setVideoSize(0, 0);
    }
}
