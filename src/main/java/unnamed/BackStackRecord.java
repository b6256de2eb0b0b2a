package unnamed;

import java.util.ArrayList;

/** A fragment transaction on the back stack: the values that BackStackState saves of it. */
final class BackStackRecord {
    final ArrayList<TransitionOp> ops = new ArrayList<>();
    boolean addToBackStack;
    int transition;
    int transitionStyle;
    String name;
    int breadCrumbTitleRes;
    CharSequence breadCrumbTitle;
    int breadCrumbShortTitleRes;
    CharSequence breadCrumbShortTitle;
    ArrayList<String> sharedElementSourceNames;
    ArrayList<String> sharedElementTargetNames;
    boolean reorderingAllowed;
}
