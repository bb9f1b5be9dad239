#!/usr/bin/env python3
"""Compiles every source (src/main/java, stubs/, R), pending ones included, and counts what still fails.

Run after `mvn -q generate-sources` (the prebuild makes R and unpacks the AARs into target/classes):
    python3 build-tools/compile-all.py            # prints the files that fail and the error counts
    python3 build-tools/compile-all.py --errors PATH_PART  # also prints the messages of matching files
    python3 build-tools/compile-all.py --shrink   # also drops from build-tools/pending.txt every file
                                                  # that compiles in a closed set with the built ones
"""
import os, re, subprocess, sys, tempfile

ROOTS = ['src/main/java', 'stubs']
PENDING = 'build-tools/pending.txt'
ERR = re.compile(r'^(/[^:]+\.java):\d+: error:', re.M)


def sources():
    out = []
    for root in ROOTS:
        for d, _, files in os.walk(root):
            out += [os.path.join(d, f) for f in files if f.endswith('.java')]
    return sorted(out)


def r_sources():
    out = []
    for d, _, files in os.walk('target/generated-sources/r'):
        out += [os.path.join(d, f) for f in files if f.endswith('.java')]
    return out


def classpath():
    with open('target/classpath.txt') as f:
        return 'target/classes' + os.pathsep + f.read().strip()


def javac(files, outdir):
    """Returns {file: error count} for the given set, compiled alone (nothing else on the source path)."""
    with tempfile.NamedTemporaryFile('w', suffix='.txt', delete=False) as lst:
        lst.write('\n'.join('"%s"' % os.path.abspath(f) for f in files + r_sources()))
    empty = tempfile.mkdtemp()
    proc = subprocess.run(['javac', '-nowarn', '-Xmaxerrs', '100000', '-encoding', 'UTF-8', '--release', '11',
                           '-proc:none', '-d', outdir, '-cp', classpath(), '-sourcepath', empty, '@' + lst.name],
                          capture_output=True, text=True)
    os.unlink(lst.name)
    errors = {}
    if '--errors' in sys.argv:
        part = sys.argv[sys.argv.index('--errors') + 1]
        for block in re.split(r'(?m)^(?=/)', proc.stdout + proc.stderr):
            if part in block.split(':', 1)[0]:
                print(block.rstrip())
    for m in ERR.finditer(proc.stdout + proc.stderr):
        rel = os.path.relpath(m.group(1))
        errors[rel] = errors.get(rel, 0) + 1
    return errors


def read_pending():
    if not os.path.exists(PENDING):
        return []
    return [l.strip() for l in open(PENDING) if l.strip() and not l.startswith('#')]


def main():
    os.chdir(subprocess.run(['git', 'rev-parse', '--show-toplevel'], capture_output=True, text=True).stdout.strip())
    if not os.path.exists('target/classpath.txt'):
        sys.exit('run `mvn -q generate-sources` first')
    allsrc = sources()
    pending = set(read_pending())
    out = tempfile.mkdtemp()
    errors = javac(allsrc, out)
    for f in sorted(errors):
        print('%5d  %s%s' % (errors[f], f, '' if f in pending else '   (built)'))
    print('all files: %d; files that fail: %d; errors: %d; pending: %d' % (
        len(allsrc), len(errors), sum(errors.values()), len(pending)))
    if '--shrink' not in sys.argv:
        return
    kept = [f for f in allsrc if f not in errors]
    while True:
        errs = javac(kept, tempfile.mkdtemp())
        if not errs:
            break
        kept = [f for f in kept if f not in errs]
    built = set(kept)
    first = subprocess.run(['git', 'rev-list', '--max-parents=0', 'HEAD'], capture_output=True, text=True).stdout.split()
    first_files = set(subprocess.run(['git', 'ls-tree', '-r', '--name-only', first[-1]], capture_output=True,
                                     text=True).stdout.split()) if first else set()
    unbuilt_new = sorted(f for f in allsrc if f not in first_files and f not in built)
    if unbuilt_new:
        print('new files that do not compile in a closed set yet (keep them out of a commit):')
        print('\n'.join('  ' + f for f in unbuilt_new))
    lost = sorted(f for f in allsrc if f in first_files and f not in pending and f not in built)
    if lost:
        print('built files that no longer compile in a closed set (pending.txt left as it was):')
        print('\n'.join('  ' + f for f in lost))
        sys.exit(1)
    new_pending = [f for f in sorted(pending) if f not in built and os.path.exists(f)]
    with open(PENDING, 'w') as fh:
        fh.write('# First-commit files not compiled yet (build-tools/compile-all.py --shrink updates it; it only shrinks)\n')
        fh.write(''.join(f + '\n' for f in new_pending))
    print('pending: %d -> %d' % (len(pending), len(new_pending)))


if __name__ == '__main__':
    main()
