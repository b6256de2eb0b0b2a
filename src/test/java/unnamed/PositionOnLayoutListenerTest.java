package unnamed;

import static org.junit.Assert.assertEquals;

import android.content.Context;
import android.view.View;
import android.widget.FrameLayout;
import java.util.Collections;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public final class PositionOnLayoutListenerTest {

  private static RotatedBox box(float centerX, float centerY, float width, float height, float rotation) {
    MessageBuilder2 builder = RotatedBox.DEFAULT_INSTANCE.m();
    RotatedBox box = (RotatedBox) builder.instance;
    box.centerX = centerX;
    box.centerY = centerY;
    box.width = width;
    box.height = height;
    box.rotation = rotation;
    return (RotatedBox) builder.build();
  }

  /** Lays out a 400x120 popup for the selected boxes in a 1080x1920 container; the gap and offsets are 8px. */
  private static FrameLayout place(RotatedBox... boxes) {
    Context context = RuntimeEnvironment.getApplication();
    lhk builder = PanelArgument.DEFAULT_INSTANCE.m();
    builder.copyOnWrite();
    PanelArgument selection = (PanelArgument) builder.b;
    selection.extensions = ProtoMessage.y(selection.extensions);
    Collections.addAll(selection.extensions, boxes);
    TextActionsController controller = new TextActionsController(
        (PanelArgument) builder.k(), context, null,
        new TraceWrapper(null, Collections.emptySet(), null), null, null);
    FrameLayout container = new FrameLayout(context);
    container.layout(0, 0, 1080, 1920);
    FrameLayout popup = new FrameLayout(context);
    popup.layout(0, 0, 400, 120);
    new PositionOnLayoutListener(controller, new View(context), popup, container).onGlobalLayout();
    return popup;
  }

  @Test
  public void placesPopupCentredAboveTheBoundsOfATurnedSelection() {
    // A 100x20 word turned a quarter stands 20 wide and 100 tall: top 250, so the popup's top is 250 - 8 - 120.
    FrameLayout popup = place(box(500, 300, 100, 20, (float) (Math.PI / 2)));

    assertEquals(300f, popup.getTranslationX(), 0.01f);
    assertEquals(122f, popup.getTranslationY(), 0.01f);
  }

  @Test
  public void placesPopupBelowASelectionNearTheTopAndKeepsItInsideTheContainer() {
    // Two words spanning x 10..130 and y 30..70: no room above, so the popup goes 8 below, pulled in from x -130 to 0.
    FrameLayout popup = place(box(30, 40, 40, 20, 0), box(100, 50, 60, 40, 0));

    assertEquals(0f, popup.getTranslationX(), 0.01f);
    assertEquals(78f, popup.getTranslationY(), 0.01f);
  }
}
