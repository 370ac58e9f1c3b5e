#!/usr/bin/env bash
# Copy the sources that the build compiles into one tree: src/main/java and stubs/,
# less every path listed in build-excludes.txt (one path or folder a line, # for comments).
# Args: <project basedir> <output dir>
set -euo pipefail
BASE=$1; OUT=$2
rm -rf "$OUT"; mkdir -p "$OUT"
excludes=$(grep -v -e '^\s*#' -e '^\s*$' "$BASE/build-excludes.txt" 2>/dev/null || true)
for root in src/main/java stubs; do
  [ -d "$BASE/$root" ] || continue
  (cd "$BASE" && find "$root" -type f \( -name '*.kt' -o -name '*.java' \)) | while read -r f; do
    skip=
    for e in $excludes; do case "$f" in "$e"|"$e"/*) skip=1; break;; esac; done
    [ -n "$skip" ] && continue
    rel=${f#"$root"/}; mkdir -p "$OUT/$(dirname "$rel")"; cp "$BASE/$f" "$OUT/$rel"
  done
done
echo "sources: $(find "$OUT" -type f | wc -l) files compiled"
