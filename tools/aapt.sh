#!/usr/bin/env bash
# Unpack every AAR that Maven copied to target/aar-files/{main,test}, then run
# Debian's aapt once over the app's res/ plus every AAR's res/ to get
#   target/aapt/resources.apk            (Robolectric binary resources)
#   target/aapt/AndroidManifest.xml      (the "merged" manifest Robolectric reads)
#   target/generated-sources/aapt        R.java for the app + every main AAR package
#   target/generated-test-sources/aapt   R.java for test-only AAR packages
# usage: aapt.sh <basedir> <builddir> <framework-res.apk>
set -euo pipefail
base=$1; out=$2; fw=$3
gen=$out/generated-sources/aapt
tgen=$out/generated-test-sources/aapt
rm -rf "$out/aar" "$out/aar-res" "$gen" "$tgen" "$out/aapt"
mkdir -p "$gen" "$tgen" "$out/aapt" "$out/aar-res"

res_args=() ; main_pkgs=() ; test_pkgs=()
for kind in main test; do
  for f in "$out"/aar-files/$kind/*.aar; do
    [ -e "$f" ] || continue
    d=$out/aar/$kind/$(basename "$f" .aar)
    mkdir -p "$d" && (cd "$d" && unzip -q -o "$f")
    pkg=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -1)
    # only AARs that actually carry resources get an R class
    [ -d "$d/res" ] && [ -n "$(find "$d/res" -type f | head -1)" ] || continue
    r=$out/aar-res/$(basename "$d")
    cp -r "$d/res" "$r"
    # aapt 10 links against framework-res of API 29: drop references to newer android: attrs.
    # (values only; declare-styleable entries of them are harmless to lose under Robolectric)
    find "$r" -name '*.xml' -path '*/values*' -print0 | xargs -0 -r sed -i -E \
      -e '/<attr name="android:(lStar|fontVariationSettings|ttcIndex)"[^>]*\/>/d' \
      -e '/<item name="android:(lStar|fontVariationSettings|ttcIndex)"[^>]*>[^<]*<\/item>/d'
    find "$r" -name '*.xml' -print0 | xargs -0 -r sed -i -E 's/ android:lStar="[^"]*"//g'
    # aapt 1 knows <item type="id" name=".."/> but not the <id name=".."/> shorthand newer AGP writes
    find "$r" -name '*.xml' -path '*/values*' -print0 | xargs -0 -r sed -i -E 's#<id name="([^"]*)"[[:space:]]*/>#<item type="id" name="\1"/>#g'
    res_args+=(-S "$r")
    if [ $kind = main ]; then main_pkgs+=("$pkg"); else test_pkgs+=("$pkg"); fi
  done
done

all_pkgs=$(printf '%s\n' "${main_pkgs[@]}" "${test_pkgs[@]}" | sort -u | paste -sd: -)
# the app's feature packages import R from their own packages: the same resources, one R class each
app_pkgs=com.lanvora.headlines.v2.features.common:com.lanvora.headlines.v2.features.lockscreen:com.lanvora.headlines.v2.features.settings
all_pkgs=$app_pkgs:$all_pkgs
cp "$base/src/main/AndroidManifest.xml" "$out/aapt/AndroidManifest.xml"
aapt package -f -m --auto-add-overlay --no-version-vectors \
  -M "$base/src/main/AndroidManifest.xml" \
  -S "$base/src/main/res" "${res_args[@]}" \
  -I "$fw" \
  --extra-packages "$all_pkgs" \
  -J "$gen" \
  -F "$out/aapt/resources.apk"

# move R.java of test-only packages to the test source root
for p in "${test_pkgs[@]}"; do
  case ":$(printf '%s:' "${main_pkgs[@]}")" in *":$p:"*) continue;; esac
  rel=${p//./\/}/R.java
  if [ -f "$gen/$rel" ]; then mkdir -p "$tgen/$(dirname "$rel")"; mv "$gen/$rel" "$tgen/$rel"; fi
done
find "$gen" "$tgen" -type d -empty -delete
echo "aapt: $(find "$gen" -name R.java | wc -l) main R classes, $(find "$tgen" -name R.java | wc -l) test R classes, apk $(stat -c %s "$out/aapt/resources.apk") bytes"
