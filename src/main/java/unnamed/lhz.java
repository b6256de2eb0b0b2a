package unnamed;
public interface lhz<E> extends java.util.List<E> {}
