/*
 * Fragment that presents one BannerAlert read from its arguments, through its own inflated view
 * and through SystemFeedbackDialog. f() builds the SystemFeedbackPeer once from the injected
 * component, joining the alert with an intent factory, a logging holder, a tracer and a
 * controller; getPeer() then serves it until j() marks the fragment destroyed. aa() fills the
 * inflated layout from the alert, and aj() or m(), depending on the inherited flag c, attaches the
 * peer's listeners once per view, guarded by viewInjected. Most overrides run their superclass
 * call inside a trace that is closed on both normal and exceptional exit, adding any failure while
 * closing as suppressed.
 */
package unnamed;

import androidx.lifecycle.LifecycleRegistry;
import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.Button;
import android.widget.TextView;

import com.google.apps.tiktok.inject.baseclasses.TracedFragmentLifecycle;

import java.util.Locale;

public final class SystemFeedbackFragment extends ComponentFragment implements ComponentAware, udp, HasLifecycleCallbacks, Bindable {
   /**
    * Returned by ba() and handed, together with the tracer, to the TracedFragmentLifecycle
    * observer that f() registers.
    */
   private final FragmentLifecycleRegistry fragmentLifecycle = new FragmentLifecycleRegistry(this);
   private final jtw tracer = new jtw(this);
   /**
    * Created at most once, in f(); until then it is null, which getPeer() rejects.
    */
   private SystemFeedbackPeer peer;
   /**
    * Set by j() once super.j() returns; from then on getPeer() and f() both throw.
    */
   private boolean destroyed;
   /**
    * Cleared each time aa() inflates a new view so the next aj() or m() binds that view; set after
    * binding so listeners are not attached twice.
    */
   private boolean viewInjected;
   /**
    * Built on the first e() call and reused afterwards.
    */
   private Context wrapperContext;

   @Deprecated
   public SystemFeedbackFragment() {
      ThreadChecks.h();
   }

   /**
    * Every tracer.k() in this class is paired with TraceContext.h() on both exit paths. If the body throws,
    * a failure inside TraceContext.h() is added as suppressed, so the original exception still reaches the
    * caller.
    */
   @Override
   public final void V(Bundle savedInstanceState) {
      this.tracer.k();

      try {
         super.V(savedInstanceState);
      } catch (Throwable e) {
         try {
            TraceContext.h();
         } catch (Throwable suppressed) {
            e.addSuppressed(suppressed);
         }

         throw e;
      }

      TraceContext.h();
   }

   @Override
   public final void W(int requestCode, int resultCode, Intent data) {
      // The scope-based overrides open a TraceScope from the tracer and call tracer.e(tracer.c)
      // before the superclass call, closing the scope on both exits.
      TraceScope scope = this.tracer.f();

      try {
         jtw tracer = this.tracer;
         tracer.e(tracer.c);
         super.W(requestCode, resultCode, data);
      } catch (Throwable e) {
         try {
            scope.close();
         } catch (Throwable suppressed) {
            e.addSuppressed(suppressed);
         }

         throw e;
      }

      scope.close();
   }

   @Override
   public final void X(Activity activity) {
      this.tracer.k();

      try {
         super.X(activity);
      } catch (Throwable e) {
         try {
            TraceContext.h();
         } catch (Throwable suppressed) {
            e.addSuppressed(suppressed);
         }

         throw e;
      }

      TraceContext.h();
   }

   @Override
   public final void aK(int state) {
      // The state goes to tracer.g(); this override makes no superclass call, so only tracer.e
      // runs inside the try.
      this.tracer.g(state);

      try {
         jtw tracer = this.tracer;
         tracer.e(tracer.c);
      } catch (Throwable e) {
         try {
            TraceContext.h();
         } catch (Throwable suppressed) {
            e.addSuppressed(suppressed);
         }

         throw e;
      }

      TraceContext.h();
   }

   @Override
   protected final udm createComponentManager() {
      return ComponentManagerFactory.create(this);
   }

   @Override
   public final SystemFeedbackPeer getPeer() {
      // Distinct messages let a caller tell access before f() created the peer from access after
      // j() set destroyed.
      if (this.peer == null) {
         throw new IllegalStateException("peer() called before initialized.");
      } else if (this.destroyed) {
         throw new IllegalStateException("peer() called after destroyed.");
      } else {
         return this.peer;
      }
   }

