/*
 * Time-scales interleaved 16-bit audio by tempo / pitch, then resamples it by sampleRateRatio *
 * pitch. processSamples consumes the frames in inputBuffer[0, inputCount). It removes or repeats
 * whole pitch periods, which it finds with an average magnitude difference search, and appends the
 * result to outputBuffer. It then replaces the frames it just added with linearly interpolated
 * ones. Unconsumed input, pendingFrames, the last period and score, the interpolation counters and
 * the last resampled frame carry over between calls.
 */
package unnamed;

import java.util.Arrays;

/**
 * Time-stretcher, pitch-shifter, and resampler for interleaved 16-bit samples.
 */
public final class Stretcher {

  /**
   * At 44100 Hz these bounds give minPeriod 110, maxPeriod 678 and a windowSize of 1356 frames.
   */
  private static final int MAX_AMDF_FREQUENCY = 400;
  private static final int MIN_AMDF_FREQUENCY = 65;

  public final int sampleRate;
  public final int channelCount;
  public final float tempo;
  public final float pitch;
  public final float sampleRateRatio;
  public final int minPeriod;
  public final int maxPeriod;
  public final int windowSize;
  public final short[] averages;
  /**
   * These counts are in frames; each frame takes channelCount slots in its interleaved buffer.
   */
  public int inputCount;
  public int outputCount;
  public int resampledCount;
  public int interpIndex;
  public int interpBase;
  public int pendingFrames;
  public int lastPeriod;
  public int prevCorrelation;
  public int periodScore;
  public int periodAltScore;
  public short[] inputBuffer;
  public short[] outputBuffer;
  public short[] resampleBuffer;

  public Stretcher(
          int sampleRate, int channelCount, float tempo, float pitch, int targetSampleRate) {
    this.sampleRate = sampleRate;
    this.channelCount = channelCount;
    this.tempo = tempo;
    this.pitch = pitch;
    sampleRateRatio = (float) sampleRate / targetSampleRate;
    minPeriod = sampleRate / MAX_AMDF_FREQUENCY;
    maxPeriod = sampleRate / MIN_AMDF_FREQUENCY;
    windowSize = 2 * maxPeriod;
    averages = new short[windowSize];
    inputBuffer = new short[windowSize * channelCount];
    outputBuffer = new short[windowSize * channelCount];
    resampleBuffer = new short[windowSize * channelCount];
  }

  /**
   * Linear crossfade: frame t is rampDown * (frameCount - t) / frameCount plus rampUp * t /
   * frameCount. With frameCount 4, frame 0 is all rampDown and frame 2 is half of each. Offsets
   * are in frames and are scaled by channelCount.
   */
  public static void overlapAdd(
          int frameCount,
          int channelCount,
          short[] out,
          int outOffset,
          short[] rampDown,
          int rampDownOffset,
          short[] rampUp,
          int rampUpOffset) {
    for (int i = 0; i < channelCount; i++) {
      int o = outOffset * channelCount + i;
      int u = rampUpOffset * channelCount + i;
      int d = rampDownOffset * channelCount + i;
      for (int t = 0; t < frameCount; t++) {
        out[o] = (short) ((rampDown[d] * (frameCount - t) + rampUp[u] * t) / frameCount);
        o += channelCount;
        d += channelCount;
        u += channelCount;
      }
    }
  }

