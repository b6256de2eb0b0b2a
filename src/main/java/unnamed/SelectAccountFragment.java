/*
 * Dialog fragment that hosts the account selector. It builds its SelectAccountFragmentPeer from
 * the injected component the first time f runs, then forwards saved state, activity results and
 * dialog events to it. Most overrides wrap the superclass call in tracer calls, closing the trace
 * on both the normal and the failing path. getPeer works only between peer creation in f and the
 * destroyed flag set in j, and a destroyed instance refuses to be attached again. The dialog view
 * and its AccountSelectedEvent listener are bound once per created view, in aj or in m depending
 * on c.
 */
package unnamed;

import android.app.Activity;
import androidx.appcompat.app.AlertDialog;
import androidx.core.view.ViewCompat;
import androidx.lifecycle.LifecycleRegistry;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.google.android.material.progressindicator.CircularProgressIndicator;
import com.google.apps.tiktok.inject.baseclasses.TracedFragmentLifecycle;

import java.util.Locale;

/**
 * Fragment implementation that delegates to {@link SelectAccountFragmentPeer}.
 */
public final class SelectAccountFragment extends BaseAccountFragment implements ComponentAware, udp, HasLifecycleCallbacks, Bindable 
{
  /**
   * Created in f on the first attach and not replaced afterwards; getPeer guards every access.
   */
  private SelectAccountFragmentPeer peer;
  /**
   * Wrapper context, built lazily by e and then reused.
   */
  private Context context;
  /**
   * Whether the current view has been registered and given its AccountSelectedEvent listener; aa
   * resets it for each new view.
   */
  private boolean viewBound;
  /**
   * Set after j completes; afterwards getPeer throws and f refuses to attach.
   */
  private boolean destroyed;
  private final FragmentLifecycleRegistry fragmentLifecycle = new FragmentLifecycleRegistry(this);
  private final FragmentTrace tracer = new FragmentTrace(this);

  @Deprecated
  public SelectAccountFragment() {
    ThreadChecks.h();
  }

  @Override
  public final void V(Bundle savedInstanceState) 
  {
    // Pattern used throughout: a tracer call runs before the superclass call and TraceContext.h()
    // runs after it on success. The same closing call runs in the catch, where any failure of its
    // own is attached as suppressed, so the original error is what propagates.
    tracer.k();

    try 
    {
      super.V(savedInstanceState);
    } 
    catch (Throwable e) 
    {
      try 
      {
    	TraceContext.h();
      } 
      catch (Throwable e2) 
      {
        e.addSuppressed(e2);
      }

      throw e;
    }
    TraceContext.h();
  }

  @Override
  public final void W(int requestCode, int resultCode, Intent data)
  {
    TraceScope whichFuture = tracer.f();

    try 
    {
      tracer.e(tracer.c);
      // The peer is fetched before the superclass call, so this throws when the peer is missing or
      // destroyed even if super would not.
      final SelectAccountFragmentPeer peer = this.getPeer();

      super.W(requestCode, resultCode, data);

      // Request code 1 with RESULT_OK (-1) reloads the accounts with the shorter staleness; any
      // other result leaves the list as it is.
      if (requestCode == 1 && resultCode == -1) 
      {
        peer.loadAccounts();
      }
    } 
    catch (Throwable e) 
    {
      try 
      {
        whichFuture.close();
      } 
      catch (Throwable e2) 
      {
        e.addSuppressed(e2);
      }

      throw e;
    }
    
    whichFuture.close();
  }

  @Override
  public final void X(Activity activity) 
  {
    tracer.k();

    try 
    {
      super.X(activity);
    } 
    catch (Throwable e) 
    {
      try 
      {
    	TraceContext.h();
      } 
      catch (Throwable e2) 
      {
        e.addSuppressed(e2);
      }

      throw e;
    }
    TraceContext.h();
  }

  @Override
  public final void aK(int newId) 
  {
    tracer.g(newId);

    try 
    {
      tracer.e(tracer.c);
    } 
    catch (Throwable e) 
    {
      try 
      {
        TraceContext.h();
      } 
      catch (Throwable e2) 
      {
        e.addSuppressed(e2);
      }

      throw e;
    }
    TraceContext.h();
  }

  @Override
  protected final FragmentComponentProvider createComponent() 
  {
    return new udm(this);
  }