   @Override
   public final View aa(LayoutInflater inflater, ViewGroup container, Bundle state) {
      this.tracer.k();

      View view;
      try {
         super.aa(inflater, container, state);
         // Fails here if f() has not created the peer yet or j() has already run.
         SystemFeedbackPeer feedbackPeer = this.getPeer();
         view = inflater.inflate(2131558595, container, false);
         ((TextView) view.findViewById(2131362123)).setText(feedbackPeer.alert.title);
         ((TextView) view.findViewById(2131361984)).setText(feedbackPeer.alert.body);
         ((Button) view.findViewById(2131361981)).setText(feedbackPeer.alert.secondaryLabel);
         // The primary button keeps the layout's own visibility unless primaryLabel is non-empty;
         // then it is made visible (0 is View.VISIBLE) and labelled. The secondary button is
         // always labelled, even with an empty string.
         if (!feedbackPeer.alert.primaryLabel.isEmpty()) {
            Button primaryButton = (Button) view.findViewById(2131361947);
            primaryButton.setVisibility(0);
            primaryButton.setText(feedbackPeer.alert.primaryLabel);
         }

         this.viewInjected = false;
      } catch (Throwable e) {
         try {
            TraceContext.h();
         } catch (Throwable suppressed) {
            e.addSuppressed(suppressed);
         }

         throw e;
      }

      TraceContext.h();
      return view;
   }

   @Override
   public final void ab() {
      TraceScope scope = this.tracer.a();

      try {
         jtw tracer = this.tracer;
         tracer.e(tracer.c);
         super.ab();
      } catch (Throwable e) {
         try {
            scope.close();
         } catch (Throwable suppressed) {
            e.addSuppressed(suppressed);
         }

         throw e;
      }

      scope.close();
   }

   @Override
   public final boolean ad(MenuItem item) {
      TraceScope scope = this.tracer.i();

      boolean handled;
      try {
         jtw tracer = this.tracer;
         tracer.e(tracer.c);
         // The superclass's result is kept and returned only after the scope closes; if the call
         // throws, nothing is returned.
         handled = super.ad(item);
      } catch (Throwable e) {
         try {
            scope.close();
         } catch (Throwable suppressed) {
            e.addSuppressed(suppressed);
         }

         throw e;
      }

      scope.close();
      return handled;
   }

   @Override
   public final void ae() {
      this.tracer.k();

      try {
         super.ae();
      } catch (Throwable e) {
         try {
            TraceContext.h();
         } catch (Throwable suppressed) {
            e.addSuppressed(suppressed);
         }

         throw e;
      }

      TraceContext.h();
   }

   @Override
   public final void ai() {
      TraceScope scope = this.tracer.d();

      try {
         jtw tracer = this.tracer;
         tracer.e(tracer.c);
         super.ai();
      } catch (Throwable e) {
         try {
            scope.close();
         } catch (Throwable suppressed) {
            e.addSuppressed(suppressed);
         }

         throw e;
      }

      scope.close();
   }

   @Override
   public final void aj(View view, Bundle savedInstanceState) {
      this.tracer.k();

      try {
         // Binds the peer to the fragment's own view when it is not shown as a dialog.
         if (!this.c && !this.viewInjected) {
            // Builds a ViewTracer from y()'s context, points it at this view, and attaches the
            // peer's listeners through it.
            ViewTracer binding = Objects2.createViewTracer(this.y());
            binding.view = view;
            ViewCompatHelper.attachSecondaryListeners(binding, this.getPeer());
            this.viewInjected = true;
         }

         // Binding happens before super.aj(), so the listeners are already attached when the
         // superclass call runs.
         super.aj(view, savedInstanceState);
      } catch (Throwable e) {
         try {
            TraceContext.h();
         } catch (Throwable suppressed) {
            e.addSuppressed(suppressed);
         }

         throw e;
      }

      TraceContext.h();
   }

   @Override
   public final FragmentLifecycleRegistry ba() {
      return this.fragmentLifecycle;
   }

   @Override
   public final void bl() {
      // Unlike the other scope-based overrides, the scope comes from TraceContext.s() rather than
      // the jtw tracer.
      TraceScope scope = TraceContext.s();

      try {
         jtw tracer = this.tracer;
         tracer.e(tracer.c);
         super.bl();
         // The result of the controller's send() goes to FailureLogger2.b with a message instead
         // of being returned; getPeer() still throws if the peer is absent or destroyed.
         FailureLogger2.b(this.getPeer().controller.send(), "Failed to clear system feedback.");
      } catch (Throwable e) {
         try {
            scope.close();
         } catch (Throwable suppressed) {
            e.addSuppressed(suppressed);
         }

         throw e;
      }

      scope.close();
   }

