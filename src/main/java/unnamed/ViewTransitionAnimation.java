/*
 * AnimationSet wrapping one child animation that keeps a parent's view transition open until the
 * animation has finished or has stopped being drawn. Draw calls to getTransformation set pending.
 * run, posted to the parent, clears pending and posts itself again; when run finds pending still
 * clear or the animation finished, it ends the transition and sets done.
 */
package unnamed;

import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationSet;
import android.view.animation.Transformation;

final class ViewTransitionAnimation extends AnimationSet implements Runnable {
  private  boolean done;
  private  boolean finished;
  /**
   * Starting as true makes the first posted run repost itself instead of ending the transition
   * before any frame is drawn.
   */
  private  boolean pending = true;
  private final ViewGroup parent;
  private final View view;

  public ViewTransitionAnimation(Animation child, ViewGroup parent, View view) {
    super(false);
    this.parent = parent;
    this.view = view;
    addAnimation(child);
    parent.post(this);
  }

  @Override
  public final boolean getTransformation(long currentTime, Transformation t) {
    this.pending = true;
    if (this.finished) {
      // After the child finishes, this keeps reporting true until run has ended the transition,
      // then false.
      return !this.done;
    }
    if (!super.getTransformation(currentTime, t)) {
      this.finished = true;
      // Reached once, on the first call where the child reports no more frames; later calls take
      // the early return above.
      jc.b(this.parent, this);
    }
    return true;
  }

  @Override
  public final boolean getTransformation(long currentTime, Transformation t, float scale) {
    this.pending = true;
    if (this.finished) {
      return !this.done;
    }
    if (!super.getTransformation(currentTime, t, scale)) {
      this.finished = true;
      jc.b(this.parent, this);
    }
    return true;
  }

  // Ends the view transition once the animation has stopped producing frames.
  @Override
  public final void run() {
    // Ends when the animation finished or when no getTransformation call arrived since the
    // previous run.
    if (this.finished || !this.pending) {
      this.parent.endViewTransition(this.view);
      this.done = true;
      return;
    }
    this.pending = false;
    this.parent.post(this);
  }

}
