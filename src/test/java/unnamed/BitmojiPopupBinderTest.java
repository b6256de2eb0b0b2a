package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import android.app.Activity;
import android.widget.FrameLayout;
import android.widget.TextView;
import com.belrorix.lenses.camera.carousel.bitmoji.BitmojiCreateButton;
import com.belrorix.lenses.camera.carousel.bitmoji.DefaultBitmojiPopupView;
import java.util.ArrayList;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public final class BitmojiPopupBinderTest {

  @Test
  public void bindingShowsTheCreateTextAndHandsCreateClicksToThePopupEvents() {
    Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
    DefaultBitmojiPopupView popup = new DefaultBitmojiPopupView(activity);
    FrameLayout root = new FrameLayout(activity);
    BitmojiCreateButton button = new BitmojiCreateButton(activity);
    button.setId(R.id.bitmoji_create_button);
    TextView title = new TextView(activity);
    title.setId(R.id.bitmoji_create_title);
    root.addView(button);
    root.addView(title);
    List<Object> events = new ArrayList<>();
    popup.eventStream.subscribe(events::add);

    new BitmojiPopupBinder(popup, null).transform(root);
    assertSame(button, popup.createButton);
    assertEquals(activity.getString(R.string.dynamic_bitmoji_create_popup_text), title.getText().toString());

    button.performClick();
    assertEquals(1, events.size());
    assertSame(NoOpTag.INSTANCE, events.get(0));
  }
}
