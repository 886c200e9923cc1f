#!/usr/bin/env bash
# Build step (run by Maven in generate-sources): puts the classes of every AAR on the class path,
# makes R.java with Debian's aapt for the app, for the app's other R packages and for every AAR,
# and writes the resource APK and test_config.properties that Robolectric reads.
set -euo pipefail
target=$1
framework=$2
root=$(cd "$(dirname "$0")/.." && pwd)
unpacked=$target/aar-unpacked
gen=$target/generated-sources/r
# target/tmp: the tests' java.io.tmpdir (pom), empty on a clean checkout like a new machine's
mkdir -p "$unpacked" "$target/classes" "$gen" "$target/tmp"

# Packages of the app whose files name R without importing it.
packages=(com.bratetra.android.common com.bratetra.android.app.sessionchronometer
          com.bratetra.android.app.user.databinding app.navigation)
res_args=()
for aar in "$target"/aar/*.aar; do
  name=$(basename "$aar" .aar)
  dir=$unpacked/$name
  if [ ! -d "$dir" ] || [ "$aar" -nt "$dir" ]; then
    rm -rf "$dir"
    mkdir -p "$dir"
    unzip -q -o "$aar" -d "$dir"
    # aapt v1 doesn't read <id name=".."/> nor format= on android: attributes in declare-styleable
    if [ -d "$dir/res" ]; then
      find "$dir/res" -name '*.xml' -path '*values*' -print0 | xargs -0 -r sed -i -E \
        -e 's#<id name="([^"]+)"\s*/>#<item type="id" name="\1"/>#g' \
        -e '/<attr [^>]*name="android:/ s# format="[^"]*"##'
    fi
  fi
  [ -f "$dir/classes.jar" ] && unzip -q -o "$dir/classes.jar" -d "$target/classes"
  if [ -d "$dir/libs" ]; then
    for jar in "$dir"/libs/*.jar; do unzip -q -o "$jar" -d "$target/classes"; done
  fi
  pkg=$(sed -n -E 's/.*package="([^"]+)".*/\1/p' "$dir/AndroidManifest.xml" | head -1)
  [ -n "$pkg" ] && packages+=("$pkg")
  if [ -d "$dir/res" ] && [ -n "$(ls -A "$dir/res")" ]; then
    res_args+=(-S "$dir/res")
  fi
done

extra=$(IFS=:; echo "${packages[*]}")
rm -rf "$gen"; mkdir -p "$gen"
assets=()
[ -d "$root/src/main/assets" ] && assets=(-A "$root/src/main/assets")
aapt package -f -m --auto-add-overlay --no-version-vectors \
  -M "$root/src/main/AndroidManifest.xml" -S "$root/src/main/res" "${res_args[@]}" "${assets[@]}" \
  -I "$framework" -J "$gen" --extra-packages "$extra" -F "$target/resources.ap_"

config=$target/test-classes/com/android/tools
mkdir -p "$config"
cat > "$config/test_config.properties" <<PROPS
android_merged_manifest=$root/src/main/AndroidManifest.xml
android_merged_assets=$root/src/main/assets
android_resource_apk=$target/resources.ap_
android_custom_package=com.bratetra.android.app.user
PROPS
