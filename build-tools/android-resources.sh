#!/bin/sh
# Android resource step for the Maven build (generate-sources), run from the project root:
# unpacks the AARs Maven resolved, puts their classes into target/classes (test AARs into
# target/test-classes), copies their res/ with the rewrites Debian's aapt 1 needs, runs aapt to
# write R.java for the app and each library package, and the resource apk Robolectric loads.
set -e
pkg="$1"
t=target
aars=$(tr ':' ' ' < $t/aars.txt)
test_aars=$(tr ':' ' ' < $t/aars-test.txt 2>/dev/null || true)
stamp=$(cat $t/aars.txt $t/aars-test.txt pom.xml src/main/AndroidManifest.xml 2>/dev/null | cksum)
res_stamp=$(find src/main/res src/main/AndroidManifest.xml -type f -newer $t/aapt.stamp 2>/dev/null | head -1)
if [ -f $t/aapt.stamp ] && [ "$(cat $t/aar.stamp 2>/dev/null)" = "$stamp" ] && [ -z "$res_stamp" ]; then exit 0; fi

if [ "$(cat $t/aar.stamp 2>/dev/null)" != "$stamp" ]; then
  rm -rf $t/aar $t/classes $t/test-classes $t/kotlin-ic
  mkdir -p $t/aar $t/classes $t/test-classes
  for a in $aars $test_aars; do
    d=$t/aar/$(basename "$a" .aar)
    mkdir -p "$d" && unzip -qo "$a" -d "$d"
    case " $test_aars " in *" $a "*) out=$t/test-classes ;; *) out=$t/classes ;; esac
    for j in "$d/classes.jar" "$d"/libs/*.jar; do [ -f "$j" ] && unzip -qo "$j" -d $out; done
    if [ -d "$d/res" ]; then
      find "$d/res" -path '*/values*' -name '*.xml' -exec sed -i -E 's#<id name=#<item type="id" name=#g; s#(<attr[^>]*name="android:[^"]*")[^>]*format="[^"]*"#\1#g; s#(<attr) format="[^"]*"( name="android:)#\1\2#g' {} +
      find "$d/res" -path '*/layout*' -name '*.xml' -exec sed -i 's#"@id/#"@+id/#g' {} +
    fi
  done
  echo "$stamp" > $t/aar.stamp
fi

res="-S src/main/res"; extra=":keep.live.keeplivemodel"
for a in $aars; do
  d=$t/aar/$(basename "$a" .aar)
  [ -d "$d/res" ] && res="$res -S $d/res"
  if [ -s "$d/R.txt" ]; then
    p=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -1)
    [ -n "$p" ] && extra="$extra:$p"
  fi
done
mkdir -p $t/generated-sources/r
assets=""; [ -d src/main/assets ] && assets="-A src/main/assets"
aapt package -f -m --auto-add-overlay -M src/main/AndroidManifest.xml $res $assets \
  -I /usr/share/android-framework-res/framework-res.apk \
  --extra-packages "${extra#:}" -J $t/generated-sources/r -F $t/resources.ap_
# ButterKnife's R2: the same constants as the app's R under the name its @BindView lines use
rdir=$t/generated-sources/r/$(echo "$pkg" | tr . /)
sed 's/^public final class R {/public final class R2 {/' $rdir/R.java > $rdir/R2.java
cfg=$t/test-classes/com/android/tools
mkdir -p $cfg
root=$(pwd)
printf 'android_resource_apk=%s\nandroid_merged_manifest=%s\nandroid_custom_package=%s\n' \
  "$root/$t/resources.ap_" "$root/src/main/AndroidManifest.xml" "$pkg" > $cfg/test_config.properties
touch $t/aapt.stamp
