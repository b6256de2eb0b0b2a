/*
 * Checks that LensUtils2.buildTextAndOffsets maps each word's start in the joined text of the
 * paragraphs to its position. The paragraph helper builds one line of words, each with a space
 * separator, under a keyed paragraph. The test reads back the offsets and each position's
 * wordIndex and paragraphIndex.
 */
package unnamed;

import static java.util.stream.Collectors.toList;
import static org.junit.Assert.assertEquals;

import java.util.ArrayList;
import java.util.List;
import org.junit.Test;

public final class LensUtils2Test {
  /**
   * Returns the default instance's builder ready for edits: if it is marked built, it is copied on
   * write and marked unbuilt before the caller sets fields on its instance.
   */
  private static MessageBuilder2 open(ProtoMessage<?, ?> defaultInstance) {
    MessageBuilder2 builder = defaultInstance.m();
    if (builder.isBuilt) {
      builder.copyOnWrite();
      builder.isBuilt = false;
    }
    return builder;
  }

  /**
   * All the words go into one RenderableLine, and that line is the paragraph's only line.
   */
  private static RenderableParagraph paragraph(String key, String... words) {
    MessageBuilder2 line = open(RenderableLine.DEFAULT_INSTANCE);
    for (String text : words) {
      MessageBuilder2 word = open(RenderableWord.DEFAULT_INSTANCE);
      ((RenderableWord) word.instance).text = text;
      ((RenderableWord) word.instance).separator = " ";
      ((RenderableLine) line.instance).ensureWordsIsMutable();
      ((RenderableLine) line.instance).words.add((RenderableWord) word.build());
    }
    MessageBuilder2 paragraph = open(RenderableParagraph.DEFAULT_INSTANCE);
    ((RenderableParagraph) paragraph.instance).key = key;
    ((RenderableParagraph) paragraph.instance).addLine((RenderableLine) line.build());
    return (RenderableParagraph) paragraph.build();
  }

  @Test
  public void eachWordIsKeptUnderItsOwnStartAndItsParagraphsNumber() {
    // In the joined text, "Hello" starts at 0, "world" after it and a space at 6, and "Bye" after
    // the newline at 12.
    kfe<Integer, StartWordPosition> positions = LensUtils2.buildTextAndOffsets(
        FrameStoreHandle.of(paragraph("p0", "Hello", "world"), paragraph("p1", "Bye")));
    // "Hello world\nBye": a saved text selection finds its words again by their wordIndex, so each
    // word's is its own start, and paragraphIndex counts the paragraphs.
    assertEquals(List.of(0, 6, 12), new ArrayList<>(positions.keySet()));
    assertEquals(List.of(0, 6, 12), positions.values().stream().map(p -> p.wordIndex).collect(toList()));
    // The first two words belong to p0, paragraph 0, and "Bye" belongs to p1, paragraph 1.
    assertEquals(List.of(0, 0, 1), positions.values().stream().map(p -> p.paragraphIndex).collect(toList()));
  }
}
