/*
 * Lists performance categories, each carrying a fixed string label set by its constant.
 */
package unnamed;

public enum PerformanceCategory implements PerformanceCategory_Base {
	ALL("[ALL]"),
	NATIVE_CPU("NativeCPU"),
	DETAILED_GPU("DetailedGPU"),
	FRAMES_CPU("FramesCPU"),
	FRAMES_GPU("FramesGPU"),
	FRONT_END_CPU("FrontEndCPU"),
	FRAME_BUFFERS_GPU("FrameBuffersGPU"),
	REGRESSION_MONITORING("RegressionMonitoring"),
	PRODUCTION_PERFORMANCE_CPU("ProductionPerformanceCPU"),
	PRODUCTION_PERFORMANCE_GPU("ProductionPerformanceGPU"),
	DEVELOPER("Developer");


	/**
	 * Differs from name(): for example FRAMES_GPU holds "FramesGPU", and ALL holds the bracketed
	 * "[ALL]".
	 */
	public final String label;

	private PerformanceCategory(String calculatorName) {
		this.label = calculatorName;
	}
}
