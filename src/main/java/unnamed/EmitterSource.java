package unnamed;

public interface EmitterSource<T> {
   void subscribe(FailureAwareObserver<T> observer);
}
