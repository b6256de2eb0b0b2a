/*
 * Starts traces through a TraceFactory with one fixed tag set and clock type, and builds Tracing
 * listener objects around Android listeners, each given this wrapper, the original listener and a
 * trace name. The tag set is combined once with Tag.ofAll at construction, and startTraceWithTags
 * merges extra tags with it on each call.
 */
package unnamed;

import android.animation.Animator;
import android.content.DialogInterface;
import android.media.MediaPlayer;
import android.view.View;
import android.widget.SeekBar;

import java.util.Set;

public final class TraceWrapper {
    public final TraceFactory factory;
    public final Tag tags;
    public final ClockType clockType;

    public TraceWrapper(TraceFactory factory, Set<Tag> tags, ClockType clockType) {
        this.factory = factory;
        this.tags = Tag.ofAll(tags);
        this.clockType = clockType;
    }

    /**
     * The constructor argument order differs between wrappers: the click, dialog, completion and
     * error wrappers pass the name before the listener, while the others pass the listener first.
     */
    public final Animator.AnimatorListener wrapAnimatorListener(Animator.AnimatorListener listener, String traceName) {
        return new TracingAnimatorListener(this, listener, traceName);
    }

    public final CountdownListener wrap(CountdownListener listener, String traceName) {
        return new TracingCountdownListener(this, listener, traceName);
    }

    public final TraceSpan startTrace(String traceName) {
        return factory.startTrace(traceName, tags, clockType);
    }

    public final View.OnClickListener wrapOnClickListener(View.OnClickListener listener, String traceName) {
        return new TracingClickListener(this, traceName, listener);
    }

    public final DialogInterface.OnClickListener wrapOnDialogClickListener(DialogInterface.OnClickListener listener, String traceName) {
        return new TracingDialogClickListener(this, traceName, listener);
    }

    public final MediaPlayer.OnCompletionListener wrapOnCompletionListener(MediaPlayer.OnCompletionListener listener, String traceName) {
        return new TracingCompletionListener(this, traceName, listener);
    }

    public final MediaPlayer.OnErrorListener wrapOnErrorListener(MediaPlayer.OnErrorListener listener, String traceName) {
        return new TracingErrorListener(this, traceName, listener);
    }

    public final SeekBar.OnSeekBarChangeListener wrapOnSeekBarChangeListener(SeekBar.OnSeekBarChangeListener listener, String traceName) {
        return new TracingSeekBarListener(this, listener, traceName);
    }

    public final View.OnTouchListener wrapOnTouchListener(View.OnTouchListener listener, String traceName) {
        return new TracingTouchListener(this, listener, traceName);
    }

    /**
     * Returns the factory's TraceSpan typed as Traceable, with the merged tags and this wrapper's
     * clock type.
     */
    public final Traceable startTraceWithTags(String traceName, Tag extraTags) {
        return factory.startTrace(traceName, Tag.merge(tags, extraTags), clockType);
    }

    public final Traceable startTraceWithDefaultTags(String traceName) {
        // Uses MutableTrace.ROOT as the extra tags, the same value notifyObservers passes to its
        // LabelTrace.
        return startTraceWithTags(traceName, MutableTrace.ROOT);
    }

    /**
     * The trace name is always Application creation. The two longs pass unchanged as the start and
     * end times of startTimedTrace, together with this wrapper's tags and clock type.
     */
    public final Traceable startTimedTrace(long metadataCallback, long resumeCallback) {
        return factory.startTimedTrace("Application creation", tags, metadataCallback, resumeCallback, clockType);
    }
}
