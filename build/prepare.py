#!/usr/bin/env python3
"""Prepares what Maven compiles: unpacks the AARs that `mvn -Dunpack initialize` copied to
target/aar/files, makes R with Debian's aapt (every name of the first commit's R tables keeps its
number through a generated public.xml), writes Robolectric's test_config.properties, and lays
target/src-main: the sources of src/main/java less build/excluded-sources.txt."""
import glob
import os
import re
import shutil
import subprocess
import sys
import zipfile

ROOT = os.path.dirname(os.path.dirname(os.path.abspath(__file__)))
T = os.path.join(ROOT, 'target')
AAR = os.path.join(T, 'aar')
SRC = os.path.join(ROOT, 'src/main/java')
TEST = os.path.join(ROOT, 'src/test/java')
FRAMEWORK = '/usr/share/android-framework-res/framework-res.apk'
APP_PACKAGE = 'com.gdyffs.wemiss'
TABLES = ['com/galrilix/meet/R$id.java', 'com/galrilix/meet/R$drawable.java', 'com/galrilix/meet/R$mipmap.java',
          'com/evtevex/mvvm/R.java', 'com/evtevex/mvvm/R$drawable.java', 'com/evtevex/mvvm/R$mipmap.java',
          'com/dorviria/xengine_android/R$drawable.java', 'com/dorviria/xengine_android/R$id.java',
          'com/dorviria/xengine_android/R$layout.java', 'com/dorviria/xengine_android/R$string.java',
          'com/galravan/beauty_sdk_extension/R$drawable.java']
JETIFY = ['com.alibaba_arouter-api', 'io.github.scwang90_refresh-layout-kernel']
TYPES = {0x08: 'drawable', 0x09: 'id', 0x0c: 'layout', 0x0e: 'mipmap', 0x11: 'string', 0x14: 'xml'}


def unpack_aars():
    packages = []
    for f in sorted(glob.glob(os.path.join(AAR, 'files', '*.aar'))):
        out = os.path.join(AAR, os.path.basename(f)[:-4])
        jar = os.path.join(out, 'classes.jar')
        if not os.path.exists(jar) or os.path.getmtime(f) > os.path.getmtime(jar):
            shutil.rmtree(out, ignore_errors=True)
            with zipfile.ZipFile(f) as z:
                z.extractall(out)
            if not os.path.exists(jar):
                zipfile.ZipFile(jar, 'w').close()
            # aapt 1 rejects a format on an attr that redeclares an android: attribute, and <id> tags
            for values in glob.glob(os.path.join(out, 'res', 'values*', '*.xml')):
                text = open(values, encoding='utf-8').read()
                fixed = re.sub(r'<attr (?:format="[^"]*" )?name="(android:[^"]+)"(?: format="[^"]*")?',
                               r'<attr name="\1"', text)
                fixed = re.sub(r'<id name=', '<item type="id" name=', fixed)
                if fixed != text:
                    open(values, 'w', encoding='utf-8').write(fixed)
        if os.path.basename(out) == 'com.alibaba_arouter-api':
            register_routes(f, out)
        marker = os.path.join(out, 'jetified.txt')
        if os.path.basename(out) in JETIFY and (not os.path.exists(marker) or os.path.getmtime(jar) > os.path.getmtime(marker)):
            jetify(jar)
            open(marker, 'w').close()
        manifest = open(os.path.join(out, 'AndroidManifest.xml'), encoding='utf-8').read()
        package = re.search(r'package="([^"]+)"', manifest).group(1)
        if os.path.isdir(os.path.join(out, 'res')):
            packages.append((package, os.path.join(out, 'res')))
    return packages


def jetify(jar):
    """What the Android build's jetifier does to a library compiled against the support library."""
    asm = os.path.join(AAR, 'files')
    subprocess.run(['java', '-cp', os.path.join(asm, 'asm.jar') + os.pathsep + os.path.join(asm, 'asm-commons.jar'),
                    os.path.join(ROOT, 'build/Jetify.java'), jar], check=True)


def register_routes(aar, out):
    """What ARouter's register plugin does on Android: loadRouterMap() names the index classes of the
    app and of arouter-api itself."""
    index = re.compile(r'(?:com/alibaba/android/arouter/routes/)?(ARouter\$\$(Root|Providers|Interceptors)\$\$\w+)\.(java|class)$')
    with zipfile.ZipFile(aar) as z, zipfile.ZipFile(z.open('classes.jar')) as classes:
        found = classes.namelist()
    found += os.listdir(os.path.join(SRC, 'com/alibaba/android/arouter/routes'))
    names = sorted({'com.alibaba.android.arouter.routes.' + m.group(1) for m in map(index.match, found) if m})
    marker = os.path.join(out, 'registered.txt')
    if os.path.exists(marker) and open(marker).read() == '\n'.join(names):
        return
    work = os.path.join(AAR, 'arouter-register')
    shutil.rmtree(work, ignore_errors=True)
    with zipfile.ZipFile(aar) as z:
        z.extract('classes.jar', work)
    subprocess.run(['java', '-cp', os.path.join(AAR, 'files', 'asm.jar'),
                    os.path.join(ROOT, 'build/ArouterRegister.java'), os.path.join(work, 'classes.jar')] + names,
                   check=True)
    os.replace(os.path.join(work, 'classes.jar'), os.path.join(out, 'classes.jar'))
    open(marker, 'w').write('\n'.join(names))


def excluded():
    names = set(TABLES)
    path = os.path.join(ROOT, 'build/excluded-sources.txt')
    if os.path.exists(path):
        for line in open(path, encoding='utf-8'):
            line = line.strip()
            if line and not line.startswith('#'):
                names.add(line.split()[0])
    return names


