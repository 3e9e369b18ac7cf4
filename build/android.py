#!/usr/bin/env python3
"""The Android steps that Maven has no plug-in for here (no Android SDK, no Gradle; Debian's aapt 1).

Usage: android.py <target dir> <android-all jar>
1. Unpacks each AAR that the pom copied to target/aar/{main,test}: classes into target/classes (target/test-classes).
2. Rewrites a copy of each AAR's res/ into the syntax aapt 1 reads.
3. Links src/main/res with them into target/resources.ap_ and writes the R classes: the app's (manifest package),
   com.lorlerix.b098.R, and one per library package with the app's final ids.
4. Writes the file Robolectric reads to find the manifest, resources and assets.
Nothing is redone while its inputs are older than its outputs.
"""
import glob, os, re, shutil, subprocess, sys, zipfile
import xml.etree.ElementTree as ET

TARGET, ANDROID_ALL = sys.argv[1], sys.argv[2]
BASE = os.path.dirname(os.path.dirname(os.path.abspath(__file__)))
MANIFEST = os.path.join(BASE, 'src/main/AndroidManifest.xml')
APP_RES = os.path.join(BASE, 'src/main/res')
ASSETS = os.path.join(BASE, 'src/main/assets')
FRAMEWORK = '/usr/share/android-framework-res/framework-res.apk'
EXTRA_PACKAGES = ['com.lorlerix.b098']
ANDROID_NS = 'http://schemas.android.com/apk/res/android'
AAPT_NS = 'http://schemas.android.com/aapt'
for prefix, uri in (('android', ANDROID_NS), ('app', 'http://schemas.android.com/apk/res-auto'),
                    ('aapt', AAPT_NS), ('tools', 'http://schemas.android.com/tools')):
    ET.register_namespace(prefix, uri)


def newest(*paths):
    times = [0.0]
    for p in paths:
        if os.path.isfile(p):
            times.append(os.path.getmtime(p))
        for root, _, files in os.walk(p):
            times.extend(os.path.getmtime(os.path.join(root, f)) for f in files)
    return max(times)


def unpack_classes(aar, out):
    with zipfile.ZipFile(aar) as z:
        jars = [n for n in z.namelist() if n == 'classes.jar' or (n.startswith('libs/') and n.endswith('.jar'))]
        for name in jars:
            jar = os.path.join(TARGET, 'aar', 'tmp.jar')
            with open(jar, 'wb') as f:
                f.write(z.read(name))
            with zipfile.ZipFile(jar) as j:
                for entry in j.namelist():
                    if (entry.endswith('.class') and not entry.startswith('META-INF/')) or entry.endswith('.kotlin_module'):
                        j.extract(entry, out)


def library_res(aar, out):
    """Copies the AAR's res/ to out, rewritten for aapt 1. Returns (package, R.txt text)."""
    with zipfile.ZipFile(aar) as z:
        manifest = z.read('AndroidManifest.xml').decode()
        package = re.search(r'package="([^"]+)"', manifest).group(1)
        rtxt = z.read('R.txt').decode() if 'R.txt' in z.namelist() else ''
        for n in z.namelist():
            if n.startswith('res/') and not n.endswith('/'):
                z.extract(n, out)
    res = os.path.join(out, 'res')
    if not os.path.isdir(res):
        return package, rtxt
    macros = {}
    for path in glob.glob(os.path.join(res, 'values*/*.xml')):
        text = open(path, encoding='utf-8').read()
        for name, value in re.findall(r'<macro name="([^"]+)">([^<]*)</macro>', text):
            macros[name] = value.strip()
    for path in glob.glob(os.path.join(res, '*/*.xml')):
        folder = os.path.basename(os.path.dirname(path))
        text = open(path, encoding='utf-8').read()
        orig = text
        while '@macro/' in text:
            text = re.sub(r'@macro/([\w.]+)', lambda m: macros[m.group(1)], text)
        text = re.sub(r'\s*<macro name="[^"]+">[^<]*</macro>', '', text)
        text = re.sub(r'<id name="([^"]+)"\s*/>', r'<item type="id" name="\1"/>', text)
        text = re.sub(r'<id name="([^"]+)"\s*>\s*</id>', r'<item type="id" name="\1"/>', text)
        text = re.sub(r'<dimen name="([^"]+)">([-\d.]+%p?)</dimen>',
                      r'<item type="dimen" format="fraction" name="\1">\2</item>', text)
        if folder.startswith('values'):
            text = re.sub(r'(<attr name="android:[^"]+")\s+format="[^"]*"', r'\1', text)
            text = re.sub(r'<attr format="[^"]*" (name="android:[^"]+")', r'<attr \1', text)
        if folder.startswith('layout'):
            text = text.replace('"@id/', '"@+id/')
        if text != orig:
            open(path, 'w', encoding='utf-8').write(text)
        if 'aapt:attr' in text:
            split_inline(path, folder)
    return package, rtxt


