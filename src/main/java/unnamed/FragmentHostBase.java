package unnamed;

import android.content.Context;
import android.os.Handler;
import android.view.View;

/**
 * The host side of a set of fragments (ActivityHost is the one of an activity): the object that
 * owns them, the context they inflate in and the main-thread handler they post to.
 */
public abstract class FragmentHostBase<E> {
  public final E host;
  public final Context context;
  public final Handler handler;

  protected FragmentHostBase(E host, Context context, Handler handler) {
    this.host = host;
    this.context = context;
    this.handler = handler;
  }

  /** The object that owns the fragments. */
  public final E owner() {
    return host;
  }

  /** Whether the host's window has its decor view yet. */
  public abstract boolean hasDecorView();

  public abstract View findViewById(int id);

  /** Asks the host to rebuild its options menu. */
  public abstract void refresh();
}
