package unnamed;

public abstract class kao<T> {}
