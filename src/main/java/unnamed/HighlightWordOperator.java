/*
 * State edit that sets the highlighted word to the given position, applied through
 * ListenDataService.updateState, which builds the new ListenState from it.
 */
package unnamed;

import java.util.function.UnaryOperator;

public final class HighlightWordOperator implements UnaryOperator<ListenStateBuilder> {

  public final StartWordPosition word;

  public HighlightWordOperator(StartWordPosition word) {
    this.word = word;
  }

  @Override
  public final ListenStateBuilder apply(ListenStateBuilder listenStateBuilder) {
    listenStateBuilder.setHighlightedWord(word);
    return listenStateBuilder;
  }
}
