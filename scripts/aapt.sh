#!/usr/bin/env bash
# Build step (run by Maven in generate-sources): puts the classes of each unpacked AAR into
# target/classes, links src/main/res with every AAR's res/ through Debian's aapt into one id table
# (R for the app, its in-tree libraries and every AAR package, ids final) and the resource APK that
# Robolectric loads, and writes Robolectric's test_config.properties.
set -euo pipefail
cd "$(dirname "$0")/.."
T=target
mkdir -p $T/classes $T/generated-sources/r $T/robolectric-config/com/android/tools $T/assets

res=(-S src/main/res)
# Served classes that a stand-in in stubs/ replaces, left out at unpack.
leave_out=(
  'com/google/android/gms/location/LocationServices*.class'
  'com/google/android/gms/location/FusedLocationProviderApi.class'
  'com/google/android/gms/location/FusedLocationProviderClient*.class'
)
pkgs=(pl.selvario.cfi pl.selvario.nativesurveys_android pl.selvario.chat_android)
for f in $T/aar-files/*.aar; do
  d=$T/aars/$(basename "$f" .aar)
  [ -d "$d" ] || { mkdir -p "$d"; unzip -qo "$f" -d "$d"; }
done
for aar in $T/aars/*/; do
  mark=$T/classes/.aar-$(basename "$aar")
  if [ -f "$aar/classes.jar" ] && [ ! -f "$mark" ]; then
    unzip -qo "$aar/classes.jar" -d $T/classes -x 'META-INF/MANIFEST.MF' "${leave_out[@]}"
    for lib in "$aar"/libs/*.jar; do [ -f "$lib" ] && unzip -qo "$lib" -d $T/classes -x 'META-INF/MANIFEST.MF'; done
    touch "$mark"
  fi
  [ -d "$aar/res" ] && [ -n "$(ls -A "$aar/res")" ] && res+=(-S "$aar/res")
  [ -d "$aar/assets" ] && cp -r "$aar/assets/." $T/assets/
  pkg=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$aar/AndroidManifest.xml" | head -1)
  [ -n "$pkg" ] && pkgs+=("$pkg")
done
[ -d src/main/assets ] && cp -r src/main/assets/. $T/assets/

extra=$(printf '%s\n' "${pkgs[@]}" | sort -u | paste -sd: -)
aapt package -f -m --auto-add-overlay --no-version-vectors \
  -M src/main/AndroidManifest.xml -I /usr/share/android-framework-res/framework-res.apk \
  "${res[@]}" -A $T/assets -J $T/generated-sources/r -F $T/resources.ap_ \
  --custom-package com.ralderel --extra-packages "$extra"

cat > $T/robolectric-config/com/android/tools/test_config.properties <<EOT
android_merged_manifest=$PWD/src/main/AndroidManifest.xml
android_resource_apk=$PWD/$T/resources.ap_
android_custom_package=com.ralderel
EOT
