#!/usr/bin/env bash
# Android resource step of the Maven build (generate-sources):
#  1. unpacks the AARs of target/aar-order.txt and puts their classes on the class path (target/classes);
#  2. compiles the AARs' and the app's resources with Debian's aapt2 and links them against
#     framework-res.apk into target/resources.ap_ and R.java files (app package, the packages
#     the code imports R from, and every AAR package with resources);
#  3. rewrites every R but the app's as subclasses of the app's R, so that one copy of the ids is compiled.
# Usage: android-res.sh TARGET_DIR APP_PACKAGE "EXTRA PACKAGES" FRAMEWORK_RES_APK
set -euo pipefail
target=$1 app=$2 extra=$3 framework=$4
aars="$target/aar" flat="$target/aar/.flat" gen="$target/generated-sources/r"
mkdir -p "$flat"
names=$(bash build/unpack-aars.sh "$target/aar-order.txt" "$aars" "$target/classes")

links=() packages=()
for name in $names; do
  dir="$aars/$name"
  if [ -d "$dir/res" ] && [ -n "$(ls -A "$dir/res")" ]; then
    [ -f "$flat/$name.zip" ] || aapt2 compile --dir "$dir/res" -o "$flat/$name.zip"
    links=("-R" "$flat/$name.zip" "${links[@]}")   # later -R wins: farthest first
  fi
  if [ -s "$dir/R.txt" ]; then
    pkg=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml" | head -1)
    [ -n "$pkg" ] && packages+=("--extra-packages" "$pkg")
  fi
done
for pkg in $extra; do packages+=("--extra-packages" "$pkg"); done

rm -f "$flat/app.zip"
aapt2 compile --dir src/main/res -o "$flat/app.zip"
assets=()
[ -d src/main/assets ] && assets=("-A" "src/main/assets")
rm -rf "$gen"; mkdir -p "$gen"
aapt2 link -I "$framework" --manifest src/main/AndroidManifest.xml --auto-add-overlay \
  "${links[@]}" -R "$flat/app.zip" "${assets[@]}" \
  --java "$gen" "${packages[@]}" -o "$target/resources.ap_"

# slim R: library R classes extend the app's R instead of repeating every id
python3 - "$gen" "$app" <<'PY'
import os, re, sys
gen, app = sys.argv[1], sys.argv[2]
app_r = os.path.join(gen, *app.split("."), "R.java")
src = open(app_r).read()
inner = re.findall(r"public static (?:final )?class (\w+) \{", src)
open(app_r, "w").write(src.replace("public static final class", "public static class"))
for root, _, files in os.walk(gen):
    for f in files:
        path = os.path.join(root, f)
        if f != "R.java" or path == app_r:
            continue
        pkg = os.path.relpath(root, gen).replace(os.sep, ".")
        body = "".join(f"  public static final class {c} extends {app}.R.{c} {{}}\n" for c in inner)
        open(path, "w").write(f"package {pkg};\n\npublic final class R {{\n{body}}}\n")
PY