INLINE_TYPE = {'drawable': 'drawable', 'animation': 'animator', 'interpolator': 'interpolator'}


def split_inline(path, folder):
    """Moves each inline <aapt:attr> to a file of its own and points the attribute at it."""
    tree = ET.parse(path)
    res = os.path.dirname(os.path.dirname(path))
    base = os.path.splitext(os.path.basename(path))[0]
    count = 0
    for parent in tree.iter():
        for child in list(parent):
            if child.tag != '{%s}attr' % AAPT_NS:
                continue
            attr = child.get('name')
            kind = INLINE_TYPE.get(attr.split(':')[-1], 'color' if 'olor' in attr else 'drawable')
            count += 1
            name = '%s__%d' % (base, count)
            os.makedirs(os.path.join(res, kind), exist_ok=True)
            ET.ElementTree(list(child)[0]).write(os.path.join(res, kind, name + '.xml'), encoding='utf-8',
                                                 xml_declaration=True)
            parent.remove(child)
            key = '{%s}%s' % (ANDROID_NS, attr.split(':')[1]) if attr.startswith('android:') else attr
            parent.set(key, '@%s/%s' % (kind, name))
    tree.write(path, encoding='utf-8', xml_declaration=True)


def android_stub(work):
    """An apk of the android resources newer than framework-res.apk (API 29), at their ids from android-all."""
    dump = subprocess.run(['aapt', 'dump', 'resources', FRAMEWORK], capture_output=True, text=True).stdout
    known = set(re.findall(r'spec resource 0x[0-9a-f]+ android:(\w+/[\w.]+)', dump))
    publics, attrs = [], []
    for kind in ('attr', 'color', 'dimen', 'drawable', 'id', 'string', 'style', 'integer', 'bool', 'layout'):
        out = subprocess.run(['javap', '-constants', '-cp', ANDROID_ALL, 'android.R$' + kind],
                             capture_output=True, text=True).stdout
        for name, value in re.findall(r'public static final int (\w+) = (-?\d+);', out):
            rname = name.replace('_', '.') if kind == 'style' else name
            if '%s/%s' % (kind, rname) in known:
                continue
            publics.append('<public type="%s" name="%s" id="0x%08x"/>' % (kind, rname, int(value) & 0xffffffff))
            attrs.append({'attr': '<attr name="%s"/>' % rname, 'color': '<color name="%s">#000</color>' % rname,
                          'dimen': '<dimen name="%s">0dp</dimen>' % rname,
                          'drawable': '<drawable name="%s">#000</drawable>' % rname,
                          'id': '<item type="id" name="%s"/>' % rname,
                          'string': '<string name="%s"></string>' % rname,
                          'style': '<style name="%s" parent=""/>' % rname,
                          'integer': '<integer name="%s">0</integer>' % rname,
                          'bool': '<bool name="%s">false</bool>' % rname,
                          'layout': None}[kind])
    values = os.path.join(work, 'res', 'values')
    os.makedirs(values, exist_ok=True)
    keep = [p for p, a in zip(publics, attrs) if a]
    with open(os.path.join(values, 'values.xml'), 'w') as f:
        f.write('<resources>\n%s\n%s\n</resources>\n' % ('\n'.join(a for a in attrs if a), '\n'.join(keep)))
    with open(os.path.join(work, 'AndroidManifest.xml'), 'w') as f:
        f.write('<manifest xmlns:android="%s" package="android"/>\n' % ANDROID_NS)
    apk = os.path.join(work, 'android-stub.apk')
    subprocess.run(['aapt', 'package', '-f', '-x', '-M', os.path.join(work, 'AndroidManifest.xml'),
                    '-S', os.path.join(work, 'res'), '-F', apk], check=True)
    return apk


TYPE_IDS = {'anim': 0x15, 'animator': 0x16, 'array': 3, 'attr': 4, 'bool': 5, 'color': 6, 'dimen': 7, 'drawable': 8,
            'font': 9, 'id': 10, 'integer': 11, 'interpolator': 12, 'layout': 13, 'menu': 14, 'mipmap': 15,
            'plurals': 16, 'raw': 17, 'string': 18, 'style': 19, 'xml': 20}


def type_pins(work, libraries):
    """aapt 1 wants 'attr' as the first type and hands the free type ids out from 1, but the app pins attr at 4:
    pin one entry of each library type that the app's public.xml leaves unpinned, so that 1 and 2 stay empty."""
    pinned = set(re.findall(r'<public type="(\w+)"', open(os.path.join(APP_RES, 'values', 'public.xml')).read()))
    pinned.add('attr')
    names = {}
    for _, _, res in libraries:
        for path in glob.glob(os.path.join(res, '*/*')):
            kind = os.path.basename(os.path.dirname(path)).split('-')[0]
            if kind == 'values':
                for tag, name in re.findall(r'<(bool|dimen|integer|plurals|item type="\w+") name="([^"]+)"',
                                            open(path, encoding='utf-8').read()):
                    tag = tag.split('"')[1] if tag.startswith('item') else tag
                    names.setdefault(tag, set()).add(name)
            else:
                names.setdefault(kind, set()).add(os.path.splitext(os.path.basename(path))[0].split('.')[0])
    pins = ['<public type="%s" name="%s" id="0x7f%02x0000"/>' % (kind, min(names[kind]), TYPE_IDS[kind])
            for kind in names if kind in TYPE_IDS and kind not in pinned]
    res = os.path.join(work, 'app-res')
    shutil.copytree(APP_RES, res)
    with open(os.path.join(res, 'values', 'public_library_types.xml'), 'w') as f:
        f.write('<resources>\n%s\n</resources>\n' % '\n'.join(pins))
    return res


