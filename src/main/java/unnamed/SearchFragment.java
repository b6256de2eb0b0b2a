/*
 * Fragment that shows the play, translate and search mode buttons and owns a ModeButtonStyler peer
 * that does their styling and click handling. f builds the peer once from the injected component,
 * after checking that the component's fragment is this class. g registers a PlayButtonBinder for
 * play-button updates. aa inflates the compact or full layout, binds visual elements, wires the
 * search click, subscribes a TranslateStateObserver and restores the search button's active flag,
 * which l saves. Hooks run between d.k() and TraceContext.h(). j marks the fragment destroyed, so
 * later getPeer calls fail.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.apps.tiktok.inject.baseclasses.TracedFragmentLifecycle;

import java.util.Locale;

public final class SearchFragment extends InjectingFragment2 implements ComponentAware, udp, HasLifecycleCallbacks, Bindable {
   private Context context;
   private boolean destroyed;
   /**
    * Returned by ba() and handed to the TracedFragmentLifecycle observer that is added when the
    * peer is built.
    */
   private final FragmentLifecycleRegistry traceLifecycle = new FragmentLifecycleRegistry(this);
   /**
    * Set once in f and read through getPeer, which refuses access before it is set or after
    * destruction.
    */
   private ModeButtonStyler peer;

   @Deprecated
   public SearchFragment() {
      ThreadChecks.h();
   }

   @Override
   public final void X(Activity activity) {
      // Each lifecycle hook runs between d.k() and TraceContext.h(). TraceContext.h() also runs when the body
      // throws, and its own failure is added as suppressed so the original one propagates.
      d.k();
      try {
         super.X(activity);
      } catch (Throwable failure) {
         try {
            TraceContext.h();
         } catch (Throwable suppressed) {
            failure.addSuppressed(suppressed);
         }
         throw failure;
      }
      TraceContext.h();
   }

   @Override
   public final View aa(LayoutInflater inflater, ViewGroup container, Bundle savedState) {
      d.k();
      View view;
      try {
         this.aU(inflater, container, savedState);
         ModeButtonStyler peer = this.getPeer();
         // The compact flag picks the layout and also decides whether the buttons are cast to
         // ExtendedFloatingActionButton or FloatingActionButton; a layout holding the other type
         // would make those casts fail.
         if(peer.compact) {
            view = inflater.inflate(2131558564, container, false);
         } else {
            view = inflater.inflate(2131558563, container, false);
         }
         peer.viewModel.visualElements.b(70464).bind(view);
         View playButton = view.findViewById(2131362480);
         peer.viewModel.visualElements.b(70200).bind(playButton);
         View translateButton = view.findViewById(2131362717);
         View translateLabel = view.findViewById(2131362169);
         peer.viewModel.visualElements.b(70199).bind(translateButton);
         View searchButton = view.findViewById(2131362544);
         View searchLabel = view.findViewById(2131362168);
         // One wrapped listener serves both the search button and its label, so tapping either one
         // logs and runs the same action.
         View.OnClickListener listener = peer.logger.wrapOnClickListener(new ModeButtonClickListener(peer, searchButton), "Click Search Guidance Button");
         searchButton.setOnClickListener(listener);
         searchLabel.setOnClickListener(listener);
         peer.viewModel.visualElements.b(70201).bind(searchButton);
         // In compact mode, all three buttons start in mode 1 through updateButtonForMode.
         if(peer.compact) {
            peer.updateButtonForMode((ExtendedFloatingActionButton)playButton, 1);
            peer.updateButtonForMode((ExtendedFloatingActionButton)translateButton, 1);
            peer.updateButtonForMode((ExtendedFloatingActionButton)searchButton, 1);
         }
         // The translate button's style and click listener come from each state value this
         // observer receives, not from this method.
         peer.resultModel.subscribeWithoutTransform(peer.controller.stateObserver(), new TranslateStateObserver(peer, translateButton, translateLabel));
         // Only a restored state carries the flag. On first creation, peer.selected and the search
         // button's style are left unchanged.
         if(savedState != null) {
            boolean active = savedState.getBoolean("searchButtonActive");
            peer.selected = active;
            if(peer.compact) {
               peer.applyExtendedButtonStyle((ExtendedFloatingActionButton)searchButton, active);
            } else {
               peer.applyFabStyle((FloatingActionButton)searchButton, active);
            }
         }
      } catch (Throwable failure) {
         try {
            TraceContext.h();
         } catch (Throwable suppressed) {
            failure.addSuppressed(suppressed);
         }
         throw failure;
      }
      TraceContext.h();
      return view;
   }

   @Override
   public final FragmentLifecycleRegistry ba() {
      return this.traceLifecycle;
   }

   @Override
   @Deprecated
   public final Context e() {
      if(this.context == null) {
         // Built lazily on the first call and cached; later calls return the same wrapper.
         this.context = new ContextWrapperFactory(this, this.contextWrapper);
      }

      return this.context;
   }

   @Override
   public final void f(Context attachContext) {
      this.d.k();
      try {
         // Attaching after destruction is refused, so a destroyed instance cannot be reused.
         if(this.destroyed) {
            throw new IllegalStateException("A Fragment cannot be attached more than once. Instead, create a new Fragment instance.");
         }
         super.f(attachContext);
         // The peer is built only on the first attach. A repeated attach skips this block and
         // keeps the existing peer and lifecycle observer.
         if(this.peer == null) {
            Object component;
            try {
               // If the component from a() is not a FragmentComponent, the cast failure is
               // rethrown as an IllegalStateException about the missing entry point.
               component = (FragmentComponent) this.a();
            } catch (ClassCastException castFailure) {
               throw new IllegalStateException("Missing entry point. If you're in a test with explicit entry points specified in your @TestRoot, check that you're not missing the one for this class.", castFailure);
            }

            Activity activity = ((FragmentComponent)component).activityComponent.getActivity();
            es fragment = ((FragmentComponent)component).fragment;
            // The component's fragment must be a SearchFragment; any other wrapper type is
            // reported with both class names.
            if(!(fragment instanceof SearchFragment)) {
               String peerType = String.valueOf(ModeButtonStyler.class);
               String wrapperType = String.valueOf(fragment.getClass());
               // Presizes the builder from the two names plus a fixed allowance. The capacity
               // affects only allocation, not the message.
               int capacity = String.valueOf(peerType).length() + 158 + String.valueOf(wrapperType).length();
               throw new IllegalStateException(new StringBuilder(capacity).append("Attempt to inject a Fragment wrapper of type ").append(peerType).append(", but the wrapper available is of type: ").append(wrapperType).append(". Does your peer's @Inject constructor reference the wrong wrapper class?").toString());
            }

            SearchFragment searchFragment = (SearchFragment)fragment;
            udy.b(searchFragment);
            this.peer = new ModeButtonStyler(activity, searchFragment, ((FragmentComponent)component).lensScope().activityComponent.appComponent.isUser50Enabled(), ((FragmentComponent)component).activityComponent.applicationScope.activityScope.clickLogger(), ((FragmentComponent)component).lensScope().getLensController(), ((FragmentComponent)component).lensScope().activityComponent.appComponent.getPreferencesHolder(), ((FragmentComponent)component).taskRunner(), (SubscriptionMixin)((FragmentComponent)component).subscriptionMixin(), ((FragmentComponent)component).activityComponent.applicationScope.activityScope.getTracer(), ((FragmentComponent)component).activityComponent.applicationScope.activityScope.getLoggingSink());
            // Registered only together with peer creation, so the trace observer is added once per
            // instance.
            lifecycleRegistry.addObserver(new TracedFragmentLifecycle(this.d, this.traceLifecycle));
         }
      } catch (Throwable failure) {
         try {
            TraceContext.h();
         } catch (Throwable suppressed) {
            failure.addSuppressed(suppressed);
         }
         throw failure;
      }
      TraceContext.h();
   }

   @Override
   public final void g(Bundle savedState) {
      d.k();
      try {
         this.u(savedState);
         ModeButtonStyler peer = this.getPeer();
         // Hands the mode state accessor and a PlayButtonBinder to taskRunner.listen under a fixed
         // id; the binder restyles the play button on success.
         peer.taskRunner.listen(2131362392, peer.modeState.createAccessor(), new PlayButtonBinder(peer));
      } catch (Throwable failure) {
         try {
            TraceContext.h();
         } catch (Throwable suppressed) {
            failure.addSuppressed(suppressed);
         }
         throw failure;
      }
      TraceContext.h();
   }

   @Override
   protected final udm createComponentManager() {
      return ComponentManagerFactory.create(this);
   }

   @Override
   public final void j() {
      // This hook closes the scope from d.c() instead of calling TraceContext.h(), on both the
      // normal and the failing path.
      TraceScope traceScope = this.d.c();
      try {
         jtw trace = this.d;
         trace.e(trace.c);
         this.aO();
         // From here on getPeer() throws, so nothing can reach the peer after destruction.
         this.destroyed = true;
      } catch (Throwable failure) {
         try {
            traceScope.close();
         } catch (Throwable suppressed) {
            failure.addSuppressed(suppressed);
         }
         throw failure;
      }
      traceScope.close();
   }

   @Override
   public final LayoutInflater k(Bundle savedState) {
      d.k();
      LayoutInflater inflater;
      try {
         // Two steps: first an inflater for the context from udm.f, then a ContextWrapperFactory
         // around that inflater, whose inflater is returned.
         LayoutInflater baseInflater = LayoutInflater.from(udm.f(this.aG(), this));
         inflater = LayoutInflater.from(new ContextWrapperFactory(this, baseInflater));
      } catch (Throwable failure) {
         try {
            TraceContext.h();
         } catch (Throwable suppressed) {
            failure.addSuppressed(suppressed);
         }
         throw failure;
      }
      TraceContext.h();
      return inflater;
   }

   @Override
   public final void l(Bundle outState) {
      super.l(outState);
      // Saved under the same key that aa reads back. getPeer throws here if the peer was never
      // built or the fragment has been destroyed.
      outState.putBoolean("searchButtonActive", this.getPeer().selected);
   }

   /** Takes the mode buttons off the result screen; the next rendered result adds them again. */
   public final void dismiss() {
      // getParentFragmentManager throws when the fragment is not associated with a manager, so the
      // remove runs only while the fragment is added.
      if (this.isAdded()) {
         this.getParentFragmentManager().beginTransaction().remove(this).commit();
      }
   }

   @Override
   public final Locale getLocale() {
      return Checks.v(this);
   }

   @Override
   public final ModeButtonStyler getPeer() {
      ModeButtonStyler peer = this.peer;
      // The null check comes first, so a fragment destroyed before any peer was built reports the
      // not-initialized error.
      if(peer == null) {
         throw new IllegalStateException("peer() called before initialized.");
      } else if(this.destroyed) {
         throw new IllegalStateException("peer() called after destroyed.");
      } else {
         return peer;
      }
   }

   @Override
   public final Context y() {
      // Returns null until contextWrapper has been set.
      if(this.contextWrapper == null) {
         return null;
      }

      return this.e();
   }
}
