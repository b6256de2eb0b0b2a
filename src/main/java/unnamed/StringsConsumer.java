/*
 * Gives Consumer4 of Strings its own interface name, adding no members.
 */
package unnamed;

public interface StringsConsumer extends Consumer4<Strings> {}
