package unnamed;

import android.transition.Transition;
import android.transition.TransitionSet;
import android.view.View;

import java.util.ArrayList;

/** Works on framework transitions that fragments hand around as plain objects. */
class TransitionImpl {
  /**
   * Removes oldTargets from the transition's targets and adds newTargets (none when null), in each
   * transition of a set.
   */
  public void replaceTargets(Object transitionObject, ArrayList<View> oldTargets, ArrayList<View> newTargets) {
    Transition transition = (Transition) transitionObject;
    if (transition instanceof TransitionSet) {
      TransitionSet set = (TransitionSet) transition;
      for (int i = 0; i < set.getTransitionCount(); i++) {
        replaceTargets(set.getTransitionAt(i), oldTargets, newTargets);
      }
      return;
    }
    if (newTargets != null) {
      for (View view : newTargets) {
        transition.addTarget(view);
      }
    }
    for (View view : oldTargets) {
      transition.removeTarget(view);
    }
  }
}
