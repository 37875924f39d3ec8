#!/bin/bash
# For developers working side by side: compiles every source (no exclusion list) in a tree and an
# output folder of their own, so that their errors show. bash build/check.sh NAME [java]
# (java: skips Kotlin and shows javac's errors). Errors go to target/NAME.log. At most 3 at once.
set -uo pipefail
cd "$(dirname "$0")/.."
name=$1
phase=compile
[ "${2:-}" = java ] && phase=none
python3 build/prepare.py --sources-only --all --out target/src-$name
for i in 1 2 3 1 2 3 1 2 3 1 2 3 1 2 3 1 2 3 1 2 3 1 2 3 1 2 3 1 2 3 1 2 3 1 2 3; do
    exec 9>/tmp/wemiss-build-$i.lock
    if flock -n 9; then
        mvn -B -o compile -Dsrc.dir=target/src-$name -Dbuild.dir=target/out-$name -Dkotlin.phase=$phase > target/$name.log 2>&1
        grep -E '^\[ERROR\] (file:|/)' target/$name.log | sed "s#file://##; s#$PWD/target/src-$name/#src/main/java/#" | sort -u > target/$name.errors
        wc -l < target/$name.errors
        exit 0
    fi
    sleep 20
done
echo "busy"; exit 1
