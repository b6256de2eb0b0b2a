/*
 * Checks backpressure on a source built from a list: nothing is sent until requested, a request of
 * two sends exactly two items, and an unbounded request sends the rest followed by completion.
 */
package unnamed;

import static org.junit.Assert.assertEquals;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import org.junit.Test;

public class FlowableRequestTest {

    @Test
    public void iterableSourceEmitsOnlyWhatIsRequestedThenTheRestOnAnUnboundedRequest() {
        List<Object> received = new ArrayList<>();
        // A one-element array lets the anonymous subscriber hand its subscription out to the test.
        Subscription[] upstream = new Subscription[1];

        Collections2.fromIterable(Arrays.asList("a", "b", "c", "d")).subscribe(new DownstreamSubscriber<String>() {
            @Override
            public void onSubscribe(Subscription s) {
                upstream[0] = s;
            }

            @Override
            public void onNext(String item) {
                received.add(item);
            }

            @Override
            public void onError(Throwable t) {
                received.add(t);
            }

            @Override
            public void onComplete() {
                received.add("done");
            }
        });

        upstream[0].request(2);
        assertEquals(Arrays.asList("a", "b"), received);

        // Long.MAX_VALUE is the unbounded request, so the remaining items and the completion
        // signal all arrive within this call.
        upstream[0].request(Long.MAX_VALUE);
        assertEquals(Arrays.asList("a", "b", "c", "d", "done"), received);
    }
}
