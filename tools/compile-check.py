#!/usr/bin/env python3
"""Compiles src/main/java and stubs/ (with the R classes of the last `mvn generate-sources`) with
kotlinc and javac, outside Maven, and lists the errors by file: a quick check while a part is being
brought in. A developer tool (the build does not run it); run `mvn -q generate-sources` first.
usage: python3 tools/compile-check.py [PROJECT_DIR]"""
import os, re, subprocess, sys, tempfile

P = os.path.abspath(sys.argv[1] if len(sys.argv) > 1 else os.path.join(os.path.dirname(__file__), '..'))
M2 = os.path.expanduser('~/.m2/repository')
KV = re.search(r'<kotlin.version>([^<]+)', open(os.path.join(P, 'pom.xml')).read()).group(1)


def jar(g, a, v):
    return os.path.join(M2, *g.split('.'), a, v, f'{a}-{v}.jar')


def classpath():
    out = os.path.join(tempfile.mkdtemp(), 'cp.txt')
    for scope in ('compile', 'provided'):
        subprocess.run(['mvn', '-B', '-q', '-o', '-f', os.path.join(P, 'pom.xml'), 'dependency:build-classpath',
                        f'-Dmdep.outputFile={out}.{scope}', f'-Dmdep.includeScope={scope}'], check=True)
    cp = [p for p in open(out + '.compile').read().split(':') if p and not p.endswith('.aar')]
    cp += [p for p in open(out + '.provided').read().split(':') if 'android-all' in p]
    return ':'.join([os.path.join(P, 'target', 'classes')] + cp)


def kotlinc_cp():
    kotlin = os.path.join(M2, 'org', 'jetbrains', 'kotlin')
    jars = [jar('org.jetbrains.kotlin', a, KV) for a in ('kotlin-compiler-embeddable', 'kotlin-stdlib', 'kotlin-script-runtime',
                                                        'kotlin-daemon-embeddable', 'kotlin-build-tools-api')]
    for d, names in ((os.path.join(kotlin, 'kotlin-reflect'), 'kotlin-reflect'),
                     (os.path.join(M2, 'org', 'jetbrains', 'intellij', 'deps', 'trove4j'), 'trove4j'),
                     (os.path.join(M2, 'org', 'jetbrains', 'kotlinx', 'kotlinx-coroutines-core-jvm'), 'kotlinx-coroutines-core-jvm'),
                     (os.path.join(M2, 'org', 'jetbrains', 'annotations'), 'annotations')):
        for v in sorted(os.listdir(d)):
            f = os.path.join(d, v, f'{names}-{v}.jar')
            if os.path.exists(f):
                jars.append(f)
                break
    return ':'.join(jars)


def main():
    roots = [os.path.join(P, 'src', 'main', 'java'), os.path.join(P, 'target', 'generated-sources', 'r'), os.path.join(P, 'stubs')]
    roots = [r for r in roots if os.path.isdir(r)]
    cp, work = classpath(), tempfile.mkdtemp(prefix='compile-check-')
    kout, jout = os.path.join(work, 'kotlin'), os.path.join(work, 'java')
    plugins = [f'-Xplugin={jar("org.jetbrains.kotlin", a, KV)}' for a in ('kotlin-compose-compiler-plugin-embeddable', 'kotlin-parcelize-compiler')]
    r = subprocess.run(['java', '-Xmx4g', '-cp', kotlinc_cp(), 'org.jetbrains.kotlin.cli.jvm.K2JVMCompiler', *plugins,
                        '-Xnullability-annotations=@android.annotation:warn', '-jvm-target', '17', '-no-stdlib', '-no-reflect',
                        '-d', kout, '-cp', cp, *roots], capture_output=True, text=True)
    errors = [l for l in r.stderr.splitlines() if re.match(r'^(e: )?\S+\.(kt|java):\d+:\d+:? error: ', l)]
    if not errors:
        javas = [os.path.join(d, f) for root in roots for d, _, fs in os.walk(root) for f in fs if f.endswith('.java')]
        r = subprocess.run(['javac', '-J-Xmx4g', '-nowarn', '-proc:none', '-Xmaxerrs', '100000', '-encoding', 'UTF-8',
                            '-d', jout, '-cp', f'{cp}:{kout}', *javas], capture_output=True, text=True)
        errors = [l for l in r.stderr.splitlines() if ': error: ' in l or l.strip().startswith('symbol:')]
    print('\n'.join(errors) or 'no errors')
    sys.exit(1 if errors else 0)


main()
