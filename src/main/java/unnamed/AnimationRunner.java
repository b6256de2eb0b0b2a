/*
 * Runs one of two jobs on a RecyclerView, chosen by which constructor was used: state 0 starts the
 * work queued in the view's A object, and state 1 asks the view for a new layout when its flags
 * allow it. In state 0, the holders in list b fade out first. The batches from d, e and c are then
 * either run at once or handed to ViewUtils.S with a wait that covers the earlier phases. Each
 * batch is copied into its own tracking list before its source list is cleared. H is set false on
 * every way out of state 0.
 */
package unnamed;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewPropertyAnimator;

import java.util.ArrayList;
import java.util.List;

public final class AnimationRunner implements Runnable {
   final RecyclerView recyclerView;
   private int state;
   
   public AnimationRunner(RecyclerView recyclerView) {
      this.state = 0;
      this.recyclerView = recyclerView;
   }
   
   
   public AnimationRunner(RecyclerView recyclerView, byte[] marker) {
      this.state = 1;
      this.recyclerView = recyclerView;
   }

   @Override
   public final void run() {
      switch (this.state) {
      case 0:
         tz animation = this.recyclerView.A;
         if (animation != null) {
            boolean removalsEmpty = animation.b.isEmpty();
            boolean runPendingAnimations = !removalsEmpty;
            boolean movesEmpty = animation.d.isEmpty();
            boolean runPendingAnimations2 = !movesEmpty;
            boolean runPendingAnimations3 = !animation.e.isEmpty();
            boolean runPendingAnimations4 = !animation.c.isEmpty();
            // When b, d and c are all empty, e alone decides whether there is work; with e empty
            // too, the runner clears H and returns before touching anything.
            if (!runPendingAnimations && !runPendingAnimations2 && !runPendingAnimations4) {
               if (!runPendingAnimations3) {
                  this.recyclerView.H = false;
                  return;
               }
               runPendingAnimations3 = true;
            }
            List pendingRemovals = animation.b;
            int size = pendingRemovals.size();
            for (int i = 0; i < size; i++) {
               ur holder = (ur) pendingRemovals.get(i);
               View view = holder.a;
               ViewPropertyAnimator propertyAnimator = view.animate();
               // Each holder is recorded in k before its fade starts, then faded to alpha 0 over
               // 120 ms with an rz listener given the holder, animator and view.
               animation.k.add(holder);
               propertyAnimator.setDuration(120L).alpha(0.0F).setListener(new rz(animation, holder, propertyAnimator, view)).start();
            }
            // b is cleared only after every fade in it has been started.
            animation.b.clear();

            if (runPendingAnimations2) {
               // The d entries are copied into a new list kept in g before d is cleared, so the
               // batch survives the clear.
               ArrayList list = new ArrayList();
               list.addAll(animation.d);
               animation.g.add(list);
               animation.d.clear();
               Runnable runnable3 = new ry(animation, list, (byte[]) null);
               // If fades were started, the d batch goes to ViewUtils.S with the first entry's
               // view and 120 ms, the same value as the fade duration; otherwise it runs at once.
               if (runPendingAnimations) {
                  ViewUtils.S(((sf) list.get(0)).a.a, runnable3, 120L);
               } else {
                  runnable3.run();
               }
            }

            if (runPendingAnimations3) {
               ArrayList list2 = new ArrayList();
               list2.addAll(animation.e);
               animation.h.add(list2);
               animation.e.clear();
               Runnable runnable4 = new ry(animation, list2);
               if (runPendingAnimations) {
                  ViewUtils.S(((se) list2.get(0)).a.a, runnable4, 120L);
               } else {
                  runnable4.run();
               }
            }

            if (runPendingAnimations4) {
               ArrayList list3 = new ArrayList();
               list3.addAll(animation.c);
               animation.f.add(list3);
               animation.c.clear();
               Runnable runnable5 = new ry(animation, list3, (char[]) null);
               // The c batch runs at once only when nothing else was started; otherwise the value
               // passed adds 120 for fades to the larger of 250 for d or e work, e.g. fades plus d
               // entries give 120 + 250 = 370 ms, and e entries alone give 0 + 250 = 250 ms.
               if (!runPendingAnimations && !runPendingAnimations2 && !runPendingAnimations3) {
                  runnable5.run();
               } else {
                  long removeDelay = runPendingAnimations ? 120L : 0L;
                  long max = Math.max(runPendingAnimations2 ? 250L : 0L, runPendingAnimations3 ? 250L : 0L);
                  ViewUtils.S(((ur) list3.get(0)).a, runnable5, removeDelay + max);
               }
            }
         }
         this.recyclerView.H = false;
         return;
         
      default:
         // State 1 acts only when q is set and no layout is already requested: with p false it
         // calls requestLayout, with p true it sets r if s is set, or else calls k.
         RecyclerView owner = this.recyclerView;
         if (owner.q && !owner.isLayoutRequested()) {
            owner = this.recyclerView;
            if (!owner.p) {
               owner.requestLayout();
            } else {
               if (owner.s) {
                  owner.r = true;
               } else {
                  owner.k();
               }
            }
         }
         return;
      }
   }
}
