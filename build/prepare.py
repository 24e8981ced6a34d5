#!/usr/bin/env python3
"""Build step run by Maven in generate-sources.

Maven puts no AAR on a class path, so this unpacks each AAR that maven-dependency-plugin copied
(target/aar/main, target/aar/test): its classes.jar and libs/*.jar go into target/classes (test
AARs into target/test-aar-classes). Then Debian's aapt compiles src/main/res with every AAR's res into
R classes (the app's package and each library's) and the resources APK that Robolectric loads,
and the Robolectric test config that points at it is written.
"""
import os, re, shutil, subprocess, sys, zipfile

base = os.path.abspath(sys.argv[1] if len(sys.argv) > 1 else '.')
target = os.path.abspath(sys.argv[2]) if len(sys.argv) > 2 else os.path.join(base, 'target')
FRAMEWORK = '/usr/share/android-framework-res/framework-res.apk'


def unpack_jar(data_or_path, dest):
    with zipfile.ZipFile(data_or_path) as jar:
        for name in jar.namelist():
            if name.endswith('/') or name.startswith('META-INF/'):
                continue
            out = os.path.join(dest, name)
            os.makedirs(os.path.dirname(out), exist_ok=True)
            with open(out, 'wb') as f:
                f.write(jar.read(name))


def unpack_aars(folder, classes_dir, skip=()):
    """Unpacks each AAR once; returns [(res folder or None, package)] in name order."""
    found = []
    if not os.path.isdir(folder):
        return found
    for aar in sorted(os.listdir(folder)):
        if not aar.endswith('.aar') or aar in skip:
            continue
        name = aar[:-4]
        out = os.path.join(target, 'aar-unpacked', name)
        if not os.path.isdir(out):
            with zipfile.ZipFile(os.path.join(folder, aar)) as z:
                z.extractall(out)
        stamp = os.path.join(classes_dir, '.aar', name)
        if not os.path.exists(stamp):
            jars = [os.path.join(out, 'classes.jar')]
            libs = os.path.join(out, 'libs')
            if os.path.isdir(libs):
                jars += [os.path.join(libs, j) for j in sorted(os.listdir(libs)) if j.endswith('.jar')]
            for jar in jars:
                if os.path.exists(jar):
                    unpack_jar(jar, classes_dir)
            os.makedirs(os.path.dirname(stamp), exist_ok=True)
            open(stamp, 'w').close()
        with open(os.path.join(out, 'AndroidManifest.xml'), encoding='utf-8') as f:
            package = re.search(r'package\s*=\s*"([^"]+)"', f.read()).group(1)
        res = os.path.join(out, 'res')
        has_res = os.path.isdir(res) and any(os.listdir(res))
        found.append((res if has_res else None, package))
    return found


def main():
    main_aars = os.path.join(target, 'aar', 'main')
    libraries = unpack_aars(main_aars, os.path.join(target, 'classes'))
    skip = set(os.listdir(main_aars)) if os.path.isdir(main_aars) else set()
    # Apart from test-classes, which surefire scans for tests; surefire adds this folder to the class path.
    unpack_aars(os.path.join(target, 'aar', 'test'), os.path.join(target, 'test-aar-classes'), skip)

    generated = os.path.join(target, 'generated-sources', 'r')
    shutil.rmtree(generated, ignore_errors=True)
    os.makedirs(generated)
    packages = sorted({p for _, p in libraries if p != 'com.veldelor'})
    cmd = ['aapt', 'package', '-f', '-m', '--auto-add-overlay',
           '-M', os.path.join(base, 'src/main/AndroidManifest.xml'),
           '-S', os.path.join(base, 'src/main/res')]
    for res, _ in libraries:
        if res:
            cmd += ['-S', res]
    assets = os.path.join(base, 'src/main/assets')
    if os.path.isdir(assets):
        cmd += ['-A', assets]
    cmd += ['-I', FRAMEWORK, '-J', generated, '--extra-packages', ':'.join(packages),
            '-F', os.path.join(target, 'resources.ap_')]
    run = subprocess.run(cmd, stdout=subprocess.PIPE, stderr=subprocess.STDOUT, universal_newlines=True)
    # aapt names every library overlay that has no base resource; only other lines matter.
    for line in run.stdout.splitlines():
        if not line.startswith('nothing matches overlay file'):
            print(line)
    if run.returncode != 0:
        sys.exit(run.returncode)
    # The checked-in com.veldelor.Manifest is kept; aapt's copy of it would clash.
    for root, _, files in os.walk(generated):
        if 'Manifest.java' in files:
            os.remove(os.path.join(root, 'Manifest.java'))

    config = os.path.join(target, 'test-classes', 'com', 'android', 'tools')
    os.makedirs(config, exist_ok=True)
    with open(os.path.join(config, 'test_config.properties'), 'w') as f:
        f.write('android_merged_manifest=%s\n' % os.path.join(base, 'src/main/AndroidManifest.xml'))
        f.write('android_resource_apk=%s\n' % os.path.join(target, 'resources.ap_'))
        f.write('android_custom_package=com.veldelor\n')


if __name__ == '__main__':
    main()
