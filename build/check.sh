#!/bin/bash
# For developers working side by side, in trees and an output folder of their own (at most 4 at once):
#   bash build/check.sh NAME        compiles every source (no exclusion list); errors in target/NAME.errors
#   bash build/check.sh NAME java   the same, skipping Kotlin, to see javac's errors
#   bash build/check.sh NAME test T runs the tests T (-Dtest) on the sources less the exclusion list
set -uo pipefail
cd "$(dirname "$0")/.."
name=$1
mode=${2:-}
all=--all
goal=compile
phase=compile
extra=()
[ "$mode" = java ] && phase=none
if [ "$mode" = test ]; then
    all=
    goal=test
    extra=(-Dtest="$3" -Dsurefire.failIfNoSpecifiedTests=false)
fi
python3 build/prepare.py --sources-only $all --out target/src-$name --tests target/test-$name
for i in $(seq 1 60); do
    exec 9>/tmp/wemiss-build-$(( i % 4 + 1 )).lock
    if flock -n 9; then
        # a network namespace of its own, so that side-by-side runs each have 127.0.0.1:8100
        unshare -n bash -c 'ip link set lo up; "$@"' _ mvn -B -o $goal -Dsrc.dir=target/src-$name -Dtest.dir=target/test-$name -Dbuild.dir=target/out-$name \
            -Dkotlin.phase=$phase "${extra[@]}" > target/$name.log 2>&1
        grep -E '^\[ERROR\] (file:|/)' target/$name.log | sed "s#file://##; s#$PWD/target/src-$name/#src/main/java/#; s#$PWD/target/test-$name/#src/test/java/#" | sort -u > target/$name.errors
        wc -l < target/$name.errors
        [ "$mode" = test ] && grep -E "Tests run:|FAIL" target/$name.log | tail -5
        exit 0
    fi
    sleep 20
done
echo "busy"; exit 1
