/*
 * Receives request configs: configure replaces the session config, and the other two methods add
 * one config or many.
 */
package unnamed;

import java.util.List;

public interface SessionSink {
    void configure(RequestConfig config) throws ControlException;

    void addConfig(RequestConfig config) throws ControlException;

    void addConfigs(List<RequestConfig> configs) throws ControlException;

}
