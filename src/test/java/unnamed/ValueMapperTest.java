/*
 * Feeds built proto messages through pairs of ValueMapper functions in a stream and checks the
 * joined or collected result. The open helper gets a writable builder from a default instance. The
 * selected and paragraph helpers fill one or two fields and build the message.
 */
package unnamed;

import static org.junit.Assert.assertEquals;

import java.util.Arrays;
import java.util.List;
import java.util.stream.Collectors;
import org.junit.Test;

public final class ValueMapperTest {
  private static MessageBuilder2 open(ProtoMessage<?, ?> defaultInstance) {
    MessageBuilder2 builder = defaultInstance.m();
    // Reopens a builder that m() handed back already built, so the caller can write fields on its
    // instance and call build again.
    if (builder.isBuilt) {
      builder.copyOnWrite();
      builder.isBuilt = false;
    }
    return builder;
  }

  private static StartWordPosition selected(String text, String separator) {
    MessageBuilder2 position = open(StartWordPosition.DEFAULT_INSTANCE);
    // A null text builds a position whose word field is never set.
    if (text != null) {
      MessageBuilder2 word = open(RenderableWord.DEFAULT_INSTANCE);
      ((RenderableWord) word.instance).text = text;
      ((RenderableWord) word.instance).separator = separator;
      ((StartWordPosition) position.instance).word = (RenderableWord) word.build();
    }
    return (StartWordPosition) position.build();
  }

  private static RenderableParagraph paragraph(String languageCode) {
    MessageBuilder2 paragraph = open(RenderableParagraph.DEFAULT_INSTANCE);
    ((RenderableParagraph) paragraph.instance).languageCode = languageCode;
    return (RenderableParagraph) paragraph.build();
  }

  @Test
  public void selectedWordsGiveTheirTextWithTheSeparatorsBetweenThem() {
    // The chain of ResultFragmentPeer.getResultText: position -> word -> text and separator.
    List<StartWordPosition> selection =
        Arrays.asList(selected("Hello", " "), selected(null, null), selected("world", "!"));

    // SHORT_2D and then CHAR_2D give each position's text followed by its separator. Joining with
    // no delimiter gives "Hello" + " " + "" + "world" + "!".
    String text = (String) selection.stream()
        .map(ValueMapper.SHORT_2D)
        .map(ValueMapper.CHAR_2D)
        .collect(Collectors.joining());

    // A position without a word adds nothing.
    assertEquals("Hello world!", text);
  }

  @Test
  public void paragraphsGiveTheLanguageOfTheirTag() {
    // The chain of the read-aloud language check: paragraph -> language tag -> language.
    List<?> languages = (List<?>) Arrays.<Object>asList(paragraph("pt-BR"), paragraph("zh-Hant-TW"), paragraph("en"))
        .stream()
        .map(ValueMapper.BYTE_1D)
        .map(ValueMapper.IDENTITY)
        .collect(Collectors.toList());

    // The region and script parts are dropped: "pt-BR" gives "pt" and "zh-Hant-TW" gives "zh".
    assertEquals(Arrays.asList("pt", "zh", "en"), languages);
  }
}
