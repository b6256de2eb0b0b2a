/*
 * Activity that builds a SelectAccountPeer during onCreate, reads SelectAccountOptions from the
 * launching intent's extras and, on a fresh start, shows a SelectAccountFragment. onCreate sets
 * the creating flag, calls createPeer both before and after the superclass onCreate, and clears
 * the flag at the end. onDestroy sets destroyed, after which getPeer throws. Almost every
 * lifecycle, menu and navigation callback runs inside a trace scope that is closed in a finally
 * block. If closing the scope fails, that failure is attached as suppressed to the callback's own
 * error. The activity also records its creation time and supplies its component and lifecycle
 * delegate.
 */
package com.google.apps.tiktok.account.ui.modalselector;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.os.Bundle;
import android.os.SystemClock;
import android.view.Menu;
import android.view.MenuItem;

import unnamed.AccountStore;
import unnamed.BaseSelectAccountActivity;
import unnamed.ActivityScopeComponent;
import unnamed.ActivityDelegate;
import unnamed.ActivityEntryPoint;
import unnamed.ActivityTracer;
import unnamed.ComponentFactory;
import unnamed.ComponentManager;
import unnamed.ContextHooks;
import unnamed.ComponentManagerFactory;
import unnamed.ComponentAware;
import unnamed.ProtoBundles;
import unnamed.SelectAccountFragment;
import unnamed.SelectAccountOptions;
import unnamed.SelectAccountPeer;
import unnamed.TikTokFragmentHost;
import unnamed.TraceContext;
import unnamed.TraceScope;
import unnamed.TraceSpan;
import unnamed.Tracer;
import unnamed.TracedActivity;
import unnamed.FragmentLifecycleRegistry;

public final class SelectAccountActivity extends BaseSelectAccountActivity implements ComponentAware<Object>, TracedActivity, TikTokFragmentHost {
   /**
    * Built once by createPeer; getPeer rejects access before it exists and after onDestroy.
    */
   private SelectAccountPeer peer;
   /**
    * True only while onCreate is running; createPeer throws when this is false and no peer exists
    * yet.
    */
   private boolean creating;
   /**
    * Holds the base context only while the superclass attachBaseContext call runs. This gives
    * applyOverrideConfiguration a context if it is called during that window, when getBaseContext
    * returns null.
    */
   private Context attachedContext;
   /**
    * Source of the named scopes opened around the lifecycle callbacks; onCreate also attaches it
    * to the lifecycle delegate.
    */
   private final ActivityTracer tracer;
   /**
    * Set only after the superclass onDestroy returns normally.
    */
   private boolean destroyed;
   /**
    * Created lazily by getLifecycle and reused for the rest of the activity's life.
    */
   private FragmentLifecycleRegistry activityDelegate;
   /**
    * Taken from SystemClock.elapsedRealtime at construction, a monotonic clock that counts time
    * spent in deep sleep.
    */
   private final long creationTime;

   public SelectAccountActivity() {
      this.tracer = new ActivityTracer(this);
      this.creationTime = SystemClock.elapsedRealtime();
   }

