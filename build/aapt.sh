#!/bin/bash
# Links the app's and the AARs' resources into target/app.ap_, writes R.java for every package,
# and unpacks the AARs' classes into target/classes.
set -e
T=target; RES=(-S src/main/res); PKG=""
mkdir -p $T/generated-sources/r $T/classes
for f in $T/aar-files/*.aar; do d=$T/aars/$(basename $f .aar); mkdir -p $d; unzip -qo $f -d $d; done
for d in $T/aars/*/; do
  [ -d "$d/res" ] && RES+=(-S "$d/res")
  PKG+=":$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -1)"
  [ -f "$d/classes.jar" ] && (cd $T/classes && unzip -qo "../../$d/classes.jar" -x 'META-INF/*')
done
# Debian's aapt predates the <id name=".."/> tag of newer AARs' values
sed -i -E 's#<id name="([^"]+)"\s*/>#<item type="id" name="\1"/>#g' $T/aars/*/res/values*/*.xml
python3 build/jetify.py $T/classes/com/scwang
aapt package -f -m --auto-add-overlay -M src/main/AndroidManifest.xml "${RES[@]}" -A src/main/assets \
  -I /usr/share/android-framework-res/framework-res.apk -J $T/generated-sources/r -F $T/app.ap_ \
  --extra-packages "${PKG#:}:com.faceunity.nama:com.lihang"
