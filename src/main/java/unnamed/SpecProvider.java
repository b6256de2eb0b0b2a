package unnamed;

/** Supplies the specs, name, processor and result decoration for a request. */
public interface SpecProvider {

    kao<lhs> getSpecs(Request request);

    String getName(Request request);

    ktv<liz> decorate(Request request, ktv<ResultCode> future);

    kao<Spec> getProcessor(Request request);

    void reset(Request request);
}
