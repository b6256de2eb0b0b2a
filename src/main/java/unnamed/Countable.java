package unnamed;

public interface Countable<R> extends nzz<R> {
  int count();
}
