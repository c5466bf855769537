#!/usr/bin/env bash
# Links the app's resources with Debian's aapt: unpacks the AARs (classes into target/classes,
# res into the link), pins every id that the R$*.java pieces list for a resource that res/
# defines (GUIDE decision 2), and writes R.java, the library R classes and target/resources.ap_.
set -euo pipefail
BASE="$1"; OUT="$2"
FRAMEWORK=/usr/share/android-framework-res/framework-res.apk
AARS="$OUT/aars"; GEN="$OUT/generated-sources/r"; CLASSES="$OUT/classes"
PIECES="$BASE/src/main/java/com/lantatec/myplants"
APP_RES="$OUT/app-res"; PASS1="$OUT/aapt-pass1"
rm -rf "$AARS" "$GEN" "$APP_RES" "$PASS1"; mkdir -p "$AARS" "$GEN" "$CLASSES" "$PASS1"
cp -r "$BASE/src/main/res" "$APP_RES"
LIB_S=()
for aar in "$OUT"/aar-files/*.aar; do
  d="$AARS/$(basename "$aar" .aar)"
  mkdir -p "$d"; unzip -q -o "$aar" -d "$d"
  [ -f "$d/classes.jar" ] && unzip -q -o "$d/classes.jar" -d "$CLASSES"
  for j in "$d"/libs/*.jar; do [ -f "$j" ] && unzip -q -o "$j" -d "$CLASSES"; done
  if [ -d "$d/res" ]; then
    # aapt v1 can't read these aapt2-era forms in newer AARs:
    find "$d/res" -path '*/values*/*.xml' -exec sed -i -E \
      -e 's#<id name="([^"]*)"[[:space:]]*/>#<item type="id" name="\1"/>#g' \
      -e 's#<attr format="[^"]*" name="(android:[^"]*)"#<attr name="\1"#g' {} +
    find "$d/res" -name '*.xml' ! -path '*/values*' -exec sed -i -e 's#"@id/#"@+id/#g' {} +
    LIB_S+=(-S "$d/res")
  fi
done
# SmartRefreshLayout's AAR is built against the old support library: point it at AndroidX
java "$BASE/tools/Jetify.java" "$CLASSES/com/scwang"
A_ARGS=(); [ -d "$BASE/src/main/assets" ] && A_ARGS=(-A "$BASE/src/main/assets")
link() { # $1: R.java dir, $2: R.txt dir, $3: .ap_
  aapt package -f -m --auto-add-overlay --no-version-vectors \
    -M "$BASE/src/main/AndroidManifest.xml" -S "$APP_RES" "${LIB_S[@]}" "${A_ARGS[@]}" \
    -I "$FRAMEWORK" -J "$1" --output-text-symbols "$2" -F "$3"
}
# pass 1: learn what is defined and each resource's real name (styles keep their dots)
link "$PASS1" "$PASS1" "$PASS1/res.ap_"
aapt dump resources "$PASS1/res.ap_" | sed -n -E 's#.*spec resource 0x[0-9a-f]+ [^:]+:([a-z]+)/([^:]+):.*#\1 \2#p' > "$PASS1/names.txt"
# pass 2: pin the pieces' ids (attr must be type 0x01 in aapt v1, so anim and attr are not pinned)
{
  echo '<?xml version="1.0" encoding="utf-8"?>'; echo '<resources>'
  for f in "$PIECES"/R\$*.java; do
    type=$(basename "$f" .java); type=${type#R\$}
    case "$type" in anim|attr|styleable) continue ;; esac
    sed -n -E "s#^ *public static final int ([A-Za-z0-9_]+) = ([0-9]+);.*#$type \\1 \\2#p" "$f"
  done | awk 'FNR == NR { n = $2; gsub(/\./, "_", n); real[$1 " " n] = $2; next }
    ($1 " " $2) in real { printf "  <public type=\"%s\" name=\"%s\" id=\"0x%08x\"/>\n", $1, real[$1 " " $2], $3 }' "$PASS1/names.txt" -
  echo '</resources>'
} > "$APP_RES/values/public.xml"
{
  echo '<?xml version="1.0" encoding="utf-8"?>'; echo '<resources>'
  sed -n -E 's#.*<public type="id" name="([^"]+)".*#  <item type="id" name="\1"/>#p' "$APP_RES/values/public.xml"
  echo '</resources>'
} > "$APP_RES/values/ids-pinned.xml"
link "$GEN" "$OUT" "$OUT/resources.ap_"
# library R classes: each AAR's own R.txt symbols, with the app's final values
APP_PKG="$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$BASE/src/main/AndroidManifest.xml" | head -n1)"
for d in "$AARS"/*/; do
  [ -s "$d/R.txt" ] || continue
  pkg="$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -n1)"
  [ -n "$pkg" ] && [ "$pkg" != "$APP_PKG" ] || continue
  dir="$GEN/${pkg//.//}"; mkdir -p "$dir"
  [ -f "$dir/R.java" ] && { echo "duplicate package $pkg" >&2; exit 1; }
  awk -v pkg="$pkg" -f "$BASE/tools/lib-r.awk" "$OUT/R.txt" "$d/R.txt" > "$dir/R.java"
done
