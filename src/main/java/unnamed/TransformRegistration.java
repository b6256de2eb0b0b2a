package unnamed;

/** A transform registered with a visual element's transforms: told when the element is created. */
public interface TransformRegistration {
  void onCreated();
}
