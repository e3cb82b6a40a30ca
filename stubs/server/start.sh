#!/usr/bin/env bash
# Starts the stand-ins for the app's broker (mosquitto on localhost:1883) and backend (server.py on
# localhost:$STUB_PORT, default 8090) unless something already listens there; waits until both answer
# and prints their PIDs. stop.sh stops what this started.
set -euo pipefail
cd "$(dirname "$0")"
PORT="${STUB_PORT:-8090}"
RUN=/tmp/stub-server
mkdir -p "$RUN"
export PATH="$PATH:/usr/sbin"

up() { (exec 3<>"/dev/tcp/localhost/$1") 2>/dev/null; }

if ! up 1883; then
  mosquitto -c "$PWD/mosquitto.conf" >"$RUN/mosquitto.log" 2>&1 &
  echo $! >"$RUN/mosquitto.pid"
fi
for _ in $(seq 50); do up 1883 && break; sleep 0.2; done
up 1883 || { echo "mosquitto did not start" >&2; cat "$RUN/mosquitto.log" >&2; exit 1; }

if ! up "$PORT"; then
  STUB_PORT="$PORT" python3 -u server.py >"$RUN/server.log" 2>&1 &
  echo $! >"$RUN/server.pid"
fi
for _ in $(seq 50); do
  curl -s -o /dev/null "http://localhost:$PORT/admin/sms" && break; sleep 0.2
done
curl -s -o /dev/null "http://localhost:$PORT/admin/sms" || { echo "server did not start" >&2; cat "$RUN/server.log" >&2; exit 1; }

echo "mosquitto pid: $(cat "$RUN/mosquitto.pid" 2>/dev/null || echo 'already running')"
echo "server pid: $(cat "$RUN/server.pid" 2>/dev/null || echo 'already running') (http://localhost:$PORT/)"
