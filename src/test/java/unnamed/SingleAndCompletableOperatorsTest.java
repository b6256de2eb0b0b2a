/*
 * Exercises the reactive operators of Single2, Observable3 and DeferredSingle through recorders
 * that append each value, error or completion marker to a shared list. The list's order is
 * therefore the order of the callbacks. singleRecorder records single results, completionRecorder
 * records completion results, and failing builds a DeferredSingle that errors right after
 * subscribing. The tests cover map and flatMap, first-element operators, replacement of errors and
 * empty sources, filtered error completion, sources combined with a completion, mapped sources,
 * and resuming after an error.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.NoSuchElementException;
import org.junit.Test;

public class SingleAndCompletableOperatorsTest {

    /**
     * The disposable is ignored; a success value or an error is appended to the list.
     */
    private static SingleObserver<Object> singleRecorder(List<Object> calls) {
        return new SingleObserver<Object>() {
            @Override public void onSubscribe(Disposable d) { }
            @Override public void onSuccess(Object value) { calls.add(value); }
            @Override public void onError(Throwable e) { calls.add(e); }
        };
    }

    private static ResultObserver2 completionRecorder(List<Object> calls) {
        return new ResultObserver2() {
            @Override public void onSubscribe(Disposable d) { }
            @Override public void onError(Throwable e) { calls.add(e); }
            @Override public void onComplete() { calls.add("complete"); }
        };
    }

    /**
     * failing signals onSubscribe with an empty disposable before it delivers the error.
     */
    private static DeferredSingle failing(Throwable error) {
        return new DeferredSingle() {
            @Override
            public void subscribeActual(ResultObserver2 observer) {
                observer.onSubscribe(EmptyDisposable2.INSTANCE);
                observer.onError(error);
            }
        };
    }

    @Test
    public void mapThenFlatMapDeliversTheInnerSinglesValue() {
        List<Object> calls = new ArrayList<>();

        // map turns 2 into 2 × 3 = 6, and flatMap's inner single gives 6 + 1 = 7.
        Single2.just(2).map(x -> x * 3).flatMap(x -> Single2.just(x + 1)).subscribe(singleRecorder(calls));

        assertEquals(Arrays.asList(7), calls);
    }

    @Test
    public void flatMapHandsOnTheInnerError() {
        List<Object> calls = new ArrayList<>();
        IllegalStateException failure = new IllegalStateException("inner");

        // The callable throws failure, and flatMap hands that same instance to onError.
        Single2.just(1).flatMap(x -> Single2.fromCallable(() -> { throw failure; })).subscribe(singleRecorder(calls));

        assertEquals(Arrays.asList(failure), calls);
    }

    @Test
    public void firstOrErrorFailsOnAnEmptySourceAndFirstElementJustCompletes() {
        List<Object> calls = new ArrayList<>();

        // firstOrError on 4 and 5 records 4 and then "done". firstElement on an empty source
        // records only "done". firstOrError on an empty source records a NoSuchElementException.
        Observable3.fromArray(4, 5).firstOrError().subscribe(calls::add, calls::add, () -> calls.add("done"));
        Observable3.fromArray().firstElement().subscribe(calls::add, calls::add, () -> calls.add("done"));
        Observable3.fromArray().firstOrError().subscribe(calls::add, calls::add, () -> calls.add("done"));

        assertEquals(Arrays.asList(4, "done", "done"), calls.subList(0, 3));
        assertTrue(calls.get(3) instanceof NoSuchElementException);
    }

    @Test
    public void onErrorReturnAndDefaultIfEmptyReplaceTheEnd() {
        List<Object> calls = new ArrayList<>();

        // 1 passes through, the error from the second source becomes the item 9, and then the
        // stream completes.
        Observable3.concat(Observable3.just(1), Observable3.fromCallable(() -> { throw new IllegalStateException(); }))
                .onErrorReturnItem(9)
                .subscribe(calls::add, calls::add, () -> calls.add("done"));
        // The empty source emits the default 0, while just(3) emits 3 and not the default.
        Observable3.<Integer>fromArray().defaultIfEmpty(0).subscribe(calls::add);
        Observable3.just(3).defaultIfEmpty(0).subscribe(calls::add);

        assertEquals(Arrays.asList(1, 9, "done", 0, 3), calls);
    }

    @Test
    public void onErrorCompleteCompletesOnlyForErrorsThatPass() {
        List<Object> calls = new ArrayList<>();
        IllegalStateException kept = new IllegalStateException();

        // The IllegalArgumentException passes the predicate, so the result completes. The
        // IllegalStateException fails it, so that same error is handed on.
        failing(new IllegalArgumentException()).onErrorComplete(e -> e instanceof IllegalArgumentException)
                .subscribe(completionRecorder(calls));
        failing(kept).onErrorComplete(e -> e instanceof IllegalArgumentException)
                .subscribe(completionRecorder(calls));

        assertEquals(Arrays.asList("complete", kept), calls);
    }

    @Test
    public void completionThenTheItemsOfTheNextSource() {
        List<Object> calls = new ArrayList<>();

        // EndMarkerWriter completes first, and then the wrapped source's items and its completion
        // follow.
        EndMarkerWriter.INSTANCE.wrap(Observable3.fromArray("a", "b"))
                .subscribe(calls::add, calls::add, () -> calls.add("done"));

        assertEquals(Arrays.asList("a", "b", "done"), calls);
    }

    @Test
    public void aStreamMergedWithACompletionEndsWhenBothHaveOrAtTheFirstError() {
        List<Object> calls = new ArrayList<>();
        IllegalStateException failure = new IllegalStateException();
        LensPublisher<Object> open = LensPublisher.create();

        // Both the items and the completion finish, so "done" is recorded after "a" and "b".
        new CancelOnSubscribe<>(Observable3.fromArray("a", "b"), EndMarkerWriter.INSTANCE)
                .subscribe(calls::add, calls::add, () -> calls.add("done"));
        // The open publisher never completes, so "c" passes through but "open done" never appears.
        new CancelOnSubscribe<>(open, EndMarkerWriter.INSTANCE)
                .subscribe(calls::add, calls::add, () -> calls.add("open done"));
        open.onNext("c");
        // "d" arrives, and then the failing completion's error ends the stream.
        new CancelOnSubscribe<>(Observable3.fromArray("d"), failing(failure))
                .subscribe(calls::add, calls::add, () -> calls.add("done"));

        assertEquals(Arrays.asList("a", "b", "done", "c", "d", failure), calls);
    }

    @Test
    public void anErrorSingleHandsOnWhatItsSupplierGives() {
        List<Object> calls = new ArrayList<>();
        IllegalStateException failure = new IllegalStateException();

        // The supplier's exception is delivered as the single's error.
        new ErrorObservable<>(() -> failure).subscribe(singleRecorder(calls));

        assertEquals(Arrays.asList(failure), calls);
    }

    @Test
    public void aMappedCompletionRunsTheSourceThatTheMapperGivesAndANullOneIsTheError() {
        List<Object> calls = new ArrayList<>();
        CompletionSource completes = observer -> {
            observer.onSubscribe(EmptyDisposable2.INSTANCE);
            observer.onComplete();
        };

        // The single's value is mapped to a source that completes, so "complete" is recorded. A
        // mapper that returns null yields a NullPointerException instead.
        new MappedSource<>(Single2.just(1), x -> completes).subscribe(completionRecorder(calls));
        new MappedSource<>(Single2.just(1), x -> null).subscribe(completionRecorder(calls));
        // MappedCompletable runs the mapped completion for both a one-item source and a two-item
        // source, and complete is expected at positions 2 and 3.
        new MappedCompletable<>(Observable3.just(1), x -> completes).subscribe(completionRecorder(calls));
        new MappedCompletable<>(Observable3.fromArray(1, 2), x -> completes).subscribe(completionRecorder(calls));

        assertEquals("complete", calls.get(0));
        assertTrue(calls.get(1) instanceof NullPointerException);
        assertEquals(Arrays.asList("complete", "complete"), calls.subList(2, 4));
    }

    @Test
    public void aFailedSingleResumesWithWhatItsFallbackGivesForTheError() {
        List<Object> calls = new ArrayList<>();
        IllegalStateException failure = new IllegalStateException();

        // The fallback receives the same error instance, so it resumes with "resumed".
        new ResumeOnErrorSingle<>(new ErrorObservable<>(() -> failure), e -> Single2.just(e == failure ? "resumed" : e))
                .subscribe(singleRecorder(calls));

        assertEquals(Arrays.asList("resumed"), calls);
    }
}
