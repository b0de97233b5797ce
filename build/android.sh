#!/usr/bin/env bash
# Run by Maven in generate-sources. Puts together what the Android Gradle plugin would:
#  1. the sources to compile: src/main/java less the files in build/exclude.txt, in the build folder's src-build;
#  2. each AAR's classes.jar and libs/*.jar, unpacked into the build folder's classes (the compile and test class path),
#     and the test-only AARs' classes into test-classes;
#  3. the resources: the app's res/ with every AAR's res/ through Debian's aapt, giving R.java for the app and
#     each library package, and the resource APK that Robolectric loads (com/android/tools/test_config.properties).
set -euo pipefail
root=$(pwd)
t="${1:-$root/target}"
framework=/usr/share/android-framework-res/framework-res.apk

# 1. sources
rm -rf "$t/src-build"; mkdir -p "$t/src-build"
{ grep -v '^#' build/exclude.txt || true; } | sed -e 's/[[:space:]]*#.*//' -e '/^[[:space:]]*$/d' > "$t/exclude.lst"
tar -C src/main/java --anchored --exclude-from="$t/exclude.lst" -cf - . | tar -C "$t/src-build" -xf -

# 2. library classes
mkdir -p "$t/classes" "$t/aars"
for f in "$t"/aar-files/*.aar; do
  d="$t/aars/$(basename "$f" .aar)"
  [ -d "$d" ] && [ "$d" -nt "$f" ] || { rm -rf "$d"; unzip -qo "$f" -d "$d"; }
done
if [ ! -f "$t/aars.stamp" ] || [ -n "$(find "$t/aars" -newer "$t/aars.stamp" -name classes.jar | head -1)" ]; then
  for jar in "$t"/aars/*/classes.jar "$t"/aars/*/libs/*.jar; do
    [ -f "$jar" ] && { unzip -qqo "$jar" -d "$t/classes" -x 'META-INF/MANIFEST.MF' 'module-info.class' 'META-INF/versions/*' || [ $? -eq 11 ]; }
  done
  touch "$t/aars.stamp"
fi
# AARs that only the tests use (Robolectric's androidx.test ones) go on the test class path.
mkdir -p "$t/test-classes"
for f in "$t"/test-aar-files/*.aar; do
  [ -f "$f" ] && [ ! -f "$t/aar-files/$(basename "$f")" ] || continue
  unzip -qqo -p "$f" classes.jar > "$t/test-aar.jar" && unzip -qqo "$t/test-aar.jar" -d "$t/test-classes" -x 'META-INF/*'
done
rm -f "$t/test-aar.jar"

# 3. resources
rm -rf "$t/aar-res" "$t/generated-sources/r"; mkdir -p "$t/aar-res" "$t/generated-sources/r"
# Debian's aapt knows no res/navigation: the app's res is staged with its navigation graphs under xml/ (R.xml.*).
rm -rf "$t/app-res"; cp -r src/main/res "$t/app-res"
if [ -d "$t/app-res/navigation" ]; then mkdir -p "$t/app-res/xml"; mv "$t/app-res/navigation/"* "$t/app-res/xml/" 2>/dev/null || true; rm -rf "$t/app-res/navigation"; fi
dirs=(-S "$t/app-res"); packages=()
for aar in "$t"/aars/*/; do
  name=$(basename "$aar")
  pkg=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$aar/AndroidManifest.xml" | head -1)
  [ -n "$pkg" ] && packages+=("$pkg")
  [ -d "$aar/res" ] && [ -n "$(ls -A "$aar/res")" ] || continue
  cp -r "$aar/res" "$t/aar-res/$name"
  dirs+=(-S "$t/aar-res/$name")
done
# aapt is older than the libraries: four text patches make their values readable to it (GUIDE.md).
find "$t/aar-res" -name '*.xml' -print0 | xargs -0 sed -i -E \
  -e 's/<attr format="[^"]*" name="(android:[^"]*)"/<attr name="\1"/g' \
  -e 's/<attr name="(android:[^"]*)" format="[^"]*"/<attr name="\1"/g' \
  -e 's/"@id\//"@+id\//g' \
  -e 's/<id name="([^"]*)"\/>/<item type="id" name="\1"\/>/g' \
  -e 's/<attr name="android:lStar"\/>/<attr name="android_lStar"\/>/' -e 's/android:lStar="[^"]*"//g'
# The framework resources aapt reads predate android:lStar; the libraries' code still reads the styleable index
# R.styleable.*_android_lStar, so it stands as a plain attribute that no XML sets.
mkdir -p "$t/aar-res/_lstar/values"
printf '<resources><attr name="android_lStar" format="float"/></resources>\n' > "$t/aar-res/_lstar/values/attrs.xml"
dirs+=(-S "$t/aar-res/_lstar")
extra=$(printf '%s\n' "${packages[@]}" | sort -u | grep -vx 'com.torberex.menu.translation' | paste -sd: -)
assets=(); [ -d src/main/assets ] && assets=(-A src/main/assets)
aapt package -f -m --auto-add-overlay --no-version-vectors -M src/main/AndroidManifest.xml "${dirs[@]}" "${assets[@]}" \
  -I "$framework" -J "$t/generated-sources/r" -F "$t/resources.ap_" --extra-packages "$extra"
mkdir -p "$t/classes/com/android/tools"
cat > "$t/classes/com/android/tools/test_config.properties" <<PROPS
android_resource_apk=$t/resources.ap_
android_merged_manifest=$root/src/main/AndroidManifest.xml
android_merged_assets=$root/src/main/assets
android_custom_package=com.torberex.menu.translation
PROPS

# 4. OpenCV on this JVM: the AAR's native library is built for Android, so the JNI library comes from the openpnp
#    OpenCV build for this machine, named as RectangleDetectorImpl loads it (opencv_java4, on java.library.path).
case "$(uname -m)" in aarch64|arm64) arch=ARMv8 ;; *) arch=x86_64 ;; esac
mkdir -p "$t/native"
if [ ! -f "$t/native/libopencv_java4.so" ]; then
  unzip -qqo -p "$t/opencv/opencv.jar" "nu/pattern/opencv/linux/$arch/libopencv_java490.so" > "$t/native/opencv.tmp"
  mv "$t/native/opencv.tmp" "$t/native/libopencv_java4.so"
fi

# 5. The key of the Graph stand-in's HTTPS port (graph.localhost), the tests' javax.net.ssl key and trust store.
[ -f "$t/graph.p12" ] || keytool -genkeypair -keyalg EC -alias graph -dname CN=graph.localhost -ext SAN=dns:graph.localhost \
  -validity 3650 -storepass stand-in -keystore "$t/graph.p12" 2>/dev/null
