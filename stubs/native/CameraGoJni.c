/*
 * Stand-in for the app's native camera engine, libCameraGoJni (HDR and night mode exposure and
 * merge, and the frames of the portrait and retouch graph), which is not in the project and not
 * rebuilt. It holds the native methods that the HDR, night, portrait and retouch jobs call:
 * - the exposure (AE) calls give back the frame's own exposure time times its gains;
 * - the HDR and night merges give the burst's reference frame (its first) as the composite, scaled to
 *   the size asked, as a JPEG (through libjpeg) or an interleaved RGB image, and report progress;
 * - the graph's frames carry the bytes they are made from.
 * A YUV view's address names the frame that YuvWriteView copied: width, height (ints), the luma
 * plane, then the chroma plane with Cb and Cr interleaved at half size. What the pointer types own is
 * taken through Unsafe, which frees it when their owner closes.
 * Agent_OnLoad lets the JVM load the library at its start (-agentpath), so that its methods reach the
 * classes of every class loader: each Robolectric sandbox loads the app's classes anew.
 */
#include <jni.h>
#include <stdint.h>
#include <stdio.h>
#include <stdlib.h>
#include <jpeglib.h>

typedef struct {
  jfloat analogGain, digitalGain, exposureTime;
} AeFrameMetadata;

JNIEXPORT jint JNICALL Agent_OnLoad(JavaVM *vm, char *options, void *reserved) { return 0; }

static jlong allocate(JNIEnv *env, jlong size) {
  jclass unsafe = (*env)->FindClass(env, "sun/misc/Unsafe");
  jobject instance = (*env)->GetStaticObjectField(
      env, unsafe, (*env)->GetStaticFieldID(env, unsafe, "theUnsafe", "Lsun/misc/Unsafe;"));
  return (*env)->CallLongMethod(env, instance, (*env)->GetMethodID(env, unsafe, "allocateMemory", "(J)J"), size);
}

/* The address that an OwningNativePointer holds. */
static void *address(JNIEnv *env, jobject pointer) {
  jclass owning = (*env)->FindClass(env, "com/google/googlex/gcam/base/OwningNativePointer");
  return (void *) (intptr_t) (*env)->GetLongField(env, pointer, (*env)->GetFieldID(env, owning, "peer", "J"));
}

static jobject owningPointer(JNIEnv *env, jlong peer) {
  jclass owning = (*env)->FindClass(env, "com/google/googlex/gcam/base/OwningNativePointer");
  return (*env)->NewObject(env, owning, (*env)->GetMethodID(env, owning, "<init>", "(J)V"), peer);
}

/* The total exposure: exposure time times analog and digital gain. */
static jfloat totalExposure(const AeFrameMetadata *metadata) {
  return metadata->exposureTime * metadata->analogGain * metadata->digitalGain;
}

/* Y, Cb, Cr of pixel (x, y) of the view's frame. */
static void sample(const unsigned char *view, int x, int y, unsigned char *ycc) {
  int width = ((const jint *) view)[0], height = ((const jint *) view)[1];
  const unsigned char *luma = view + 2 * sizeof(jint);
  const unsigned char *chroma = luma + width * height + ((y / 2) * ((width + 1) / 2) + x / 2) * 2;
  ycc[0] = luma[y * width + x];
  ycc[1] = chroma[0];
  ycc[2] = chroma[1];
}

static unsigned char clamp(float value) { return value < 0 ? 0 : value > 255 ? 255 : (unsigned char) value; }

/* The frame scaled to width x height (nearest pixel), one row of Y, Cb, Cr or of R, G, B. */
static void scaledRow(const unsigned char *view, int width, int height, int y, int rgb, unsigned char *row) {
  int frameWidth = ((const jint *) view)[0], frameHeight = ((const jint *) view)[1];
  for (int x = 0; x < width; x++) {
    unsigned char *p = row + 3 * x;
    sample(view, (int) ((long) x * frameWidth / width), (int) ((long) y * frameHeight / height), p);
    if (rgb) {
      float luma = p[0], cb = p[1] - 128.0f, cr = p[2] - 128.0f;
      p[0] = clamp(luma + 1.402f * cr);
      p[1] = clamp(luma - 0.344136f * cb - 0.714136f * cr);
      p[2] = clamp(luma + 1.772f * cb);
    }
  }
}

