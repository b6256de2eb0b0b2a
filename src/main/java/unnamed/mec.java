package unnamed;

/** A function of no arguments whose classes write it as {@code bR()}. */
public interface mec<R> extends Function0<R> {

  @Override
  R bR();
}
