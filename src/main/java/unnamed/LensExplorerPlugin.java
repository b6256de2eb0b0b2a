package unnamed;

import android.content.Context;
import android.view.ViewStub;

import androidx.asynclayoutinflater.view.AsyncLayoutInflater;

/**
 * The lens explorer, a feature of the lens camera that the lenses component adds when its explorer
 * settings enable it. It browses the main lens source; its objects are the explorer views that its
 * PluginHolder attaches it to.
 */
public final class LensExplorerPlugin implements ScopedComponentProvider {
  public final DefaultLensesComponent component;
  public final TagListSource lensSource;
  public final Transformer2<Context, AsyncLayoutInflater> inflaterFactory;
  public final Observable3<CollectionsEvents> collectionsEvents;
  @SuppressWarnings("unchecked")
  public Observable3<ViewStub> views = (Observable3<ViewStub>) (Observable3<?>) EmptyObservable.INSTANCE;

  public LensExplorerPlugin(DefaultLensesComponent component, TagListSource lensSource,
      Transformer2<Context, AsyncLayoutInflater> inflaterFactory, Observable3<CollectionsEvents> collectionsEvents) {
    this.component = component;
    this.lensSource = lensSource;
    this.inflaterFactory = inflaterFactory;
    this.collectionsEvents = collectionsEvents;
  }

  @Override
  @SuppressWarnings("unchecked")
  public Observable3<Object> getObjectSource() {
    return (Observable3<Object>) (Observable3<?>) views;
  }

  @Override
  public Disposable getScope() {
    return getObjectSource().subscribe();
  }
}
