/*
 * Function whose behaviour depends on kind, fixed by the constructor used: the one-argument
 * constructor gives 0, and the byte[], char[] and short[] overloads give 1, 2 and 3, their arrays
 * serving only to pick the overload. Each kind maps its input to an Observable3 built from the
 * owning ComponentHolder3's sources. Kind 0 maps a Descriptor2 to a result stream, kind 1 switches
 * to the data source, kind 2 maps a face state to events, and kind 3 follows a Host's resume
 * events.
 */
package unnamed;

import java.util.concurrent.TimeUnit;

public final class RequestMapper4<T, R> implements Function4 {
    public final ComponentHolder3 owner;
    /**
     * Stays 0 for the one-argument constructor, since int fields default to zero.
     */
    private int kind;

    public RequestMapper4(ComponentHolder3 componentHolder3) {
        this.owner = componentHolder3;
    }

    public RequestMapper4(ComponentHolder3 componentHolder3, byte[] bArr) {
        this.kind = 1;
        this.owner = componentHolder3;
    }

    public RequestMapper4(ComponentHolder3 componentHolder3, char[] cArr) {
        this.kind = 2;
        this.owner = componentHolder3;
    }

    public RequestMapper4(ComponentHolder3 componentHolder3, short[] sArr) {
        this.kind = 3;
        this.owner = componentHolder3;
    }

    @Override
    public final Object apply(Object obj) {
        switch (this.kind) {
            case 0: {
                Descriptor2 descriptor = (Descriptor2) obj;
                Observable3 result;
                // For SpecA, three streams are concatenated, so each starts only after the
                // previous one completes: resume events matching the spec, then a combination of
                // delayed requests, time and mapped events, then one zipped loaded-state result.
                if (descriptor instanceof SpecA) {
                    ComponentHolder3 holder = this.owner;
                    SpecA spec = (SpecA) descriptor;
                    // The data source is switched, narrowed to ResumeEvent items passing
                    // SpecFilter for this spec, and mapped through Mappers.RESULT.
                    Observable3 resumed = holder.dataSource.switchMap(FunctionDispatcher.SWITCH).filter(Predicates.FILTER).map(new ClassFilter<>(ResumeEvent.class)).filter(new SpecFilter<>(spec, null)).map(Mappers.RESULT);
                    ComponentHolder3 holder2 = this.owner;
                    // The event source is shared so the request mapping and the map passed to
                    // combineLatest subscribe to one upstream.
                    Observable3 shared = holder2.eventSource.share();
                    // A kind 1 mapper is built here, switching each shared event to the data
                    // source.
                    Observable3 requests = shared.switchMap(new RequestMapper4<>(holder2, (byte[]) null));
                    TimeUnit unit = TimeUnit.MILLISECONDS;
                    // The request stream and timeSource are each delayed 1500 ms on the client
                    // config's scheduler; combineLatest emits only after all three inputs have
                    // emitted, combining them with ResultCombiner2 for this spec.
                    Observable3 combined = Observable3.combineLatest(requests.delay(1500L, unit, holder2.clientConfig.getScheduler()), holder2.timeSource.delay(1500L, unit, holder2.clientConfig.getScheduler()), shared.map(Schedulers.MAPPER),
                            new ResultCombiner2<>(spec));
                    ComponentHolder3 holder3 = this.owner;
                    PlaceholderCallable callable = new PlaceholderCallable((float[][][]) null);
                    // The third part zips the callable's value with loaded states matching the
                    // spec, and take(1) ends it after the first pair.
                    result = Observable3.concat(resumed, combined,
                            Observable3.zip(new CallableSource<>(callable),
                            holder3.dataSource.switchMap(Keys2.SWITCH).filter(TypeMatcher2.FILTER).map(new ClassFilter<>(LoadedState.class)).filter(new SpecFilter<>(spec)).map(Mappers2.RESULT),
                            new PairCombiner2<>((char[][]) null)).take(1L));
                } else if ((descriptor instanceof WithSelectedCustomAction) || (descriptor instanceof DescriptorSubtype)) {
                    // Both descriptor types switch the event source through a
                    // CarouselActivatedMapper for this descriptor.
                    result = this.owner.eventSource.switchMap(new CarouselActivatedMapper<>(descriptor));
                } else {
                    // SpecC yields an empty stream; any other descriptor type throws
                    // InvalidStateException.
                    if (!(descriptor instanceof SpecC)) {
                        throw new InvalidStateException();
                    }
                    result = EmptyObservable.EMPTY;
                }
                return result;
            }
            case 1: {
                EmptyBase2 event = (EmptyBase2) obj;
                return this.owner.dataSource.switchMap(FunctionDispatcher.BYTE_ARRAY);
            }
            case 2: {
                EmptyHolder3 emptyHolder3 = (EmptyHolder3) obj;
                Observable3 result;
                // FaceCount maps Request2 events through a ViewMapper holding the face count;
                // NoFaces emits one ExpressionOccurredEvent with its expression; any other input
                // throws.
                if (emptyHolder3 instanceof FaceCount) {
                    ComponentHolder3 componentHolder32 = this.owner;
                    int i = ((FaceCount) emptyHolder3).faceCount;
                    result = componentHolder32.eventSource.filter(Keys.FILTER).map(new ClassFilter<>(Request2.class)).map(new ViewMapper<>(i, (char[]) null));
                } else {
                    if (!(emptyHolder3 instanceof NoFaces)) {
                        throw new InvalidStateException();
                    }
                    result = Observable3.just(new ExpressionOccurredEvent(((NoFaces) emptyHolder3).expression));
                }
                return result;
            }
            default: {
                Host host = (Host) obj;
                // The Host's event source is created, narrowed to ResumeEvent, switched through a
                // HostMapper holding this mapper and the host, and observed on the client config's
                // scheduler.
                return host.getEventSource().createEventSource().ofType(ResumeEvent.class).switchMap(new HostMapper<>(this, host, null)).observeOn(this.owner.clientConfig.getScheduler());
            }
        }
    }
}
