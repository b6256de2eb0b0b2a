// Stand-in for the lens engine SDK's source of experiment parameters, which the app implements.
package com.looksery.sdk;

public interface ExperimentProvider {
  String getExperimentParameter(String category, String parameter);
}
