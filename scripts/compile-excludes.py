#!/usr/bin/env python3
"""The compile excludes list of pom.xml: javac all sources, drop the files with errors, repeat
until the rest compiles; the dropped files are the ones that do not compile yet.
usage: python3 scripts/compile-excludes.py . [--write-pom]
Needs `mvn -q generate-sources` run once in <repo> (AAR classes in target/classes, R in
target/generated-sources/aapt). Writes <tmp>/excluded.txt and errors.txt (first error per file),
<tmp> = /tmp/fix-<repo basename>. With --write-pom, rewrites pom.xml's excludes list."""
import subprocess, sys, os, re
repo=os.path.abspath(sys.argv[1]); os.chdir(repo)
tmp='/tmp/fix-'+os.path.basename(repo); os.makedirs(tmp,exist_ok=True)
if not os.path.exists('/tmp/cp.txt'):
    subprocess.run(['mvn','-q','-B','org.apache.maven.plugins:maven-dependency-plugin:3.8.1:build-classpath','-DincludeScope=compile','-DexcludeTypes=aar','-Dmdep.outputFile=/tmp/cp.txt'],check=True)
cp=open('/tmp/cp.txt').read().strip()+':target/classes'
def srcs():
    out=[]
    for root in ['src/main/java','stubs/libs','target/generated-sources/aapt']:
        for d,_,fs in os.walk(root):
            for f in fs:
                if f.endswith('.java') and not f.startswith('R$'):
                    out.append(os.path.join(d,f))
    return out
cur=set(srcs()); excluded=set(); firsterr={}
for it in range(80):
    open(tmp+'/files.txt','w').write('\n'.join(sorted(cur)))
    r=subprocess.run(['javac','-nowarn','-proc:none','-Xmaxerrs','100000','-d',tmp+'/out','-cp',cp,'-encoding','UTF-8','@'+tmp+'/files.txt'],capture_output=True,text=True)
    bad=set(); other=[]
    for m in re.finditer(r'^(\S+\.java):(\d+): error: (.*)$',r.stderr,re.M):
        f=m.group(1)
        if f.startswith('src/main/java/'):
            bad.add(f); firsterr.setdefault(f,m.group(3)+' @'+m.group(2))
        else:
            other.append(m.group(0))
    if other:
        print('ERRORS OUTSIDE src/main/java (fix these first):'); print('\n'.join(sorted(set(other))[:40])); sys.exit(2)
    print('iter',it,'files',len(cur),'bad',len(bad),flush=True)
    if r.returncode==0: break
    if not bad:
        print(r.stderr[:3000]); sys.exit(2)
    cur-=bad; excluded|=bad
open(tmp+'/excluded.txt','w').write('\n'.join(sorted(excluded))+'\n')
with open(tmp+'/errors.txt','w') as fo:
    for f in sorted(excluded): fo.write(f'{f}: {firsterr.get(f,"")}\n')
print('compiling:',len([f for f in cur if f.startswith('src/')]),'excluded:',len(excluded),'->',tmp)
if '--write-pom' in sys.argv:
    ex=sorted(e[len('src/main/java/'):] for e in excluded)
    ex=[re.sub(r'^(com/alibaba/android/arouter/routes/ARouter)\$\$Group\$\$(\w+)\.java$',r'\1?*Group?*\2.java',e) for e in ex]
    s=open('pom.xml').read()
    marker='            <!-- first-commit files that do not compile yet (one per line) -->\n'
    a=s.index(marker)+len(marker); b=s.index('          </excludes>',a)
    s=s[:a]+''.join(f'            <exclude>{e}</exclude>\n' for e in ex)+s[b:]
    open('pom.xml','w').write(s); print('pom.xml excludes:',len(ex))
