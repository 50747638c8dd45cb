#!/usr/bin/env bash
# Android build steps that plain Maven lacks, run by exec-maven-plugin in
# generate-sources:
#   prepare-android.sh <basedir> <build dir> <class path of jetifier-processor>
# Before it, maven-dependency-plugin:copy-dependencies (includeTypes=aar) has
# copied every AAR dependency, of any scope, to <build dir>/aar/*.aar, and the
# plain jars built against the support library (Glide 3) to <build dir>/jars/.
# Needs Debian's aapt and android-framework-res (API 29), unzip and a JDK.
# Last, it makes the shop stand-in's TLS key pair for the tests (step 6).
set -euo pipefail
base=$1
out=$2
jetifier_cp=$3
aars=$out/aar
gen=$out/generated-sources/r
framework=/usr/share/android-framework-res/framework-res.apk

# 1. Unpack each AAR to <build dir>/aar/<name>/. An AAR still compiled against
#    the old support library (android.support.* and no androidx.* in its
#    classes, e.g. SmartRefreshLayout 2.x) is first rewritten to androidx, as
#    Gradle's android.enableJetifier does. (androidx.core itself keeps a few
#    android.support.v4 classes: it must not be touched.)
unpack() { rm -rf "${1%.aar}"; unzip -qo "$1" -d "${1%.aar}"; }
count() { unzip -p "$1" | grep -ac "$2" || true; }
jetify=()
for aar in "$aars"/*.aar; do
  unpack "$aar"
  jar=${aar%.aar}/classes.jar
  if [ -f "$jar" ] && [ "$(count "$jar" 'android/support/')" != 0 ] &&
     [ "$(count "$jar" 'androidx/')" = 0 ]; then
    jetify+=("$aar" "${aar%.aar}.jetified")
  fi
done
for jar in "$out"/jars/*.jar; do
  [ -f "$jar" ] && jetify+=("$jar" "${jar%.jar}.jetified")
done
if [ ${#jetify[@]} -gt 0 ]; then
  for ((i = 0; i < ${#jetify[@]}; i += 2)); do echo "jetifying ${jetify[i]##*/}"; done
  java -cp "$jetifier_cp" "$base/src/build/Jetify.java" "${jetify[@]}"
  for ((i = 0; i < ${#jetify[@]}; i += 2)); do
    mv -f "${jetify[i+1]}" "${jetify[i]}"
    case ${jetify[i]} in *.aar) unpack "${jetify[i]}" ;; esac
  done
fi

res=(-S "$base/src/main/res")   # the app's res/ comes first: it overrides the libraries'
pkgs=()
mkdir -p "$out/classes"
for jar in "$out"/jars/*.jar; do   # jetified jars shadow the originals on the class path
  [ -f "$jar" ] && unzip -qo "$jar" -d "$out/classes"
done
for aar in "$aars"/*.aar; do
  d=${aar%.aar}
  # 2. The AAR's classes (and the jars it bundles in libs/) go straight into
  #    target/classes, which is on javac's and surefire's class paths.
  for jar in "$d/classes.jar" "$d"/libs/*.jar; do
    if [ -f "$jar" ]; then unzip -qo "$jar" -d "$out/classes" || [ $? = 1 ]; fi  # 1: a warning (an empty jar)
  done
  [ -d "$d/res" ] || continue
  # 3. Make the AAR's resources digestible for aapt v1 (API 29):
  #    - drop resource dirs for API 30+ (they name framework resources API 29 lacks);
  #    - <id name="x"/> (aapt2 syntax) -> <item type="id" name="x"/>;
  #    - no format on an android: attr inside declare-styleable;
  #    - android:lStar (API 31, androidx.core >= 1.7) -> a local attr android_lStar,
  #      so R.styleable.ColorStateListItem_android_lStar still exists;
  #    - percentage dimens (material >= 1.6) -> fraction items;
  #    - "@id/x" -> "@+id/x" (aapt v1 rejects a reference to an id declared further down).
  for q in "$d"/res/*-v[0-9]*; do
    if [ -d "$q" ] && [ "${q##*-v}" -gt 29 ]; then rm -rf "$q"; fi
  done
  find "$d/res" -path '*/values*/*.xml' -exec sed -i -E \
      -e 's#<id name="([^"]*)"\s*/>#<item type="id" name="\1"/>#g' \
      -e 's#<attr format="[^"]*" name="(android:[^"]*)"#<attr name="\1"#g' \
      -e 's#<attr name="(android:[^"]*)" format="[^"]*"#<attr name="\1"#g' \
      -e 's#<attr name="android:lStar"\s*/>#<attr name="android_lStar" format="float"/>#g' \
      -e 's#<dimen name="([^"]*)">([0-9.]+%)</dimen>#<item name="\1" type="dimen" format="fraction">\2</item>#g' {} +
  find "$d/res" -name '*.xml' -not -path '*/values*' -exec sed -i -e 's#"@id/#"@+id/#g' {} +
  # 4. Its res/ is one more aapt overlay; its package gets an R class if it has symbols.
  res+=(-S "$d/res")
  if [ -s "$d/R.txt" ]; then
    pkgs+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -1)")
  fi
done
extra=$(printf '%s\n' "${pkgs[@]}" | sort -u | paste -sd: -)

# 5. One aapt run: R.java (final ids) for the app and every library package,
#    all with the same ids, and the resources apk that Robolectric loads.
rm -rf "$gen"
mkdir -p "$gen"
aapt package -f -m --auto-add-overlay \
  -M "$base/src/main/AndroidManifest.xml" \
  "${res[@]}" \
  -I "$framework" \
  -J "$gen" --extra-packages "$extra" \
  -F "$out/resources.ap_"

# 6. The shop stand-in's certificate for www.shopsite.example: surefire hands
#    this file to the test JVM as its key store (the stand-in serves with it)
#    and trust store (the app's HTTPS client trusts it).
if [ ! -f "$out/shopsite.p12" ]; then
  keytool -genkeypair -keystore "$out/shopsite.p12" -storetype PKCS12 -storepass shopsite \
    -alias shopsite -keyalg RSA -keysize 2048 -validity 3650 -dname CN=www.shopsite.example \
    -ext SAN=dns:www.shopsite.example,dns:shopsite.example
fi
