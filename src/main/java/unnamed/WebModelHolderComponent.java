/*
 * Hilt view-model component whose state centers on one lazily created AtomicReference.
 * getViewModelMap registers a provider under the HiltWebModelHolderViewModel class name. The
 * getters read the view model held in that reference to derive web model providers, the
 * WebCoordinatorState and the WebView target. getWebViewTarget calls getLifecycleOwner to choose
 * among target holders.
 */
package unnamed;

import androidx.lifecycle.ViewModel;

import dagger.hilt.internal.GeneratedComponent;

import com.google.android.libraries.web.shared.lifecycle.WebModelProvider;
import com.google.android.libraries.web.shared.lifecycle.internal.HiltWebModelHolderViewModel;

import java.util.Map;
import java.util.concurrent.atomic.AtomicReference;

public final class WebModelHolderComponent implements ViewModelFactories.MapEntryPoint, GeneratedComponent {
  public volatile InstanceProvider scopedProvider0;
  public volatile InstanceProvider scopedProvider1;
  public volatile InstanceProvider scopedProvider2;
  public volatile InstanceProvider scopedProvider3;
  public volatile InstanceProvider scopedProvider4;
  public volatile InstanceProvider scopedProvider5;
  public volatile InstanceProvider scopedProvider6;
  public volatile InstanceProvider scopedProvider7;
  public volatile InstanceProvider scopedProvider8;
  public volatile InstanceProvider scopedProvider9;
  public volatile InstanceProvider scopedProvider10;
  public volatile InstanceProvider scopedProvider11;
  public volatile InstanceProvider scopedProvider12;
  public volatile InstanceProvider scopedProvider13;
  public volatile InstanceProvider scopedProvider14;
  public volatile InstanceProvider scopedProvider15;
  private volatile InstanceProvider modelsProvider;
  LensActivityBuilder component;
  /**
   * Holds a RecursionSentinel from the one-argument constructor until the first getModelHolder
   * call swaps in the AtomicReference.
   */
  private volatile Object holder;

  public WebModelHolderComponent() {
  }

  public WebModelHolderComponent(LensActivityBuilder component) {
    this.component = component;
    holder = new RecursionSentinel();
  }

  public static WebModule createModuleInstance() {
    return WebModuleFactory.newWebModule();
  }

  // Lazily creates the holder reference with double-checked locking.
  public final AtomicReference<HiltWebModelHolderViewModel> getModelHolder() {
    Object tmpHolder = holder;
    // The sentinel itself is the lock, and holder is re-read inside it so only the first thread to
    // enter creates the reference.
    if (tmpHolder instanceof RecursionSentinel) {
      synchronized (tmpHolder) {
        tmpHolder = holder;
        if (tmpHolder instanceof RecursionSentinel) {
          Object obj = new AtomicReference<HiltWebModelHolderViewModel>();
          // The old and new values go to checkNotRecursive before the reference is published
          // through the volatile field.
          DoubleCheckProvider.checkNotRecursive(holder, obj);
          holder = obj;
          tmpHolder = obj;
        }
      }
    }
    return (AtomicReference<HiltWebModelHolderViewModel>) tmpHolder;
  }

  @Override
  public final Map<String, InstanceProvider<ViewModel>> getViewModelMap() {
    InstanceProvider provider = modelsProvider;
    // Provider index 0 is created on the first call and cached for later calls.
    if (provider == null) {
      provider = new ComponentProvider<>(this, 0);
      modelsProvider = provider;
    }
    // A map from the view model's class name to that provider is built by kfe.n on every call.
    return kfe.n("com.google.android.libraries.web.shared.lifecycle.internal.HiltWebModelHolderViewModel", provider);
  }

  public final WebModelProvider getWebModelProvider() {
    AtomicReference<HiltWebModelHolderViewModel> atomicReference = getModelHolder();
    // The reference must already hold a view model, since nothing here stores one. While it is
    // empty, reading its e field throws NullPointerException.
    HiltWebModelHolderViewModel viewModel = atomicReference.get();
    HiltWebModelHolderViewModel parentViewModel = viewModel.e;
    Checks.checkNotNull(parentViewModel);
    return WebModelProvider.a(parentViewModel);
  }

  public final WebCoordinatorState getLifecycleOwner() {
    // Looks up the coordinator state by its class in the view model's d field and requires it to
    // be present.
    Object state = getModelHolder().get().d.get(WebCoordinatorState.class);
    Checks.checkNotNull(state);
    WebCoordinatorState wcs = (WebCoordinatorState) state;
    ModuleFactories.checkNotNullFromProvides(wcs);
    return wcs;
  }

  public final WebModelProvider getViewModelProvider() {
    AtomicReference<HiltWebModelHolderViewModel> atomicReference = getModelHolder();
    return WebModelProvider.a((WebModelHolder) atomicReference.get());
  }

  public final WebViewTarget getWebViewTarget() {
    WebImplementation webImplementation = WebImplementation.WEB_VIEW;
    AtomicReference<HiltWebModelHolderViewModel> atomicReference = getModelHolder();
    Checks.checkState(atomicReference.get().g);
    // Fetches the WebTargetModel through a WebModelProvider and requires its target holder.
    WebViewTargetHolder targetHolder = WebModelProvider.a(atomicReference.get()).b(WebTargetModel.class).targetHolder;
    ModuleFactories.checkNotNullFromProvides(targetHolder);
    // The lookup is keyed by WEB_VIEW alone. A holder is found only when the coordinator's
    // implementation is WEB_VIEW; otherwise the checkNotNull below fails.
    WebViewTargetHolder holder = (WebViewTargetHolder) kfe.n(webImplementation, targetHolder).get(getLifecycleOwner().getImplementation());
    Checks.checkNotNull(holder);
    ModuleFactories.checkNotNullFromProvides(holder);
    WebViewTarget target = holder.target;
    ModuleFactories.checkNotNullFromProvides(target);
    return target;
  }
}
