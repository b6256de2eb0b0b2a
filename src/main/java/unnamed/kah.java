package unnamed;

public interface kah<F, T> {
  T a(F input);
}
