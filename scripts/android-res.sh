#!/usr/bin/env bash
# AAR + Android resource step of the Maven build (no Gradle, no Android SDK); run by exec-maven-plugin
# in generate-sources, after maven-dependency-plugin wrote the resolved AARs to target/aar/*-aars.txt.
#  1. explode each AAR once into target/aar/x/<name>/ (through Jetifier if it still uses android.support)
#  2. copy classes of main AARs into target/classes, of test-only AARs into target/test-classes
#  3. aapt1: src/main/res + all AAR res/ against API 29 -> R.java (app + library packages) and
#     target/app-resources.ap_ (binary resources + assets, read by Robolectric)
# Usage: android-res.sh <basedir> <builddir> [jetifier classpath]   env: EXTRA_R_PACKAGES=a.b:c.d
set -euo pipefail
BASE=${1:?basedir}; OUT=${2:?builddir}; JETIFIER_CP=${3:-}
AAPT=${AAPT:-aapt}; FRAMEWORK=${ANDROID_FRAMEWORK_RES:-/usr/share/android-framework-res/framework-res.apk}
X=$OUT/aar/x; GEN=$OUT/generated-sources/aapt; APK=$OUT/app-resources.ap_
MANIFEST=$BASE/src/main/AndroidManifest.xml
if ! command -v "$AAPT" >/dev/null || [ ! -f "$FRAMEWORK" ]; then
  echo "android-res.sh: run scripts/install-build-deps.sh (apt-get install aapt android-framework-res)" >&2; exit 1
fi

