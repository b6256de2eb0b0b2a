/*
 * Ends the pending transition of holder.view in holder.container, then calls b() on
 * holder.fragment, in that order.
 */
package unnamed;

final class ViewTransitionEndRunnable implements Runnable {
  final AnimationEndRemover holder;

  public ViewTransitionEndRunnable(AnimationEndRemover holder) {
    this.holder = holder;
  }

  @Override
  public final void run() {
    final AnimationEndRemover oh = holder;
    oh.container.endViewTransition(oh.view);
    holder.fragment.b();
  }
}