  /**
   * Throws IllegalStateException before f has built the peer and after j has marked the fragment
   * destroyed.
   */
  @Override
  public final SelectAccountFragmentPeer getPeer() 
  {
    SelectAccountFragmentPeer result;
    if (this.peer == null) 
    {
      throw new IllegalStateException("peer() called before initialized.");
    } 
    else if (destroyed) 
    {
      throw new IllegalStateException("peer() called after destroyed.");
    } 
    else 
    {
      result = this.peer;
    }

    return result;
  }

  @Override
  public final LayoutInflater k(Bundle savedInstanceState) 
  {
    tracer.k();
    
    LayoutInflater result;

    try 
    {
      LayoutInflater baseLayoutInflater = super.k(savedInstanceState);
      // Views inflated through this inflater get an ContextWrapperFactory built from this
      // fragment and the base inflater.
      result = LayoutInflater.from(new ContextWrapperFactory(this, baseLayoutInflater));
    } 
    catch (Throwable e) 
    {
      try 
      {
    	TraceContext.h();
      } 
      catch (Throwable e2) 
      {
        e.addSuppressed(e2);
      }

      throw e;
    }
    
    TraceContext.h();
    
    return result;
  }

  @Override
  public final View aa(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) 
  {
    tracer.k();
    
    View view;

    try 
    {
      view = super.aa(inflater, container, savedInstanceState);
      // A new view means the next aj or m call must bind it again.
      viewBound = false;
    } 
    catch (Throwable e) 
    {
      try 
      {
    	TraceContext.h();
      } 
      catch (Throwable e2) 
      {
        e.addSuppressed(e2);
      }

      throw e;
    }
    
    TraceContext.h();
    
    return view;
  }

  @Override
  public final void ab() 
  {
    TraceScope whichFuture = tracer.a();

    try 
    {
      tracer.e(tracer.c);
      super.ab();
    } 
    catch (Throwable e) 
    {
      try 
      {
        whichFuture.close();
      } 
      catch (Throwable e2) 
      {
        e.addSuppressed(e2);
      }

      throw e;
    }
    
    whichFuture.close();
  }

  @Override
  public final boolean ad(MenuItem item) 
  {
    TraceScope whichFuture = tracer.i();

    boolean result;
    try 
    {
      tracer.e(tracer.c);
      result = super.ad(item);
    } 
    catch (Throwable e) 
    {
      try 
      {
        whichFuture.close();
      } 
      catch (Throwable e2) 
      {
        e.addSuppressed(e2);
      }

      throw e;
    }
    
    whichFuture.close();
    
    return result;
  }

  @Override
  public final void ae() 
  {
    tracer.k();

    try 
    {
      super.ae();
    } 
    catch (Throwable e) 
    {
      try 
      {
    	TraceContext.h();
      } catch (Throwable e2) {
        e.addSuppressed(e2);
      }

      throw e;
    }
    
    TraceContext.h();
  }

  @Override
  public final void ai() 
  {
    TraceScope whichFuture = tracer.d();

    try 
    {
      tracer.e(tracer.c);
      super.ai();
    } 
    catch (Throwable e) 
    {
      try 
      {
        whichFuture.close();
      } 
      catch (Throwable e2) 
      {
        e.addSuppressed(e2);
      }

      throw e;
    }
    
    whichFuture.close();
  }

  @Override
  public final void aj(View view, Bundle savedInstanceState)
  {
	  tracer.k();
	  
	  try 
	  {
		  // Binding is skipped here when c is set, and m does it instead; viewBound stops a second
		  // call for the same view from adding another listener.
		  if (!c && !viewBound) {
			  Objects2.forContext(y()).view = view;
		      Objects2.listen(y(), AccountSelectedEvent.class, new AccountSelectedHandler(getPeer()));
	        
			  viewBound = true;
	       }

	       super.aj(view, savedInstanceState);
	     }
	  catch (Throwable e) {
	       try {
	         TraceContext.h();
	       } catch (Throwable e2) {
	         e.addSuppressed(e2);
	       }
	       throw e;
	  }
	
	  TraceContext.h();

  }

  @Override
  public final FragmentLifecycleRegistry ba() 
  {
    return this.fragmentLifecycle;
  }

