/*
 * Builds a ContextCoordinatorModel for the given model scope and lifecycle owner, wrapping an
 * empty kfe through ModelUtils.
 */
package unnamed;

import com.google.android.libraries.web.shared.lifecycle.WebModelProvider;

final class StaticModelBinding implements ModelBinding {
  @Override
  public final WebModel createModel(ModelScope createModelScope, WebCoordinatorState createLifecycleOwner, WebModelProvider webModelProvider) {
    switch (this.state) {
      case 0:
        return ContextCoordinatorModel.create(createModelScope, createLifecycleOwner, ModelUtils.wrap(kfe.EMPTY));
    }
    final WebModel contextCoordinatorModel = ContextCoordinatorModel.create(createModelScope, createLifecycleOwner, ModelUtils.wrap(kfe.EMPTY));
    return contextCoordinatorModel;
  }

  /**
   * Zero after the no-argument constructor, one after the array constructor.
   */
  private int state;

  public StaticModelBinding() {
  }

  public StaticModelBinding(byte[] array) {
    state = 1;
  }
}
