#!/bin/bash
# Writes the files that don't compile yet (../shared/gaps --failing) into the pom's compiler excludes.
# Run `mvn -q clean process-sources` first: target/classes then holds the unpacked AARs and the Kotlin classes
# (gaps compiles Java only) and no stale Java classes of the project.
set -euo pipefail
cd "$(dirname "$0")/.."
../shared/gaps --failing | sed -E 's#^(src/main/java|stubs|target/generated-sources/r)/##' | sort > target/excludes.txt
python3 - <<'PY'
items = [l.strip() for l in open("target/excludes.txt") if l.strip()]
pom = open("pom.xml").read()
start = pom.index("<!-- excludes:")
start = pom.index("\n", start) + 1
end = pom.index("<!-- end of excludes -->")
body = "".join(f"            <exclude>{i}</exclude>\n" for i in items)
open("pom.xml", "w").write(pom[:start] + body + pom[end:])
print(f"{len(items)} excludes")
PY
