package unnamed;

/**
 * A factory of client transports. ProtoOverHttpTransportFactory implements it without a method of its
 * own, so the type asks for none.
 */
public interface ClientTransportFactory {}
