#!/usr/bin/env bash
# Starts the app under Robolectric (its host here): ./run-app.sh [steps-file] [activity-class]
# Screens are printed and saved as target/screens/NN-Activity.png.
set -euo pipefail
cd "$(dirname "$0")"
[ -x stubs/server/start.sh ] && bash stubs/server/start.sh
steps=${1:+$(realpath "$1")}
mvn -B -q test -Dtest=AppLauncher -Dlaunch=true -Dsurefire.failIfNoSpecifiedTests=false \
  -DtrimStackTrace=false ${steps:+-Dsteps=$steps} ${2:+-Dactivity=$2}
