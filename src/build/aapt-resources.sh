#!/usr/bin/env bash
# Unpacks the library AARs (classes into target/classes, res/ patched for aapt 1), pins the app's
# resource ids to the committed R.java and runs aapt once over the app's and the libraries' res/.
set -euo pipefail
target=$1 manifest=$2 res=$3 pkg=$4 aapt=$5 framework=$6
unpacked=$target/aar-unpacked gen=$target/generated-sources/aapt appres=$target/app-res
rm -rf "$unpacked" "$gen" "$appres"
mkdir -p "$unpacked" "$gen" "$target/classes"
libres=() extra=()
for aar in "$target"/aar/*.aar; do
  dir=$unpacked/$(basename "$aar" .aar)
  unzip -qo "$aar" -d "$dir"
  for jar in "$dir"/classes.jar "$dir"/libs/*.jar; do
    [ -f "$jar" ] && unzip -qqo "$jar" -d "$target/classes"
  done
  [ -d "$dir/res" ] || continue
  # aapt 1 knows no <id> tag, no forward @id references, no redefined android: attr formats and
  # no API 31 android:lStar; these rewrites keep the meaning.
  find "$dir/res" -path '*/values*' -name '*.xml' -exec sed -i -E \
    -e 's/<id name="([^"]*)"\s*\/>/<item type="id" name="\1"\/>/g' \
    -e 's/(<attr name="android:[^"]*") format="[^"]*"/\1/g' -e 's/<attr format="[^"]*" name="android:/<attr name="android:/g' \
    -e 's/<attr name="android:lStar"\s*\/>/<attr name="android_lStar" format="float"\/>/g' {} +
  find "$dir/res" -name '*.xml' ! -path '*/values*' -exec sed -i -E \
    -e 's/"@id\//"@+id\//g' -e 's/"@\+id\/android:/"@id\/android:/g' {} +
  libres+=(-S "$dir/res")
  if [ -s "$dir/R.txt" ]; then
    extra+=("$(sed -n -E 's/.*package="([^"]*)".*/\1/p' "$dir/AndroidManifest.xml" | head -1)")
  fi
done
cp -r "$res" "$appres"
python3 "$(dirname "$0")/pin-ids.py" "$appres" "src/main/java/${pkg//.//}/R.java"
"$aapt" package -f -m --auto-add-overlay -M "$manifest" -I "$framework" \
  -S "$appres" "${libres[@]}" -J "$gen" \
  --extra-packages "$(IFS=:; echo "${extra[*]}")" -F "$target/app-resources.ap_"
# The committed R.java holds the same pinned numbers.
rm "$gen/${pkg//.//}/R.java"
