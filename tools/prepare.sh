#!/usr/bin/env bash
# Unpacks the Android libraries (AARs) for the build, the way an Android build would: arouter-api is jetified
# to androidx, each AAR's classes go to target/aar-classes and its resources beside it, and Debian's aapt
# compiles src/main/res with the libraries' resources into target/resources.ap_ and the R classes of the app's
# module packages and of every library. Run by Maven at generate-sources (see pom.xml).
set -euo pipefail
T=target
FW=/usr/share/android-framework-res/framework-res.apk
rm -rf "$T/aar-classes" "$T/aar-res" "$T/generated-sources/r"
mkdir -p "$T/aar-classes" "$T/aar-res" "$T/generated-sources/r" "$T/test-classes/com/android/tools"

# ARouter's aar is built against the old support library; jetify it to androidx.
arouter=$(ls "$T"/aars/arouter-api-*.aar)
if [ ! -f "$T/jetified/$(basename "$arouter")" ]; then
  mkdir -p "$T/jetified"
  java -cp "$(ls "$T"/jetifier/*.jar | tr '\n' ':')" tools/Jetify.java "$arouter" "$T/jetified/$(basename "$arouter")"
fi

packages=()
for aar in "$T"/aars/*.aar; do
  name=$(basename "$aar" .aar)
  [ "$aar" = "$arouter" ] && aar="$T/jetified/$name.aar"
  dir="$T/aar-res/$name"
  mkdir -p "$dir"
  unzip -qo "$aar" 'classes.jar' 'res/*' 'AndroidManifest.xml' -d "$dir" 2>/dev/null || true
  [ -f "$dir/classes.jar" ] && unzip -qo "$dir/classes.jar" -d "$T/aar-classes" -x 'META-INF/MANIFEST.MF'
  pkg=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml" | head -n 1)
  [ -n "$pkg" ] && packages+=("$pkg")
  if [ -d "$dir/res" ]; then
    # Debian's aapt (v1) reads the older resource syntax only.
    find "$dir/res" -name '*.xml' -exec sed -i -E \
      -e 's#<id name="([^"]*)"\s*/>#<item type="id" name="\1"/>#g' \
      -e 's#(<attr[^>]*name="android:[^"]*"[^>]*) format="[^"]*"#\1#g' \
      -e 's#(<attr[^>]*) format="[^"]*"([^>]*name="android:[^"]*")#\1\2#g' \
      -e 's#"@id/#"@+id/#g' {} +
  fi
done

# Test-only libraries (Robolectric's androidx.test) need their classes only.
rm -rf "$T/test-aar-classes"; mkdir -p "$T/test-aar-classes"
for aar in "$T"/test-aars/*.aar; do
  [ -f "$aar" ] && [ ! -f "$T/aars/$(basename "$aar")" ] || continue
  unzip -p "$aar" classes.jar > "$T/test-aar-classes.jar" && unzip -qo "$T/test-aar-classes.jar" -d "$T/test-aar-classes" -x 'META-INF/MANIFEST.MF'
done
rm -f "$T/test-aar-classes.jar"

modules=com.zaltabex.module_home:com.zaltabex.module_host:com.zaltabex.module_user:com.zaltabex.libbasecoreui:com.zenvatro.module_zhuanzhu:com.sy.module_ad_switch_manager:com.sy.module_permission_center_hmy
extra=$(printf '%s:' "${packages[@]}")$modules
res=(-S src/main/res)
for d in "$T"/aar-res/*/res; do res+=(-S "$d"); done
assets=()
[ -d src/main/assets ] && assets=(-A src/main/assets)
aapt package -f -m --auto-add-overlay --no-version-vectors -M src/main/AndroidManifest.xml "${res[@]}" "${assets[@]}" \
  -I "$FW" -J "$T/generated-sources/r" -F "$T/resources.ap_" --extra-packages "$extra"

# Robolectric finds the app's manifest and resources through this file on the test classpath.
printf 'android_merged_manifest=%s\nandroid_resource_apk=%s\n' \
  "$PWD/src/main/AndroidManifest.xml" "$PWD/$T/resources.ap_" > "$T/test-classes/com/android/tools/test_config.properties"
