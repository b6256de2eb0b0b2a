package unnamed;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.Lifecycle;

/** One operation of a BackStackRecord: its command, fragment, animations and the fragment's states around it. */
final class TransitionOp {
    int cmd;
    Fragment fragment;
    boolean removed;
    int enterAnim;
    int exitAnim;
    int popEnterAnim;
    int popExitAnim;
    Lifecycle.State oldState;
    Lifecycle.State newState;
}
