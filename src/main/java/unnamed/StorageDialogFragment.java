/*
 * Dialog fragment for the storage-full prompt that runs almost every lifecycle callback inside a
 * trace from traceCreator, ending or closing that trace on both the normal and the exceptional
 * path. On first attach it fetches the fragment component, reads the proto argument from the
 * arguments bundle and builds a StorageDialogFragmentPeer, which then owns the view logic.
 * onCreateView inflates the layout and subscribes the peer's totalStorageCallback. onViewCreated
 * or m binds the click listeners once per created view, onResume refreshes the views and onDismiss
 * logs how long the dialog was open. getPeer fails before attach and after onDestroy.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.os.SystemClock;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import com.google.apps.tiktok.inject.baseclasses.TracedFragmentLifecycle;

import java.util.Locale;
import java.util.Optional;

public final class StorageDialogFragment
    extends ManagedFragmentBase
    implements ComponentAware, ComponentManager, HasLifecycleCallbacks, Bindable {
  /**
   * Registry returned by ba() and wrapped into the TracedFragmentLifecycle observer that is added
   * when the peer is built.
   */
  private final FragmentLifecycleRegistry lifecycleCallbacks = new FragmentLifecycleRegistry(
      this
  );
  /**
   * Trace helper shared by every overridden callback below; each one starts a trace or opens a
   * scope here before calling super.
   */
  private final FragmentTrace traceCreator = new FragmentTrace(this);
  /**
   * Cached result of getContext, created lazily from contextWrapper on the first call.
   */
  private Context context;
  /**
   * Built on the first attach of a fragment that is not destroyed; read through getPeer.
   */
  private StorageDialogFragmentPeer peer;
  /**
   * Set once super.onDestroy returns; after that getPeer and any further onAttach throw.
   */
  private boolean destroyed;
  /**
   * Guards listener binding; reset in onCreateView so each new view is bound once, by
   * onViewCreated or by m depending on c.
   */
  private boolean viewInitialized;

  @Deprecated
  public StorageDialogFragment() {
    ThreadChecks.verify();
  }

  @Override
  public final void onCreate(Bundle bundle) {
    FragmentTrace traceCreator = this.traceCreator;
    traceCreator.startTrace();
    // Pattern used throughout: if super throws, the trace is still ended, and any failure while
    // ending it is attached as suppressed so the original exception propagates; on success the
    // trace is ended after the try.
    try {
      super.onCreate(bundle);
    } catch (Throwable e) {
      try {
        TraceContext.endTrace();
      } catch (Throwable e2) {
        e.addSuppressed(e2);
      }
      throw e;
    }
    TraceContext.endTrace();
  }

  @Override
  public final void onActivityResult(int requestCode, int resultCode, Intent data) {
    FragmentTrace traceCreator = this.traceCreator;
    // Scoped variant of the pattern: the TraceScope is closed on both the normal and the
    // exceptional path.
    TraceScope f = traceCreator.traceOnActivityResult();
    try {
      traceCreator.resumeTrace(traceCreator.currentTrace);
      super.onActivityResult(requestCode, resultCode, data);
    } catch (Throwable e) {
      try {
        f.close();
      } catch (Throwable e2) {
        e.addSuppressed(e2);
      }
      throw e;
    }
    f.close();
  }

  @Override
  public final void onAttach(Activity activity) {
    FragmentTrace traceCreator = this.traceCreator;
    traceCreator.startTrace();
    try {
      super.onAttach(activity);
    }
    catch (Throwable e) {
      try {
        TraceContext.endTrace();
      }
      catch (Throwable e2) {
        e.addSuppressed(e2);
      }
      throw e;
    }
    TraceContext.endTrace();
  }

  @Override
  public final void aK(int requestCode) {
    FragmentTrace traceCreator = this.traceCreator;
    // Starts a trace for requestCode and resumes currentTrace only; no superclass call is made
    // here.
    traceCreator.startTraceFor(requestCode);
    try {
      traceCreator.resumeTrace(traceCreator.currentTrace);
    }
    catch (Throwable e) {
      try {
        TraceContext.endTrace();
      }
      catch (Throwable e2) {
        e.addSuppressed(e2);
      }
      throw e;
    }
    TraceContext.endTrace();
  }

  @Override
  protected final FragmentComponentProvider createComponentManager() {
    // Supplies the manager that ManagedFragmentBase.get creates lazily under its lock.
    return ComponentManagerFactory.create(this);
  }

  @Override
  public final StorageDialogFragmentPeer getPeer() {
    // Still null before onAttach(Context) builds the peer, so early callers fail here.
    if (peer == null) {
      throw new IllegalStateException("peer() called before initialized.");
    }
    if (!destroyed) {
      return peer;
    }
    throw new IllegalStateException("peer() called after destroyed.");
  }

  @Override
  public final View onCreateView(
      LayoutInflater inflater,
      ViewGroup container,
      Bundle savedInstanceState
  ) {
    FragmentTrace traceCreator = this.traceCreator;
    View view;
    traceCreator.startTrace();
    try {
      super.onCreateView(inflater, container, savedInstanceState);
      // Fetched before inflating, so a view request before attach or after destroy throws without
      // creating anything.
      StorageDialogFragmentPeer peer = getPeer();

      // attachToRoot is false, so the inflated view is returned unattached and the caller adds it
      // to container.
      view = inflater.inflate(
          R.layout.storage_full_dialog,
          container,
          false
      );
      SubscriptionMixin dataSub = peer.dataSubscriber;
      MetricsHelper metricsHelper = peer.metricsHelper;

      ExecutorHelper executorHelper = metricsHelper.executorHelper;
      // The subscriber is keyed by StorageDialogSubscriber.KEY, and its results go to the peer's
      // totalStorageCallback, whose onValue stores the total and redraws.
      StorageDialogSubscriber dialogSub =
          new StorageDialogSubscriber(
              metricsHelper
          );
      Staleness spot = Staleness.DONT_CARE;
      dataSub.subscribe(
          ExecutorHelper.create(
              dialogSub,
              StorageDialogSubscriber.KEY
          ),
          spot,
          peer.totalStorageCallback
      );
      // Cleared for each new view so that the listener binding runs again against it.
      this.viewInitialized = false;
    }
    catch (Throwable e) {
      try {
        TraceContext.endTrace();
      } catch (Throwable e2) {
        e.addSuppressed(e2);
      }
      throw e;
    }
    TraceContext.endTrace();
    return view;
  }

  @Override
  public final void onStart() {
    FragmentTrace traceCreator = this.traceCreator;
    TraceScope b = traceCreator.traceOnStart();
    try {
      traceCreator.resumeTrace(traceCreator.currentTrace);
      super.onStart();
    } catch (Throwable e3) {
      try {
        b.close();
      } catch (Throwable e) {
        e3.addSuppressed(e);
      }
      throw e3;
    }
    b.close();
  }

  @Override
  public final boolean onOptionsItemSelected(MenuItem item) {
    FragmentTrace traceCreator = this.traceCreator;
    TraceScope traceScope = traceCreator.traceOnOptionsItemSelected();
    boolean ad;
    try {
      traceCreator.resumeTrace(traceCreator.currentTrace);
      ad = super.onOptionsItemSelected(item);
    } catch (Throwable e) {
      try {
        traceScope.close();
      } catch (Throwable e2) {
        e.addSuppressed(e2);
      }
      throw e;
    }
    traceScope.close();
    return ad;
  }

  @Override
  public final void onResume() {
    FragmentTrace traceCreator = this.traceCreator;
    traceCreator.startTrace();
    try {
      super.onResume();
      // Refreshing after super makes the views reflect the current state and total each time the
      // dialog resumes; refreshViews does nothing until setting and a nonzero state are known.
      getPeer().refreshViews();
    } catch (Throwable e2) {
      try {
        TraceContext.endTrace();
      } catch (Throwable e) {
        e2.addSuppressed(e);
      }
      throw e2;
    }
    TraceContext.endTrace();
  }

  @Override
  public final void onPause() {
    FragmentTrace traceCreator = this.traceCreator;
    TraceScope traceScope = traceCreator.traceOnPause();
    try {
      traceCreator.resumeTrace(traceCreator.currentTrace);
      super.onPause();
    } catch (Throwable e) {
      try {
        traceScope.close();
      } catch (Throwable e2) {
        e.addSuppressed(e2);
      }
      throw e;
    }
    traceScope.close();
  }

  @Override
  public final void onViewCreated(View view, Bundle savedInstanceState) {
    FragmentTrace traceCreator = this.traceCreator;
    traceCreator.startTrace();
    try {
      // Binds here only when c is false; when c is true, m does the binding against the dialog's
      // view instead. viewInitialized prevents a second bind for the same view.
      if (!this.c && !this.viewInitialized) {
        ViewTracer tracer =
            Objects2.createViewTracer(y());
        tracer.view = view;
        StorageDialogClickListener.bindViews(tracer, getPeer());
        this.viewInitialized = true;
      }
      super.onViewCreated(view, savedInstanceState);
    } catch (Throwable e2) {
      try {
        TraceContext.endTrace();
      } catch (Throwable e) {
        e2.addSuppressed(e);
      }
      throw e2;
    }
    TraceContext.endTrace();
  }

  @Override
  public final FragmentLifecycleRegistry ba() {
    return this.lifecycleCallbacks;
  }

  @Override
  public final void bl() {
    FragmentTrace traceCreator = this.traceCreator;
    // Unlike the other scoped callbacks, the scope comes from TraceContext.openScope instead of a
    // traceCreator method; both click-listener branches end up here.
    TraceScope traceScope = TraceContext.openScope();
    try {
      traceCreator.resumeTrace(traceCreator.currentTrace);
      super.bl();
    } catch (Throwable e) {
      try {
        traceScope.close();
      } catch (Throwable e2) {
        e.addSuppressed(e2);
      }
      throw e;
    }
    traceScope.close();
  }

  @Override
  @Deprecated
  public final Context getContext() {
    ContextWrapperFactory contextWrapperFactory;
    // Created on the first call and reused afterwards, so the returned Context is built from
    // contextWrapper as it was at that first call.
    if (this.context == null) {
      contextWrapperFactory =
          new ContextWrapperFactory(
              this,
              this.contextWrapper
          );
    } else
      return this.context;

    this.context = contextWrapperFactory;
    return this.context;
  }

  @Override
  public final void onAttach(Context context) {
    FragmentTrace traceCreator = this.traceCreator;
    traceCreator.startTrace();
    try {
      // A destroyed fragment cannot be attached again; the else branch throws.
      if (!destroyed) {
        super.onAttach(context);
        // The peer is built only on the first attach; later attaches of the same live instance
        // keep the existing peer.
        if (peer == null) {
          Object component;
          try {
            // get() returns the component built by createComponentManager; if it is not a
            // FragmentComponent, the missing entry point is reported as IllegalStateException.
            component = (FragmentComponent) this.get();
          } catch (ClassCastException e) {
            throw new IllegalStateException(
                "Missing entry point. If you're in a test with explicit entry points specified in your @TestRoot, check that you're not missing the one for this class.",
                e
            );
          }
          Bundle arguments = ((FragmentComponent) component).arguments();
          AccountStore accountStore =
              ((FragmentComponent) component).activityComponent.applicationScope.activityScope.getAccountStore();
          // The argument must have been stored under TIKTOK_FRAGMENT_ARGUMENT; otherwise the check
          // fails before any parsing.
          Checks.checkArgument(
              arguments.containsKey("TIKTOK_FRAGMENT_ARGUMENT"),
              "Proto @Argument for Fragment could not be found. @Arguments must be provided using the Fragment#create(MessageLite argument) overload."
          );

          // Parses the proto stored under that key, using DEFAULT_INSTANCE as the message type and
          // passing the account store along.
          StorageDialogArguments args = ProtoBundles
              .getProto(
                  arguments,
                  "TIKTOK_FRAGMENT_ARGUMENT",
                  StorageDialogArguments.DEFAULT_INSTANCE,
                  accountStore
              );
          ModuleFactories.checkNotNullFromProvides(args);
          CameraAppComponent peerModule =
              ((FragmentComponent) component).activityComponent.applicationScope.activityScope;
          // The activity scope is initialized before any collaborator is taken from it below.
          peerModule.ensureInitialized();
          es instance = (
              ((FragmentComponent) component).fragment
          );
          // The component's fragment must be of this wrapper type; otherwise the error names the
          // expected peer class and the actual type.
          if (instance instanceof StorageDialogFragment) {
            StorageDialogFragment fragment =
                (StorageDialogFragment) instance;
            ModuleFactories.checkNotNullFromProvides(fragment);

            SubscriptionMixin subscriptionMixin =
                (SubscriptionMixin)
                    ((FragmentComponent) component).subscriptionMixin();

            CameraAppComponent peerModule2 =
                ((FragmentComponent) component).activityComponent.applicationScope.activityScope;
            FilesAppIntents fileUtils = peerModule2.filesAppIntents();

            CameraAppComponent peerModule3 =
                ((FragmentComponent) component).activityComponent.applicationScope.activityScope;
            CameraEventListener interactionLogger = peerModule3.interactionLogger();

            CameraAppComponent peerModule4 =
                ((FragmentComponent) component).activityComponent.applicationScope.activityScope;
            MetricsHelper metricsHelper = peerModule4.metricsHelper();
            // The peer constructor also creates totalStorageCallback, which onCreateView needs
            // later when it subscribes.
            peer = new StorageDialogFragmentPeer(
                args,
                fragment,
                subscriptionMixin,
                fileUtils,
                interactionLogger,
                metricsHelper
            );

            androidx.lifecycle.LifecycleRegistry registry = this.lifecycleRegistry;

            TracedFragmentLifecycle lifeCycle =
                new TracedFragmentLifecycle(
                    traceCreator,
                    this.lifecycleCallbacks
                );
            // Added only together with building the peer, so the traced lifecycle observer is
            // registered once per fragment instance.
            registry.addObserver(lifeCycle);
          } else {
            String str = String.format(
                "Attempt to inject a Fragment wrapper of type %s, but the wrapper available is of type: %s. Does your peer's @Inject constructor reference the wrong wrapper class?",
                StorageDialogFragmentPeer.class,
                instance.getClass()
            );
            throw new IllegalStateException(str);
          }
        }
      } else
        throw new IllegalStateException(
            "A Fragment cannot be attached more than once. Instead, create a new Fragment instance.");
    } catch (Throwable e3) {
      try {
        TraceContext.endTrace();
      } catch (Throwable e4) {
        e3.addSuppressed(e4);
      }
      throw e3;
    }
    TraceContext.endTrace();
  }

  @Override
  public final void onActivityCreated(Bundle savedInstanceState) {
    FragmentTrace traceCreator = this.traceCreator;
    traceCreator.startTrace();
    try {
      super.onActivityCreated(savedInstanceState);
      // Needs the peer, so this throws if attach did not build one or the fragment is already
      // destroyed.
      getPeer().fragment.b = R.style.CameraLiteDialogStyle;
    } catch (Throwable e3) {
      try {
        TraceContext.endTrace();
      } catch (Throwable e) {
        e3.addSuppressed(e);
      }
      throw e3;
    }
    TraceContext.endTrace();
  }
  @Override
  public final void onStop() {
    FragmentTrace traceCreator = this.traceCreator;
    TraceScope traceScope = traceCreator.traceOnStop();
    try {
      traceCreator.resumeTrace(traceCreator.currentTrace);
      super.onStop();
    } catch (Throwable e) {
      try {
        traceScope.close();
      } catch (Throwable e2) {
        e.addSuppressed(e2);
      }
      throw e;
    }
    traceScope.close();
  }

  @Override
  public final void onDestroy() {
    FragmentTrace traceCreator = this.traceCreator;
    TraceScope traceScope = traceCreator.traceOnDestroy();
    try {
      traceCreator.resumeTrace(traceCreator.currentTrace);
      super.onDestroy();
      // Reached only if super.onDestroy returns normally; from then on getPeer throws.
      this.destroyed = true;
    } catch (Throwable e) {
      try {
        traceScope.close();
      } catch (Throwable e2) {
        e.addSuppressed(e2);
      }
      throw e;
    }
    traceScope.close();
  }

  @Override
  public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    FragmentTrace traceCreator = this.traceCreator;
    traceCreator.startTrace();
    LayoutInflater contextWrapperFactory;
    try {
      LayoutInflater baseInflater = super.onGetLayoutInflater(savedInstanceState);
      // Each call creates a new ContextWrapperFactory over the superclass inflater; nothing is
      // cached here, unlike getContext.
      contextWrapperFactory = LayoutInflater.from(
          new ContextWrapperFactory(
              this,
              baseInflater
          )
      );
    } catch (Throwable e2) {
      try {
        TraceContext.endTrace();
      } catch (Throwable e) {
        e2.addSuppressed(e);
      }
      throw e2;
    }
    TraceContext.endTrace();
    return contextWrapperFactory;
  }

  @Override
  public final void m() {
    FragmentTrace traceCreator = this.traceCreator;
    traceCreator.startTrace();
    try {
      super.m();
      StorageDialogFragmentPeer peer = getPeer();
      // The dialog's window is positioned after super.m() returns, using the offset carried in the
      // proto arguments.
      Window window = peer.fragment.dialog.getWindow();
      // 48 is Gravity.TOP, so args.previewTopOffset becomes the window's offset from the top edge in
      // pixels.
      window.setGravity(48);
      WindowManager.LayoutParams layoutParams = window.getAttributes();
      layoutParams.y = peer.args.previewTopOffset;
      window.setAttributes(layoutParams);
      CloseableFactory.onDialogStart(this);
      // When c is true the view was not bound in onViewCreated, so it is bound here against the
      // dialog's view, still only once per viewInitialized reset.
      if (this.c) {
        if (!this.viewInitialized) {
          View view = Objects2.getDialogView(this);
          ViewTracer tracer = Objects2.createViewTracer(y());
          tracer.view = view;
          StorageDialogClickListener.bindViews(tracer, getPeer());
          this.viewInitialized = true;
        }
        // On this path onDialogStart runs a second time, after the binding.
        CloseableFactory.onDialogStart(this);
      }
    } catch (Throwable e2) {
      try {
        TraceContext.endTrace();
      } catch (Throwable e) {
        e2.addSuppressed(e);
      }
      throw e2;
    }
    TraceContext.endTrace();
  }

  @Override
  public final void onDestroyView() {
    FragmentTrace traceCreator = this.traceCreator;
    traceCreator.startTrace();
    try {
      super.onDestroyView();
    } catch (Throwable e2) {
      try {
        TraceContext.endTrace();
      } catch (Throwable e) {
        e2.addSuppressed(e);
      }
      throw e2;
    }
    TraceContext.endTrace();
  }

  @Override
  public final void onDismiss(DialogInterface dialog) {
    FragmentTrace traceCreator = this.traceCreator;
    TraceScope traceScope = traceCreator.traceOnDismiss();
    try {
      traceCreator.resumeTrace(traceCreator.currentTrace);
      super.onDismiss(dialog);
      StorageDialogFragmentPeer peer = getPeer();
      // The timestamp is cleared after it is logged, so a later dismiss without a new timestamp
      // takes the warning branch.
      if (peer.launchedTimestamp.isPresent()) {
        CameraEventListener eventLogger = peer.eventLogger;
        long timeNow = SystemClock.elapsedRealtime();
        Optional<Long> launchedTimestamp = peer.launchedTimestamp;
        // Elapsed realtime difference; for example, launched at 10,000 ms and dismissed at 13,500
        // ms gives 3,500 ms.
        long timeSinceStart = timeNow - launchedTimestamp.get();
        // The logger must be an InteractionLoggerImpl. The timing action runs on its executor
        // after loggerFuture, and a failure is only logged.
        InteractionLoggerImpl interactionLogger = (InteractionLoggerImpl) eventLogger;
        FutureLogging.logOnFailure(
            CloseableFactory.transform(
                interactionLogger.loggerFuture,
                new TimingAction(timeSinceStart, (byte[]) null),
                interactionLogger.executor),
            "Wrapped method call logStorageDialogDismissedEvent failed.");
        peer.launchedTimestamp = Optional.empty();
      } else {
        LogHelper.log(
            StorageDialogFragmentPeer.logger.atWarning(),
            "Storage Dialog dismiss before launchedTimestamp was set",
            "com/google/android/apps/cameralite/storage/ui/storagedialog/StorageDialogFragmentPeer",
            "onDismiss",
            '\u009a',
            "StorageDialogFragmentPeer.java"
        );
      }
      CaptureEvent storageDialogDismissEvent =
          new CaptureEvent();
      // The dismiss event is sent from the peer's fragment whether or not a timestamp was present.
      Objects2.sendEvent(
          storageDialogDismissEvent,
          peer.fragment
      );
    } catch (Throwable e2) {
      try {
        traceScope.close();
      } catch (Throwable e) {
        e2.addSuppressed(e);
      }
      throw e2;
    }
    traceScope.close();
  }

  @Override
  public final Locale getLocale() {
    return Checks.localeOf(this);
  }

  @Override
  public final Context y() {
    // Returns null until the context wrapper exists, instead of caching a getContext wrapper built
    // on a null contextWrapper.
    if (this.contextWrapper == null) {
      return null;
    } else
      return this.getContext();
  }
}
