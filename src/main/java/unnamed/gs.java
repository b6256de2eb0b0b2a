package unnamed;

import androidx.core.os.CancellationSignal;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;

/**
 * One operation of a container's special-effects controller: it moves fragment a's view to the
 * final state e (epo's states: 1 removed, 2 visible, 3 gone, 4 invisible). Each special effect
 * that runs for it holds a signal in b; the effect that takes the last one off completes it.
 */
class gs {
  public final es a;
  public final HashSet<CancellationSignal> b = new HashSet<>();
  public final int e;
  /** Run once when the operation completes, such as UnregisterTask's. */
  public final List<Runnable> completionListeners = new ArrayList<>();
  private boolean completed;

  gs(int finalState, es fragment) {
    this.e = finalState;
    this.a = fragment;
  }

  /** Completes the operation: its completion listeners run, once. */
  final void a() {
    if (completed) {
      return;
    }
    completed = true;
    for (Runnable listener : completionListeners) {
      listener.run();
    }
  }
}
