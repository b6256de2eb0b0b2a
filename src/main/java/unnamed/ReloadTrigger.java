/*
 * When run, hands a HiddenState(true) to the binder's disposable consumer.
 */
package unnamed;

public final class ReloadTrigger implements Action2 {
   public final DisposableBinder mViewPager;

   public ReloadTrigger(DisposableBinder mViewPager) {
      this.mViewPager = mViewPager;
   }

   @Override
   public final void run() {
      this.mViewPager.disposable.accept(new HiddenState(true));
   }
}