   /**
    * Returns at once when a peer already exists, so the second call in onCreate costs nothing.
    */
   private final void createPeer() {
      if (this.peer == null) {
         if (!this.creating) {
            throw new IllegalStateException("createPeer() called outside of onCreate");
         }

         // Continues unless the activity is destroyed and not finishing; that one case throws in
         // the else branch.
         if (!this.destroyed || this.isFinishing()) {
            Throwable failure = null;
            // The component lookup gets its own span, so its cost is traced apart from building
            // the peer.
            TraceSpan span = TraceContext.beginSpan("CreateComponent");

            try {
               this.a();
            } catch (Throwable e) {
               failure = e;
               throw e;
            } finally {
               // When the body has already failed, a failure from span.close() is added to it as
               // suppressed, so the original error is the one that propagates.
               if (failure != null) {
                  try {
                     span.close();
                  } catch (Throwable closeError) {
                     failure.addSuppressed(closeError);
                  }
               } else {
                  span.close();
               }

            }

            failure = null;
            span = TraceContext.beginSpan("CreatePeer");

            try {
               ActivityScopeComponent component;
               try {
                  // A ClassCastException is turned into an IllegalStateException about a missing
                  // entry point, with the cause kept.
                  component = (ActivityScopeComponent)this.a();
               } catch (ClassCastException e) {
                  throw new IllegalStateException("Missing entry point. If you're in a test with explicit entry points specified in your @TestRoot, check that you're not missing the one for this class.", e);
               }

               Activity activity = ((ActivityScopeComponent)component).getActivity();
               // The peer needs this exact activity class; any other activity type found in the
               // component is reported with both type names in the message.
               if (!(activity instanceof SelectAccountActivity)) {
                  String peerType = String.valueOf(SelectAccountPeer.class);
                  String activityType = String.valueOf(activity.getClass());
                  // 158 is the combined length of the three fixed literals (45, 40 and 73
                  // characters), with the two type names' lengths added on.
                  throw new IllegalStateException((new StringBuilder(158 + peerType.length() + activityType.length())).append("Attempt to inject a Activity wrapper of type ").append(peerType).append(", but the wrapper available is of type: ").append(activityType).append(". Does your peer's @Inject constructor reference the wrong wrapper class?").toString());
               }

               SelectAccountActivity derived = (SelectAccountActivity)activity;
               // The account store comes from the component's activity scope and is passed to the
               // peer together with the activity.
               AccountStore accountStore = ((ActivityScopeComponent)component).applicationScope.activityScope.getAccountStore();

               this.peer = new SelectAccountPeer(derived, accountStore);
            } catch (Throwable e) {
               failure = e;
               throw e;
            } finally {
               if (failure != null) {
                  try {
                     span.close();
                  } catch (Throwable closeError) {
                     failure.addSuppressed(closeError);
                  }
               } else {
                  span.close();
               }

            }

         } else {
            // Only reached when createPeer runs after onDestroy on an activity that is not
            // finishing.
            throw new IllegalStateException("createPeer() called after destroyed.");
         }
      }
   }

   @Override
   public final void applyOverrideConfiguration(Configuration config) {
      Context context = this.getBaseContext();
      // Falls back to the context saved in attachBaseContext when there is no base context yet.
      ContextHooks.onApplyOverrideConfiguration(context == null ? this.attachedContext : context);
      super.applyOverrideConfiguration(config);
   }

   @Override
   protected final void attachBaseContext(Context base) {
      // Saved before the superclass call and cleared after it, so the fallback in
      // applyOverrideConfiguration covers only the attachment itself.
      this.attachedContext = base;
      // The hook sees the incoming context before the superclass attaches it.
      ContextHooks.onAttachBaseContext(base);
      super.attachBaseContext(base);
      this.attachedContext = null;
   }

   @Override
   public final Object getPeer() {
      // The two checks give separate messages: peer not yet created, or activity already
      // destroyed.
      Object obj = this.peer;
      if (obj == null) {
         throw new IllegalStateException("peer() called before initialized.");
      } else if (this.destroyed) {
         throw new IllegalStateException("peer() called after destroyed.");
      } else {
         return obj;
      }
   }

   @Override
   public final FragmentLifecycleRegistry getLifecycle() {
      // Because the delegate is created once and then reused, the cast to ActivityDelegate in
      // onCreate always sees the object built here.
      if (this.activityDelegate == null) {
         this.activityDelegate = new ActivityDelegate(this);
      }

      return this.activityDelegate;
   }