  public final void processSamples() {
    int originalOutputCount = outputCount;
    float tempo = this.tempo;
    float pitch = this.pitch;
    // Output grows by about 1 / rate times the consumed input, so rate 1.5 turns 300 frames into
    // 200. ratio is applied afterwards, by the resampler.
    float rate = tempo / pitch;
    float ratio = sampleRateRatio * pitch;
    // Perform time stretching using speed and pitch factors.
    if (rate > 1.00001 || rate < 0.99999) {
      int count = inputCount;
      if (count >= windowSize) {
        int position = 0;
        do {
          if (pendingFrames > 0) {
            int n = Math.min(windowSize, pendingFrames);
            appendOutput(inputBuffer, position, n);
            pendingFrames -= n;
            position += n;
          } else {
            // Find a pitch period.
            short[] in = inputBuffer;
            // The coarse search step is sampleRate / 4000, which is 11 at 44100 Hz.
            int step = sampleRate > 4000 ? sampleRate / (1000 << 2) : 1;
            int period;
            if (channelCount == 1 && step == 1) {
              period = findPitchPeriod(in, position, minPeriod, maxPeriod);
            } else {
              averageInput(in, position, step);
              period = findPitchPeriod(averages, 0, minPeriod / step, maxPeriod / step);
              if (step != 1) {
                // Refines the coarse result at full resolution within 4 steps either side, clamped
                // to the period range. At 44100 Hz a coarse period of 20 becomes 220, searched
                // over 176 to 264.
                int min = period * step - (step << 2);
                int max = period * step + (step << 2);
                min = Math.max(min, minPeriod);
                max = Math.min(max, maxPeriod);
                if (channelCount == 1) {
                  period = findPitchPeriod(in, position, min, max);
                } else {
                  averageInput(in, position, 1);
                  period = findPitchPeriod(averages, 0, min, max);
                }
              }
            }
            // Keep the previous period unless the new match is a confident one.
            int usePeriod = lastPeriod;
            // The new period is used on a perfect match, when there is no previous period, when
            // the worst candidate differs over three times more than the best, or when the new
            // score is at most 1.5 times the previous one.
            if (periodScore == 0
                    || lastPeriod == 0
                    || periodAltScore > 3 * periodScore
                    || periodScore + periodScore <= 3 * prevCorrelation) {
              usePeriod = period;
            }
            prevCorrelation = periodScore;
            lastPeriod = period;
            if (rate > 1.0) {
              short[] pitchBuffer = inputBuffer;
              // Compress.
              int newFrames;
              if (rate >= 2.0f) {
                // Crossfading over newFrames and skipping usePeriod + newFrames input frames gives
                // output / input = 1 / rate.
                newFrames = (int) (usePeriod / (rate - 1.0f));
              } else {
                // Below rate 2 the rest of the ratio comes from frames copied unchanged. Rate 1.5
                // and period 100 give 100 pending frames, so 300 input frames make 200 output
                // frames.
                pendingFrames = (int) ((usePeriod * (2.0f - rate)) / (rate - 1.0f));
                newFrames = usePeriod;
              }
              outputBuffer = ensureCapacity(outputBuffer, outputCount, newFrames);
              overlapAdd(
                      newFrames,
                      channelCount,
                      outputBuffer,
                      outputCount,
                      pitchBuffer,
                      position,
                      pitchBuffer,
                      position + usePeriod);
              outputCount += newFrames;
              position += usePeriod + newFrames;
            } else {
              // Expand.
              short[] pitchBuffer = inputBuffer;
              int newFrames;
              if (rate < 0.5f) {
                // Each pass copies one period, adds newFrames blended frames and consumes only
                // newFrames. Rate 0.25 and period 90 give 30 new frames, so 30 input frames make
                // 120 output frames.
                newFrames = (int) ((usePeriod * rate) / (1.0f - rate));
              } else {
                // Rate 0.75 and period 100 give 200 pending frames, so 300 input frames make 400
                // output frames.
                pendingFrames = (int) ((usePeriod * (2.0f * rate - 1.0f)) / (1.0f - rate));
                newFrames = usePeriod;
              }
              int totalFrames = usePeriod + newFrames;
              outputBuffer = ensureCapacity(outputBuffer, outputCount, totalFrames);
              System.arraycopy(
                      pitchBuffer,
                      position * channelCount,
                      outputBuffer,
                      outputCount * channelCount,
                      usePeriod * channelCount);
              overlapAdd(
                      newFrames,
                      channelCount,
                      outputBuffer,
                      outputCount + usePeriod,
                      pitchBuffer,
                      position + usePeriod,
                      pitchBuffer,
                      position);
              outputCount += totalFrames;
              position += newFrames;
            }
          }
        } while (position + windowSize <= count);
        int remainingFrames = inputCount - position;
        short[] in = inputBuffer;
        System.arraycopy(
                in,
                position * channelCount,
                in,
                0,
                remainingFrames * channelCount);
        inputCount = remainingFrames;
      }
    } else {
      // Just copy since the speed is close enough to 1.
      appendOutput(inputBuffer, 0, inputCount);
      inputCount = 0;
    }
    // Resample the output (if at all necessary) to achieve the originally-desired pitch.
    if (ratio != 1.0f && outputCount != originalOutputCount) {
      int inRate = sampleRate;
      int outRate;
      // Halve both rates until they fit the interpolation range.
      for (outRate = (int) (inRate / ratio); outRate > 16384 || inRate > 16384; outRate /= 2, inRate /= 2) {}
      int frames = outputCount - originalOutputCount;
      resampleBuffer = ensureCapacity(resampleBuffer, resampledCount, frames);
      System.arraycopy(
              outputBuffer,
              originalOutputCount * channelCount,
              resampleBuffer,
              resampledCount * channelCount,
              frames * channelCount);
      outputCount = originalOutputCount;
      resampledCount += frames;
      int index = 0;
      int available;
      int last;
      while (true) {
        available = resampledCount;
        last = available - 1;
        if (index >= last) {
          break;
        }
        int nextIndex;
        int base;
        while (true) {
          nextIndex = interpIndex + 1;
          base = interpBase;
          // Stops once output frame interpBase, which lies at input time interpBase * inRate /
          // outRate, reaches interpIndex + 1.
          if (nextIndex * outRate <= base * inRate) {
            break;
          }
          outputBuffer = ensureCapacity(outputBuffer, outputCount, 1);
          for (int j = 0; j < channelCount; j++) {
            int sampleIndex = index * channelCount + j;
            short left = resampleBuffer[sampleIndex];
            short right = resampleBuffer[sampleIndex + channelCount];
            int end = (interpIndex + 1) * outRate;
            // The left frame's share is the distance from the output time to the right frame. With
            // inRate 3 and outRate 2, output frame 1 sits at input time 1.5, which gives weight 1
            // of span 2, an even mix.
            int leftWeight = end - interpBase * inRate;
            int span = end - interpIndex * outRate;
            outputBuffer[outputCount * channelCount + j] =
                    (short) ((left * leftWeight + (span - leftWeight) * right) / span);
          }
          interpBase++;
          outputCount++;
        }
        interpIndex = nextIndex;
        // checkState asserts that exactly outRate output frames were made in the cycle, then both
        // counters restart.
        if (nextIndex == inRate) {
          interpIndex = 0;
          AbstractEvent.checkState(base == outRate);
          interpBase = 0;
        }
        index++;
      }
      // The last frame is kept as the left neighbour for the next call's first interpolation.
      if (last != 0) {
        // Shift the remaining samples down (if any).
        System.arraycopy(
                resampleBuffer,
                last * channelCount,
                resampleBuffer,
                0,
                (available - last) * channelCount);
        resampledCount -= last;
      }
    }
  }

