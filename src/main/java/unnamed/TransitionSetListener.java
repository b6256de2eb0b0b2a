/*
 * Listens to one transition. When it starts, calls the owner's replaceTargets for whichever of the
 * stored exit and enter transitions exist, each with its own view list and null. When it ends,
 * unregisters itself, so the swap happens once per attach. Cancel, pause and resume do nothing.
 */
package unnamed;

import android.transition.Transition;

import java.util.ArrayList;

final class TransitionSetListener implements Transition.TransitionListener {
  final TransitionImpl owner;
  final Object exitTransition;
  final ArrayList exitViews;
  final Object enterTransition;
  final ArrayList enterViews;

  public TransitionSetListener(
      TransitionImpl owner,
      Object exitTransition,
      ArrayList exitViews,
      Object enterTransition,
      ArrayList enterViews) {
    this.owner = owner;
    this.exitTransition = exitTransition;
    this.exitViews = exitViews;
    this.enterTransition = enterTransition;
    this.enterViews = enterViews;
  }

  @Override
  public void onTransitionCancel(Transition transition) {}

  @Override
  public void onTransitionEnd(Transition transition) {
    // Removing itself here keeps a reused transition from repeating the target swap on a later
    // run.
    transition.removeListener(this);
  }

  @Override
  public void onTransitionPause(Transition transition) {}

  @Override
  public void onTransitionResume(Transition transition) {}

  @Override
  public void onTransitionStart(Transition transition) {
    Object exitTransition = this.exitTransition;
    // Either transition may be absent; each one is handled only when present.
    if (exitTransition != null) {
      owner.replaceTargets(exitTransition, exitViews, null);
    }
    Object enterTransition = this.enterTransition;
    if (enterTransition != null) {
      owner.replaceTargets(enterTransition, enterViews, null);
    }
  }
}
