#!/usr/bin/env python3
"""Writes left-out.txt anew: the source files that don't compile yet, grouped under the first error of each.

It compiles what the list leaves in (mvn compile), takes out every file the compilers name in an error, and
compiles again until the build passes (leaving a file out can break the files that use it, hence the rounds).
With --from-scratch it starts from an empty list (every file in), else from the current one.
Usage, from the project's root: python3 build/left-out.py [--from-scratch] [-Dbuild.dir=...]
"""
import os, re, shutil, subprocess, sys

LIST = 'left-out.txt'
# kotlinc: "file:///.../staged-src/a/B.kt:12:3 message"; javac: "/.../staged-src/a/B.java:[12,3] message"
ERROR = re.compile(r'^\[ERROR\] (?:file://)?\S*?/staged-src/(\S+?\.(?:kt|java))[:\[][\d:,\[\]]*\s+(.*)$')


def read_list():
    reasons = {}
    reason = ''
    try:
        for line in open(LIST):
            line = line.strip()
            if line.startswith('#'):
                reason = line[1:].strip()
            elif line:
                reasons[line] = reason
    except FileNotFoundError:
        pass
    return reasons


def write_list(reasons):
    groups = {}
    for path, reason in reasons.items():
        groups.setdefault(reason, []).append(path)
    with open(LIST, 'w') as out:
        out.write('# The source files not yet in the build (relative to src/main/java), grouped under the first\n'
                  '# compile error each gave when it was left out. build/left-out.py writes this list; see README.md.\n')
        for reason in sorted(groups, key=lambda r: (-len(groups[r]), r)):
            out.write('\n# %s\n' % reason)
            out.write(''.join(p + '\n' for p in sorted(groups[reason])))


def reason_of(message):
    message = re.sub(r'\s+', ' ', message).strip()
    m = re.search(r"Unresolved reference '([^']+)'|cannot find symbol.*?symbol:\s*\w+ (\S+)|package (\S+) does not exist", message)
    if m:
        return 'missing: ' + next(g for g in m.groups() if g)
    return message[:120]


def main():
    extra = [a for a in sys.argv[1:] if a.startswith('-D')]
    reasons = {} if '--from-scratch' in sys.argv else read_list()
    write_list(reasons)
    for round in range(1, 100):
        # classes left from an earlier round would stand in for files now left out: compile from none
        build_dir = next((a.split('=', 1)[1] for a in extra if a.startswith('-Dbuild.dir=')), 'target')
        shutil.rmtree(os.path.join(build_dir, 'classes'), ignore_errors=True)
        run = subprocess.run(['mvn', '-B', '-o', 'compile'] + extra, capture_output=True, text=True)
        lines = run.stdout.splitlines()
        # javac prints "symbol: class X" on the lines after the error: join them for the reason
        failed = {}
        for i, line in enumerate(lines):
            m = ERROR.match(line)
            if m and m.group(1) not in failed:
                context = ' '.join(l.replace('[ERROR]', '') for l in lines[i + 1:i + 3] if 'symbol:' in l)
                failed[m.group(1)] = reason_of(m.group(2) + ' ' + context)
        print('round %d: %s, %d files out' % (round, 'passed' if run.returncode == 0 else 'failed', len(failed)), flush=True)
        if run.returncode == 0:
            return 0
        if not failed:
            print('\n'.join(lines[-60:]))
            return 1
        reasons.update(failed)
        write_list(reasons)
    return 1


if __name__ == '__main__':
    sys.exit(main())