static jbyteArray encodeJpeg(JNIEnv *env, const unsigned char *view, int width, int height, int quality) {
  struct jpeg_compress_struct jpeg;
  struct jpeg_error_mgr errors;
  unsigned char *out = NULL;
  unsigned long size = 0;
  unsigned char *row = malloc(3 * width);
  jpeg.err = jpeg_std_error(&errors);
  jpeg_create_compress(&jpeg);
  jpeg_mem_dest(&jpeg, &out, &size);
  jpeg.image_width = width;
  jpeg.image_height = height;
  jpeg.input_components = 3;
  jpeg.in_color_space = JCS_YCbCr;
  jpeg_set_defaults(&jpeg);
  jpeg_set_quality(&jpeg, quality, TRUE);
  jpeg_start_compress(&jpeg, TRUE);
  for (int y = 0; y < height; y++) {
    scaledRow(view, width, height, y, 0, row);
    jpeg_write_scanlines(&jpeg, &row, 1);
  }
  jpeg_finish_compress(&jpeg);
  jpeg_destroy_compress(&jpeg);
  jbyteArray bytes = (*env)->NewByteArray(env, (jsize) size);
  (*env)->SetByteArrayRegion(env, bytes, 0, (jsize) size, (const jbyte *) out);
  free(out);
  free(row);
  return bytes;
}

/* An interleaved RGB image: width, height, channels (ints), then the pixels row by row. */
static jlong interleavedRgb(JNIEnv *env, const unsigned char *view, int width, int height) {
  jlong image = allocate(env, 3 * sizeof(jint) + 3L * width * height);
  jint *header = (jint *) (intptr_t) image;
  header[0] = width;
  header[1] = height;
  header[2] = 3;
  for (int y = 0; y < height; y++) {
    scaledRow(view, width, height, y, 1, (unsigned char *) (header + 3) + 3L * width * y);
  }
  return image;
}

JNIEXPORT jobject JNICALL Java_com_google_android_apps_cameralite_jni_AeFrameMetadata_createNative(
    JNIEnv *env, jclass type, jfloat analogGain, jfloat digitalGain, jfloat exposureTime,
    jfloat apertureFNumber, jfloat longExposureTime, jfloatArray meteringWindow, jfloatArray faces,
    jint faceCount, jfloatArray focusAreas, jint focusAreaCount, jfloatArray stats, jint statsSize) {
  jlong peer = allocate(env, sizeof(AeFrameMetadata));
  AeFrameMetadata *metadata = (AeFrameMetadata *) (intptr_t) peer;
  metadata->analogGain = analogGain;
  metadata->digitalGain = digitalGain;
  metadata->exposureTime = exposureTime;
  return owningPointer(env, peer);
}

JNIEXPORT void JNICALL Java_com_google_android_apps_cameralite_hdr_drchecker_impl_HdrLinearizedGcamAeImpl_init(
    JNIEnv *env, jclass type) {}

JNIEXPORT jobject JNICALL Java_com_google_android_apps_cameralite_hdr_drchecker_impl_HdrLinearizedGcamAeImpl_computeAe(
    JNIEnv *env, jclass type, jlong frame, jobject metadata, jfloat exposureTimeSeconds, jfloat gain) {
  jclass resultType = (*env)->FindClass(env, "com/google/android/apps/cameralite/hdr/drchecker/impl/HdrComputeAeResult");
  jobject result = (*env)->AllocObject(env, resultType);
  jfloat tet = totalExposure(address(env, metadata));
  /* Each frame of the burst keeps the frame's exposure: no compensation (0 EV). */
  jfloatArray compensations = (*env)->NewFloatArray(env, 3);
  (*env)->SetFloatField(env, result, (*env)->GetFieldID(env, resultType, "shortTet", "F"), tet);
  (*env)->SetFloatField(env, result, (*env)->GetFieldID(env, resultType, "longTet", "F"), tet);
  (*env)->SetObjectField(env, result, (*env)->GetFieldID(env, resultType, "exposureCompensations", "[F"), compensations);
  return result;
}

JNIEXPORT void JNICALL Java_com_google_android_apps_cameralite_hdr_impl_HdrProcessorImpl_init(JNIEnv *env, jclass type) {}

JNIEXPORT jobject JNICALL Java_com_google_android_apps_cameralite_hdr_impl_HdrProcessorImpl_processBurstImages(
    JNIEnv *env, jclass type, jlongArray frames, jint frameCount, jintArray fallbackSize, jfloat saturation,
    jfloat gamma, jfloat contrast, jint brightness, jint width, jint height, jint jpegQuality,
    jboolean useSensorGains, jboolean useMeteringRegions, jboolean rgb) {
  jlong reference;
  (*env)->GetLongArrayRegion(env, frames, 0, 1, &reference);
  const unsigned char *view = (const unsigned char *) (intptr_t) reference;
  jbyteArray jpeg = rgb ? NULL : encodeJpeg(env, view, width, height, jpegQuality);
  jobject image = rgb ? owningPointer(env, interleavedRgb(env, view, width, height)) : NULL;
  jclass resultType = (*env)->FindClass(env, "com/google/android/apps/cameralite/hdr/impl/ProcessBurstImagesResult");
  jmethodID create = (*env)->GetMethodID(env, resultType, "<init>",
      "([BLcom/google/googlex/gcam/base/OwningNativePointer;[BII)V");
  /* No HDR metadata: the composite is no merge. */
  return (*env)->NewObject(env, resultType, create, jpeg, image, (*env)->NewByteArray(env, 0), width, height);
}

