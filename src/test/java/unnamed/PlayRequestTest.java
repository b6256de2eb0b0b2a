/*
 * Checks that a PlayRequest keeps, in its fallback source, only the words whose positions fall on
 * screen. open takes a builder from a default message and, when that builder is flagged as built,
 * calls copyOnWrite and clears the flag before handing it out. word and the test then set fields
 * on the builder's instance and build it. The request wraps one paragraph with one line of two
 * words, near and far.
 */
package unnamed;

import static org.junit.Assert.assertEquals;

import android.graphics.RectF;
import android.util.Size;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public final class PlayRequestTest {
  private static MessageBuilder2 open(ProtoMessage<?, ?> defaultInstance) {
    MessageBuilder2 builder = defaultInstance.m();
    // The flag is cleared only after copyOnWrite has run, so later edits through this builder go
    // to the instance left by that call.
    if (builder.isBuilt) {
      builder.copyOnWrite();
      builder.isBuilt = false;
    }
    return builder;
  }

  private static RenderableWord word(String text, float x, float y) {
    MessageBuilder2 builder = open(RenderableWord.DEFAULT_INSTANCE);
    RenderableWord word = (RenderableWord) builder.instance;
    word.text = text;
    word.position = Point.of(x, y);
    return (RenderableWord) builder.build();
  }

  @Test
  public void zoomedViewReadsOnlyTheWordsOnScreen() {
    MessageBuilder2 lineBuilder = open(RenderableLine.DEFAULT_INSTANCE);
    RenderableLine line = (RenderableLine) lineBuilder.instance;
    line.ensureWordsIsMutable();
    line.words.add(word("near", 100, 100));
    line.words.add(word("far", 900, 700));
    MessageBuilder2 paragraphBuilder = open(RenderableParagraph.DEFAULT_INSTANCE);
    ((RenderableParagraph) paragraphBuilder.instance).addLine((RenderableLine) lineBuilder.build());
    ParagraphResultBuilder textBuilder = new ParagraphResultBuilder();
    textBuilder.setRenderableParagraphs(kez.copy(new Object[] {paragraphBuilder.build()}));
    textBuilder.setTranslationStatuses(kez.copy(new Object[0]));
    // An empty start word position map is set explicitly, next to the empty translation status
    // list.
    textBuilder.startWordPositionMap = kfe.EMPTY;

    // The 1000x800 image is shown at twice its size from the screen's top left corner.
    PlayRequest request =
        new PlayRequest(
            textBuilder.build(),
            kao.f(null),
            kez.copy(new Object[0]),
            new Size(1000, 800),
            new Size(1000, 800),
            new RectF(0, 0, 2000, 1600));

    // At twice their size, near at 100,100 lands on 200,200 and far at 900,700 lands on 1800,1400;
    // only the first lies within 1000x800, and only near is expected in the line that is read
    // back.
    RenderableLine read =
        ((RenderableParagraph) request.getFallbackSource().renderableParagraphs.get(0)).lines.get(0);
    assertEquals(1, read.words.size());
    assertEquals("near", read.words.get(0).text);
  }
}
