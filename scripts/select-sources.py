#!/usr/bin/env python3
"""Lays out the sources that the build compiles (run by exec-maven-plugin in
generate-sources, before Kotlin and Java; see pom.xml).

Every .java/.kt file under src/main/java and stubs/lib is linked into
target/generated-sources/app, except the files that not-yet-built.txt names
(paths from the repository root, one a line, '#' starts a comment): those are
the project's files not yet brought into the build.  The list only shrinks.
A developer may try another set with an untracked not-yet-built.local.txt,
which is then read instead.
The Room sources (database, entities, DAOs of com/comm/ui/data/db) go to
target/generated-sources/room instead, the only sources that kapt reads.
The Java files with ButterKnife annotations whose binding (X_ViewBinding, or
X$Inner_ViewBinding) the tree lacks are linked into target/butterknife-sources
too: the build runs ButterKnife's processor over those alone (pom.xml).

usage: scripts/select-sources.py BASEDIR TARGET
"""
import os
import re
import shutil
import sys

ROOTS = ('src/main/java', 'stubs/lib')
BINDS = re.compile(r'^import butterknife\.(Bind|On)', re.M)
ROOM = re.compile(r'com/comm/ui/data/db/(AppDatabase|Migrations|.*(Entity|Aggregate|Dao)|exposure/Exposure)\.(kt|java)$')


def main():
    base, target = os.path.abspath(sys.argv[1]), os.path.abspath(sys.argv[2])
    skip = set()
    listed = os.path.join(base, 'not-yet-built.local.txt')
    if not os.path.exists(listed):
        listed = os.path.join(base, 'not-yet-built.txt')
    with open(listed, encoding='utf-8') as f:
        for line in f:
            line = line.split('#', 1)[0].strip()
            if line:
                skip.add(line)
    out = os.path.join(target, 'generated-sources', 'app')
    room = os.path.join(target, 'generated-sources', 'room')
    butterknife = os.path.join(target, 'butterknife-sources')
    for d in (out, room, butterknife):
        shutil.rmtree(d, ignore_errors=True)
        os.makedirs(d)
    # the compiler's up-to-date check of that execution sees its own sources only, not the R ids
    # and classes they bind: forgetting its last run makes it write the bindings again
    shutil.rmtree(os.path.join(target, 'maven-status', 'maven-compiler-plugin', 'compile', 'butterknife'), ignore_errors=True)
    built = 0
    for root in ROOTS:
        top = os.path.join(base, root)
        for dirpath, _, names in os.walk(top):
            for n in names:
                if not n.endswith(('.java', '.kt')):
                    continue
                src = os.path.join(dirpath, n)
                rel = os.path.relpath(src, base)
                if rel in skip:
                    continue
                inner = os.path.relpath(src, top)
                dst = os.path.join(room if ROOM.match(inner) else out, inner)
                os.makedirs(os.path.dirname(dst), exist_ok=True)
                os.symlink(src, dst)
                built += 1
                stem = n[:-len('.java')]
                if (n.endswith('.java') and BINDS.search(open(src, encoding='utf-8').read())
                        and not any(m.startswith((stem + '_ViewBinding.', stem + '$')) and m.endswith('_ViewBinding.java') for m in names)):
                    dst = os.path.join(butterknife, inner)
                    os.makedirs(os.path.dirname(dst), exist_ok=True)
                    os.symlink(src, dst)
    print('[select-sources] %d files built, %d not yet' % (built, len(skip)), flush=True)


if __name__ == '__main__':
    main()
