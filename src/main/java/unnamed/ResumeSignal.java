package unnamed;

import java.util.List;

/** The signal that ResumeMapper makes from a ResumeEvent: the lenses to apply again on resume. */
public final class ResumeSignal {

    public final List<FilterRequest2> requests;

    public ResumeSignal(List<FilterRequest2> requests) {
        this.requests = requests;
    }
}
