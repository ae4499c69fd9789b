#!/usr/bin/env bash
# Build step that Maven runs in generate-sources (see pom.xml). Maven puts no AAR on a class path, so
# this unpacks the AARs that dependency:copy-dependencies put in target/aar, adds their classes to
# target/classes (main) or target/test-classes (test), and links the app's resources with theirs
# through Debian's aapt: R sources in target/generated-sources/r, resources in target/resources.ap_.
set -euo pipefail
cd "$(dirname "$0")"
t=target
res=()
packages=ui.motion
for kind in main test; do
  if [ "$kind" = main ]; then classes=$t/classes; else classes=$t/test-classes; fi
  mkdir -p "$classes"
  for aar in "$t"/aar/"$kind"/*/*.aar; do
    dir=$(dirname "$aar")
    unzip -qo "$aar" -d "$dir"
    for jar in "$dir"/classes.jar "$dir"/libs/*.jar; do
      [ -f "$jar" ] && unzip -qo "$jar" -d "$classes"
    done
    [ "$kind" = main ] || continue
    if [ -d "$dir/res" ]; then
      # aapt v1 rejects <id>: the same id as an item.
      find "$dir/res" -path '*/values*/*.xml' -exec sed -i 's/<id name=/<item type="id" name=/g' {} +
      res+=(-S "$dir/res")
    fi
    if [ -s "$dir/R.txt" ]; then
      packages+=:$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml" | head -n 1)
    fi
  done
  rm -rf "$classes/META-INF"
done

mkdir -p "$t/generated-sources/r"
aapt package -f -m --auto-add-overlay -M src/main/AndroidManifest.xml -S src/main/res "${res[@]}" \
  -I /usr/share/android-framework-res/framework-res.apk -J "$t/generated-sources/r" \
  -F "$t/resources.ap_" --extra-packages "$packages"

# Robolectric finds the manifest and the linked resources through this file.
config=$t/test-classes/com/android/tools/test_config.properties
mkdir -p "$(dirname "$config")"
printf 'android_merged_manifest=%s\nandroid_resource_apk=%s\nandroid_custom_package=com.syvirio.mls\n' \
  "$PWD/src/main/AndroidManifest.xml" "$PWD/$t/resources.ap_" > "$config"