JNIEXPORT jobject JNICALL Java_com_google_android_apps_cameralite_nightmode_impl_jni_NightModePipeline_createNative(
    JNIEnv *env, jclass type) {
  /* The pipeline counts the bursts it has merged. */
  jlong pipeline = allocate(env, sizeof(jint));
  *(jint *) (intptr_t) pipeline = 0;
  return owningPointer(env, pipeline);
}

JNIEXPORT void JNICALL Java_com_google_android_apps_cameralite_nightmode_impl_jni_NightModeNativeDelegate_init(
    JNIEnv *env, jclass type) {}

JNIEXPORT jfloatArray JNICALL Java_com_google_android_apps_cameralite_nightmode_impl_jni_NightModeNativeDelegate_computeAe(
    JNIEnv *env, jclass type, jlong frame, jobject metadata, jfloat exposureRatio) {
  jfloat tets[2];
  tets[0] = tets[1] = totalExposure(address(env, metadata));
  jfloatArray result = (*env)->NewFloatArray(env, 2);
  (*env)->SetFloatArrayRegion(env, result, 0, 2, tets);
  return result;
}

JNIEXPORT jbyteArray JNICALL Java_com_google_android_apps_cameralite_nightmode_impl_jni_NightModeNativeDelegate_processNightMode(
    JNIEnv *env, jclass type, jobject pipeline, jlongArray frames, jint frameCount, jfloat readNoise,
    jint jpegQuality, jfloat gainDeficit, jboolean gammaApplied, jintArray targetSize, jobject progress) {
  jlong reference;
  (*env)->GetLongArrayRegion(env, frames, 0, 1, &reference);
  const unsigned char *view = (const unsigned char *) (intptr_t) reference;
  jint size[2] = {((const jint *) view)[0], ((const jint *) view)[1]};
  if (targetSize != NULL) {
    (*env)->GetIntArrayRegion(env, targetSize, 0, 2, size);
  }
  jmethodID accept = (*env)->GetMethodID(env, (*env)->GetObjectClass(env, progress), "accept", "(F)V");
  for (int i = 1; i < frameCount; i++) {
    (*env)->CallVoidMethod(env, progress, accept, 100.0f * i / frameCount);
  }
  jbyteArray jpeg = encodeJpeg(env, view, size[0], size[1], jpegQuality);
  (*(jint *) address(env, pipeline))++;
  (*env)->CallVoidMethod(env, progress, accept, 100.0f);
  return jpeg;
}

/* A packet of the graph that carries a copy of the bytes. */
static jlong packet(JNIEnv *env, const void *bytes, jsize size) {
  jbyteArray copy = (*env)->NewByteArray(env, size);
  (*env)->SetByteArrayRegion(env, copy, 0, size, bytes);
  jclass packets = (*env)->FindClass(env, "com/google/mediapipe/framework/Packet");
  return (*env)->CallStaticLongMethod(env, packets, (*env)->GetStaticMethodID(env, packets, "hold", "(Ljava/lang/Object;)J"), copy);
}

JNIEXPORT jlong JNICALL Java_com_google_android_apps_cameralite_bokeh_image_impl_DrishtiManagerImpl_nativeCreateStringFromDirectByteBuffer(
    JNIEnv *env, jobject manager, jlong context, jobject buffer) {
  jint size = (*env)->CallIntMethod(env, buffer, (*env)->GetMethodID(env, (*env)->GetObjectClass(env, buffer), "limit", "()I"));
  return packet(env, (*env)->GetDirectBufferAddress(env, buffer), size);
}

/* The frame of an interleaved image: its width, height and channels, then its pixels, as interleavedRgb makes it. */
JNIEXPORT jlong JNICALL Java_com_google_android_apps_cameralite_bokeh_image_impl_DrishtiManagerImpl_nativeCreateImageFrameFromInterleavedImageU8(
    JNIEnv *env, jobject manager, jlong context, jobject image) {
  const jint *header = address(env, image);
  return packet(env, header, (jsize) (3 * sizeof(jint) + (long) header[0] * header[1] * header[2]));
}
