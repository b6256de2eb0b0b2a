/*
 * Ties an input frame stream to network-record sources. transform wraps each NetworkRecord in a
 * safely subscribed source bound to this controller. attachStream first disposes any live binding
 * in inputHandle, then connects the new stream through the input connector. It returns a
 * ClosableConnection that holds that connection, whether an earlier binding was cut, and the
 * earlier disposable.
 */
package unnamed;

import java.io.Closeable;

public final class LensSessionController implements Transformer2, StreamHost {
   public final CloseableFactory2<StreamHost> streamFactory;
   public final SequentialDisposable inputHandle;
   public final SequentialDisposable outputHandle;
   public final InputConnector inputConnector;
   public final DeferredSingle inputSource;
   public final EventConsumer<OptionalValue2<NetworkRecord>> networkRecords;

   public LensSessionController(CloseableFactory2<StreamHost> streamFactory) {
      this.streamFactory = streamFactory;
      // Starting from the empty optional means new subscribers see "no record" at once;
      // serializing allows emissions from more than one thread.
      BehaviorSubject subject = BehaviorSubject.createDefault(EmptyOptional.EMPTY);
      this.networkRecords = subject.toSerialized();
      EmptyDisposable2 disposable_in = EmptyDisposable2.INSTANCE;
      this.inputHandle = new SequentialDisposable(disposable_in);
      EmptyDisposable2 disposable_out = EmptyDisposable2.INSTANCE;
      this.outputHandle = new SequentialDisposable(disposable_out);
      SourceFactory sourceFactory = new SourceFactory(this);
      this.inputSource = new SafeSubscribeSource(sourceFactory);
      InputConnector connector = new InputConnector(this);
      this.inputConnector = connector;
   }

   @Override
   public final Object transform(Object value) {
      NetworkRecord records = (NetworkRecord) value;
      NetworkRecordSource nrs = new NetworkRecordSource(this, records);
      return new SafeSubscribeSource(nrs);
   }

   @Override
   public final Closeable attachStream(FrameStream stream) {
      Disposable disposable = this.inputHandle.get();
      boolean attached = false;
      // attached is true only when a disposable existed and was still live; a null or
      // already-disposed handle leaves it false.
      if (disposable != null) {
         boolean disposed = disposable.isDisposed();
         if (!disposed) {
            disposable.dispose();
            attached = true;
         }
      }

      String message = "connectInput(" + stream + "), wasAttachedToSource = " + attached;
      Closeable inputCloseable = this.inputConnector.attachStream(stream);
      ClosableConnection cc = new ClosableConnection(this, stream, inputCloseable, attached, disposable);
      return cc;
   }
}
