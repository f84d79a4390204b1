#!/usr/bin/env bash
# Unpacks the AARs listed by maven-dependency-plugin:build-classpath, puts their classes.jar
# contents on the class path (target/classes for main, target/test-classes for test-only AARs)
# and compiles all resources with Debian's aapt (aapt1) into target/resources.ap_ + R.java files.
set -euo pipefail
BASEDIR=${1:?basedir}; CUSTOM_PKG=${2:?R package}
T=${3:-$BASEDIR/target}; A="$T/aar"
FRAMEWORK=${ANDROID_FRAMEWORK_RES:-/usr/share/android-framework-res/framework-res.apk}
command -v aapt >/dev/null || { echo "aapt not found: apt-get install aapt android-framework-res" >&2; exit 1; }
[ -f "$FRAMEWORK" ] || { echo "$FRAMEWORK missing: apt-get install android-framework-res" >&2; exit 1; }
rm -rf "$A/x" "$T/generated-sources/r"; mkdir -p "$A/x" "$T/classes" "$T/test-classes" "$T/generated-sources/r"
{ tr ":" "\n" < "$A/main.txt"; echo; } | sed "/^$/d" > "$A/main.lst"
{ tr ":" "\n" < "$A/all.txt"; echo; } | sed "/^$/d" > "$A/all.lst"
x() { # extract zip $1 into dir $2 (unzip is faster; jar from the JDK is always there)
  if command -v unzip >/dev/null; then unzip -qo "$1" -d "$2"; else (cd "$2" && jar xf "$1"); fi
}
unpack() { # $1=aar $2=class output dir ; echoes unpack dir
  local aar=$1 out=$2 d
  d="$A/x/$(basename "$aar" .aar)"; mkdir -p "$d"
  x "$aar" "$d"
  if [ -f "$d/classes.jar" ]; then x "$d/classes.jar" "$out"; fi
  for j in "$d"/libs/*.jar; do if [ -f "$j" ]; then x "$j" "$out"; fi; done
  rm -f "$out/META-INF/MANIFEST.MF"
  echo "$d"
}
patch_res() { # aapt1 compatibility fixes for AAR values written by newer AAPT2-era tools
  find "$1" -path '*/values*' -name '*.xml' -print0 | xargs -0 -r sed -i \
    -e 's|<id name="\([^"]*\)"/>|<item type="id" name="\1"/>|g' \
    -e 's|<id name="\([^"]*\)"></id>|<item type="id" name="\1"/>|g' \
    -e 's|<attr format="[^"]*" name="android:\([^"]*\)"|<attr name="android:\1"|g' \
    -e 's|<attr name="android:\([^"]*\)" format="[^"]*"|<attr name="android:\1"|g'
}
RES_ARGS=(-S "$BASEDIR/src/main/res"); PKGS=()
while read -r aar; do
  d=$(unpack "$aar" "$T/classes")
  if [ -d "$d/res" ] && [ -n "$(ls -A "$d/res")" ]; then
    patch_res "$d/res"
    RES_ARGS+=(-S "$d/res")
    PKGS+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -1)")
  fi
done < "$A/main.lst"
grep -vxF -f "$A/main.lst" "$A/all.lst" | while read -r aar; do unpack "$aar" "$T/test-classes" >/dev/null; done || true
# aapt1 cannot resolve forward @id/ references (aapt2 can): pre-declare every @+id as a values id
# in a lowest-priority generated res dir (this also makes ids pinned in public.xml "defined").
G="$A/gen-ids"; mkdir -p "$G/values"
{ echo '<resources>'
  for ((i=1; i<${#RES_ARGS[@]}; i+=2)); do grep -rhoE '@\+id/[A-Za-z0-9_]+' "${RES_ARGS[$i]}" || true; done \
    | sed 's|@+id/||' | sort -u | sed 's|.*|  <item type="id" name="&"/>|'
  echo '</resources>'; } > "$G/values/ids.xml"
RES_ARGS+=(-S "$G")
EXTRA=$(printf '%s\n' "${PKGS[@]}" | sort -u | grep -vx "$CUSTOM_PKG" | paste -sd: -)
aapt package -f -m --auto-add-overlay --no-version-vectors \
  -M "$BASEDIR/src/main/AndroidManifest.xml" "${RES_ARGS[@]}" \
  $( [ -d "$BASEDIR/src/main/assets" ] && echo -A "$BASEDIR/src/main/assets" ) \
  -I "$FRAMEWORK" -J "$T/generated-sources/r" \
  --custom-package "$CUSTOM_PKG" --extra-packages "$EXTRA" \
  -F "$T/resources.ap_"
