package unnamed;

/** Runnable that runs the owner's task. */
final class ProcessorRunnable implements Runnable {

  final FragmentTransitionSet owner;

  public ProcessorRunnable(FragmentTransitionSet processor) {
    this.owner = processor;
  }

  @Override
  public final void run() {
    // Runs the owner's task on whichever thread runs this.
    owner.b();
  }

}
