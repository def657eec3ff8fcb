#!/usr/bin/env bash
# Run by Maven (antrun, generate-sources): puts the classes of each AAR dependency on the class
# path (test-only ones beside the tests) and makes R and the resource apk that Robolectric loads.
set -euo pipefail
t=target
rm -rf "$t/aar/x" "$t/generated-sources/r"
mkdir -p "$t/aar/x" "$t/classes" "$t/test-classes" "$t/generated-sources/r"
res=() pkgs=()
for aar in "$t"/aar/main/*.aar "$t"/aar/test/*.aar; do
  name=$(basename "$aar" .aar)
  out=$t/classes
  if [[ $aar == */test/* ]]; then
    [[ -e $t/aar/main/$name.aar ]] && continue
    out=$t/test-classes
  fi
  dir=$t/aar/x/$name
  unzip -qo "$aar" -d "$dir"
  for jar in "$dir"/classes.jar "$dir"/libs/*.jar; do
    if [[ -f $jar ]]; then unzip -qo "$jar" -d "$out"; fi
  done
  # utilcodex's resources need appcompat, which the app leaves out: its StringUtils needs none.
  if [[ $out == "$t/classes" && -d $dir/res && $name != com.blankj.* ]]; then
    # Debian's aapt does not know <id name="x"/> in values.
    grep -rl '<id name=' "$dir/res" | xargs -r sed -i 's#<id name="\([^"]*\)"[[:space:]]*/>#<item type="id" name="\1"/>#g' || true
    res+=(-S "$dir/res")
    pkgs+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml" | head -n 1)")
  fi
done
aapt package -f -m --auto-add-overlay -M src/main/AndroidManifest.xml -S src/main/res "${res[@]}" \
  -A src/main/assets -I /usr/share/android-framework-res/framework-res.apk \
  -J "$t/generated-sources/r" -F "$t/app-resources.ap_" \
  --custom-package com.ning.xueyouo --extra-packages "$(IFS=:; echo "${pkgs[*]}")"
