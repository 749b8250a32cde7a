#!/usr/bin/env python3
"""Android part of the Maven build (run by exec-maven-plugin in the initialize phase, after
maven-dependency-plugin copied every AAR to target/aars/{main,test}/<groupId>.<artifactId>.aar).

1. Unpacks each AAR and extracts its classes.jar (and libs/*.jar) into target/classes (main AARs) or
   target/test-classes (test-only AARs): both directories are on Maven's compile and test class paths.
2. Rewrites the few aapt2-only constructs of the AARs' res/ that aapt v1 rejects.
3. Runs aapt v1 over the app's res/ and every AAR's res/: target/resources.ap_ (for Robolectric).
4. Before that, rewrites res/values/public.xml so that it pins, at the committed R.java's value, every id and
   every other resource that exists in the app's res/ (aapt v1 fails on a pin of a missing resource).
5. Writes an R class for every library (the symbols of its R.txt, valued from aapt's table) and compiles them
   into target/classes. The app's own R is a committed source file with fixed ids (pinned by
   res/values/public.xml): aapt's copy of it (target/aapt-r) is not compiled.
Usage: android_res.py TARGET_DIR SRC_MAIN_DIR FRAMEWORK_JAR APP_PACKAGE
"""
import glob, os, re, shutil, subprocess, sys, zipfile

target, src_main, framework, app_pkg = sys.argv[1:5]

def extract_classes(aar_dir, dest):
    jars = [os.path.join(aar_dir, 'classes.jar')] + sorted(glob.glob(os.path.join(aar_dir, 'libs', '*.jar')))
    for jar in jars:
        if os.path.isfile(jar):
            with zipfile.ZipFile(jar) as z:
                for n in z.namelist():
                    if n.endswith('/') or n == 'module-info.class' or n.startswith('META-INF/versions/') or n == 'META-INF/MANIFEST.MF':
                        continue
                    z.extract(n, dest)

MACRO = re.compile(r'\s*<macro name="([^"]+)">([^<]*)</macro>')
ID_TAG = re.compile(r'<id name="([^"]+)"\s*/>')
FRACTION_DIMEN = re.compile(r'<dimen name="([^"]+)">([^<]*%)</dimen>')
ANDROID_ATTR_WITH_FORMAT = re.compile(r'<attr (format="[^"]*" )?name="(android:[^"]+)"( format="[^"]*")?\s*/>')

ID_REF = re.compile(r'@\+?id/([A-Za-z0-9_.]+)')

def ids_file(res_dir, out_file):
    """aapt v1 resolves "@id/x" only if x is defined earlier (aapt2 allows forward references) and checks
    <public> ids before reading layouts: declare every id a layout, menu or xml file names in a values file."""
    ids = set()
    for f in glob.glob(os.path.join(res_dir, '*', '*.xml')):
        if not os.path.basename(os.path.dirname(f)).startswith('values'):
            ids.update(ID_REF.findall(open(f, encoding='utf-8').read()))
    for f in glob.glob(os.path.join(res_dir, 'values', 'public.xml')):
        ids.update(re.findall(r'<public\s+type="id"\s+name="([^"]+)"', open(f, encoding='utf-8').read()))
    if ids:
        os.makedirs(os.path.dirname(out_file), exist_ok=True)
        with open(out_file, 'w', encoding='utf-8') as o:
            o.write('<?xml version="1.0" encoding="utf-8"?>\n<resources>\n')
            o.writelines('    <item type="id" name="%s"/>\n' % i for i in sorted(ids))
            o.write('</resources>\n')
        return True
    return False

def fix_res(res_dir):
    """aapt v1 knows neither <macro> nor the short <id> tag, nor a format on an android: attr in a styleable,
    nor a fraction in a <dimen> tag (it takes <item type="dimen">)."""
    macros = {}
    values = glob.glob(os.path.join(res_dir, 'values*', '*.xml'))
    for f in values:
        t = open(f, encoding='utf-8').read()
        found = dict(MACRO.findall(t))
        if found:
            macros.update(found)
            t = MACRO.sub('', t)
        t2 = ID_TAG.sub(r'<item name="\1" type="id"/>', t)
        t2 = ANDROID_ATTR_WITH_FORMAT.sub(r'<attr name="\2"/>', t2)
        t2 = FRACTION_DIMEN.sub(r'<item name="\1" type="dimen">\2</item>', t2)
        if t2 != open(f, encoding='utf-8').read():
            open(f, 'w', encoding='utf-8').write(t2)
    if macros:
        pat = re.compile(r'@macro/([A-Za-z0-9_.]+)')
        for f in glob.glob(os.path.join(res_dir, '*', '*.xml')):
            t = open(f, encoding='utf-8').read()
            if '@macro/' in t:
                open(f, 'w', encoding='utf-8').write(pat.sub(lambda m: macros[m.group(1)], t))

