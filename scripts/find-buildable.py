#!/usr/bin/env python3
"""Finds the largest set of source files that compiles together, to keep not-yet-built.txt
short: compiles everything (but the A.2 files), then leaves out each file with an error together
with every file that refers to it (a rough reference graph), and again, until the build passes.
It writes WORKTREE/not-yet-built.local.txt as it goes and, at the end, OUT: the files not built.
With FB_PRECISE=1 it leaves out only the files with errors, round after round (more rounds, a far
larger set); FB_INIT=FILE names files to leave out from the start.
Run it in a separate worktree (a build takes a minute or two a round).

usage: scripts/find-buildable.py WORKTREE [MAXROUNDS] [OUT]
"""
import os,re,sys,subprocess,time
wt=os.path.abspath(sys.argv[1]); maxr=int(sys.argv[2]) if len(sys.argv)>2 else 30
ROOT=os.path.join(wt,'src/main/java')
files=[]
for dp,_,ns in os.walk(ROOT):
    for n in ns:
        if n.endswith(('.java','.kt')): files.append(os.path.join(dp,n))
rel=lambda f: os.path.relpath(f,wt)
pkg_of={}; byfq={}; bypkg={}
for f in files:
    t=open(f,encoding='utf-8',errors='replace').read()
    m=re.search(r'^\s*package\s+([\w.]+)',t,re.M); p=m.group(1) if m else ''
    pkg_of[f]=(p,t)
    names=set(re.findall(r'^\s*(?:public |internal |private |protected |abstract |open |final |data |sealed |enum |annotation |inline |value |static )*(?:class|interface|object|@interface|enum)\s+(\w+)',t,re.M))
    names.add(os.path.basename(f).split('.')[0])
    for n in names:
        byfq.setdefault(p+'.'+n,set()).add(f); bypkg.setdefault(p,{}).setdefault(n,set()).add(f)
    for fn in re.findall(r'^(?:inline |private |internal )?(?:fun|val|var) (?:<[^>]*> )?(?:[\w.<>?]+\.)?(\w+)',t,re.M):
        byfq.setdefault(p+'.'+fn,set()).add(f)
def refs(f):
    p,t=pkg_of[f]; out=set()
    for imp in re.findall(r'^import\s+(?:static\s+)?([\w.]+)',t,re.M):
        parts=imp.split('.')
        for i in range(len(parts),1,-1):
            k='.'.join(parts[:i])
            if k in byfq: out|=byfq[k]; break
    for imp in re.findall(r'^import\s+([\w.]+)\.\*',t,re.M):
        for s in bypkg.get(imp,{}).values(): out|=s
    for w in set(re.findall(r'\b\w+\b',t)):
        if w in bypkg.get(p,{}): out|=bypkg[p][w]
    for fq in re.findall(r'\b((?:com|app|cn|studio)\.[a-z]\w*(?:\.[a-z]\w*)*\.[A-Z]\w*)',t):
        if fq in byfq: out|=byfq[fq]
    out.discard(f); return out
rev={f:set() for f in files}
for f in files:
    for g in refs(f): rev[g].add(f)
A2=re.compile(r'\.[0-9]\.(kt|java)$')
out=set(f for f in files if A2.search(f))
INIT=os.environ.get('FB_INIT')
if INIT: out|=set(os.path.join(wt,l.strip()) for l in open(INIT) if l.strip().startswith('src/'))
OUTFILE=sys.argv[3] if len(sys.argv)>3 else os.path.join(wt,'not-built.txt')
# the files not-yet-built.txt leaves out for good stay out
good=False
for l in open(os.path.join(wt,'not-yet-built.txt'),encoding='utf-8'):
    l=l.strip()
    if l.startswith('# Left out for good'): good=True
    elif not l: good=False
    elif good and not l.startswith('#'): out.add(os.path.join(wt,l))
def close(bad):
    st=list(bad); seen=set(bad)
    while st:
        f=st.pop()
        for g in rev.get(f,()):
            if g not in seen: seen.add(g); st.append(g)
    return seen
ERR=re.compile(r'^\[ERROR\] (?:file://)?(/\S+?\.(?:kt|java))[:\[]')
for r in range(maxr):
    with open(os.path.join(wt,'not-yet-built.local.txt'),'w') as fo:
        for f in sorted(out): fo.write(rel(f)+'\n')
    t0=time.time()
    p=subprocess.run('MAVEN_OPTS=-Xmx3g mvn -B -o compile -Dkotlin.compiler.daemon=false',shell=True,cwd=wt,capture_output=True,text=True)
    log=p.stdout
    open(os.path.join(wt,'target','find-buildable-%d.log'%r),'w').write(log)
    if p.returncode==0:
        print('round %d: BUILD OK, %d built, %d not (%.0fs)'%(r,len(files)-len(out),len(out),time.time()-t0)); break
    bad=set()
    for line in log.splitlines():
        m=ERR.match(line)
        if m:
            path=m.group(1)
            for d in ('/target/generated-sources/app/','/target/generated-sources/room/'):
                if d in path:
                    src=os.path.join(ROOT,path.split(d,1)[1]); 
                    if src in pkg_of: bad.add(src)
    if not bad:
        print('round %d: failed without file errors; see target/find-buildable-%d.log'%(r,r)); sys.exit(1)
    newbad=(bad if os.environ.get('FB_PRECISE') else close(bad))-out
    out|=newbad
    print('round %d: %d files with errors, %d removed with their users, %d built (%.0fs)'%(r,len(bad),len(newbad),len(files)-len(out),time.time()-t0),flush=True)
with open(OUTFILE,'w') as fo:
    for f in sorted(out): fo.write(rel(f)+'\n')
