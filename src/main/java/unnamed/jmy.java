package unnamed;

/** The base of the app's injected fragments (see BaseFragment), under the name that its subclasses give it. */
public class jmy extends BaseFragment {
}