def pin_committed_ids(src_main, app_pkg):
    """aapt v1 honours <public>: the committed R keeps its ids. R.navigation becomes type xml (graphs live in
    res/xml); style fields have '_' where the name has '.'; attr is left out (aapt v1 wants attr first, at 0x01,
    and R's two attrs belong to no screen)."""
    res = os.path.join(src_main, 'res')
    r = open(os.path.join(src_main, 'java', *app_pkg.split('.'), 'R.java'), encoding='utf-8').read()
    files, values = set(), set()
    for f in glob.glob(os.path.join(res, '*', '*')):
        kind = os.path.basename(os.path.dirname(f)).split('-')[0]
        if kind == 'values':
            if os.path.basename(f) != 'public.xml':
                t = open(f, encoding='utf-8').read()
                values.update(re.findall(r'<(string|color|dimen|style|array|string-array|integer-array|bool|integer)\s+name="([^"]+)"', t))
        else:
            files.add((kind, os.path.basename(f).split('.')[0]))
    values = {('array' if k.endswith('array') else k, n.replace('.', '_')): n for k, n in values}
    pins = []
    for cls, body in re.findall(r'public static final class (\w+) \{(.*?)\n    \}', r, re.S):
        typ = 'xml' if cls == 'navigation' else cls
        for name, value in re.findall(r'public static (?:final )?int (\w+)\s*=\s*(0x[0-9a-fA-F]+|\d+);', body):
            if cls in ('styleable', 'attr'):
                continue
            if cls == 'id' or (typ, name) in files:
                real = name
            elif (typ, name) in values:
                real = values[(typ, name)]
            else:
                continue
            pins.append('    <public type="%s" name="%s" id="0x%08x" />\n' % (typ, real, int(value, 0)))
    out = os.path.join(res, 'values', 'public.xml')
    text = '<?xml version="1.0" encoding="utf-8"?>\n<!-- Written by src/build/android_res.py from R.java -->\n<resources>\n' + ''.join(pins) + '</resources>\n'
    if not os.path.isfile(out) or open(out, encoding='utf-8').read() != text:
        open(out, 'w', encoding='utf-8').write(text)

pin_committed_ids(src_main, app_pkg)

res_dirs, libraries = [], []
for scope, dest in (('main', 'classes'), ('test', 'test-classes')):
    dest = os.path.join(target, dest)
    os.makedirs(dest, exist_ok=True)
    for aar in sorted(glob.glob(os.path.join(target, 'aars', scope, '*.aar'))):
        d = aar[:-4]
        shutil.rmtree(d, ignore_errors=True)
        with zipfile.ZipFile(aar) as z:
            z.extractall(d)
        extract_classes(d, dest)
        if scope != 'main':
            continue
        res = os.path.join(d, 'res')
        if os.path.isdir(res) and os.listdir(res):
            fix_res(res)
            ids_file(res, os.path.join(res, 'values', 'aapt1_ids.xml'))
            res_dirs.append(res)
        m = re.search(r'package="([^"]+)"', open(os.path.join(d, 'AndroidManifest.xml'), encoding='utf-8').read())
        if m:
            libraries.append((d, m.group(1)))

gen = os.path.join(target, 'aapt-r')
shutil.rmtree(gen, ignore_errors=True)
os.makedirs(gen)
cmd = ['aapt', 'package', '-f', '-m', '--auto-add-overlay', '--no-version-vectors',
       '-M', os.path.join(src_main, 'AndroidManifest.xml'),
       '-S', os.path.join(src_main, 'res')]
app_ids = os.path.join(target, 'generated-res', 'app-ids')
shutil.rmtree(app_ids, ignore_errors=True)
if ids_file(os.path.join(src_main, 'res'), os.path.join(app_ids, 'values', 'ids.xml')):
    cmd += ['-S', app_ids]
for r in res_dirs:
    cmd += ['-S', r]
cmd += ['-I', framework, '-J', gen, '-F', os.path.join(target, 'resources.ap_')]
assets = os.path.join(src_main, 'assets')
if os.path.isdir(assets):
    cmd += ['-A', assets]
open(os.path.join(target, 'aapt-command.txt'), 'w').write(' '.join(cmd) + '\n')
subprocess.run(cmd, check=True)

# aapt's R of the app package holds every resource of the table (aapt v1 puts the libraries' resources in the
# app's package). Each library gets an R with just the symbols of its R.txt, valued from that table, compiled
# straight into target/classes (aapt's --extra-packages would write a full 2.7 MB R.java per library).
full_r = open(os.path.join(gen, *app_pkg.split('.'), 'R.java'), encoding='utf-8').read()
table = {}
for cls, body in re.findall(r'public static final class (\w+) \{(.*?)\n    \}', full_r, re.S):
    for decl in re.findall(r'(public static final int(?:\[\])? (\w+)\s*=\s*[^;]*;)', body, re.S):
        table[(cls, decl[1])] = decl[0]
r_sources = os.path.join(target, 'aapt-r-libs')
shutil.rmtree(r_sources, ignore_errors=True)
written = []
for d, pkg in libraries:
    rtxt = os.path.join(d, 'R.txt')
    if not os.path.isfile(rtxt) or os.path.getsize(rtxt) == 0:
        continue
    if os.path.isfile(os.path.join(src_main, 'java', *pkg.split('.'), 'R.java')):
        continue  # an R committed for this package wins (pin its ids in res/values/public.xml)
    classes = {}
    for line in open(rtxt, encoding='utf-8'):
        parts = line.split()
        if len(parts) < 3:
            continue
        key = (parts[1], parts[2])
        if key in table:
            classes.setdefault(parts[1], []).append(table[key])
    out = os.path.join(r_sources, *pkg.split('.'), 'R.java')
    os.makedirs(os.path.dirname(out), exist_ok=True)
    with open(out, 'w', encoding='utf-8') as o:
        o.write('package %s;\n\npublic final class R {\n' % pkg)
        for cls, fields in sorted(classes.items()):
            o.write('    public static final class %s {\n' % cls)
            o.writelines('        %s\n' % f for f in fields)
            o.write('    }\n')
        o.write('}\n')
    written.append(out)
if written:
    subprocess.run(['javac', '-nowarn', '-encoding', 'UTF-8', '--release', '8', '-d', os.path.join(target, 'classes')] + written,
                   check=True)
