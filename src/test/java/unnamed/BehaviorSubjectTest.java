package unnamed;

import static org.junit.Assert.assertEquals;

import java.util.ArrayList;
import java.util.List;
import org.junit.Test;

public final class BehaviorSubjectTest {

  @Test
  public void eachObserverStartsFromTheLatestValue() {
    BehaviorSubject<String> subject = BehaviorSubject.createDefault("a");
    List<String> early = record(subject);
    subject.onNext("b");
    List<String> late = record(subject);
    subject.onNext("c");
    subject.onComplete();
    List<String> afterEnd = record(subject);

    assertEquals(List.of("a", "b", "c", "done"), early);
    assertEquals(List.of("b", "c", "done"), late);
    assertEquals(List.of("done"), afterEnd);
  }

  private static List<String> record(BehaviorSubject<String> subject) {
    List<String> seen = new ArrayList<>();
    subject.subscribe(seen::add, error -> seen.add("error"), () -> seen.add("done"));
    return seen;
  }
}