def lay_sources(src, out, skip):
    shutil.rmtree(out, ignore_errors=True)
    os.makedirs(out)
    for dirpath, _, files in os.walk(src):
        for name in files:
            rel = os.path.relpath(os.path.join(dirpath, name), src)
            if rel in skip or not name.endswith(('.java', '.kt')):
                continue
            os.makedirs(os.path.join(out, os.path.dirname(rel)), exist_ok=True)
            os.symlink(os.path.join(src, rel), os.path.join(out, rel))


def r_packages():
    found = set()
    pattern = re.compile(r'\b([a-z][\w]*(?:\.[a-z_][\w]*)+)\.R(?:\.[a-z]+\b|;|\s*$|\s+as\b)', re.M)
    for root in (SRC, os.path.join(ROOT, 'stubs/java')):
        for dirpath, _, files in os.walk(root):
            for name in files:
                if name.endswith(('.java', '.kt')):
                    found.update(pattern.findall(open(os.path.join(dirpath, name), encoding='utf-8').read()))
    return found


def table_entries():
    entries = {}
    for rel in TABLES:
        for name, value in re.findall(r'int (\w+)\s*=\s*(0x[0-9a-fA-F]+|\d+);', open(os.path.join(SRC, rel)).read()):
            value = int(value, 0)
            entries.setdefault((TYPES[(value >> 16) & 0xff], name), value)
    return entries


def aapt(res_dirs, manifest, extra, out_r, symbols):
    cmd = ['aapt', 'package', '-f', '--auto-add-overlay', '-M', manifest, '-I', FRAMEWORK,
           '-F', os.path.join(T, 'resources.ap_'), '-A', os.path.join(ROOT, 'src/main/assets'),
           '--output-text-symbols', symbols, '-J', out_r, '-m', '--extra-packages', ':'.join(sorted(extra))]
    if not os.path.isdir(os.path.join(ROOT, 'src/main/assets')):
        i = cmd.index('-A')
        del cmd[i:i + 2]
    for d in res_dirs:
        cmd += ['-S', d]
    subprocess.run(cmd, check=True)


def make_resources(aar_res):
    manifest = os.path.join(ROOT, 'src/main/AndroidManifest.xml')
    if not os.path.exists(manifest):
        manifest = os.path.join(T, 'AndroidManifest.xml')
        open(manifest, 'w').write('<manifest xmlns:android="http://schemas.android.com/apk/res/android" '
                                  'package="%s"><application/></manifest>\n' % APP_PACKAGE)
    gen = os.path.join(T, 'res-ids')
    shutil.rmtree(gen, ignore_errors=True)
    os.makedirs(os.path.join(gen, 'values'))
    entries = table_entries()
    with open(os.path.join(gen, 'values', 'ids.xml'), 'w') as f:
        f.write('<resources>\n' + ''.join('    <item type="id" name="%s"/>\n' % n
                                          for (t, n) in sorted(entries) if t == 'id') + '</resources>\n')
    res_dirs = [gen] + [d for d in [os.path.join(ROOT, 'src/main/res')] if os.path.isdir(d)] + [d for _, d in aar_res]
    extra = (r_packages() | {p for p, _ in aar_res}) - {APP_PACKAGE}
    symbols = os.path.join(T, 'r-symbols')
    os.makedirs(symbols, exist_ok=True)
    out_r = os.path.join(T, 'generated-sources', 'r')
    shutil.rmtree(out_r, ignore_errors=True)
    os.makedirs(out_r)
    aapt(res_dirs, manifest, extra, out_r, symbols)
    defined = set()
    for line in open(os.path.join(symbols, 'R.txt')):
        parts = line.split()
        defined.add((parts[1], parts[2]))
    taken = set()
    with open(os.path.join(gen, 'values', 'public.xml'), 'w') as f:
        f.write('<resources>\n')
        for (t, n), v in sorted(entries.items(), key=lambda e: e[1]):
            if (t, n) in defined and v not in taken:
                taken.add(v)
                f.write('    <public type="%s" name="%s" id="0x%08x"/>\n' % (t, n, v))
        f.write('</resources>\n')
    shutil.rmtree(out_r)
    os.makedirs(out_r)
    aapt(res_dirs, manifest, extra, out_r, symbols)
    config = os.path.join(T, 'test-config', 'com', 'android', 'tools')
    os.makedirs(config, exist_ok=True)
    assets = os.path.join(ROOT, 'src/main/assets')
    with open(os.path.join(config, 'test_config.properties'), 'w') as f:
        f.write('android_resource_apk=%s\n' % os.path.join(T, 'resources.ap_'))
        f.write('android_merged_manifest=%s\n' % manifest)
        f.write('android_merged_assets=%s\n' % assets)
        f.write('android_custom_package=%s\n' % APP_PACKAGE)


if __name__ == '__main__':
    # build/check.sh passes --sources-only [--all] --out DIR --tests DIR: trees of its own
    aar_res = unpack_aars()
    if '--sources-only' not in sys.argv:
        make_resources(aar_res)
    out = sys.argv[sys.argv.index('--out') + 1] if '--out' in sys.argv else os.path.join(T, 'src-main')
    lay_sources(SRC, out, set(TABLES) if '--all' in sys.argv else excluded())
    # tests of sources that are left out are left out too (listed as src/test/java/...)
    tests = sys.argv[sys.argv.index('--tests') + 1] if '--tests' in sys.argv else os.path.join(T, 'src-test')
    lay_sources(TEST, tests, {p[len('src/test/java/'):] for p in excluded() if p.startswith('src/test/java/')})
