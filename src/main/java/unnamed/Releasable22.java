package unnamed;

/** Something that follows its owner's lifecycle: paused, resumed and at last released. */
public interface Releasable22 {
  void pause();

  void resume();

  void release();
}
