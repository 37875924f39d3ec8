#!/usr/bin/env python3
"""Keeps build/excluded-sources.txt: compiles target/src-main and the tests, moves each file that
fails onto the list with its first error, and repeats until the compile passes. With --retry, first takes every listed file back and lets the loop sort it again."""
import os
import re
import subprocess
import sys

ROOT = os.path.dirname(os.path.dirname(os.path.abspath(__file__)))
LIST = os.path.join(ROOT, 'build/excluded-sources.txt')
ERROR = re.compile(r'^\[ERROR\] (?:file://)?%s/target/src-(main|test)/(\S+?\.(?:kt|java))(?::\[?\d+[:,]\d+\]?)? (.*)$'
                   % re.escape(ROOT))


def read_list():
    entries = {}
    if os.path.exists(LIST):
        for line in open(LIST, encoding='utf-8'):
            if line.strip() and not line.startswith('#'):
                path, _, reason = line.rstrip('\n').partition('  ')
                entries[path] = reason
    return entries


def write_list(entries):
    with open(LIST, 'w', encoding='utf-8') as f:
        f.write('# Sources left out of the compile: path, two spaces, the first error that keeps it out.\n')
        for path in sorted(entries):
            f.write('%s  %s\n' % (path, entries[path]))


def compile_once():
    subprocess.run(['python3', os.path.join(ROOT, 'build/prepare.py'), '--sources-only'], check=True)
    run = subprocess.run(['mvn', '-B', '-o', 'test-compile'], cwd=ROOT,
                         capture_output=True, text=True)
    errors = {}
    for line in run.stdout.splitlines():
        m = ERROR.match(line)
        if m:
            path = m.group(2) if m.group(1) == 'main' else 'src/test/java/' + m.group(2)
            errors.setdefault(path, m.group(3)[:160])
    return run.returncode == 0, errors, run.stdout


def main():
    entries = read_list()
    if '--retry' in sys.argv:
        entries = {}
    while True:
        write_list(entries)
        ok, errors, log = compile_once()
        if ok:
            return
        if not errors:
            sys.stdout.write(log[-5000:])
            sys.exit('compile failed on no source of src/main/java')
        entries.update(errors)
        print('left out: %d' % len(entries), flush=True)


if __name__ == '__main__':
    main()
