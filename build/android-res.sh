#!/bin/bash
# Unpacks the AARs: classes into target/classes, resources patched for aapt v1; then links all resources.
# R is written for the app, every library package, and every package the code imports R from or uses R in unimported.
set -e
T=$1; B=$2; A=$T/aar; mkdir -p $T/classes $T/generated-sources/r $A/x
S=""; P=""
for f in $A/*.aar $A/*.jar; do
  n=$(basename $f); n=${n%.*}
  case $f in *.jar) (cd $T/classes && unzip -qo $f -x 'META-INF/*.MF' 'META-INF/*.SF' 'META-INF/*.RSA' 'META-INF/*.DSA');; *)
    rm -rf $A/x/$n; mkdir -p $A/x/$n; (cd $A/x/$n && unzip -qo $f)
    [ -f $A/x/$n/classes.jar ] && (cd $T/classes && unzip -qo $A/x/$n/classes.jar -x 'META-INF/*.MF' 'META-INF/*.SF' 'META-INF/*.RSA' 'META-INF/*.DSA')
    if [ -d $A/x/$n/res ]; then
      rm -rf $A/x/$n/res/*-v3[0-9]*
      find $A/x/$n/res -path '*/values*/*.xml' -exec perl -0pi -e 's/<id name="([^"]+)"\s*\/>/<item type="id" name="$1"\/>/g; s/<macro [^>]*>.*?<\/macro>//gs; s/<attr format="[^"]*" name="android:/<attr name="android:/g; s/<dimen name="([^"]+)">([0-9.]+%)<\/dimen>/<item name="$1" type="dimen">$2<\/item>/g; s/<attr name="android:lStar"\/>/<attr name="android_lStar" format="float"\/>/g' {} +
      find $A/x/$n/res -path '*/layout*/*.xml' -exec perl -pi -e 's/"\@id\//"\@+id\//g' {} +
      S="$S -S $A/x/$n/res"; P="$P:$(grep -o 'package="[^"]*"' $A/x/$n/AndroidManifest.xml | cut -d'"' -f2)"
    fi;;
  esac
done
R=$(cd $B/src/main/java && { grep -rhoE "^import [a-zA-Z0-9_.]+\.R;?$" . | sed -E "s/^import //; s/\.R;?$//"; grep -rlE "(^|[^.a-zA-Z0-9_])R\.(string|id|layout|drawable|color|dimen|style|anim|raw|font|array|plurals|bool|integer|menu|xml|attr|styleable)\." . | xargs -r grep -LE "^import [a-zA-Z0-9_.]+\.R;?$" | xargs -r grep -hoE "^package [a-zA-Z0-9_.]+" | sed "s/^package //"; } | sort -u | tr "\n" ":")
aapt package -f -m --auto-add-overlay -M $B/src/main/AndroidManifest.xml -S $B/src/main/res $S \
  -I /usr/share/android-framework-res/framework-res.apk -J $T/generated-sources/r --extra-packages ${R}${P#:} -F $T/resources.ap_
mkdir -p $T/test-classes/com/android/tools
printf 'android_resource_apk=%s\nandroid_merged_manifest=%s\nandroid_custom_package=com.zalvara.android\n' $T/resources.ap_ $B/src/main/AndroidManifest.xml > $T/test-classes/com/android/tools/test_config.properties
