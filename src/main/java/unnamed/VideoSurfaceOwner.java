package unnamed;

import android.content.Context;
import android.os.Handler;
import android.view.Surface;

import java.util.concurrent.CopyOnWriteArraySet;

/**
 * The player as its component listener (PlayerEventForwarder) sees it: the listeners that the
 * forwarder hands the renderers' callbacks on to, the video surface and its size, the audio
 * session, the volume that the audio focus scales, and whether to play when ready.
 */
public final class VideoSurfaceOwner {
    public final CopyOnWriteArraySet<AudioEventListener> audioListeners = new CopyOnWriteArraySet<>();
    public final CopyOnWriteArraySet<RendererListener> rendererListeners = new CopyOnWriteArraySet<>();
    public final CopyOnWriteArraySet<VideoRendererListener> videoRendererListeners = new CopyOnWriteArraySet<>();
    public final CopyOnWriteArraySet<VideoRendererListener2> videoListeners = new CopyOnWriteArraySet<>();
    public final CopyOnWriteArraySet<MetadataListener> metadataListeners = new CopyOnWriteArraySet<>();
    public final CopyOnWriteArraySet<CueOutput> textOutputs = new CopyOnWriteArraySet<>();
    public final PlaybackFlags playbackFlags = new PlaybackFlags();
    public final PlayerEventForwarder componentListener;
    public final AudioFocusController audioFocus;
    public int audioSessionId;
    public Surface surface;
    public boolean ownsSurface;
    public int surfaceWidth;
    public int surfaceHeight;
    /** The volume asked for, and that volume scaled by the audio focus (ducked to a fifth). */
    public float volume = 1.0f;
    public float scaledVolume = 1.0f;
    public boolean playWhenReady;
    /** 1 while the audio focus holds playback back for a while, else 0. */
    public int playbackSuppressionReason;

    public VideoSurfaceOwner(Context context, Handler handler) {
        this.componentListener = new PlayerEventForwarder(this);
        this.audioFocus = new AudioFocusController(context, handler, this.componentListener);
    }

    public boolean getPlayWhenReady() {
        return this.playWhenReady;
    }

    /**
     * A command of -1 (do not play) turns play-when-ready off; 0 (wait for the focus) keeps it but
     * holds playback back until a 1 (play when ready) comes.
     */
    public void updatePlayWhenReady(boolean playWhenReady, int playerCommand) {
        boolean play = playWhenReady && playerCommand != -1;
        this.playWhenReady = play;
        this.playbackSuppressionReason = play && playerCommand != 1 ? 1 : 0;
    }

    public void updateVolume() {
        this.scaledVolume = this.volume * this.audioFocus.volume;
    }

    /** A surface that the player made itself (from a texture) is released when it is replaced. */
    public void setSurface(Surface surface, boolean ownsSurface) {
        if (this.surface != null && this.surface != surface && this.ownsSurface) {
            this.surface.release();
        }
        this.surface = surface;
        this.ownsSurface = ownsSurface;
    }

    /** The video listeners hear a new size of the surface, once per change. */
    public void setVideoSize(int width, int height) {
        if (width == this.surfaceWidth && height == this.surfaceHeight) {
            return;
        }
        this.surfaceWidth = width;
        this.surfaceHeight = height;
        for (VideoRendererListener listener : this.videoRendererListeners) {
            listener.onSurfaceSizeChanged(width, height);
        }
    }

    /** Whether the device stays awake: while the player is ready or buffering and should play. */
    public static final class PlaybackFlags {
        public boolean ready;
    }
}
