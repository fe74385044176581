#!/usr/bin/env bash
# Puts every AAR's classes on the class paths and runs Debian's aapt once, which makes R for the
# app and for each library package with resources, and the resource apk that Robolectric reads.
# Usage: android-resources.sh <project dir> <build dir>
set -euo pipefail
base=$1
target=$2
aar=$target/aar
mkdir -p "$target/classes" "$target/test-classes" "$target/generated-sources/r" "$aar/unpacked"

explode() { # <aar> <classes dir>
  local name dir
  name=$(basename "$1" .aar)
  dir=$aar/unpacked/$name
  if [ ! -d "$dir" ]; then
    mkdir -p "$dir"
    unzip -q -o "$1" -d "$dir"
  fi
  for jar in "$dir/classes.jar" "$dir"/libs/*.jar; do
    [ -f "$jar" ] || continue
    unzip -q -o "$jar" -d "$2" -x 'META-INF/*' || [ $? -eq 11 ]
  done
}

res_args=()
packages=()
for f in "$aar"/main/*.aar; do
  explode "$f" "$target/classes"
  dir=$aar/unpacked/$(basename "$f" .aar)
  if [ -d "$dir/res" ] && [ -n "$(ls -A "$dir/res")" ]; then
    res_args+=(-S "$dir/res")
    packages+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml" | head -n 1)")
  fi
done
for f in "$aar"/test/*.aar; do
  [ -f "$aar/main/$(basename "$f")" ] && continue
  explode "$f" "$target/test-classes"
done

extra=$(IFS=:; echo "${packages[*]}")
aapt package -f -m --auto-add-overlay --no-version-vectors \
  -M "$base/src/main/AndroidManifest.xml" \
  -I /usr/share/android-framework-res/framework-res.apk \
  -S "$base/src/main/res" "${res_args[@]}" \
  -A "$base/src/main/assets" \
  -J "$target/generated-sources/r" \
  --extra-packages "$extra" \
  -F "$target/resources.ap_"
