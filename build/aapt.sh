#!/usr/bin/env bash
# Unzips the AARs that Maven copied to target/aars (classes onto the class path, resources beside them)
# and runs aapt, which writes R.java to target/gen and the resource apk to target/resources.ap_.
set -euo pipefail
cd "$(dirname "$0")/.."
t=target
mkdir -p "$t/classes" "$t/test-classes" "$t/gen" "$t/aar"
for aar in "$t"/aars/*.aar; do
  name=$(basename "$aar" .aar)
  rm -rf "$t/aar/$name"
  unzip -q -o "$aar" -d "$t/aar/$name"
  case "$name" in monitor|espresso-*) dest="$t/test-classes" ;; *) dest="$t/classes" ;; esac   # Robolectric's: tests only
  if [ -f "$t/aar/$name/classes.jar" ]; then unzip -q -o "$t/aar/$name/classes.jar" -d "$dest"; fi
done
aapt package -f -m -J "$t/gen" -M src/main/AndroidManifest.xml -S src/main/res \
  -S "$t/aar/appcompat/res" -S "$t/aar/core/res" -S "$t/aar/coordinatorlayout/res" -A src/main/assets \
  --auto-add-overlay --extra-packages androidx.appcompat:androidx.core:androidx.coordinatorlayout \
  -I /usr/share/android-framework-res/framework-res.apk -F "$t/resources.ap_"
