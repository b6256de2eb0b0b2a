/*
 * When given the core wrapper, creates a value from the owner's factory and id, delivers it to the
 * observer as its success, and returns the unit value.
 */
package unnamed;

import com.looksery.sdk.LSCoreManagerWrapper;

public final class WrapperConsumer extends ArityFunction implements Transformer2 {
  public final SourceHolderOwner owner;
  public final SingleFlowSubscriber observer;

  public WrapperConsumer(SourceHolderOwner owner, SingleFlowSubscriber observer) {
    super(1);
    this.owner = owner;
    this.observer = observer;
  }

  @Override
  public final Object transform(Object input) {
    LSCoreManagerWrapper wrapper = (LSCoreManagerWrapper) input;
    // A disposed observer skips creation entirely, so the factory is not called.
    if (!this.observer.isDisposed()) {
      this.observer.onSuccess(this.owner.factory.create(this.owner.id));
    }
    return UnitValue2.INSTANCE;
  }
}