   @Override
   public final void invalidateOptionsMenu() {
      // Unlike the other wrapped callbacks, this scope comes from the static Tracer rather than
      // from the activity's tracer.
      TraceScope scope = Tracer.startScope();
      Throwable failure = null;

      try {
         super.invalidateOptionsMenu();
      } catch (Throwable e) {
         failure = e;
         throw e;
      } finally {
         if (failure != null) {
            try {
               scope.close();
            } catch (Throwable closeError) {
               failure.addSuppressed(closeError);
            }
         } else {
            scope.close();
         }

      }

   }

   @Override
   public final boolean onSupportNavigateUp() {
      ActivityTracer activityTracer = this.tracer;
      Throwable failure = null;
      // The superclass result is held in handled and returned only after the finally block has
      // closed the scope.
      TraceScope scope = activityTracer.traceOnNavigateUp();

      boolean handled;
      try {
         handled = super.onSupportNavigateUp();
      } catch (Throwable e) {
         failure = e;
         throw e;
      } finally {
         if (failure != null) {
            try {
               scope.close();
            } catch (Throwable closeError) {
               failure.addSuppressed(closeError);
            }
         } else {
            scope.close();
         }

      }

      return handled;
   }

   /**
    * Overridden with an empty body, so this class adds no work at this point.
    */
   @Override
   protected final void onPreCreate() {
   }

   @Override
   protected final void onActivityResult(int requestCode, int resultCode, Intent results) {
      // Each wrapped callback opens its own named scope from the shared tracer before delegating
      // to super.
      ActivityTracer activityTracer = this.tracer;
      Throwable failure = null;
      TraceScope scope = activityTracer.traceOnActivityResult();

      try {
         super.onActivityResult(requestCode, resultCode, results);
      } catch (Throwable e) {
         failure = e;
         throw e;
      } finally {
         if (failure != null) {
            try {
               scope.close();
            } catch (Throwable closeError) {
               failure.addSuppressed(closeError);
            }
         } else {
            scope.close();
         }

      }

   }

   @Override
   public final void onBackPressed() {
      ActivityTracer activityTracer = this.tracer;
      Throwable failure = null;
      TraceScope scope = activityTracer.traceOnBackPressed();

      try {
         super.onBackPressed();
      } catch (Throwable e) {
         failure = e;
         throw e;
      } finally {
         if (failure != null) {
            try {
               scope.close();
            } catch (Throwable closeError) {
               failure.addSuppressed(closeError);
            }
         } else {
            scope.close();
         }

      }

   }

   @Override
   protected final void onCreate(Bundle savedInstanceState) {
      // The onCreate scope covers peer creation, initialization, parsing of the options and
      // showing of the fragment.
      TraceScope scope = this.tracer.traceOnCreate();
      Throwable failure = null;

      try {
         // Must be set before createPeer, which throws if it is false while no peer exists.
         this.creating = true;
         // The peer is built before the superclass onCreate runs, so it already exists during that
         // call.
         this.createPeer();
         ((ActivityDelegate)this.getLifecycle()).attachTracer(this.tracer);
         ((ActivityEntryPoint) this.a()).activityInitializer().initialize();
         super.onCreate(savedInstanceState);
         // Normally does nothing, because the earlier call has already set the peer; it would
         // build one here only if peer were still null.
         this.createPeer();
         SelectAccountPeer peer = this.peer;
         // Touching outside the window does not finish the activity.
         peer.activity.setFinishOnTouchOutside(false);
         Bundle extras = peer.activity.getIntent().getExtras();
         // Fails fast when the activity was started without extras.
         extras.getClass();
         // Parses the options stored under the "options" key of the extras, passing the default
         // instance and the peer's dependencies.
         SelectAccountOptions options = ProtoBundles.getProto(extras, "options", SelectAccountOptions.DEFAULT_INSTANCE, peer.dependencies);
         // locked is checked first and wins over required: a locked selection passes 2, a required
         // one passes -1, and any other passes 1.
         if (options.locked) {
            peer.activity.k().n(2);
         } else {
            if (options.required) {
               peer.activity.k().n(-1);
            } else {
               peer.activity.k().n(1);
            }
         }

         // A new fragment is created and shown only when there is no saved state, that is, on a
         // fresh start.
         if (savedInstanceState == null) {
            SelectAccountFragment frag = new SelectAccountFragment();
            // Runs on the new fragment before it and the options are passed on in the next line.
            ComponentManager.ensureArguments(frag);
            ComponentManagerFactory.c(frag, options);
            frag.show(peer.activity.f(), null);
         }

         // Reset only when onCreate completes normally; if any step above throws, creating stays
         // true.
         this.creating = false;
      } catch (Throwable e) {
         failure = e;
         throw e;
      } finally {
         // A null scope is tolerated here, and closing is skipped for it.
         if (scope != null) {
            if (failure != null) {
               try {
                  scope.close();
               } catch (Throwable closeError) {
                  failure.addSuppressed(closeError);
               }
            } else {
               scope.close();
            }
         }

      }

   }

