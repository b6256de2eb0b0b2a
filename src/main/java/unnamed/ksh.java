package unnamed;

public class ksh<V> {}
