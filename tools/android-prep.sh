#!/usr/bin/env bash
# Run by Maven (exec-maven-plugin, phase generate-sources) from the project's base directory.
# Input : target/android/aar-main/*.aar  (compile+runtime scope AARs, copied by maven-dependency-plugin)
#         target/android/aar-all/*.aar   (every AAR, test scope included)
#         src/main/res, src/main/AndroidManifest.xml, src/main/assets (optional)
#         src/main/java and stubs/libs, less the files named in tools/build-excludes.txt
# Output: target/classes       <- classes.jar (+ libs/*.jar) of every main AAR, and the compiled R classes
#         target/test-classes  <- classes.jar of AARs that only tests use (androidx.test:monitor, ...)
#         target/android/resources.ap_  <- processed resources for Robolectric (binary resources mode)
#         target/android/r-src           <- R.java of the app package and of every library package
#         target/android/src             <- links to the sources that kotlinc and javac build
set -euo pipefail
T=${1:-target}
JAVAC=${2:-javac}
RELEASE=${3:-17}
EXTRA_R=${4:-}          # more packages to give an R class, colon-separated
EXCLUDES=${5:-tools/build-excludes.txt}
A=$T/android
FW=/usr/share/android-framework-res/framework-res.apk   # Android 10 (API 29) framework resources
if ! command -v aapt >/dev/null || [ ! -f "$FW" ]; then
  echo "android-prep: needs Debian's aapt and framework-res: apt-get install -y aapt android-framework-res unzip" >&2
  exit 1
fi

rm -rf "$A/aar" "$A/aar-test" "$A/r-src" "$A/assets" "$A/resources.ap_" "$A/src"
mkdir -p "$A/aar" "$A/aar-test" "$A/r-src" "$A/assets" "$A/src" "$T/classes" "$T/test-classes"

# 0. the sources to build: every file of src/main/java and stubs/libs but those excluded
#    (comments and blank lines in the list are ignored)
EXCL=$(sed -e 's/#.*//' -e 's/[[:space:]]*$//' "$EXCLUDES" | grep -v '^$' || true)
for root in src/main/java stubs/libs; do
  [ -d "$root" ] || continue
  (cd "$root" && find . -type f \( -name '*.java' -o -name '*.kt' \)) | sed "s#^\./#$root/#" \
    | { grep -vxF -f <(printf '%s\n' "$EXCL") || true; } | while read -r p; do
    f=${p#"$root/"}
    [ -d "$A/src/${f%/*}" ] || mkdir -p "$A/src/${f%/*}"
    ln -s "$PWD/$p" "$A/src/$f"
  done
done

# 1. unpack every AAR; its classes go to the main or the test output directory
extract_classes() { # $1 = unpacked aar dir, $2 = class output dir
  for j in "$1/classes.jar" "$1"/libs/*.jar; do
    [ -f "$j" ] && unzip -q -o "$j" -d "$2"
  done
  rm -rf "$2/module-info.class" "$2/META-INF/versions" "$2/META-INF/MANIFEST.MF"
}
for f in "$A"/aar-all/*.aar; do
  n=$(basename "$f" .aar)
  if [ -f "$A/aar-main/$n.aar" ]; then
    unzip -q -o "$f" -d "$A/aar/$n"
    extract_classes "$A/aar/$n" "$T/classes"
  else
    unzip -q -o "$f" -d "$A/aar-test/$n"
    extract_classes "$A/aar-test/$n" "$T/test-classes"
  fi
done

# 2. make library resources digestible for aapt 1 (the AARs were built by aapt2)
find "$A"/aar -path '*/res/*' -name '*.xml' -exec sed -i -E -f tools/aapt1-fixes.sed {} +
rm -rf "$A"/aar/*/res/*-v3[0-9]*     # API 30+ resource dirs (dynamic colours ...) cannot link against API 29

# 3. one aapt run: app res first (it wins), then each library res as an overlay
S=(-S src/main/res); P=()
for d in "$A"/aar/*/; do
  [ -d "$d/res" ] && S+=(-S "$d/res")
  [ -d "$d/assets" ] && cp -r "$d/assets/." "$A/assets/"
  if [ -d "$d/res" ] || [ -s "$d/R.txt" ]; then
    P+=("$(sed -n -E 's/.*package="([^"]+)".*/\1/p' "$d/AndroidManifest.xml" | head -1)")
  fi
done
[ -d src/main/assets ] && cp -r src/main/assets/. "$A/assets/"
EXTRA=$(printf '%s\n' "${P[@]}" ${EXTRA_R//:/ } | sort -u | paste -sd: -)
aapt package -f -m --auto-add-overlay \
  -M src/main/AndroidManifest.xml -I "$FW" "${S[@]}" -A "$A/assets" \
  -J "$A/r-src" -F "$A/resources.ap_" --extra-packages "$EXTRA"

# 4. compile the R classes straight into target/classes (both kotlinc and javac then see them)
find "$A/r-src" -name R.java | sort > "$A/r-sources.txt"
# R classes are compiled when the numbers (or the packages) change; javac copies R's numbers into the
# classes that read them, so then every Java source is recompiled too
R_SUM=$(cat "$A/r-sources.txt" "$A/r-src/com/ixronia/mm_dym/R.java" | md5sum)
if [ "$R_SUM" != "$(cat "$A/r.sum" 2>/dev/null)" ] || [ ! -f "$T/classes/com/ixronia/mm_dym/R.class" ]; then
  rm -rf "$T/maven-status"
  "$JAVAC" -nowarn -encoding UTF-8 --release "$RELEASE" -d "$T/classes" "@$A/r-sources.txt"
  echo "$R_SUM" > "$A/r.sum"
fi
echo "android-prep: $(ls -d "$A"/aar/*/ | wc -l) AARs, $(wc -l < "$A/r-sources.txt") R classes, $(find "$A/src" -type l | wc -l) sources, $(du -k "$A/resources.ap_" | cut -f1) KiB resources.ap_"
