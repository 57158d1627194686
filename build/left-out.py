#!/usr/bin/env python3
"""Rewrites left-out.txt: starts from every file of src/main/java (or, with --keep, from the present list),
compiles with the build's Kotlin and javac steps, leaves out each file that the compilers reject and repeats
until all that is left compiles. Per folder, the list says which missing names keep its files out.
Run after `mvn generate-sources` (it needs the unpacked AARs and the R classes): python3 build/left-out.py"""
import collections, os, re, subprocess, sys

BASE = os.path.dirname(os.path.dirname(os.path.abspath(__file__)))
LIST = os.path.join(BASE, 'left-out.txt')
SRC_IN = os.path.join(BASE, 'target', 'src-in') + '/'
KT_ERR = re.compile(r'^\[ERROR\] file://' + re.escape(SRC_IN) + r'([^:]+):\d+:\d+ (.*)$')
JAVA_ERR = re.compile(r'^\[ERROR\] ' + re.escape(SRC_IN) + r'([^:]+):\[\d+,\d+\] (.*)$')


def read_list():
    return set(l.strip() for l in open(LIST) if l.strip() and not l.startswith('#')) if os.path.exists(LIST) else set()


def write_list(out, reasons):
    groups = collections.defaultdict(list)
    for f in sorted(out):
        groups['/'.join(f.split('/')[:2]) if '/' in f else f].append(f)
    lines = ['# The files of src/main/java that are not in the build yet (build/left-out.py rewrites this list).',
             '# Per folder: the names, missing or wrong, that the compilers report most in its files.']
    for g in sorted(groups):
        names = collections.Counter(n for f in groups[g] for n in reasons.get(f, []) if n[:1].isupper() or '.' in n)
        why = ', '.join(n for n, _ in names.most_common(6)) or 'depends on files left out'
        lines.append('')
        lines.append('# %s: %s' % (g, why))
        lines += groups[g]
    open(LIST, 'w').write('\n'.join(lines) + '\n')


def compile_step(goal, pattern):
    run = subprocess.run(['mvn', '-o', '-B', '-Dkotlin.compiler.daemon=false', goal], cwd=BASE, capture_output=True, text=True)
    bad = collections.defaultdict(list)
    last = None
    for line in run.stdout.splitlines():
        m = pattern.match(line)
        if m:
            last = m.group(1)
            bad[last] += re.findall(r"(?:reference|access) '([\w.]+)'", m.group(2))
        m = re.match(r'^\[ERROR\]\s+symbol:\s+\w+ ([\w.]+)', line)
        if m and last:
            bad[last].append(m.group(1))
    if run.returncode != 0 and not bad:  # a compiler crash names the file it could not lower
        for f in re.findall(r'^\[ERROR\] ' + re.escape(SRC_IN) + r'([^:]+):\d+:\d+$', run.stdout, re.M):
            bad[f].append('compiler crash')
    if run.returncode != 0 and not bad:
        sys.exit(run.stdout[-5000:])
    return bad


def main():
    out = read_list() if '--keep' in sys.argv else set()
    reasons = {}
    while True:
        write_list(out, reasons)
        subprocess.run([sys.executable, 'build/prepare.py', 'target', '--sources-only'], cwd=BASE, check=True)
        bad = compile_step('kotlin:compile@compile', KT_ERR)
        if not bad:
            bad = compile_step('compiler:compile@java-compile', JAVA_ERR)
        if not bad:
            break
        print('leaving out %d more' % len(bad), flush=True)
        out |= set(bad)
        reasons.update(bad)
    write_list(out, reasons)
    print('%d files left out' % len(out))


main()
