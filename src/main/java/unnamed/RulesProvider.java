/*
 * Interface that fixes Callback4's type argument to ProcessorFactory and adds no members.
 */
package unnamed;

public interface RulesProvider extends Callback4<ProcessorFactory> {
}
