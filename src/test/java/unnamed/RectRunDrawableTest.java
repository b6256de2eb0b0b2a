/*
 * Draws one paragraph of two lines through RectRunDrawable onto a 100x100 bitmap under native
 * graphics, then checks single pixels. The line whose style sets a background colour fills its box
 * with red. The default-style line fills its box with white. A pixel outside both boxes stays
 * transparent.
 */
package unnamed;

import static org.junit.Assert.assertEquals;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.util.Size;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public final class RectRunDrawableTest {

  /** A translated line whose 30x20 box is centred at (centerX, 50), with the given colours. */
  private static RenderableLine line(float centerX, LineStyle style) {
    // Each message is filled by writing fields on its builder's instance and then built. The built
    // box goes into the layout before the layout is built, and the layout goes into the line the
    // same way.
    MessageBuilder2 boxBuilder = RotatedBox.DEFAULT_INSTANCE.m();
    RotatedBox box = (RotatedBox) boxBuilder.instance;
    box.centerX = centerX;
    box.centerY = 50;
    box.width = 30;
    box.height = 20;
    MessageBuilder2 layoutBuilder = TextLayout.DEFAULT_INSTANCE.m();
    TextLayout layout = (TextLayout) layoutBuilder.instance;
    layout.box = (RotatedBox) boxBuilder.build();
    layout.style = style;
    MessageBuilder2 lineBuilder = RenderableLine.DEFAULT_INSTANCE.m();
    RenderableLine line = (RenderableLine) lineBuilder.instance;
    line.layout = (TextLayout) layoutBuilder.build();
    return (RenderableLine) lineBuilder.build();
  }

  @Test
  public void fillsEachLineBoxWithItsBackgroundColourOrWhiteWhenNoneIsSet() {
    MessageBuilder2 styleBuilder = LineStyle.DEFAULT_INSTANCE.m();
    LineStyle red = (LineStyle) styleBuilder.instance;
    // The red style sets both its bit field and a background colour; the second line uses the
    // default style, which sets neither.
    red.bitField0 = 2;
    red.backgroundColor = Color.RED;
    MessageBuilder2 paragraphBuilder = RenderableParagraph.DEFAULT_INSTANCE.m();
    RenderableParagraph paragraph = (RenderableParagraph) paragraphBuilder.instance;
    paragraph.addLine(line(25, (LineStyle) styleBuilder.build()));
    paragraph.addLine(line(75, LineStyle.DEFAULT_INSTANCE));
    keu<TextRun> runs = kez.builder();
    runs.add(new TextRun((RenderableParagraph) paragraphBuilder.build(), new Size(100, 100)));
    Bitmap bitmap = Bitmap.createBitmap(100, 100, Bitmap.Config.ARGB_8888);

    new RectRunDrawable(runs.build()).draw(new Canvas(bitmap));

    // The first box, centred at x 25 with width 30 and height 20, spans x 10 to 40 and y 40 to 60,
    // so (25, 50) is inside it. (75, 50) falls inside the second box, which spans x 60 to 90.
    assertEquals(Color.RED, bitmap.getPixel(25, 50));
    assertEquals(Color.WHITE, bitmap.getPixel(75, 50));
    // y 20 lies above the 40 to 60 band that both boxes share, so nothing is painted there.
    assertEquals(Color.TRANSPARENT, bitmap.getPixel(25, 20));
  }
}
