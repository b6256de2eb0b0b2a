#!/bin/bash
# Fails the build when a class compiled from the project's sources (src/main/java, stubs/, Kotlin, R) refers to a
# class that is neither compiled nor in a dependency, as one that stays out of the build would be. The JDK's
# jdeps reads every class's constant pool; the classes unpacked from the AARs are the dependencies' own and are
# not checked. Arguments: the build directory and the compile class path.
set -euo pipefail
export LC_ALL=C
cd "$(dirname "$0")/.."
T="$1"
jars="$(tr ':' '\n' <<< "$2" | grep '\.jar$' | paste -sd: -)"
for j in "$T"/aar/*/classes.jar "$T"/aar/*/libs/*.jar; do
  [ -e "$j" ] && unzip -Z1 "$j" '*.class' 2>/dev/null || true
done | sed 's#\.class$##; s#/#.#g' | sort -u > "$T/aar-classes.txt"
jdeps --multi-release 17 -filter:none -verbose:class -cp "$jars" "$T/classes" \
  | awk '$2 == "->" && $4 == "not" && $5 == "found" { print $1, $3 }' \
  | sort -u | join -v 1 - "$T/aar-classes.txt" > "$T/missing-references.txt"
if [ -s "$T/missing-references.txt" ]; then
  echo "Classes in the build refer to classes that are out of it (class, then the one it needs):" >&2
  cat "$T/missing-references.txt" >&2
  exit 1
fi
