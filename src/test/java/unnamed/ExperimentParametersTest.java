/*
 * Checks that an experiment parameter lookup turns a study name and a variable name into one
 * string configuration key and reads it from the value source that the bridge creates.
 */
package unnamed;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

public class ExperimentParametersTest {

  /** A configuration that answers a string key with its name, and records what was asked. */
  static final class NamingValueSource implements TypedValueSource {
    /**
     * Holds the last key passed to getString, so the test can inspect the key the lookup built.
     */
    ConfigKey2 asked;

    @Override
    public int getInt(ConfigKey2 key) {
      // Any read of a non-string type fails the test at once.
      throw new AssertionError();
    }

    @Override
    public String getString(ConfigKey2 key) {
      asked = key;
      return "value of " + key.name();
    }

    @Override
    public float getFloat(ConfigKey2 key) {
      throw new AssertionError();
    }

    @Override
    public boolean getBoolean(ConfigKey2 key) {
      throw new AssertionError();
    }
  }

  @Test
  public void lensEngineReadsTheStudyVariableAsAStringKey() {
    NamingValueSource values = new NamingValueSource();
    Bridge bridge =
        new Bridge() {
          @Override
          public FrameSink createFrameSink() {
            // Only createValueSource may be used by the lookup; the other factories fail the test
            // if they are called.
            throw new AssertionError();
          }

          @Override
          public TypedValueSource createValueSource() {
            return values;
          }

          @Override
          public FlagProvider createFlagProvider(ValueKind kind) {
            throw new AssertionError();
          }
        };

    String value = new ExperimentParameters(bridge).getExperimentParameter("study", "variable");

    // The returned text shows that the key's name joins study and variable with a dot.
    assertEquals("value of study.variable", value);
    assertEquals(6, values.asked.getTypedValue().kind);
    assertEquals(new CoreDynamicConfigurationKey("study", "variable"), values.asked);
  }
}
