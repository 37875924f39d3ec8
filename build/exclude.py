#!/usr/bin/env python3
"""Keeps build/excluded-sources.txt: compiles target/src-main, moves each file that fails (and the
files that import a class of it) onto the list with its first error, and repeats until the
compile passes. With --retry, first takes every listed file back and lets the loop sort it again."""
import os
import re
import subprocess
import sys

ROOT = os.path.dirname(os.path.dirname(os.path.abspath(__file__)))
LIST = os.path.join(ROOT, 'build/excluded-sources.txt')
SRC = os.path.join(ROOT, 'src/main/java')
ERROR = re.compile(r'^\[ERROR\] (?:file://)?%s/target/src-main/(\S+?\.(?:kt|java))(?::\[?\d+[:,]\d+\]?)? (.*)$'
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


def classes_of(rel):
    package = os.path.dirname(rel).replace('/', '.')
    return package, os.path.splitext(os.path.basename(rel))[0]


def dependents(excluded):
    """Files that import a class of an excluded file, or name it from the same package."""
    by_package = {}
    for rel in excluded:
        package, name = classes_of(rel)
        by_package.setdefault(package, set()).add(name)
    found = {}
    for dirpath, _, files in os.walk(SRC):
        for file in files:
            rel = os.path.relpath(os.path.join(dirpath, file), SRC)
            if rel in excluded or not file.endswith(('.kt', '.java')):
                continue
            text = open(os.path.join(dirpath, file), encoding='utf-8', errors='replace').read()
            imports = set(re.findall(r'^import ([\w.]+)', text, re.M))
            words = set(re.findall(r'\w+', text))
            own = os.path.dirname(rel).replace('/', '.')
            for package, names in by_package.items():
                hit = [n for n in names if '%s.%s' % (package, n) in imports or (package == own and n in words)]
                if hit:
                    found[rel] = 'uses %s.%s, which is left out' % (package, hit[0])
                    break
    return found


def compile_once():
    subprocess.run(['python3', os.path.join(ROOT, 'build/prepare.py'), '--sources-only'], check=True)
    run = subprocess.run(['mvn', '-B', '-o', 'compile'], cwd=ROOT,
                         capture_output=True, text=True)
    errors = {}
    for line in run.stdout.splitlines():
        m = ERROR.match(line)
        if m:
            errors.setdefault(m.group(1), m.group(2)[:160])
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
        entries.update(dependents(set(entries)))
        print('left out: %d' % len(entries), flush=True)


if __name__ == '__main__':
    main()
