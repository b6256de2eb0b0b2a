package unnamed;

import android.os.SystemClock;

public final class PlaybackException extends Exception {


    /** The type of the error. */
    public final int errorType;
    /** The format involved in the failure, or null. */
    public final RendererFormat rendererFormat;
    /** The renderer's support for the format; 4 when not given. */
    public final int rendererSupport;
    /** The index of the renderer that failed; -1 when not given. */
    public final int rendererIndex;

    /**
     * Shorthand without renderer details: index -1, a null format and support 4.
     */
    public PlaybackException(int type, Throwable cause) {
        this(type, cause, -1, null, 4);
    }

    public PlaybackException(
            int type,
            Throwable cause,
            int rendererIndex,
            RendererFormat rendererFormat,
            int rendererSupport) {
        // The given cause becomes the exception's cause, so getCause() returns it.
        super(cause);
        this.errorType = type;
        this.rendererIndex = rendererIndex;
        this.rendererFormat = rendererFormat;
        this.rendererSupport = rendererSupport;
        SystemClock.elapsedRealtime();
    }
}
