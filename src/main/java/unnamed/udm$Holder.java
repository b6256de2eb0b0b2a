package unnamed;

/**
 * What udm, the fragment component manager, needs from the activity's component: the builder of
 * each fragment's component (fragmentComponentBuilder, as FragmentEntryPoint names it).
 */
public interface udm$Holder extends FragmentEntryPoint {
}