  @Override
  public final void bl() 
  {
    TraceScope whichFuture = TraceContext.s();
    
    try 
    {
      tracer.e(tracer.c);
      super.bl();
    } 
    catch (Throwable e) 
    {
      try 
      {
        whichFuture.close();
      } 
      catch (Throwable e2) 
      {
        e.addSuppressed(e2);
      }

      throw e;
    }
    
    whichFuture.close();
  }

  @Override
  @Deprecated
  public final Context e() 
  {
    // Created on the first call and reused after that, wrapping contextWrapper as it was at that
    // moment.
    if (this.context == null) {
      this.context = new ContextWrapperFactory(this, this.contextWrapper);
    }

    return this.context;
  }

  @Override
  public final void f(Context context)
  {
    tracer.k();
    
    try 
    {
      // A fragment that has been through j cannot be reused.
      if (this.destroyed) {
        throw new IllegalStateException("A Fragment cannot be attached more than once. Instead, create a new Fragment instance.");
      }

      super.f(context);
      // The peer is built only on the first attach; later attaches keep the existing one.
      if (this.peer == null) 
      {
        Object componentObject;

        try 
        {
          componentObject = (FragmentComponent) this.a();
        } 
        catch (ClassCastException e) {
          throw new IllegalStateException("Missing entry point. If you're in a test with explicit entry points specified in your @TestRoot, check that you're not missing the one for this class.", e);
        }

        FragmentComponent component = (FragmentComponent)componentObject;
        Bundle args = component.arguments();
        AccountStore accountsStore = component.activityComponent.applicationScope.activityScope.getAccountStore();
        // The options message must be present under the fragment-argument key; it is read from the
        // bundle as SelectAccountOptions, with the default instance as the template.
        kbg.f(args.containsKey("TIKTOK_FRAGMENT_ARGUMENT"), "Proto @Argument for Fragment could not be found. @Arguments must be provided using the Fragment#create(MessageLite argument) overload.");
        SelectAccountOptions options = ProtoBundles.getProto(args, "TIKTOK_FRAGMENT_ARGUMENT",
        		SelectAccountOptions.DEFAULT_INSTANCE, accountsStore);
        Checks.checkNotNull(options);
        Activity activity = component.activityComponent.getActivity();
        es fragment = component.fragment;
        SelectAccountFragment selectFragment;

        // The component's fragment must be of this class; otherwise the else branch reports the
        // mismatch.
        if (fragment instanceof SelectAccountFragment) 
        {
          selectFragment = (SelectAccountFragment)fragment;
          Checks.checkNotNull(selectFragment);

          FutureCallbacksMixin callbackRegistry = component.futuresMixin();
          SubscriptionMixin subMixin = (SubscriptionMixin) component.subscriptionMixin();
          Object loader = component.activityComponent.applicationScope.activityScope.getAccountsStore();
          AccountDataStore accountConfigStore = component.activityComponent.applicationScope.activityScope.accountDataStore();
          Activity act = component.activityComponent.getActivity();
          AccountErrorFinisher activityFinisher = new AccountErrorFinisher(act);

          // Creates the shared providers instance once, under the lock of the placeholder.
          Object providers = component.i;
          if (providers instanceof RecursionSentinel) 
          {
            synchronized (providers) 
            {
              Object current = component.i;
              // The field is re-read inside the lock, so a thread that waited on the placeholder
              // uses the instance the first thread stored instead of creating a second one.
              if (current instanceof RecursionSentinel) 
              {
                kfe emptyMap = kil.a;
                AccountProviders created = new AccountProviders(emptyMap);
                DoubleCheckProvider.checkNotRecursive(component.i, created);
                component.i = created;
                current = created;
              }
              providers = current;
            }
          }
          AccountProviders accountsByType = (AccountProviders) providers;
          TraceWrapper traceHandler = component.activityComponent.applicationScope.activityScope.getTracer();
            
          // The peer gets the options, the finisher built around the activity and the shared
          // providers; hostFragment is set right after construction.
          peer = new SelectAccountFragmentPeer(options, activity,
        		  selectFragment, callbackRegistry, subMixin, (AccountLoader) loader, accountConfigStore,
        		  activityFinisher, accountsByType, traceHandler);
          peer.hostFragment = this;
            
          LifecycleRegistry registry = this.lifecycleRegistry;
          FragmentTrace fragmentTrace = tracer;
          FragmentLifecycleRegistry lifecycle = this.fragmentLifecycle;

          // Lifecycle events from androidx's registry reach this fragment's own registry through a tracing wrapper;
          // ba() exposes that registry.
          registry.addObserver(new TracedFragmentLifecycle(fragmentTrace, lifecycle));


        } 
        else 
        {
          String peerClass = String.valueOf(SelectAccountFragmentPeer.class);
          String wrappedClass = String.valueOf(fragment.getClass());
          // 158 is the combined length of the three fixed message parts (45, 40 and 73
          // characters), so the builder fits the whole message.
          StringBuilder sb = new StringBuilder(158 + String.valueOf(peerClass).length() + String.valueOf(wrappedClass).length());
          
          sb.append("Attempt to inject a Fragment wrapper of type ");
          sb.append(peerClass);
          sb.append(", but the wrapper available is of type: ");
          sb.append(wrappedClass);
          sb.append(". Does your peer's @Inject constructor reference the wrong wrapper class?");

          throw new IllegalStateException(sb.toString());
        }
      }
    } 
    catch (Throwable e) 
    {
      try 
      {
    	TraceContext.h();
      } catch (Throwable e2) {
        e.addSuppressed(e2);
      }

      throw e;
    }
    TraceContext.h();
  }

