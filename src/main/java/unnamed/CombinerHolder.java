package unnamed;

/** Holds the combiner of the closing futures that a conversion waits on. */
final class CombinerHolder {
  final ksc combiner;

  CombinerHolder(ksc combiner) {
    this.combiner = combiner;
  }
}
