package unnamed;

import android.util.Log;
import android.view.View;

import java.util.Map;
import java.util.WeakHashMap;

/**
 * Tags the app's views with the ids of the visual elements that interaction logging reports:
 * visualElements.create(id).bind(view) (also elements.forId(id).attach(view) and
 * visualElements.elementFor(id).buildForView(view)) marks view as
 * element id. The handler index holds the keys of the logging handlers.
 */
public final class ActionHandler implements ClickLogger {
  public final HandlerIndex<?> index;
  public final Elements visualElements = new Elements();
  public final Elements elements = visualElements;
  private final Map<View, Integer> boundIds = new WeakHashMap<>();

  public ActionHandler(HandlerIndex<?> index) {
    this.index = index;
  }

  /** Logs the interaction against the visual element bound to the view; a view with none is not logged. */
  @Override
  public final void log(ClickEventFactory interaction, View view) {
    Integer id;
    synchronized (boundIds) {
      id = boundIds.get(view);
    }
    if (id != null) {
      Log.i("ActionHandler", (interaction.tap ? "tap" : "interaction") + " on visual element " + id);
    }
  }

  /** Makes the visual elements of this handler by id. */
  public final class Elements {
    public final Element create(int id) {
      return new Element(id);
    }

    public final Element forId(int id) {
      return create(id);
    }

    public final Element b(int id) {
      return create(id);
    }

    public final Element elementFor(int id) {
      return create(id);
    }
  }

  /** One visual element, not yet bound to a view. */
  public final class Element {
    public final int id;

    Element(int id) {
      this.id = id;
    }

    public final void bind(View view) {
      synchronized (boundIds) {
        boundIds.put(view, id);
      }
    }

    public final void attach(View view) {
      bind(view);
    }

    public final void bindTo(View view) {
      bind(view);
    }

    public final void buildForView(View view) {
      bind(view);
    }
  }
}
