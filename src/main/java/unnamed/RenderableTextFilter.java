/*
 * Filters rendered text down to the words a delegate accepts. In line mode, a copy of the line
 * gets its words replaced by those for which the delegate returns true, in their original order;
 * in paragraph mode, each line is filtered by a new line-mode instance with the same delegate,
 * lines failing LensPredicate.hasParagraphs are dropped, and the paragraph text is rebuilt from
 * what remains.
 */
package unnamed;

import java.util.function.Function;
import java.util.stream.Collectors;

/**
 * A {@link Function} that keeps only the words accepted by a delegate function, either in a
 * {@link RenderableParagraph} (whose filtered lines are then checked with a predicate) or in a
 * {@link RenderableLine}.
 */
public final class RenderableTextFilter implements Function {

  public final Function delegate;

  /** 0 filters a paragraph, 1 filters a line. */
  private int mode;

  public RenderableTextFilter(Function delegate) {
    this.delegate = delegate;
  }

  /**
   * The array argument is not read; this overload only selects line mode.
   */
  public RenderableTextFilter(Function delegate, byte[] bArr) {
    mode = 1;
    this.delegate = delegate;
  }

  /**
   * Both composition methods use the interface defaults, so composed functions apply this filter
   * unchanged.
   */
  @Override
  public final Function andThen(Function function) {
    int mode = this.mode;
    return Function.super.andThen(function);
  }

  @Override
  public final Object apply(Object arg) {
    Function delegate;
    Function function2;
    switch (this.mode) {
      case 1:
        delegate = this.delegate;
        RenderableLine line = (RenderableLine) arg;
        MessageBuilder2 builder = (MessageBuilder2) line.I(5);
        builder.mergeFrom(line);
        if (builder.isBuilt) {
          builder.copyOnWrite();
          builder.isBuilt = false;
        }
        RenderableLine defaultLine = RenderableLine.DEFAULT_INSTANCE;
        ((RenderableLine) builder.instance).words = RenderableLine.s();
        // The delegate must return a non-null Boolean for every word; an empty word list yields a
        // line with no words.
        Iterable filteredWords = (Iterable) line.words.stream()
            .filter(word -> (Boolean) delegate.apply(word))
            .collect(Collectors.toCollection(CollectionSupplier.FLOAT_1D));
        if (builder.isBuilt) {
          builder.copyOnWrite();
          builder.isBuilt = false;
        }
        RenderableLine mutableLine = (RenderableLine) builder.instance;
        mutableLine.ensureWordsIsMutable();
        ProtoLists.addAll(filteredWords, mutableLine.words);
        return (RenderableLine) builder.build();
      default:
        function2 = this.delegate;
        RenderableParagraph paragraph = (RenderableParagraph) arg;
        MessageBuilder2 builder2 = (MessageBuilder2) paragraph.I(5);
        builder2.mergeFrom(paragraph);
        if (builder2.isBuilt) {
          builder2.copyOnWrite();
          builder2.isBuilt = false;
        }
        RenderableParagraph defaultParagraph = RenderableParagraph.DEFAULT_INSTANCE;
        ((RenderableParagraph) builder2.instance).lines = RenderableParagraph.s();
        // Each line is filtered with the same delegate before the predicate sees it, so a line is
        // judged on its remaining words.
        Iterable filteredLines = (Iterable) paragraph.lines.stream()
            .map(new RenderableTextFilter(function2, null))
            .filter(LensPredicate.hasParagraphs)
            .collect(Collectors.toCollection(CollectionSupplier.FLOAT_1D));
        if (builder2.isBuilt) {
          builder2.copyOnWrite();
          builder2.isBuilt = false;
        }
        RenderableParagraph mutableParagraph = (RenderableParagraph) builder2.instance;
        mutableParagraph.ensureLinesIsMutable();
        ProtoLists.addAll(filteredLines, mutableParagraph.lines);

        // The text is recomputed by LensUtils2.joinText from the built filtered paragraph, so it
        // reflects the filtered lines rather than the original text.
        String builtText = LensUtils2.joinText((RenderableParagraph) builder2.build());
        if (builder2.isBuilt) {
          builder2.copyOnWrite();
          builder2.isBuilt = false;
        }
        RenderableParagraph textParagraph = (RenderableParagraph) builder2.instance;
        builtText.getClass();
        textParagraph.text = builtText;
        return (RenderableParagraph) builder2.build();
    }
  }

  @Override
  public final Function compose(Function function) {
    int mode = this.mode;
    return Function.super.compose(function);
  }
}
