#!/usr/bin/env bash
# Start command: builds the app, starts the backend's replacement and launches SplashActivity under
# Robolectric (the app's host), then prints the screen the app lands on.
set -euo pipefail
cd "$(dirname "$0")/.."
mvn -B -q test -Dtest=StartLauncher -Dsurefire.failIfNoSpecifiedTests=false "$@" 2>&1 \
  | grep -E '^(Started|Landed on):|ERROR|FAIL' || true
