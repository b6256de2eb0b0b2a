package unnamed;
public class DefaultInstanceBasedParser<T extends lhq<T, ?>> extends lhl<T> implements Parser<T> {
  public DefaultInstanceBasedParser(T d) { super(d); }
}
