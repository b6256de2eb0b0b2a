/*
 * Defers a call to ApplyUtils.apply until run, reading the value of both holders at that moment,
 * not when the runnable is built.
 */
package unnamed;

final class ApplyPairRunnable implements Runnable {
    final ValueHolder first;
    final ValueHolder second;
    final boolean flag;

    public ApplyPairRunnable(ValueHolder first, ValueHolder second, boolean flag) {
        this.first = first;
        this.second = second;
        this.flag = flag;
    }

    @Override
    public final void run() {
        ApplyUtils.apply(first.value, second.value, flag);
    }
}
