#!/usr/bin/env bash
# Stops the stand-ins for the app's backend and broker that start.sh started (by their saved PIDs).
RUN=/tmp/stub-server
for f in server mosquitto; do
  if [ -f "$RUN/$f.pid" ]; then
    pid=$(cat "$RUN/$f.pid")
    if kill "$pid" 2>/dev/null; then
      for _ in $(seq 50); do kill -0 "$pid" 2>/dev/null || break; sleep 0.1; done
      echo "stopped $f ($pid)"
    fi
    rm -f "$RUN/$f.pid"
  fi
done
