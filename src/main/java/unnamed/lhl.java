package unnamed;
public class lhl<T extends lhq<T, ?>> implements ljf<T> {
  public lhl(T d) {}
}