  // Appends the given number of frames to the output buffer.
  public final void appendOutput(short[] in, int position, int numFrames) {
    outputBuffer = ensureCapacity(outputBuffer, outputCount, numFrames);
    System.arraycopy(
            in,
            position * channelCount,
            outputBuffer,
            outputCount * channelCount,
            numFrames * channelCount);
    outputCount += numFrames;
  }

  // Averages the window into a smaller array of averages using the given downSampleFactor.
  public final void averageInput(short[] in, int position, int downSampleFactor) {
    // Each value averages downSampleFactor frames of all channels, so it also downmixes. Stereo at
    // step 11 sums 22 samples per value, giving 123 values at 44100 Hz.
    int numAverages = windowSize / downSampleFactor;
    int inputIndex = position * channelCount;
    int weightingFactor = downSampleFactor * channelCount;
    for (int i = 0; i < numAverages; i++) {
      int val = 0;
      for (int d = 0; d < weightingFactor; d++) {
        val += in[(i * weightingFactor) + inputIndex + d];
      }
      averages[i] = (short) (val / weightingFactor);
    }
  }

  // Finds the best match for the next period in the given samples.
  public final int findPitchPeriod(short[] in, int position, int min, int max) {
    int offset = position * channelCount;
    // Candidates are ranked by diff / i through cross-multiplication. The start values make the
    // first candidate the best, and also the worst unless its difference is 0.
    int bestDiff = 1;
    int worstPeriod = 255;
    int bestPeriod = 0;
    int worstDiff = 0;
    for (int i = min; i <= max; i++) {
      int diff = 0;
      for (int d = 0; d < i; d++) {
        diff += Math.abs(in[offset + d] - in[offset + i + d]);
      }
      if (diff * bestPeriod < bestDiff * i) {
        bestDiff = diff;
        bestPeriod = i;
      }
      if (diff * worstPeriod > worstDiff * i) {
        worstDiff = diff;
        worstPeriod = i;
      }
    }
    // Needs 1 <= min <= max. With no candidate, bestPeriod stays 0 and this division throws
    // ArithmeticException.
    periodScore = bestDiff / bestPeriod;
    periodAltScore = worstDiff / worstPeriod;
    return bestPeriod;
  }

  /**
   * Returns a buffer with room for {@code frameCount} more frames after {@code position}, growing
   * a copy of the given buffer if it is too small.
   */
  public final short[] ensureCapacity(short[] buffer, int position, int frameCount) {
    // Growth is 1.5 times the old frame capacity plus the request, so 1356 frames with 1300 used
    // and 100 requested become 2134. Callers must keep the returned array.
    int currentCapacity = buffer.length / channelCount;
    if (position + frameCount <= currentCapacity) {
      return buffer;
    }
    return Arrays.copyOf(buffer, (currentCapacity * 3 / 2 + frameCount) * channelCount);
  }

}