   @Override
   @Deprecated
   public final Context e() {
      if (this.wrapperContext == null) {
         // Wraps componentContext as it is at the first call; later calls return that same
         // wrapper.
         this.wrapperContext = new ContextWrapperFactory(this, this.componentContext);
      }

      return this.wrapperContext;
   }

   @Override
   public final void f(Context context) {
      this.tracer.k();

      try {
         // Once j() has set destroyed, another attach is rejected before the superclass runs.
         if (this.destroyed) {
            throw new IllegalStateException("A Fragment cannot be attached more than once. Instead, create a new Fragment instance.");
         }

         super.f(context);
         // A repeated f() before destruction keeps the existing peer and registers no second
         // lifecycle observer.
         if (this.peer == null) {
            Object generated;
            try {
               // A component of another type surfaces as an IllegalStateException with the cast
               // failure as its cause.
               generated = (FragmentComponent) this.a();
            } catch (ClassCastException e) {
               throw new IllegalStateException("Missing entry point. If you're in a test with explicit entry points specified in your @TestRoot, check that you're not missing the one for this class.", e);
            }

            FragmentComponent component = (FragmentComponent) generated;
            Bundle arguments = component.arguments();
            lhe registry = component.activityComponent.applicationScope.activityScope.extensionRegistry();
            // The argument key must be present; the alert is then read from that key using
            // BannerAlert.defaultInstance and the component's extension registry.
            kbg.f(arguments.containsKey("TIKTOK_FRAGMENT_ARGUMENT"), "Proto @Argument for Fragment could not be found. @Arguments must be provided using the Fragment#create(MessageLite argument) overload.");
            BannerAlert alert = ProtoBundles.getProto(arguments, "TIKTOK_FRAGMENT_ARGUMENT", BannerAlert.defaultInstance, registry);
            udy.b(alert);
            es fragment = component.fragment;
            // The component's fragment must be this class, because the peer stores it as its
            // fragment and later calls bl(), w(), bm() and t() on it.
            if (!(fragment instanceof SystemFeedbackFragment)) {
               String peerType = String.valueOf(SystemFeedbackPeer.class);
               String wrapperType = String.valueOf(fragment.getClass());
               throw new IllegalStateException((new StringBuilder(peerType.length() + 158 + wrapperType.length())).append("Attempt to inject a Fragment wrapper of type ").append(peerType).append(", but the wrapper available is of type: ").append(wrapperType).append(". Does your peer's @Inject constructor reference the wrong wrapper class?").toString());
            }

            SystemFeedbackFragment wrapper = (SystemFeedbackFragment) fragment;
            udy.b(wrapper);
            PackageHelper packageHelper = component.activityComponent.applicationScope.activityScope.packageHelper();
            Context appContext = component.activityComponent.applicationScope.activityScope.contextHolder.appContext;
            ContextHolder contextHolder = new ContextHolder(appContext);
            FilesAppIntents filesAppIntents = component.activityComponent.applicationScope.activityScope.filesAppIntents();
            PlayStoreIntentFactory playStoreIntents = component.playStoreIntentFactory();
            // These dependencies form the ErrorHandlingIntentFactory from which
            // ActionClickListener2 draws its intents.
            ErrorHandlingIntentFactory intentFactory = new ErrorHandlingIntentFactory(packageHelper, contextHolder, filesAppIntents, playStoreIntents);
            InteractionLoggerImpl interactionLogger = component.activityComponent.applicationScope.activityScope.interactionLogger();
            PeerHolder peerHolder = new PeerHolder(interactionLogger);
            TraceWrapper traceWrapper = component.activityComponent.applicationScope.activityScope.getTracer();
            FeedbackController controller = component.activityComponent.applicationScope.activityScope.getWipeoutSetup();
            // The peer receives every collaborator here, so later code reads them through
            // getPeer() instead of from the component.
            this.peer = new SystemFeedbackPeer(alert, wrapper, intentFactory, peerHolder, traceWrapper, controller);
            LifecycleRegistry lifecycle = this.lifecycleRegistry;
            jtw tracer = this.tracer;
            FragmentLifecycleRegistry fragmentLifecycle = this.fragmentLifecycle;
            // Added only together with peer creation, so each instance registers this observer
            // once.
            lifecycle.addObserver(new TracedFragmentLifecycle(tracer, fragmentLifecycle));
         }
      } catch (Throwable e) {
         try {
            TraceContext.h();
         } catch (Throwable suppressed) {
            e.addSuppressed(suppressed);
         }

         throw e;
      }

      TraceContext.h();
   }

