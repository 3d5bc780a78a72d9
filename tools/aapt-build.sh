#!/usr/bin/env bash
# Unpacks the AARs that Maven resolved (lists written by dependency:build-classpath),
# puts their classes on the class path (target/classes, target/test-classes) and
# compiles app + library resources with aapt (R.java for the app and every AAR package).
# Usage: tools/aapt-build.sh <project basedir>
set -euo pipefail
cd "$1"
T=target
FRAMEWORK_RES=${ANDROID_FRAMEWORK_RES:-/usr/share/android-framework-res/framework-res.apk}
AAPT=${AAPT:-aapt}

rm -rf "$T/aar" "$T/generated-sources/r" "$T/aapt"
mkdir -p "$T/aar" "$T/generated-sources/r" "$T/aapt" "$T/classes" "$T/test-classes"

res_args=(-S src/main/res)
pkgs=()

unpack() { # <aar list file> <classes dir> <collect res: yes|no>
  local list=$1 out=$2 withres=$3 aars=() i=0 aar d j pkg
  [ -s "$list" ] || return 0
  IFS=':' read -r -a aars < "$list" || true
  for aar in "${aars[@]}"; do
    i=$((i+1))
    d="$T/aar/$(basename "$out")-$(printf %02d $i)-$(basename "$aar" .aar)"
    unzip -q -o "$aar" -d "$d"
    if [ -f "$d/classes.jar" ]; then unzip -q -o "$d/classes.jar" -d "$out"; fi
    # GPUImage's GL renderer class is replaced by the stand-in in stubs/
    rm -f "$out"/jp/co/cyberagent/android/gpuimage/GPUImage.class
    for j in "$d"/libs/*.jar; do
      if [ -f "$j" ]; then unzip -q -o "$j" -d "$out"; fi
    done
    [ "$withres" = yes ] || continue
    if [ -d "$d/res" ] && [ -n "$(ls -A "$d/res")" ]; then res_args+=(-S "$d/res"); fi
    pkg=$(tr '\n' ' ' < "$d/AndroidManifest.xml" | sed -n 's/.*<manifest[^>]*package="\([^"]*\)".*/\1/p')
    if [ -n "$pkg" ]; then pkgs+=("$pkg"); fi
  done
}

unpack "$T/aar-main.txt" "$T/classes" yes
unpack "$T/aar-test.txt" "$T/test-classes" no

assets_args=()
if [ -d src/main/assets ]; then assets_args=(-A src/main/assets); fi

extra=$(printf '%s\n' "${pkgs[@]:-}" | awk 'NF && !seen[$0]++' | paste -sd: -)

# The tests' plain class path gets android-all without android.os.Build, which cannot initialise
# outside Robolectric's sandbox (RxJava and Conscrypt look it up there).
if [ -f "$T/android-all-test.jar" ]; then zip -q -d "$T/android-all-test.jar" 'android/os/Build.class' 'android/os/Build$*' || true; fi

"$AAPT" package -f -m --auto-add-overlay --no-version-vectors \
  -M src/main/AndroidManifest.xml "${res_args[@]}" "${assets_args[@]}" \
  -I "$FRAMEWORK_RES" \
  -J "$T/generated-sources/r" ${extra:+--extra-packages "$extra"} \
  -F "$T/aapt/resources.ap_"
