package unnamed;

/** The wire types of protobuf-lite fields that map entries name for their keys and values. */
public enum lkl {
  STRING,
  MESSAGE,
  INT64,
  BYTES
}