   @Override
   public final boolean onCreatePanelMenu(int featureId, Menu menu) {
      ActivityTracer activityTracer = this.tracer;
      Throwable failure = null;
      // The superclass result is kept in created and returned after the scope has closed.
      TraceScope scope = activityTracer.traceOnCreatePanelMenu();

      boolean created;
      try {
         created = super.onCreatePanelMenu(featureId, menu);
      } catch (Throwable e) {
         failure = e;
         throw e;
      } finally {
         if (failure != null) {
            try {
               scope.close();
            } catch (Throwable closeError) {
               failure.addSuppressed(closeError);
            }
         } else {
            scope.close();
         }

      }

      return created;
   }

   @Override
   protected final void onDestroy() {
      ActivityTracer activityTracer = this.tracer;
      Throwable failure = null;
      TraceScope scope = activityTracer.traceOnDestroy();

      try {
         super.onDestroy();
         // Set only after the superclass onDestroy returns, so getPeer still works during that
         // call, and the flag stays unset if the call throws.
         this.destroyed = true;
      } catch (Throwable e) {
         failure = e;
         throw e;
      } finally {
         if (failure != null) {
            try {
               scope.close();
            } catch (Throwable closeError) {
               failure.addSuppressed(closeError);
            }
         } else {
            scope.close();
         }

      }

   }

   @Override
   protected final void onNewIntent(Intent intent) {
      Throwable failure = null;

      // The intent is passed to the tracer as well as to super; a null scope is left unclosed.
      TraceScope scope = this.tracer.traceOnNewIntent(intent);
      try {
         super.onNewIntent(intent);
      } catch (Throwable e) {
         failure = e;
         throw e;
      } finally {
         if (scope != null) {
            if (failure != null) {
               try {
                  scope.close();
               } catch (Throwable closeError) {
                  failure.addSuppressed(closeError);
               }
            } else {
               scope.close();
            }
         }

      }

   }

   @Override
   public final boolean onOptionsItemSelected(MenuItem item) {
      ActivityTracer activityTracer = this.tracer;
      Throwable failure = null;
      TraceScope scope = activityTracer.traceOnOptionsItemSelected();

      boolean selected;
      try {
         // Returns whatever the superclass reports, after the scope has closed.
         selected = super.onOptionsItemSelected(item);
      } catch (Throwable e) {
         failure = e;
         throw e;
      } finally {
         if (failure != null) {
            try {
               scope.close();
            } catch (Throwable closeError) {
               failure.addSuppressed(closeError);
            }
         } else {
            scope.close();
         }

      }

      return selected;
   }

   @Override
   protected final void onPause() {
      Throwable failure = null;

      // Same pattern as onCreate: the finally block closes the scope only when it is non-null.
      TraceScope scope = this.tracer.traceOnPause();
      try {
         super.onPause();
      } catch (Throwable e) {
         failure = e;
         throw e;
      } finally {
         if (scope != null) {
            if (failure != null) {
               try {
                  scope.close();
               } catch (Throwable closeError) {
                  failure.addSuppressed(closeError);
               }
            } else {
               scope.close();
            }
         }

      }

   }

