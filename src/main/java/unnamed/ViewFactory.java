package unnamed;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;

/**
 * Inflates the layout into the view stub of the session's settings, with the inflater of the
 * themed context that the converter makes of the stub parent's context, and gives the view as
 * viewClass; shown when makeVisible. (The asynchronous twin for stub streams is StubViewFactory.)
 */
public final class ViewFactory<T> implements Function4<CameraKitSettings, T> {
  public final int layoutId;
  public final Class<T> viewClass;
  public final Converter<Context, ? extends Context> themeWrapper;
  public final boolean makeVisible;
  public final boolean releaseOnDispose;

  public ViewFactory(int layoutId, Class<T> viewClass, Converter<Context, ? extends Context> themeWrapper,
      boolean makeVisible, boolean releaseOnDispose) {
    this.layoutId = layoutId;
    this.viewClass = viewClass;
    this.themeWrapper = themeWrapper;
    this.makeVisible = makeVisible;
    this.releaseOnDispose = releaseOnDispose;
  }

  @Override
  public final T apply(CameraKitSettings settings) {
    ViewStub stub = settings.viewStub;
    Context themed = this.themeWrapper.invoke(((ViewGroup) stub.getParent()).getContext());
    stub.setLayoutInflater(LayoutInflater.from(themed));
    stub.setLayoutResource(this.layoutId);
    View view = stub.inflate();
    if (this.makeVisible) {
      view.setVisibility(View.VISIBLE);
    }
    return this.viewClass.cast(view);
  }
}
