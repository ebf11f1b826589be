#!/usr/bin/env bash
# Starts the app under Robolectric against the backend replacement on 127.0.0.1 (README, "Start").
# usage: tools/start.sh [lockscreen|customize_topics|home|settings|privacy_settings|disable_headlines|inapp_update
#                        |screen|boot|package_replaced|reorder_tasks|push TITLE BODY [DEEP_LINK]]
set -euo pipefail
cd "$(dirname "$0")/.."
lock=(); command -v flock >/dev/null && lock=(flock /tmp/mvn.lock)
"${lock[@]}" mvn -B -q -Dstyle.color=never test-compile dependency:build-classpath -Dmdep.outputFile=target/start.classpath
cp=target/test-classes:target/classes:$(cat target/start.classpath)
repo=${cp%%/junit/junit/*}; repo=${repo##*:}

java -cp "$cp" com.lanvora.headlines.stubs.BackendMainKt stubs/data/backend.json 0 >target/start-backend.log 2>&1 &
backend=$!
trap 'kill $backend 2>/dev/null || true' EXIT
port=
for _ in $(seq 150); do
  port=$(sed -n 's/.*listening on 127\.0\.0\.1:\([0-9]*\).*/\1/p' target/start-backend.log)
  [ -n "$port" ] || ! kill -0 $backend 2>/dev/null && break
  sleep 0.2
done
[ -n "$port" ] || { cat target/start-backend.log; echo "the backend replacement did not start" >&2; exit 1; }
echo "backend replacement on 127.0.0.1:$port"

props=(); i=0
for a in "$@"; do props+=("-Dstart.arg$i=$a"); i=$((i + 1)); done
java -Xmx3g -cp "$cp" -Drobolectric.usePreinstrumentedJars=false -Dmaven.repo.local="$repo" -Dstart.settle="${START_SETTLE:-20}" \
  -Dheadlines.backend.address=127.0.0.1:$port -Dlanvora.events.address=127.0.0.1:$port "${props[@]}" \
  org.junit.runner.JUnitCore com.lanvora.headlines.v2.AppLauncher
