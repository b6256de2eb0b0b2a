package unnamed;

/**
 * The spec of a connection's sockets: whether it uses TLS (b), the cipher suites (c) and TLS
 * versions (d) that it enables, by their Java names, and whether it supports TLS extensions (e).
 */
public final class mex {
  public boolean b;
  public String[] c;
  public String[] d;
  public boolean e;
}