def r_txt_symbols(text):
    """(type, name) -> the R.txt line's value part, for every symbol."""
    symbols = {}
    for line in text.splitlines():
        parts = line.split(' ', 3)
        if len(parts) == 4:
            symbols[(parts[1], parts[2])] = (parts[0], parts[3])
    return symbols


def write_r(package, names, values, out):
    kinds = {}
    for kind, name in names:
        if (kind, name) in values:
            kinds.setdefault(kind, []).append(name)
    lines = ['package %s;' % package, '', 'public final class R {']
    for kind in sorted(kinds):
        lines.append('  public static final class %s {' % kind)
        for name in sorted(kinds[kind]):
            jtype, value = values[(kind, name)]
            if jtype == 'int[]':
                value = '{' + value.strip('{} ') + '}'
            lines.append('    public static final %s %s = %s;' % (jtype, name, value))
        lines.append('  }')
    lines.append('}')
    path = os.path.join(out, package.replace('.', '/'), 'R.java')
    os.makedirs(os.path.dirname(path), exist_ok=True)
    with open(path, 'w') as f:
        f.write('\n'.join(lines) + '\n')


def main():
    classes, test_classes = os.path.join(TARGET, 'classes'), os.path.join(TARGET, 'test-classes')
    work, gen = os.path.join(TARGET, 'android'), os.path.join(TARGET, 'generated-sources', 'r')
    main_aars = sorted(glob.glob(os.path.join(TARGET, 'aar', 'main', '*.aar')))
    test_aars = sorted(glob.glob(os.path.join(TARGET, 'aar', 'test', '*.aar')))
    stamp = os.path.join(work, 'done')
    inputs = [MANIFEST, APP_RES, ASSETS, os.path.abspath(__file__)] + main_aars + test_aars
    if os.path.exists(stamp) and os.path.getmtime(stamp) >= newest(*inputs) and os.path.isdir(gen):
        return
    shutil.rmtree(work, ignore_errors=True)
    shutil.rmtree(gen, ignore_errors=True)
    os.makedirs(work)
    os.makedirs(gen)
    for aar in main_aars:
        unpack_classes(aar, classes)
    for aar in test_aars:
        unpack_classes(aar, test_classes)
    libraries = []
    for aar in main_aars:
        out = os.path.join(work, 'lib', os.path.splitext(os.path.basename(aar))[0])
        package, rtxt = library_res(aar, out)
        libraries.append((package, rtxt, os.path.join(out, 'res')))
    cmd = ['aapt', 'package', '-f', '--auto-add-overlay', '--no-version-vectors', '-M', MANIFEST,
           '-I', android_stub(os.path.join(work, 'stub')), '-I', FRAMEWORK,
           '-F', os.path.join(TARGET, 'resources.ap_'), '-m', '-J', gen, '--output-text-symbols', work,
           '-S', type_pins(work, libraries)]
    cmd += [a for _, _, res in libraries if os.path.isdir(res) for a in ('-S', res)]
    if os.path.isdir(ASSETS):
        cmd += ['-A', ASSETS]
    link = subprocess.run(cmd, capture_output=True, text=True)
    sys.stderr.write(''.join(l for l in (link.stdout + link.stderr).splitlines(True) if 'ResourceType W' not in l))
    if link.returncode:
        sys.exit(link.returncode)
    values = r_txt_symbols(open(os.path.join(work, 'R.txt')).read())
    for package in EXTRA_PACKAGES:
        write_r(package, values.keys(), values, gen)
    packages = {}
    for package, rtxt, _ in libraries:
        packages.setdefault(package, set()).update(r_txt_symbols(rtxt).keys())
    for package, names in packages.items():
        if names:
            write_r(package, names, values, gen)
    tools = os.path.join(test_classes, 'com', 'android', 'tools')
    os.makedirs(tools, exist_ok=True)
    app_package = re.search(r'package="([^"]+)"', open(MANIFEST).read()).group(1)
    with open(os.path.join(tools, 'test_config.properties'), 'w') as f:
        f.write('android_merged_manifest=%s\nandroid_resource_apk=%s\nandroid_merged_assets=%s\n'
                'android_custom_package=%s\n' % (MANIFEST, os.path.join(TARGET, 'resources.ap_'), ASSETS,
                                                 app_package))
    open(stamp, 'w').close()


main()