# AAR resources are written for aapt2; rewrite what aapt1 rejects:
#  <id name="x"/> -> <item type="id" name="x"/>;  <attr format=".." name="android:x"/> -> <attr name="android:x"/>
#  <dimen name="x">30%</dimen> -> <item type="dimen" format="fraction">;  "@id/x" -> "@+id/x" (aapt1 reads in order)
aapt1_compat() {
  [ -d "$1" ] || return 0
  find "$1" -path '*/values*' -name '*.xml' -print0 | xargs -0 -r sed -i -E \
    -e 's#<id name="([^"]*)"[[:space:]]*/>#<item type="id" name="\1"/>#g' \
    -e 's#<attr format="[^"]*" name="(android:[^"]*)"#<attr name="\1"#g' \
    -e 's#<attr name="(android:[^"]*)" format="[^"]*"#<attr name="\1"#g' \
    -e 's#<dimen name="([^"]*)">([-0-9.]+%p?)</dimen>#<item name="\1" type="dimen" format="fraction">\2</item>#g'
  find "$1" \( -path '*/layout*' -o -path '*/xml*' \) -name '*.xml' -print0 | xargs -0 -r sed -i -e 's#"@id/#"@+id/#g'
}
explode() {  # AAR file $1 -> directory $2, once (again if the AAR or this script changed)
  if [ ! -f "$2/.stamp" ] || [ "$1" -nt "$2/.stamp" ] || [ "$0" -nt "$2/.stamp" ]; then
    rm -rf "$2"; mkdir -p "$2"; unzip -q -o "$1" -d "$2"; aapt1_compat "$2/res"; touch "$2/.stamp"
  fi
}
needs_jetifier() {  # AAR $1 exploded in $2 still refers to the pre-AndroidX support library?
  case "$1" in */androidx/*|*/com/google/android/material/*) return 1;; esac
  [ -f "$2/.jetified" ] && return 1
  { [ -f "$2/classes.jar" ] && { unzip -p "$2/classes.jar" || true; } | grep -aq 'android/support/'; } \
    || grep -rqs 'android\.support\.' "$2/res" "$2/AndroidManifest.xml"
}
copy_classes() {  # classes of AAR list $1 -> dir $2; when the list changed, start from an empty dir
  local list=$1 dest=$2 stamp=$2/.aar-classes aar j
  if [ -f "$stamp" ] && cmp -s <(echo "$list") "$stamp"; then return 0; fi
  if [ -f "$stamp" ]; then rm -rf "$dest"; fi
  mkdir -p "$dest"
  for aar in $list; do
    for j in "$X/$(basename "$aar" .aar)/classes.jar" "$X/$(basename "$aar" .aar)"/libs/*.jar; do
      if [ -f "$j" ]; then unzip -q -o "$j" -d "$dest"; fi
    done
  done
  echo "$list" > "$stamp"
}
split_list() { if [ -s "$1" ]; then tr ':' '\n' < "$1" | grep -v '^$'; fi; }
main_aars=$(split_list "$OUT/aar/main-aars.txt")
all_aars=$(split_list "$OUT/aar/all-aars.txt")
test_aars=$(comm -13 <(echo "$main_aars" | sort) <(echo "$all_aars" | sort))
mkdir -p "$X" "$OUT/aar/jetified"

# 1. explode; jetify all that need it in one JVM
jet=()
for aar in $all_aars; do
  d=$X/$(basename "$aar" .aar); explode "$aar" "$d"
  if needs_jetifier "$aar" "$d"; then jet+=("$aar" "$OUT/aar/jetified/$(basename "$aar")"); fi
done
if [ ${#jet[@]} -gt 0 ]; then
  echo "android-res.sh: jetifying $((${#jet[@]} / 2)) AAR(s)"
  java -cp "$JETIFIER_CP" "$BASE/scripts/Jetify.java" "${jet[@]}"
  for ((i = 1; i < ${#jet[@]}; i += 2)); do
    d=$X/$(basename "${jet[i]}" .aar); rm -f "$d/.stamp"; explode "${jet[i]}" "$d"; touch "$d/.jetified"
  done
fi
# 2. classes
copy_classes "$main_aars" "$OUT/classes"
copy_classes "$test_aars" "$OUT/test-classes"

# 3. resources: the app's first (wins), then AARs in dependency order
res=(-S "$BASE/src/main/res"); assets=(); pkgs=()
[ -d "$BASE/src/main/assets" ] && assets+=(-A "$BASE/src/main/assets")
for aar in $main_aars; do
  d=$X/$(basename "$aar" .aar)
  if [ -d "$d/res" ] && [ -n "$(ls -A "$d/res")" ]; then res+=(-S "$d/res"); fi
  if [ -d "$d/assets" ]; then assets+=(-A "$d/assets"); fi
  if [ -s "$d/R.txt" ]; then pkgs+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -1)"); fi
done
if [ -f "$APK" ] && [ -d "$GEN" ] && [ -z "$(find "$BASE/src/main/res" "$BASE/src/main/assets" "$MANIFEST" \
     "$OUT/aar/main-aars.txt" "$BASE/pom.xml" "$0" -newer "$APK" 2>/dev/null | head -1)" ]; then
  echo "android-res.sh: resources up to date"; exit 0
fi
rm -rf "$GEN"; mkdir -p "$GEN"
"$AAPT" package -f -m --auto-add-overlay --no-version-vectors \
  --min-sdk-version 21 --target-sdk-version 29 --max-res-version 29 -M "$MANIFEST" -I "$FRAMEWORK" \
  "${res[@]}" "${assets[@]}" -J "$GEN" --output-text-symbols "$OUT/aar" -F "$APK" \
  > "$OUT/aar/aapt.log" 2>&1 || { cat "$OUT/aar/aapt.log" >&2; rm -f "$APK"; exit 1; }
grep -v '^max res 29, skipping' "$OUT/aar/aapt.log" || true

# Full R only for the app package; every other package gets a small R whose nested classes extend the
# app's (javac still inlines the constants; the JVM resolves getstatic on inherited static fields).
# aapt --extra-packages would write a full ~3 MB R.java per package instead.
app_pkg=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$MANIFEST" | head -1)
app_r=$GEN/${app_pkg//.//}/R.java
sed -i 's/^    public static final class \([a-z_]*\) {/    public static class \1 {/' "$app_r"
types=$(sed -n 's/^    public static class \([a-z_]*\) {.*/\1/p' "$app_r")
n=0
for pkg in $(printf '%s\n' "${pkgs[@]}" $(echo "${EXTRA_R_PACKAGES:-}" | tr : ' ') | sort -u); do
  [ -z "$pkg" ] || [ "$pkg" = "$app_pkg" ] && continue
  mkdir -p "$GEN/${pkg//.//}"; n=$((n + 1))
  { echo "package $pkg;"; echo "/** Generated by scripts/android-res.sh: the ids of $app_pkg.R */"
    echo "public final class R {"; echo "    private R() { }"
    for t in $types; do echo "    public static final class $t extends $app_pkg.R.$t { private $t() { } }"; done
    echo "}"; } > "$GEN/${pkg//.//}/R.java"
done
echo "android-res.sh: $(echo "$main_aars" | wc -w) AARs; R for $app_pkg + $n more packages; $APK"
