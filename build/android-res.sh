#!/usr/bin/env bash
# Android part of the build: the AARs' classes onto the class paths, weldadex.swiftninja.R made by aapt
# from src/main/res (with the AARs' resources linked), an R for each AAR package, and Robolectric's test config.
# usage: android-res.sh BASEDIR TARGET APP_PACKAGE
set -euo pipefail
base=$1 target=$2 pkg=$3
here=$(cd "$(dirname "$0")" && pwd)
mkdir -p "$target/classes" "$target/test-classes/com/android/tools" "$target/generated-sources/r" "$target/aar-res"

unpack() {  # AAR folder, classes folder
  for aar in "$1"/*.aar; do
    [ -e "$aar" ] || continue
    name=$(basename "$aar" .aar)
    stamp="$target/aar-stamps/$name"
    [ -e "$stamp" ] && continue
    tmp=$(mktemp -d)
    unzip -q -o "$aar" -d "$tmp"
    [ -f "$tmp/classes.jar" ] && unzip -q -o "$tmp/classes.jar" -d "$2"
    for jar in "$tmp"/libs/*.jar; do [ -e "$jar" ] && unzip -q -o "$jar" -d "$2"; done
    if [ -d "$tmp/res" ] && [ -n "$(ls -A "$tmp/res")" ]; then
      rm -rf "$target/aar-res/$name"
      python3 "$here/fix-res.py" "$tmp/res" "$target/aar-res/$name/res"
    fi
    sed -n 's/.*package="\([^"]*\)".*/\1/p' "$tmp/AndroidManifest.xml" | head -1 > "$target/aar-res/$name.package"
    rm -rf "$tmp"
    mkdir -p "$target/aar-stamps" && touch "$stamp"
  done
}
unpack "$target/aar-files/main" "$target/classes"
unpack "$target/aar-files/test" "$target/test-classes"

args=()
for res in "$target"/aar-res/*/res; do args+=(-S "$res"); done
out="$target/generated-sources/r"
rm -rf "$out" && mkdir -p "$out"
aapt package -f -m --auto-add-overlay --no-crunch -M "$base/src/main/AndroidManifest.xml" -S "$base/src/main/res" "${args[@]}" \
  -I /usr/share/android-framework-res/framework-res.apk -J "$out" -F "$target/resources.ap_"

# The AARs' code reads <libpkg>.R: each such R extends the app's, whose inner classes are opened for it.
app_r="$out/${pkg//.//}/R.java"
sed -i 's/public static final class /public static class /' "$app_r"
kinds=$(sed -n 's/^    public static class \([a-z_]*\) {/\1/p' "$app_r")
for f in "$target"/aar-res/*.package core; do
  if [ "$f" = core ]; then lib=$pkg.core; else lib=$(cat "$f"); fi  # the app's core package reads its own R
  [ -n "$lib" ] && [ "$lib" != "$pkg" ] || continue
  file="$out/${lib//.//}/R.java"
  [ -e "$file" ] && continue
  mkdir -p "$(dirname "$file")"
  { echo "package $lib;"; echo "public final class R {"
    for k in $kinds; do echo "  public static class $k extends $pkg.R.$k {}"; done
    echo "}"; } > "$file"
done

cat > "$target/test-classes/com/android/tools/test_config.properties" <<CONF
android_merged_manifest=$base/src/main/AndroidManifest.xml
android_resource_apk=$target/resources.ap_
android_custom_package=$pkg
CONF
