/*
 * Hosts the result screen's ResultFragmentPeer inside a fragment and forwards lifecycle calls to
 * it. f builds the peer once from the injected FragmentComponent and registers a traced lifecycle
 * observer. Later calls reach the peer only through getPeer, which throws before that point and
 * after j has marked the fragment destroyed. aa inflates the view and wires the image layout
 * callback and the state subscription. g starts listening for results with ModeResultCallback, and
 * aj registers the UI event handlers. Most overrides run inside a trace that is ended on both
 * success and failure.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;

import com.google.android.libraries.lens.nbu.ui.result.ResultImageLayout;
import com.google.apps.tiktok.inject.baseclasses.TracedFragmentLifecycle;

import java.util.Locale;
import java.util.Optional;

public final class ModeButtonsFragment
  extends InjectingFragmentBase
  implements ComponentAware<ResultFragmentPeer>, udp, HasLifecycleCallbacks, Bindable
{
  /**
   * Field initializers such as fragmentLifecycle have already run when checkThread is called here.
   */
  @Deprecated
  public ModeButtonsFragment()
  {
    ThreadUtils.checkThread();
  }
  
  /**
   * Created on the first call to e and reused afterwards.
   */
  private Context cachedContext;
  /**
   * Set at the end of j; afterwards f refuses to attach again and getPeer throws.
   */
  private boolean destroyed;
  private ResultFragmentPeer peer;
  
  @Override
  public final void X(Activity activity)
  {
    // Each traced method follows this shape. If the body throws, endTrace still runs, any
    // exception from it is added as suppressed, and the original exception is rethrown. Otherwise
    // endTrace runs once after the body.
    fragmentTrace.beginTrace();
    try
    {
      super.X(activity);
    }
    catch (Throwable e)
    {
      try
      {
        Tracer.endTrace();
      }
      catch (Throwable e1)
      {
        e.addSuppressed(e1);
      }
      throw e;
    }
    Tracer.endTrace();
  }
  
  /**
   * Returned by ba and wrapped by the TracedFragmentLifecycle that f registers.
   */
  public final FragmentLifecycleRegistry fragmentLifecycle = new FragmentLifecycleRegistry(this);
  
  @Override
  public final View aa(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle)
  {
    fragmentTrace.beginTrace();
    View view;
    try
    {
      aU(layoutInflater, viewGroup, bundle);
      ResultFragmentPeer peer = getPeer();
      // attachToRoot is false, so the container only supplies layout parameters and the returned
      // view is the inflated root.
      view = layoutInflater.inflate(2131558614, viewGroup, false);
      peer.modeController.visualElements.create(70271).bind(view);
      view.findViewById(2131362226).setOnTouchListener(ConsumingTouchListener.BYTE_INSTANCE);
      ((ResultImageLayout) view.findViewById(2131362511)).getPeer().listener = new ImageLayoutCallback(peer);
      // The peer's state observer is subscribed here, and LensStateSubscriptionCallbacks receives
      // the updates.
      peer.sessionLogger.subscribeWithoutTransform(peer.resultSource.stateObserver(), new LensStateSubscriptionCallbacks(peer));
      if (view == null) {
        throw new NullPointerException("Fragment cannot use Event annotations with null view!");
      }
    }
    catch (Throwable e)
    {
      try
      {
        Tracer.endTrace();
      }
      catch (Throwable e1)
      {
        e.addSuppressed(e1);
      }
      throw e;
    }
    Tracer.endTrace();
    return view;
  }
  
  @Override
  public final FragmentLifecycleRegistry ba()
  {
    return fragmentLifecycle;
  }
  
  @Override
  @Deprecated
  public final Context e()
  {
    if (cachedContext == null) {
      // Wraps this fragment with contextWrapper; y returns null instead of calling here while
      // contextWrapper is null.
      cachedContext = new ContextWrapperFactory(this, contextWrapper);
    }
    return cachedContext;
  }
  
  @Override
  public final void f(Context context)
  {
    fragmentTrace.beginTrace();
    try
    {
      // Attaching after j has run throws, so a destroyed instance is never reused.
      if (destroyed) {
        throw new IllegalStateException("A Fragment cannot be attached more than once. Instead, create a new Fragment instance.");
      }
      super.f(context);
      // The peer is built only on the first attach; a later attach keeps it and does not add a
      // second lifecycle observer.
      if (peer == null) {
        Object o;
        try
        {
          o = (FragmentComponent) a();
        }
        catch (ClassCastException e)
        {
          // A component of another type is reported as a missing entry point rather than as a raw
          // ClassCastException.
          throw new IllegalStateException("Missing entry point. If you're in a test with explicit entry points specified in your @TestRoot, check that you're not missing the one for this class.", e);
        }
        
        AccountId clientContext;
        EventLogger resultServices;
        Optional<AudioGuidancePlayer> audioPlayer;
        ResultFragmentPeer result;
      
        clientContext = ((FragmentComponent) o).accountId();
        resultServices = ((FragmentComponent) o).activityComponent.applicationScope.activityScope.getLoggerSingleton();
        // A null player from lensScope() becomes an empty Optional.
        audioPlayer = Optional.ofNullable(((FragmentComponent) o).lensScope().getAudioGuidancePlayer().orNull());
        ((FragmentComponent) o).activityComponent.applicationScope.activityScope.ensureInitialized();
        
        final es fragment = ((FragmentComponent) o).fragment;
        // The component's fragment must be this class; any other wrapper type throws.
        if (!(fragment instanceof ModeButtonsFragment))
        {
          throw new IllegalStateException("Attempt to inject a Fragment wrapper of type " + String.valueOf(ResultFragmentPeer.class) + ", but the wrapper available is of type: " + String.valueOf(fragment.getClass()) + ". Does your peer's @Inject constructor reference the wrong wrapper class?");
        }
        ModeButtonsFragment fragmentWrapper = (ModeButtonsFragment) fragment;
        udy.b(fragmentWrapper);
        // The two flag values and the other settings are read once here and passed into the peer's
        // constructor.
        result = new ResultFragmentPeer(clientContext, resultServices, audioPlayer, fragmentWrapper, ((FragmentComponent) o).lensScope().activityComponent.appComponent.isUser27Enabled(), ((FragmentComponent) o).languagePickerFragmentStarter(), ((FragmentComponent) o).lensScope().getLensController(), ((FragmentComponent) o).lensScope().activityComponent.appComponent.getPreferencesHolder(), ((FragmentComponent) o).taskRunner(), ((FragmentComponent) o).lensScope().activityComponent.appComponent.getUserSyncer().getFlag("com.google.android.libraries.lens.nbu.user 36").getLong(), ((FragmentComponent) o).settingsStore(), ((FragmentComponent) o).activityComponent.applicationScope.activityScope.isEnabled(), (SubscriptionMixin) ((FragmentComponent) o).subscriptionMixin(), ((FragmentComponent) o).lensScope().activityComponent.appComponent.getUserSyncer().getFlag("com.google.android.libraries.lens.nbu.user 31").getBoolean(), ((FragmentComponent) o).activityComponent.applicationScope.activityScope.getLoggingSink(), ((FragmentComponent) o).activityComponent.applicationScope.activityScope.intentLauncher());
      
        peer = result;
        lifecycleRegistry.addObserver(new TracedFragmentLifecycle(fragmentTrace, fragmentLifecycle));
      }
    }
    catch (Throwable e)
    {
      try
      {
        Tracer.endTrace();
      }
      catch (Throwable e1)
      {
        e.addSuppressed(e1);
      }
      throw e;
    }
    Tracer.endTrace();
  }
  
  @Override
  public final void g(Bundle o)
  {
    fragmentTrace.beginTrace();
    try
    {
      u(o);
      ResultFragmentPeer peer = getPeer();
      // Starts after u(o); results for the presenter's accessor go to ModeResultCallback.
      peer.executor.listen(2131362510, peer.presenter.createAccessor(), new ModeResultCallback(peer));
    }
    catch (Throwable e)
    {
      try
      {
        Tracer.endTrace();
      }
      catch (Throwable e1)
      {
        e.addSuppressed(e1);
      }
      throw e;
    }
    Tracer.endTrace();
  }
  
  @Override
  protected final udm createComponentManager()
  {
    return ComponentManagerFactory.create(this);
  }
  
  @Override
  public final void j()
  {
    // Opens a scope instead of calling beginTrace, and closes it on both paths.
    TraceScope2 scope = fragmentTrace.openScope();
    try
    {
      FragmentTrace trace = this.fragmentTrace;
      trace.attachTrace(trace.activeTrace);
      this.aO();
      // Set only after aO returns; if aO throws, destroyed stays false and getPeer keeps working.
      this.destroyed = true;
    }
    catch (Throwable e)
    {
      try
      {
        scope.close();
      }
      catch (Throwable e1)
      {
        e.addSuppressed(e1);
      }
      throw e;
    }
    scope.close();
  }
  
  @Override
  public final LayoutInflater k(Bundle bundle)
  {
    fragmentTrace.beginTrace();
    LayoutInflater wrappedInflater;
    try
    {
      // The inflater's context is wrapped twice, first by udm.f and then by ContextWrapperFactory.
      LayoutInflater inflater = LayoutInflater.from(udm.f(this.aG(), this));
      wrappedInflater = LayoutInflater.from(new ContextWrapperFactory(this, inflater));
    }
    catch (Throwable e)
    {
      try
      {
        Tracer.endTrace();
      }
      catch (Throwable e1)
      {
        e.addSuppressed(e1);
      }
      throw e;
    }
    Tracer.endTrace();
    return wrappedInflater;
  }
  
  @Override
  public final void af(Menu menu)
  {
    // Does the same as onBackgroundReset(true) after super.af, without a trace.
    super.af(menu);
    ResultFragmentPeer peer = getPeer();
    PopupWindow popup = peer.popupWindow;
    if (popup != null) {
      popup.dismiss();
    }
    peer.dismissModeButtons();
    peer.presenter.resetSpeakr();
  }
  
  /**
   * Clears the result screen before another image comes in: the popup closes, read-aloud stops,
   * and with dismissModeButtons the mode buttons go too.
   */
  public final void onBackgroundReset(boolean dismissModeButtons)
  {
    ResultFragmentPeer peer = getPeer();
    if (peer.popupWindow != null) {
      peer.popupWindow.dismiss();
    }
    // Without the flag the mode buttons stay, while the popup and presenter are still reset.
    if (dismissModeButtons) {
      peer.dismissModeButtons();
    }
    peer.presenter.resetSpeakr();
  }

  @Override
  public final void m()
  {
    fragmentTrace.beginTrace();
    try
    {
      aR();
      // Only the player is stopped here; the broader cleanup happens in n.
      getPeer().presenter.stopPlayer();
    }
    catch (Throwable e)
    {
      try
      {
        Tracer.endTrace();
      }
      catch (Throwable e1)
      {
        e.addSuppressed(e1);
      }
      throw e;
    }
    Tracer.endTrace();
  }
  
  @Override
  public final void n()
  {
    fragmentTrace.beginTrace();
    try
    {
      // Tears down in this order: popup, audio guidance when present, mode buttons, then a result
      // event with code 2, and finally the player.
      aS();
      ResultFragmentPeer peer = getPeer();
      PopupWindow popup = peer.popupWindow;
      if (popup != null) {
        popup.dismiss();
      }
      if (peer.audioGuidance.isPresent()) {
        peer.audioGuidance.get().stop();
      }
      peer.dismissModeButtons();
      peer.logResultEvent(2);
      peer.presenter.stopPlayer();
    }
    catch (Throwable e)
    {
      try
      {
        Tracer.endTrace();
      }
      catch (Throwable e1)
      {
        e.addSuppressed(e1);
      }
      throw e;
    }
    Tracer.endTrace();
  }
  
  @Override
  public final Locale getLocale()
  {
    return Checks.localeOf(this);
  }
  
  @Override
  public final ResultFragmentPeer getPeer()
  {
    // Throws before f has built the peer and after j has set destroyed.
    ResultFragmentPeer currentPeer = peer;
    if (currentPeer == null) {
      throw new IllegalStateException("peer() called before initialized.");
    }
    if (destroyed) {
      throw new IllegalStateException("peer() called after destroyed.");
    }
    return currentPeer;
  }
  
  @Override
  public final void aj(View v, Bundle savedInstanceState)
  {
    fragmentTrace.beginTrace();
    try
    {
      Objects2.forContext(this.y()).view = v;
      Class eventType = RetryEvent.class;
      ResultFragmentPeer peer = getPeer();
      // Each handler variant is chosen by overload through the type of its null array, so each
      // event class gets its own handler for the same peer; the arrays carry no data.
      Objects2.listen(this, eventType, new ResultEventHandler2(peer, (byte[]) null));
      Objects2.listen(this, ResultLoadState.class, new ResultEventHandler2(peer));
      Objects2.listen(this, ResultErrorState.class, new ResultEventHandler2(peer, (char[]) null));
      Objects2.listen(this, DefaultModeEvent.class, new ResultEventHandler2(peer, (short[]) null));
      Objects2.listen(this, OtherModeEvent.class, new ResultEventHandler2(peer, (int[]) null));
      Objects2.listen(this, ModeEnabledKey.class, new ResultEventHandler2(peer, (boolean[]) null));
      // aT runs only after all six listeners are registered.
      aT(v, savedInstanceState);
      ResultFragmentPeer peer2 =  getPeer();
      // The text action coordinator is created only when both peer flags are true.
      if (peer2.supportsTextActions && peer2.flagEnabled) {
        ResultPanelPeer.createCoordinator(peer2.clientContext, peer2.fragmentHost);
      }
    }
    catch (Throwable e)
    {
      try
      {
        Tracer.endTrace();
      }
      catch (Throwable e1)
      {
        e.addSuppressed(e1);
      }
      throw e;
    }
    Tracer.endTrace();
  }
  
  @Override
  public final Context y()
  {
    // Returns null rather than a wrapper when contextWrapper is unset.
    if (contextWrapper == null) {
      return null;
    }
    return e();
  }
}