   @Override
   protected final void onPostCreate(Bundle savedInstanceState) {
      Throwable failure = null;

      TraceScope scope = this.tracer.traceOnPostCreate();
      try {
         super.onPostCreate(savedInstanceState);
      } catch (Throwable e) {
         failure = e;
         throw e;
      } finally {
         if (scope != null) {
            if (failure != null) {
               try {
                  scope.close();
               } catch (Throwable closeError) {
                  failure.addSuppressed(closeError);
               }
            } else {
               scope.close();
            }
         }

      }

   }

   @Override
   protected final void onPostResume() {
      ActivityTracer activityTracer = this.tracer;
      Throwable failure = null;
      TraceScope scope = activityTracer.traceOnPostResume();

      try {
         super.onPostResume();
      } catch (Throwable e) {
         failure = e;
         throw e;
      } finally {
         if (failure != null) {
            try {
               scope.close();
            } catch (Throwable closeError) {
               failure.addSuppressed(closeError);
            }
         } else {
            scope.close();
         }

      }

   }

   @Override
   public final void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
      ActivityTracer activityTracer = this.tracer;
      Throwable failure = null;
      TraceScope scope = activityTracer.traceOnRequestPermissionsResult();

      try {
         super.onRequestPermissionsResult(requestCode, permissions, grantResults);
      } catch (Throwable e) {
         failure = e;
         throw e;
      } finally {
         if (failure != null) {
            try {
               scope.close();
            } catch (Throwable closeError) {
               failure.addSuppressed(closeError);
            }
         } else {
            scope.close();
         }

      }

   }

   @Override
   protected final void onResume() {
      Throwable failure = null;

      TraceScope scope = this.tracer.traceOnResume();
      try {
         super.onResume();
      } catch (Throwable e) {
         failure = e;
         throw e;
      } finally {
         if (scope != null) {
            if (failure != null) {
               try {
                  scope.close();
               } catch (Throwable closeError) {
                  failure.addSuppressed(closeError);
               }
            } else {
               scope.close();
            }
         }

      }

   }

   @Override
   protected final void onSaveInstanceState(Bundle outState) {
      Throwable failure = null;

      TraceScope scope = this.tracer.traceOnSaveInstanceState();
      try {
         super.onSaveInstanceState(outState);
      } catch (Throwable e) {
         failure = e;
         throw e;
      } finally {
         if (scope != null) {
            if (failure != null) {
               try {
                  scope.close();
               } catch (Throwable closeError) {
                  failure.addSuppressed(closeError);
               }
            } else {
               scope.close();
            }
         }

      }

   }

   @Override
   protected final void onStart() {
      Throwable failure = null;

      TraceScope scope = this.tracer.traceOnStart();
      try {
         super.onStart();
      } catch (Throwable e) {
         failure = e;
         throw e;
      } finally {
         if (scope != null) {
            if (failure != null) {
               try {
                  scope.close();
               } catch (Throwable closeError) {
                  failure.addSuppressed(closeError);
               }
            } else {
               scope.close();
            }
         }

      }

   }

   @Override
   protected final void onStop() {
      Throwable failure = null;

      TraceScope scope = this.tracer.traceOnStop();
      try {
         super.onStop();
      } catch (Throwable e) {
         failure = e;
         throw e;
      } finally {
         if (scope != null) {
            if (failure != null) {
               try {
                  scope.close();
               } catch (Throwable closeError) {
                  failure.addSuppressed(closeError);
               }
            } else {
               scope.close();
            }
         }

      }

   }

   @Override
   public final ComponentManager createComponent() {
      // The activity's component manager is built by ComponentFactory from this activity.
      return ComponentFactory.create(this);
   }

   @Override
   public final long getCreationTime() {
      // Fixed in the constructor, so the value reflects object creation rather than the onCreate
      // callback.
      return this.creationTime;
   }
}
