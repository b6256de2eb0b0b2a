/*
 * Fragment base that builds a component lazily and a wrapped context on attach. Both attach hooks
 * call ensureComponent, which creates componentContext from udm.e and, only the first time, calls
 * a() so the component exists. a() builds the component under componentLock.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;

import com.google.android.libraries.lens.nbu.ui.onboarding.LensOnboardingFragment;

public class InjectableFragment3 extends jmy implements udp {
   public ContextWrapper componentContext;
   private volatile udm componentLazy;
   private final Object componentLock;
   private boolean injected;

   public InjectableFragment3() {
      this.componentLock = new Object();
      this.injected = false;
   }

   private final void ensureComponent() {
      if(this.componentContext == null) {
         this.componentContext = udm.e(super.y(), this);
         if(!this.injected) {
            this.injected = true;
            this.a();
            LensOnboardingFragment fragment = (LensOnboardingFragment) this;
         }
      }

   }

   @Override
   public void X(Activity activity) {
      super.X(activity);
      ContextWrapper wrapper = this.componentContext;
      // A repeated attach is allowed only when the existing wrapper unwraps, through udm.g, to the
      // same activity; otherwise the precondition fails with the message given.
      Preconditions6.checkArgument(wrapper == null || udm.g(wrapper) == activity, "onAttach called multiple times with different Context! Sting Fragments should not be retained.");
      this.ensureComponent();
   }

   @Override
   public final Object a() {
      // The unlocked check skips locking once the field is set. The second check inside the lock
      // stops two racing threads from both calling createComponent.
      if(this.componentLazy == null) {
         Object lock = this.componentLock;
         synchronized(lock) {
            if(this.componentLazy == null) {
               this.componentLazy = this.createComponent();
            }
         }
      }

      return this.componentLazy.a();
   }

   @Override
   public final aj aX() {
      return kbg.E(this, super.aX());
   }

   @Override
   public void f(Context context) {
      super.f(context);
      this.ensureComponent();
   }

   protected udm createComponent() {
      throw null;
   }
}
