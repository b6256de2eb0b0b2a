package unnamed;

import java.util.function.Function;
import java.util.stream.Stream;

/** Functions over the paragraphs of a recognised text, for streams of paragraphs. */
public final class ParagraphMappers {
    /** The words of a paragraph, line after line, each line's words in order. */
    public static final Function<RenderableParagraph, Stream<RenderableWord>> TO_WORDS =
            paragraph -> paragraph.lines.stream().flatMap(line -> line.words.stream());

    /** A paragraph's writing direction; a number this app doesn't know reads as left to right. */
    public static final Function<RenderableParagraph, WritingDirection> TO_WRITING_DIRECTION =
            paragraph -> {
                WritingDirection direction = WritingDirection.forNumber(paragraph.writingDirection);
                return direction == null ? WritingDirection.DEFAULT_WRITING_DIRECTION_LEFT_TO_RIGHT : direction;
            };

    private ParagraphMappers() {
    }
}
