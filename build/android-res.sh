#!/usr/bin/env bash
# Unpacks the AAR libraries Maven copied to target/aar (classes into target/classes, res aside, patched
# for aapt 10) and runs aapt: R for the app and each library, and the resource apk Robolectric reads.
set -euo pipefail
cd "$(dirname "$0")/.."
T=target
FW=/usr/share/android-framework-res/framework-res.apk
rm -rf $T/aar-x $T/aar-res $T/generated-sources/r
mkdir -p $T/aar-x $T/aar-res $T/classes $T/generated-sources/r $T/test-classes/com/android/tools
packages=com.yh.baselib
resdirs=()
for aar in $T/aar/*.aar; do
    name=$(basename "$aar" .aar)
    x=$T/aar-x/$name
    unzip -q -o "$aar" -d "$x"
    [ -f "$x/classes.jar" ] && unzip -q -o "$x/classes.jar" -d $T/classes -x 'META-INF/*' 2>/dev/null || true
    for j in "$x"/libs/*.jar; do [ -f "$j" ] && unzip -q -o "$j" -d $T/classes -x 'META-INF/*' 2>/dev/null || true; done
    if [ -d "$x/res" ] && [ -n "$(ls -A "$x/res")" ]; then
        r=$T/aar-res/$name
        cp -r "$x/res" "$r"
        find "$r" -maxdepth 1 -type d -regex '.*-v\(3[0-9]\|[4-9][0-9]\)\(-.*\)?$' -exec rm -rf {} +
        find "$r" -name '*.xml' -print0 | xargs -0 perl -0pi -e '
            s/<id name="([^"]*)"\s*\/>/<item type="id" name="$1"\/>/g;
            s/(<attr name="android:[^"]*")\s+format="[^"]*"/$1/g;
            s/<attr\s+format="[^"]*"\s+(name="android:[^"]*")/<attr $1/g;
            s/<dimen name="([^"]*)">(-?[0-9.]+%)<\/dimen>/<item type="dimen" format="fraction" name="$1">$2<\/item>/g;'
        find "$r" -path '*/values*' -prune -o -name '*.xml' -print0 | xargs -0 -r perl -pi -e 's/"\@id\//"\@+id\//g'
        resdirs+=(-S "$r")
        if [ -s "$x/R.txt" ]; then
            pkg=$(perl -ne 'if (/package="([^"]+)"/) { print $1; exit }' "$x/AndroidManifest.xml")
            packages="$packages:$pkg"
        fi
    fi
done
python3 build/jetify.py $T/classes/com/scwang
assets=()
[ -d src/main/assets ] && assets=(-A src/main/assets)
aapt package -f -m --auto-add-overlay -M src/main/AndroidManifest.xml -S src/main/res "${resdirs[@]}" \
    "${assets[@]}" -I $FW -J $T/generated-sources/r --extra-packages "$packages" -F $T/resources.ap_
cat > $T/test-classes/com/android/tools/test_config.properties <<P
android_merged_manifest=$PWD/src/main/AndroidManifest.xml
android_resource_apk=$PWD/$T/resources.ap_
android_custom_package=com.quavivik.snail
P