  @Override
  public final void g(Bundle savedInstanceState) 
  {
    tracer.k();

    try 
    {
      // The peer is fetched first, so a missing peer fails before the superclass call.
      final SelectAccountFragmentPeer peer = this.getPeer();

      super.g(savedInstanceState);

      // Values saved by l are restored before the subscription starts, so the first onValue
      // already sees the restored showAllAccounts and pending account.
      if (savedInstanceState != null) 
      {
        peer.showAllAccounts = savedInstanceState.getBoolean("showAllAccounts");
        peer.pendingAddedAccount = savedInstanceState.getString("pendingAddedAccount");

        if (peer.pendingAddedAccount != null) 
        {
          peer.actionItems.a(AccountListItem.ADDING_ACCOUNT);
        }
      }

      // The first load accepts data up to SAME_DAY stale, while loadAccounts asks for FEW_SECONDS.
      peer.dataSource.subscribe(peer.accountManager.getAllAccounts(), Staleness.SAME_DAY, peer.dataCallbacks);
    } 
    catch (Throwable e) 
    {
      try 
      {
    	TraceContext.h();
      } 
      catch (Throwable e2) 
      {
        e.addSuppressed(e2);
      }

      throw e;
    }
    
    TraceContext.h();
  }

  /**
   * Builds the account selection dialog around the inflated account list.
   */
  @Override
  public final Dialog h(Bundle savedInstanceState) 
  {
    final SelectAccountFragmentPeer peer = this.getPeer();
    Context context = peer.fragment.y();
    final AlertDialog.Builder builder = new AlertDialog.Builder(context);
    LayoutInflater inflater = LayoutInflater.from(peer.fragment.y());
    final View dialogView;

    TraceSpan traceSpan = TraceContext.n("Creating view");
    try 
    {
      // This sets the peer's progress, error and list views. updateViewState dereferences them, so
      // it must not run before this method has.
      dialogView = inflater.inflate(2131558624, null, false);
      peer.progressIndicator = (CircularProgressIndicator) dialogView.findViewById(2131362556);
      peer.errorText = (TextView) dialogView.findViewById(2131362555);
      peer.recyclerView = (RecyclerView) dialogView.findViewById(2131361843);
      peer.recyclerView.setLayoutManager(new LinearLayoutManager(peer.fragment.y()));
      // The list shows the peer's adapter, whose sections DataCallbacks fills.
      peer.recyclerView.setAdapter(peer.adapter);
    } 
    catch (Throwable e) 
    {
      try 
      {
        traceSpan.close();
      } catch (Throwable e2) {
        e.addSuppressed(e2);
      }

      throw e;
    }
    // The span covers only the inflation and the view lookups.
    traceSpan.close();
    
    // Bit 4 of the options means a label was given, and the label becomes the title. Without it,
    // the view gets a content description, is marked important for accessibility and becomes a
    // polite live region, so screen readers announce its changes.
    if ((peer.arguments.bitField0 & 4) != 0) 
    {
      builder.setTitle(peer.arguments.label);
    } 
    else 
    {
      dialogView.setContentDescription(peer.fragment.N(2131952217));
      ViewCompat.setImportantForAccessibility(dialogView, 1);
      ViewCompat.setAccessibilityLiveRegion(dialogView, 1);
    }

    builder.setView(dialogView);
    // The dialog is not cancelable, and below it is also told not to close on outside touches.
    builder.setCancelable(false);
    
    // A negative button is added only when the options' hidden flag is set; its click, traced
    // under a named action, finishes with an account error.
    if (peer.arguments.hidden) 
    {
      DialogInterface.OnClickListener cl = new CancelClickListener(peer);
      DialogInterface.OnClickListener listener = peer.traceHandler.wrapOnDialogClickListener(cl, "Cancel Account Selection");
      builder.setNegativeButton(17039360, listener);
    }

    Dialog dialog = builder.create();
    dialog.setCanceledOnTouchOutside(false);
    
    return dialog;
  }

