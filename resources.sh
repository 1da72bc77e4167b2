#!/bin/bash
# Build step run by Maven (antrun): unpacks every AAR that copy-dependencies put under <target>/aar,
# puts its classes.jar on the classpath of its scope (test ones apart, so Surefire does not take them
# for tests), makes R for the app and for each AAR's package with aapt, and tells Robolectric where
# the manifest and the resources are.
set -e
out=$1
mkdir -p "$out/classes" "$out/test-classes/com/android/tools" "$out/generated-sources/r"
res=()
packages=()
for scope in compile test; do
  into=$out/classes
  [ $scope = test ] && into=$out/aar/test-classes
  for file in "$out"/aar/$scope/*.aar; do
    [ -e "$file" ] || continue
    dir=${file%.aar}
    unzip -qo "$file" -d "$dir"
    [ -f "$dir/classes.jar" ] && unzip -qo "$dir/classes.jar" -d "$into"
    if [ $scope = compile ]; then
      [ -d "$dir/res" ] && res+=(-S "$dir/res")
      packages+=($(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml" | head -1))
    fi
  done
done
aapt package -f -m --auto-add-overlay -M src/main/AndroidManifest.xml \
  -I /usr/share/android-framework-res/framework-res.apk -S src/main/res "${res[@]}" \
  --extra-packages "$(IFS=:; echo "${packages[*]}")" \
  -J "$out/generated-sources/r" -F "$out/resources.ap_"
printf 'android_merged_manifest=%s\nandroid_resource_apk=%s\n' \
  "$PWD/src/main/AndroidManifest.xml" "$out/resources.ap_" \
  > "$out/test-classes/com/android/tools/test_config.properties"
