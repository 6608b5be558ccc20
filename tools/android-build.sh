#!/usr/bin/env bash
# Android steps of the Maven build, run by maven-antrun-plugin at generate-sources:
#  1. installs Debian's aapt (it ships aapt2 too) and framework-res.apk when missing;
#  2. unpacks every AAR that Maven resolved: classes.jar (+ libs/*.jar) into target/classes
#     (test-scope AARs into target/test-classes), res/ and AndroidManifest.xml under target/aars/;
#  3. links the app's res with all AAR res (aapt2, against API 29's framework-res.apk):
#     R.java for the app and for every AAR package (androidx.appcompat.R, ...), and the
#     resource APK that Robolectric loads;
#  4. writes com/android/tools/test_config.properties, which tells Robolectric where they are.
# usage: android-build.sh BASEDIR BUILDDIR MAIN_AAR_CLASSPATH_FILE ALL_AAR_CLASSPATH_FILE
set -euo pipefail
BASEDIR=$1 BUILD=$2 MAIN_LIST=$3 ALL_LIST=$4
FRAMEWORK=${ANDROID_FRAMEWORK_RES:-/usr/share/android-framework-res/framework-res.apk}

# --- 1. tools -------------------------------------------------------------------------
need=()
command -v aapt2 >/dev/null || need+=(aapt)
[ -f "$FRAMEWORK" ] || need+=(android-framework-res)
command -v unzip >/dev/null || need+=(unzip)
if [ ${#need[@]} -gt 0 ]; then
  if [ "$(id -u)" != 0 ]; then
    echo "android-build: missing ${need[*]}: run 'sudo apt-get install -y ${need[*]}'" >&2; exit 1
  fi
  echo "android-build: installing ${need[*]} with apt-get"
  export DEBIAN_FRONTEND=noninteractive
  apt-get install -y -q "${need[@]}" >/dev/null 2>&1 \
    || { apt-get update -q >/dev/null && apt-get install -y -q "${need[@]}" >/dev/null; }
fi

# --- 2. AARs --------------------------------------------------------------------------
# the lists are Maven class paths (':'-separated) in the pom's dependency order
aars() { tr ':' '\n' < "$1" | grep '\.aar$' || true; }
mapfile -t MAIN < <(aars "$MAIN_LIST")
mapfile -t ALL < <(aars "$ALL_LIST")
AARS=$BUILD/aars
FLAT=$BUILD/aapt2
stamp=$( (cat "$MAIN_LIST" "$ALL_LIST"; md5sum "$0" "$FRAMEWORK") | md5sum | cut -d' ' -f1)
if [ "$(cat "$AARS/.stamp" 2>/dev/null)" != "$stamp" ] || [ ! -d "$BUILD/classes/androidx" ]; then
  rm -rf "$AARS" "$FLAT"; mkdir -p "$AARS" "$FLAT" "$BUILD/classes" "$BUILD/test-classes"
  for aar in "${ALL[@]}"; do
    name=$(basename "$aar" .aar)
    dest=$BUILD/classes
    printf '%s\n' "${MAIN[@]}" | grep -qxF "$aar" || dest=$BUILD/test-classes
    mkdir -p "$AARS/$name"
    unzip -q -o "$aar" -d "$AARS/$name" 'classes.jar' 'libs/*.jar' 'res/*' 'AndroidManifest.xml' 'R.txt' 'assets/*' 2>/dev/null || true
    for jar in "$AARS/$name/classes.jar" "$AARS/$name"/libs/*.jar; do
      [ -f "$jar" ] && unzip -q -o "$jar" -d "$dest"
    done
  done

  # resources for API levels above the framework's (values-v31 etc.) name framework resources
  # it lacks (android:color/system_neutral1_*): drop them; newer SDKs then use the older variants
  api=$(aapt2 dump badging "$FRAMEWORK" 2>/dev/null | sed -n "s/^sdkVersion:'\([0-9]*\)'.*/\1/p")
  dropped=0
  for d in "$AARS"/*/res/*-v[0-9]*; do
    [ -d "$d" ] || continue
    v=${d##*-v}
    if [[ $v =~ ^[0-9]+$ ]] && [ "$v" -gt "${api:-29}" ]; then rm -rf "$d"; dropped=$((dropped+1)); fi
  done
  [ $dropped -gt 0 ] && echo "android-build: dropped $dropped AAR resource folders for API > ${api:-29}"
  # API 29's framework lacks some attributes newer AARs name (androidx.core >= 1.7: android:lStar).
  # A declare-styleable entry <attr name="android:X"/> becomes an app attribute android_X, which
  # keeps the R field name (Styleable_android_X) the library code reads; a style item or an XML
  # attribute naming it is dropped. Nothing can set android:X on API 29 anyway.
  aapt2 dump resources "$FRAMEWORK" 2>/dev/null | grep -oE 'resource 0x0101[0-9a-f]{4} attr/\w+' \
    | sed 's#.*attr/##' | sort -u > "$FLAT/framework-attrs.txt"
  unknown=$(find "$AARS" -path '*/res/*' -name '*.xml' -print0 \
    | { xargs -0 -r grep -hoE '(<attr name="|<item name="| )android:[A-Za-z_][A-Za-z0-9_]*' || [ $? -eq 123 ]; } \
    | sed -E 's/.*android://' | sort -u | comm -23 - "$FLAT/framework-attrs.txt" | paste -sd'|')
  if [ -n "$unknown" ]; then
    echo "android-build: attributes missing from $(basename "$FRAMEWORK"): ${unknown//|/, } (patched)"
    find "$AARS" -path '*/res/*' -name '*.xml' -print0 | { xargs -0 -r grep -lE "android:($unknown)\b" || [ $? -eq 123 ]; } | while read -r f; do
      U="$unknown" perl -0pi -e '
        my $u = $ENV{U};
        s{<attr name="android:($u)"(?:\s+format="[^"]*")?\s*/>}{<attr name="android_$1" format="reference|string|integer|boolean|color|float|dimension|fraction"/>}g;
        s{<item name="android:(?:$u)">[^<]*</item>}{}g;
        s{\s+android:(?:$u)="[^"]*"}{}g;' "$f"
    done
  fi
  # <macro> resources (material >= 1.5) are newer than Debian's aapt2: expand them in place
  find "$AARS" -path '*/res/values*' -name '*.xml' -print0 \
    | xargs -0 -r grep -h -o '<macro name="[^"]*">[^<]*</macro>' > "$FLAT/macros.txt" || true
  if [ -s "$FLAT/macros.txt" ]; then
    echo "android-build: expanding $(wc -l < "$FLAT/macros.txt") <macro> resources"
    find "$AARS" -path '*/res/*' -name '*.xml' -print0 | { xargs -0 -r grep -l -e '@macro/' -e '<macro ' || [ $? -eq 123 ]; } | while read -r f; do
      M="$FLAT/macros.txt" perl -0pi -e '
        BEGIN { open(my $fh, "<", $ENV{M}) or die; local $/; my $all = <$fh>;
                while ($all =~ /<macro name="([^"]*)">([^<]*)<\/macro>/g) { $m{$1} = $2 } }
        s{<macro name="[^"]*">[^<]*</macro>\s*}{}g;
        for my $pass (1 .. 5) { s{\@macro/([A-Za-z0-9_.]+)}{exists $m{$1} ? $m{$1} : "\@macro/$1"}ge }' "$f"
    done
  fi
  # compile each AAR's resources once
  for aar in "${MAIN[@]}"; do
    name=$(basename "$aar" .aar)
    [ -d "$AARS/$name/res" ] && aapt2 compile --dir "$AARS/$name/res" -o "$FLAT/$name.zip"
  done
  echo "$stamp" > "$AARS/.stamp"
  echo "android-build: unpacked ${#ALL[@]} AARs (${#MAIN[@]} main, $((${#ALL[@]}-${#MAIN[@]})) test)"
fi

# --- 3. resources ---------------------------------------------------------------------
# overlays: the last one wins, so the deepest libraries first and the app last
LINK=()
PKGS=()
for ((i=${#MAIN[@]}-1; i>=0; i--)); do
  name=$(basename "${MAIN[$i]}" .aar)
  [ -f "$FLAT/$name.zip" ] && LINK+=(-R "$FLAT/$name.zip")
  # an R class for each library that has resources: its code reads its own R at run time
  if [ -s "$AARS/$name/R.txt" ]; then
    PKGS+=("$(grep -o 'package="[^"]*"' "$AARS/$name/AndroidManifest.xml" | head -1 | cut -d'"' -f2)")
  fi
done
rm -f "$FLAT/app.zip"
aapt2 compile --dir "$BASEDIR/src/main/res" -o "$FLAT/app.zip"
LINK+=(-R "$FLAT/app.zip")
[ -d "$BASEDIR/src/main/assets" ] && LINK+=(-A "$BASEDIR/src/main/assets")
GEN=$BUILD/generated-sources/r
rm -rf "$GEN"; mkdir -p "$GEN"
aapt2 link -o "$BUILD/resources.ap_" -I "$FRAMEWORK" \
  --manifest "$BASEDIR/src/main/AndroidManifest.xml" --auto-add-overlay \
  --java "$GEN" --extra-packages "$(IFS=:; echo "${PKGS[*]}")" "${LINK[@]}"
echo "android-build: aapt2 linked $BUILD/resources.ap_ and $(find "$GEN" -name R.java | wc -l) R classes"

# --- 4. where Robolectric finds them (the file AGP writes for unit tests) ---------------
pkg=$(grep -o 'package="[^"]*"' "$BASEDIR/src/main/AndroidManifest.xml" | head -1 | cut -d'"' -f2)
mkdir -p "$BUILD/test-classes/com/android/tools" "$BUILD/merged-assets"
[ -d "$BASEDIR/src/main/assets" ] && cp -r "$BASEDIR/src/main/assets/." "$BUILD/merged-assets/"
cat > "$BUILD/test-classes/com/android/tools/test_config.properties" <<PROPS
android_merged_manifest=$BASEDIR/src/main/AndroidManifest.xml
android_resource_apk=$BUILD/resources.ap_
android_merged_assets=$BUILD/merged-assets
android_custom_package=$pkg
PROPS
