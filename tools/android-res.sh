#!/usr/bin/env bash
# Run by Maven (exec-maven-plugin, phase generate-sources) from the project's base directory.
#   $1  file from dependency:build-classpath: AARs of scope compile+runtime, ':'-separated, in tree order
#   $2  same for every scope (adds the test-only AARs, e.g. androidx.test:monitor)
#   $3  build directory (target)
#   $4  the package of the app's R (aapt --custom-package), movie.downloader.moviedownloader
# Does, with Debian's aapt (aapt1) and unzip:
#   1. unzips each AAR to target/aar/NAME; puts its classes.jar (+ libs/*.jar) contents into target/classes
#      (test-only AARs into target/test-classes) - that is how AAR classes reach javac and surefire;
#   2. rewrites the few AAR resource constructs that aapt1 rejects (see sanitize below);
#   3. aapt package (res, assets): R.java for the manifest package, the extra app packages and every library package
#      whose bytecode reads its R (found by scanning classes.jar), into target/generated-sources/aapt,
#      plus the compiled resources target/resources.ap_;
#   4. writes com/android/tools/test_config.properties into target/test-classes for Robolectric.
set -euo pipefail

MAIN_LIST=$1 ALL_LIST=$2 OUT=$3 APP_R=$4
BASE=$(pwd)
FRAMEWORK=${ANDROID_FRAMEWORK_RES:-/usr/share/android-framework-res/framework-res.apk}
MANIFEST=$BASE/src/main/AndroidManifest.xml
RES=$BASE/src/main/res
ASSETS=$BASE/src/main/assets
GEN=$OUT/generated-sources/aapt

command -v aapt >/dev/null || { echo "aapt not found: apt-get install -y aapt android-framework-res" >&2; exit 1; }
[ -f "$FRAMEWORK" ] || { echo "$FRAMEWORK not found: apt-get install -y android-framework-res" >&2; exit 1; }
command -v unzip >/dev/null || { echo "unzip not found: apt-get install -y unzip" >&2; exit 1; }

rm -rf "$OUT/aar" "$GEN"
mkdir -p "$OUT/aar" "$OUT/classes" "$OUT/test-classes/com/android/tools" "$GEN"

# aapt1 rejects some things that aapt2-era AARs contain; rewrite them to aapt1-compatible equivalents.
sanitize() {
  local res=$1 f
  # <id name="x"/> (lifecycle >= 2.3, savedstate >= 1.1, ...) -> <item type="id" name="x"/>
  # <attr format=".." name="android:x"/> inside a styleable (constraintlayout 2.x) -> no format
  # <dimen name="x">30%</dimen> (material 1.6) -> <item type="dimen" format="fraction">
  for f in $(grep -rlE '<id |<attr [^>]*name="android:[^"]*"[^>]*format=|<attr [^>]*format="[^"]*"[^>]*name="android:|<dimen name="[^"]*">[0-9.]+%' \
             "$res"/values* 2>/dev/null || true); do
    sed -i -E \
      -e 's#<id (name="[^"]*") ?/>#<item type="id" \1/>#g' \
      -e 's#<attr format="[^"]*" (name="android:[^"]*")#<attr \1#g' \
      -e 's#<attr (name="android:[^"]*") format="[^"]*"#<attr \1#g' \
      -e 's#<dimen name="([^"]*)">([0-9.]+%p?)</dimen>#<item name="\1" type="dimen" format="fraction">\2</item>#g' \
      "$f"
  done
  # "@id/x" used before its "@+id/x" (material 1.6 layouts): aapt1 needs the id to exist -> "@+id/x"
  { grep -rl '"@id/' "$res" 2>/dev/null || true; } | xargs -r sed -i 's#"@id/#"@+id/#g'
  # values-v31 / color-v31 name API 31 framework resources (@android:color/system_*) that API 29 lacks
  rm -rf "$res"/*-v31 "$res"/*-v31-* "$res"/*-v32 "$res"/*-v33 "$res"/*-v34 "$res"/*-v35
}

main_aars=$(tr ':' '\n' < "$MAIN_LIST" | grep -v '^$' || true)
all_aars=$(tr ':' '\n' < "$ALL_LIST" | grep -v '^$' || true)

S_ARGS=()
R_PKGS=()
for aar in $all_aars; do
  name=$(basename "$aar" .aar)
  dir=$OUT/aar/$name
  unzip -qo "$aar" -d "$dir"
  dest=$OUT/classes
  grep -qxF "$aar" <<<"$main_aars" || dest=$OUT/test-classes
  for jar in "$dir/classes.jar" "$dir"/libs/*.jar; do
    [ -f "$jar" ] || continue
    unzip -qo "$jar" -d "$dest"
    # packages whose R this library's bytecode reads (e.g. androidx/appcompat/R$styleable)
    while read -r p; do R_PKGS+=("$p"); done < <(unzip -p "$jar" '*.class' 2>/dev/null \
        | grep -a -o -E '[A-Za-z0-9_/]+/R\$[a-z]+' | sed -E -e 's#/R\$[a-z]+$##' -e 's#^[^a-z]##' | sort -u | grep -v '^android$' \
        | grep -E '^[a-z][a-z0-9_]*(/[a-z][A-Za-z0-9_]*)+$' | tr / . || true)
  done
  if [ -d "$dir/res" ]; then
    sanitize "$dir/res"
    S_ARGS+=(-S "$dir/res")
  fi
done

rm -f "$OUT/classes/META-INF/MANIFEST.MF" "$OUT/test-classes/META-INF/MANIFEST.MF"

EXTRA=$(printf '%s\n' "${R_PKGS[@]}" | grep -v '^$' | sort -u | paste -sd: -)
echo "[aapt] R packages: $EXTRA"

A_ARGS=()
if [ -d "$ASSETS" ]; then A_ARGS=(-A "$ASSETS"); fi

# One aapt1 run: app res first (highest priority), then the AARs' res as overlays in dependency-tree order.
aapt package -f --auto-add-overlay \
  -M "$MANIFEST" -S "$RES" "${S_ARGS[@]}" \
  -I "$FRAMEWORK" \
  "${A_ARGS[@]}" \
  -m -J "$GEN" --custom-package "$APP_R" --extra-packages "$EXTRA" \
  -F "$OUT/resources.ap_"

cat > "$OUT/test-classes/com/android/tools/test_config.properties" <<EOF
android_resource_apk=$OUT/resources.ap_
android_merged_manifest=$MANIFEST
android_custom_package=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$MANIFEST" | head -1)
EOF
echo "[aapt] wrote $OUT/resources.ap_ and $(find "$GEN" -name R.java | wc -l) R.java"
