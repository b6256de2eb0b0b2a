/*
 * Maps a visibility flag to a BackButton and passes it to the target's c method when the target is
 * a RulesProvider. The target is then returned unchanged.
 */
package unnamed;

import com.belrorix.lenses.camera.closebutton.DefaultCloseButtonView;

public final class CloseButtonAction<T, R> implements Function4 {
  public final SingleValueMapper owner;
  public final Object target;

  public CloseButtonAction(SingleValueMapper owner, Object target) {
    this.owner = owner;
    this.target = target;
  }

  @Override
  public final Object apply(Object input) {
    Boolean isVisible = (Boolean) input;
    Object target = this.target;
    // Any other target passes through untouched; a RulesProvider target is cast to
    // DefaultCloseButtonView.
    if (target instanceof RulesProvider) {
      RulesProvider rulesProvider = (RulesProvider) target;
      BackButton currentButton = (BackButton) this.owner.selector.source;
      BackButton backButton = new BackButton(isVisible);
      ((DefaultCloseButtonView) rulesProvider).c(backButton);
    }

    return this.target;
  }
}