  @Override
  public final void onCancel(DialogInterface dialog)
  {
    SelectAccountFragmentPeer peer = this.getPeer();
    // Cancelling ends the activity with an account error, and overridePendingTransition(0, 0)
    // removes the exit animation.
    peer.activityFinisher.finishWithAccountError();
    peer.activity.overridePendingTransition(0, 0);
  }

  @Override
  public final void onDismiss(DialogInterface dialog) 
  {
    TraceScope whichFuture = tracer.h();

    try 
    {
      tracer.e(tracer.c);
      super.onDismiss(dialog);
    } 
    catch (Throwable e) 
    {
      try 
      {
        whichFuture.close();
      } catch (Throwable e2) {
        e.addSuppressed(e2);
      }

      throw e;
    }

    whichFuture.close();
  }

  @Override
  public final Context y() 
  {
    // Null until contextWrapper is set; otherwise returns the cached wrapper from e.
    return this.contextWrapper == null ? null : this.e();
  }

  @Override
  public final Locale getLocale() 
  {
    return Checks.v(this);
  }

  @Override
  public final void i() 
  {
    TraceScope whichFuture = tracer.b();

    try 
    {
      tracer.e(tracer.c);
      super.i();
      
    } catch (Throwable e) {
      try 
      {
        whichFuture.close();
      } catch (Throwable e2) {
        e.addSuppressed(e2);
      }
      throw e;
    }
    
    whichFuture.close();
  }

  @Override
  public final void m() 
  {
    tracer.k();

    try 
    {
      super.m();
      CloseableFactory.onFragmentStart(this);
      // When c is true, the dialog's view is bound here instead of in aj();
      // viewBound still limits binding to once per view.
      if(c) 
      {
        if (!viewBound) 
        {
          // When c is set, the view is taken from the dialog rather than passed in as in aj.
          View view = Objects2.getDialogView(this);
          Objects2.forContext(this.y()).view = view;

          Objects2.listen(this.y(), AccountSelectedEvent.class, new AccountSelectedHandler(this.getPeer()));

          viewBound = true;
        }
        // Runs only when c is set, after the dialog view has been bound.
        CloseableFactory.onDialogStart(this);
      }
    } 
    catch (Throwable e) 
    {
      try 
      {
        TraceContext.h();
      } 
      catch (Throwable e2) 
      {
    	  e.addSuppressed(e2);
      }

      throw e;
    }
    TraceContext.h();
  }

  @Override
  public final void j() 
  {
    TraceScope traceScope = tracer.c();
    
    try 
    {
      tracer.e(tracer.c);
      super.j();
      // Set only after the superclass call succeeds; from then on getPeer throws and f refuses to
      // attach.
      destroyed = true;
    } 
    catch (Throwable e) 
    {
      try 
      {
    	  traceScope.close();
      } 
      catch (Throwable e2) 
      {
    	  e.addSuppressed(e2);
      }

      throw e;
    }
    traceScope.close();
  }

  @Override
  public final void n() 
  {
    tracer.k();

    try {
      super.n();
    } 
    catch (Throwable e) 
    {
      try 
      {
        TraceContext.h();
      } catch (Throwable e2) {
        e.addSuppressed(e2);
      }
      throw e;
    }
    TraceContext.h();
  }

  @Override
  public final void l(Bundle outState)
  {
    // The peer is read before super, so a missing peer fails first; the two keys written here are
    // the ones g restores.
    SelectAccountFragmentPeer peer = getPeer();
	  super.l(outState);
	  outState.putBoolean("showAllAccounts", peer.showAllAccounts);
	  outState.putString("pendingAddedAccount", peer.pendingAddedAccount);
	  
  }

}
