#!/usr/bin/env bash
# Unpacks the AARs and runs Debian's aapt over the app's resources and those of the unpacked AARs:
# writes R.java for the app and for every AAR package that has resources, and the
# resource package (resources.ap_) with the manifest that Robolectric loads.
# Usage: aapt.sh BUILD_DIR FRAMEWORK_RES_APK
set -euo pipefail
out="$1"; framework="$2"
base="$(cd "$(dirname "$0")/.." && pwd)"
gen="$out/generated-sources/r"
# Unpack each AAR once; its classes (and any jars it bundles) go into the class output folder.
mkdir -p "$out/aar" "$out/classes"
for file in "$out"/aar-files/*.aar; do
  name="$(basename "$file" .aar)"
  [ -f "$out/aar/$name/.unpacked" ] && continue
  python3 -m zipfile -e "$file" "$out/aar/$name"
  [ "$name" = test-monitor ] && { touch "$out/aar/$name/.unpacked"; continue; }
  for jar in "$out/aar/$name"/classes.jar "$out/aar/$name"/libs/*.jar; do
    if [ -f "$jar" ]; then python3 -m zipfile -e "$jar" "$out/classes"; fi
  done
  touch "$out/aar/$name/.unpacked"
done
rm -rf "$gen"; mkdir -p "$gen"
res_args=(-S "$base/src/main/res")
packages=()
for dir in "$out"/aar/*/; do
  [ -d "$dir/res" ] || continue
  [ "$(basename "$dir")" = test-monitor ] && continue
  if [ -n "$(ls -A "$dir/res")" ]; then res_args+=(-S "$dir/res"); fi
  if [ -s "$dir/R.txt" ]; then
    packages+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml" | head -1)")
  fi
done
extra=$(IFS=:; echo "${packages[*]}")
cp "$base/src/main/AndroidManifest.xml" "$out/AndroidManifest.xml"
aapt package -f -m --auto-add-overlay --no-version-vectors \
  -M "$base/src/main/AndroidManifest.xml" "${res_args[@]}" \
  -I "$framework" -J "$gen" ${extra:+--extra-packages "$extra"} \
  -F "$out/resources.ap_"
