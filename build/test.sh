#!/bin/bash
# Builds from a clean clone and runs the tests: bash build/test.sh [more Maven arguments]
set -euo pipefail
cd "$(dirname "$0")/.."
if ! command -v aapt >/dev/null || [ ! -f /usr/share/android-framework-res/framework-res.apk ]; then
    apt-get update -qq && apt-get install -y -qq aapt android-framework-res >/dev/null
fi
mvn -B -q -Dunpack initialize
python3 build/prepare.py
mvn -B test "$@"