   @Override
   public final void g(Bundle savedInstanceState) {
      this.tracer.k();

      try {
         super.g(savedInstanceState);
      } catch (Throwable e) {
         try {
            TraceContext.h();
         } catch (Throwable suppressed) {
            e.addSuppressed(suppressed);
         }

         throw e;
      }

      TraceContext.h();
   }

   @Override
   public final Dialog h(Bundle savedInstanceState) {
      // The superclass's Dialog is discarded; a SystemFeedbackDialog is returned instead, using
      // fragment.w() as its context and field b as its theme. This override has no trace wrapper.
      super.h(savedInstanceState);
      SystemFeedbackPeer feedbackPeer = this.getPeer();
      SystemFeedbackDialog dialog = new SystemFeedbackDialog(feedbackPeer, feedbackPeer.fragment.w(), feedbackPeer.fragment.b);
      return dialog;
   }

   @Override
   public final void i() {
      TraceScope scope = this.tracer.b();

      try {
         jtw tracer = this.tracer;
         tracer.e(tracer.c);
         super.i();
      } catch (Throwable e) {
         try {
            scope.close();
         } catch (Throwable suppressed) {
            e.addSuppressed(suppressed);
         }

         throw e;
      }

      scope.close();
   }

   @Override
   public final void j() {
      TraceScope scope = this.tracer.c();

      try {
         jtw tracer = this.tracer;
         tracer.e(tracer.c);
         super.j();
         // Set only when super.j() returns normally; if it throws, destroyed stays false.
         this.destroyed = true;
      } catch (Throwable e) {
         try {
            scope.close();
         } catch (Throwable suppressed) {
            e.addSuppressed(suppressed);
         }

         throw e;
      }

      scope.close();
   }

   @Override
   public final LayoutInflater k(Bundle savedInstanceState) {
      this.tracer.k();

      LayoutInflater wrappedInflater;
      try {
         LayoutInflater inflater = super.k(savedInstanceState);
         // Views inflated with this inflater get the ContextWrapperFactory wrapper as their context.
         wrappedInflater = LayoutInflater.from(new ContextWrapperFactory(this, inflater));
      } catch (Throwable e) {
         try {
            TraceContext.h();
         } catch (Throwable suppressed) {
            e.addSuppressed(suppressed);
         }

         throw e;
      }

      TraceContext.h();
      return wrappedInflater;
   }

   @Override
   public final void m() {
      this.tracer.k();

      try {
         super.m();
         SystemFeedbackPeer feedbackPeer = this.getPeer();
         Window window = feedbackPeer.fragment.bm().getWindow();
         // getClass() throws NullPointerException when getWindow() returned null, before any
         // styling is applied.
         window.getClass();
         // Color 0 is fully transparent, so the window shows no background of its own.
         window.setBackgroundDrawable(new ColorDrawable(0));
         feedbackPeer.fragment.t();
         CloseableFactory.onFragmentStart(this);
         // When shown as a dialog, the peer is bound to the dialog's view once.
         if (this.c) {
            if (!this.viewInjected) {
               View view = Objects2.getDialogView(this);
               ViewTracer binding = Objects2.createViewTracer(this.y());
               binding.view = view;
               ViewCompatHelper.attachSecondaryListeners(binding, this.getPeer());
               this.viewInjected = true;
            }

            // Runs on every m() while c is true, not only on the call that binds the view.
            CloseableFactory.onDialogStart(this);
         }
      } catch (Throwable e) {
         try {
            TraceContext.h();
         } catch (Throwable suppressed) {
            e.addSuppressed(suppressed);
         }

         throw e;
      }

      TraceContext.h();
   }

   @Override
   public final void n() {
      this.tracer.k();

      try {
         super.n();
      } catch (Throwable e) {
         try {
            TraceContext.h();
         } catch (Throwable suppressed) {
            e.addSuppressed(suppressed);
         }

         throw e;
      }

      TraceContext.h();
   }

   @Override
   public final void onDismiss(DialogInterface dialog) {
      // This override adds only tracing around super.onDismiss; it does not call bl() or the
      // controller itself.
      TraceScope scope = this.tracer.h();

      try {
         jtw tracer = this.tracer;
         tracer.e(tracer.c);
         super.onDismiss(dialog);
      } catch (Throwable e) {
         try {
            scope.close();
         } catch (Throwable suppressed) {
            e.addSuppressed(suppressed);
         }

         throw e;
      }

      scope.close();
   }

   @Override
   public final Locale getLocale() {
      return Checks.v(this);
   }

   @Override
   public final Context y() {
      // Returns null while componentContext is null; otherwise the same cached context as e().
      return this.componentContext == null ? null : this.e();
   }
}
