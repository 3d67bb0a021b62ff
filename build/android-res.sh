#!/usr/bin/env bash
# Android part of the Maven build (called by exec-maven-plugin in generate-sources):
# unpacks every AAR in TARGET/aar, puts its classes on the class path (target/classes),
# and runs aapt over AndroidManifest.xml + res/ + the AARs' res/ to make R.java and the
# resources .ap_, then writes Robolectric's com/android/tools/test_config.properties.
set -euo pipefail
target=$1
root=$(cd "$(dirname "$0")/.." && pwd)
out=$target/aapt
framework=/usr/share/android-framework-res/framework-res.apk
mkdir -p "$out/gen" "$out/config/com/android/tools" "$target/classes" "$target/aars"
res_args=()
packages=()
for aar in "$target"/aar/*.aar; do
    name=$(basename "$aar" .aar)
    dir=$target/aars/$name
    if [ ! -d "$dir" ] || [ "$aar" -nt "$dir" ]; then
        rm -rf "$dir" && mkdir -p "$dir"
        (cd "$dir" && jar xf "$aar")
        if [ -f "$dir/classes.jar" ]; then (cd "$target/classes" && jar xf "$dir/classes.jar"); fi
    fi
    if [ -d "$dir/res" ]; then res_args+=(-S "$dir/res"); fi
    if [ -s "$dir/R.txt" ]; then
        packages+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml" | head -1)")
    fi
done
extra=$(IFS=:; echo "${packages[*]}")
rm -rf "$out/gen"/* 
aapt package -f -m --auto-add-overlay -J "$out/gen" -M "$root/AndroidManifest.xml" -S "$root/res" \
    "${res_args[@]}" -I "$framework" -F "$out/resources.ap_" --extra-packages "$extra"
cat > "$out/config/com/android/tools/test_config.properties" <<PROPS
android_merged_manifest=$root/AndroidManifest.xml
android_resource_apk=$out/resources.ap_
android_custom_package=com.welvirel.app.iczoom
PROPS
