#!/bin/bash
# Unpacks the AARs that Maven copied to target/aar-files, puts their classes where javac and the tests see
# them (the build directory is the first argument, target by default), and runs Debian's aapt over the app's res/ and each AAR's res/: it writes R (package unnamed and each
# AAR's package) to target/generated-sources/r and the resource table that Robolectric loads.
set -euo pipefail
cd "$(dirname "$0")/.."
T="${1:-target}"
FRAMEWORK=/usr/share/android-framework-res/framework-res.apk
rm -rf "$T/aar" "$T/generated-sources/r"
mkdir -p "$T/aar" "$T/classes" "$T/generated-sources/r" "$T/test-classes/com/android/tools"
res=()
pkgs=()
for f in "$T"/aar-files/*.aar; do
  [ -e "$f" ] || continue
  d="$T/aar/$(basename "$f" .aar)"
  mkdir -p "$d"
  unzip -qo "$f" -d "$d"
  for j in "$d/classes.jar" "$d"/libs/*.jar; do
    if [ -e "$j" ]; then
      unzip -qo "$j" -d "$T/classes" -x 'META-INF/*' 'module-info.class' 2>&1 | grep -v '^caution: excluded' || true
    fi
  done
  if [ -d "$d/res" ]; then
    pkg="$(grep -o 'package="[^"]*"' "$d/AndroidManifest.xml" | head -1 | cut -d'"' -f2)"
    pkgs+=("$pkg")
    # The old support libraries repeat androidx's resources in a form that aapt refuses beside them: their R
    # is made from androidx's resources of the same names. RecyclerView's own have no androidx twin here.
    case "$pkg" in android.support.v7.recyclerview) ;; android.support.*) continue ;; esac
    # aapt reads ids only as <item type="id" name="x"/>
    find "$d/res" -path '*/values*' -name '*.xml' -exec sed -i -E 's#<id name="([^"]+)"[[:space:]]*/>#<item type="id" name="\1"/>#g' {} +
    # and a framework attribute only as it is, without a format of its own (constraintlayout 2 gives one)
    find "$d/res" -path '*/values*' -name '*.xml' -exec sed -i -E 's#<attr format="[^"]*" name="(android:[^"]+)"#<attr name="\1"#g' {} +
    # and a reference to an id that a layout makes further down only when the id is declared beforehand
    mkdir -p "$d/res/values"
    { echo '<resources>'; { grep -rhoE '@\+id/[A-Za-z0-9_]+' "$d/res" || true; } | sort -u | sed -E 's#@\+id/(.*)#<item type="id" name="\1"/>#'; echo '</resources>'; } > "$d/res/values/aapt-ids.xml"
    res+=(-S "$d/res")
  fi
done
# The app's own packages whose files name R unqualified get the same R as package unnamed.
pkgs+=(com.google.android.libraries.lens.nbu.ui com.google.android.libraries.lens.nbu.ui.camerapermission
  com.google.android.libraries.lens.nbu.ui.result com.google.android.libraries.lens.nbu.api.launcher
  com.google.android.libraries.lens.common.text.selection.ui
  com.belrorix.lenses.camera.onboarding.tooltip.carousel.customaction)
extra=()
if [ ${#pkgs[@]} -gt 0 ]; then
  extra=(--extra-packages "$(printf '%s\n' "${pkgs[@]}" | sort -u | paste -sd:)")
fi
assets=()
[ -d src/main/assets ] && assets=(-A src/main/assets)
aapt package -f -m --auto-add-overlay -J "$T/generated-sources/r" -M src/main/AndroidManifest.xml \
  -S src/main/res "${res[@]}" "${assets[@]}" -I "$FRAMEWORK" -F "$T/resources.ap_" \
  --custom-package unnamed "${extra[@]}"
root="$(pwd)"
cat > "$T/test-classes/com/android/tools/test_config.properties" <<PROPS
android_merged_manifest=$root/src/main/AndroidManifest.xml
android_resource_apk=$(cd "$T" && pwd)/resources.ap_
android_custom_package=unnamed
PROPS
# The Kotlin files that compile (build/kotlin-sources.txt, paths under src/main/java) are staged for the
# Kotlin compiler; the others stay out of the build, as the Java excludes do.
rm -rf "$T/kotlin-src"
mkdir -p "$T/kotlin-src"
if [ -f build/kotlin-sources.txt ]; then
  for k in $(grep -v '^#' build/kotlin-sources.txt || true); do
    mkdir -p "$T/kotlin-src/$(dirname "$k")"
    cp "src/main/java/$k" "$T/kotlin-src/$k"
  done
fi
# The Kotlin compiler reads as declarations only the Java files that are in the build: src/main/java without
# the compiler's excludes in pom.xml.
rm -rf "$T/kotlin-java-src"
cp -r src/main/java "$T/kotlin-java-src"
find "$T/kotlin-java-src" -name '*.kt' -delete
sed -n '/<!-- excludes:/,/<!-- end of excludes -->/s#.*<exclude>\(.*\)</exclude>.*#\1#p' pom.xml \
  | (cd "$T/kotlin-java-src" && xargs -r rm -f)
