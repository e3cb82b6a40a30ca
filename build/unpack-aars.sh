#!/usr/bin/env bash
# Unpacks the AARs listed in an order file (one path a line, as maven-dependency-plugin's
# build-classpath writes it) into DEST/<name>/ and their classes into CLASSES.
# Usage: unpack-aars.sh ORDER_FILE DEST CLASSES
set -euo pipefail
order=$1 dest=$2 classes=$3
mkdir -p "$dest" "$classes"
while IFS= read -r aar || [ -n "$aar" ]; do
  [ -n "$aar" ] || continue
  name=$(basename "$aar" .aar)
  dir="$dest/$name"
  if [ ! -f "$dir/.unpacked" ]; then
    rm -rf "$dir"; mkdir -p "$dir"
    (cd "$dir" && jar xf "$aar")
    touch "$dir/.unpacked"
  fi
  for j in "$dir/classes.jar" "$dir"/libs/*.jar; do
    [ -f "$j" ] || continue
    (cd "$classes" && jar xf "$j" && rm -rf META-INF)
  done
  echo "$name"
done < <(tr ":" "\n" < "$order")
