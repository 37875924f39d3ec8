#!/bin/bash
# Starts the program as its host would, under Robolectric, with the backend stand-in running;
# the screens that come up are left in target/screens (PNG and view-tree dump).
set -euo pipefail
cd "$(dirname "$0")/.."
bash build/test.sh -Dtest=StartProgram -Dsurefire.failIfNoSpecifiedTests=false
