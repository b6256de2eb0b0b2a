package unnamed;
public class DefaultParser<T extends lhq<T, ?>> extends lhl<T> implements Parser<T> {
  public DefaultParser(T d) { super(d); }
}
