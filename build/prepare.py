#!/usr/bin/env python3
"""Maven's generate-sources step (pom.xml runs it): unpacks the AARs onto the class paths, compiles the
resources with Debian's aapt into target/resources.ap_, writes the R classes, and copies the sources that
are in the build (all of src/main/java but the files that left-out.txt names) to target/src-in."""
import os, re, shutil, subprocess, sys, zipfile

BASE = os.path.dirname(os.path.dirname(os.path.abspath(__file__)))
TARGET = sys.argv[1] if len(sys.argv) > 1 and not sys.argv[1].startswith("-") else os.path.join(BASE, 'target')
FRAMEWORK = '/usr/share/android-framework-res/framework-res.apk'
APP_PACKAGE = 'ru.galvofen.lifestyle'
# Packages whose R the project's files import or use: aapt's one resource table seen under each name.
R_PACKAGES = ['resources', 'res', 'uikit', 'common', 'common.resources', 'clubs', 'strings', 'membership',
              'core', 'coreui', 'coreresources', 'membershipresources', 'wcl', 'bookingres', 'broadcast', 'app',
              'app.resources', 'app.resources3', 'app.resources5', 'app.resources14', 'app.layout', 'app.core',
              'app.membership', 'app.remoteconfig', 'app.ui.broadcast', 'ru.galvofen.lifestyle.databinding',
              'ru.galvofen.lifestyle.features.selfactivity.impl', 'ru.galvofen.lifestyle.features.membership.impl']


def unpack_aars(kind, classes_dir):
    """Unzips each AAR once; its classes.jar and libs/*.jar go into the given classes folder."""
    src = os.path.join(TARGET, 'aars', kind)
    out = []
    if not os.path.isdir(src):
        return out
    for name in sorted(os.listdir(src)):
        if not name.endswith('.aar'):
            continue
        dest = os.path.join(TARGET, 'aars', 'x', name[:-4])
        stamp = os.path.join(dest, '.unpacked')
        if not os.path.exists(stamp):
            shutil.rmtree(dest, ignore_errors=True)
            with zipfile.ZipFile(os.path.join(src, name)) as z:
                z.extractall(dest)
            fix_res(os.path.join(dest, 'res'))
            open(stamp, 'w').close()
        jars = [os.path.join(dest, 'classes.jar')]
        libs = os.path.join(dest, 'libs')
        if os.path.isdir(libs):
            jars += [os.path.join(libs, j) for j in sorted(os.listdir(libs)) if j.endswith('.jar')]
        for jar in jars:
            if os.path.exists(jar):
                with zipfile.ZipFile(jar) as z:
                    z.extractall(classes_dir, [n for n in z.namelist() if not n.startswith('META-INF/versions/')])
        out.append(dest)
    return out


def fix_res(res):
    """Rewrites what aapt2-era AARs hold and Debian's aapt v1 (API 29) rejects."""
    if not os.path.isdir(res):
        return
    for d in os.listdir(res):
        if re.search(r'-v(3[0-9])\b', d):  # newer than the framework that aapt knows
            shutil.rmtree(os.path.join(res, d))
    files = [os.path.join(dp, f) for dp, _, fs in os.walk(res) for f in fs if f.endswith('.xml')]
    macros = {}
    for p in files:
        macros.update(re.findall(r'<macro name="([^"]+)">([^<]*)</macro>', open(p, encoding='utf-8').read()))
    for p in files:
        s = open(p, encoding='utf-8').read()
        t = re.sub(r'\s*<macro name="[^"]+">[^<]*</macro>', '', s)
        t = re.sub(r'@macro/([\w.]+)', lambda m: macros[m.group(1)].strip(), t)
        t = re.sub(r'<id name="([^"]+)"\s*/>', r'<item type="id" name="\1"/>', t)
        t = re.sub(r'<dimen name="([^"]+)">(-?[0-9.]+%)</dimen>',
                   r'<item type="dimen" name="\1" format="fraction">\2</item>', t)
        t = re.sub(r'(<attr name="android:[^"]+")\s+format="[^"]*"', r'\1', t)
        t = re.sub(r'<attr format="[^"]*" (name="android:[^"]+")', r'<attr \1', t)
        if '/layout' in p:
            t = re.sub(r'"@id/', '"@+id/', t)
        t = re.sub(r'\s*android:lStar="[^"]*"', '', t)
        t = re.sub(r'\s*<attr name="android:lStar"\s*/>', '', t)
        t = re.sub(r'@android:color/system_[a-z_0-9]+', '#ff808080', t)
        t = re.sub(r'\s*<item name="android:(lStar|fontVariationSettings|accessibilityDataSensitive)"[^>]*>[^<]*</item>', '', t)
        t = re.sub(r'<declare-styleable name="[^"]+">.*?</declare-styleable>', dedupe_attrs, t, flags=re.S)
        if t != s:
            open(p, 'w', encoding='utf-8').write(t)


def dedupe_attrs(m):
    seen = set()
    def once(a):
        if a.group(1) in seen:
            return ''
        seen.add(a.group(1))
        return a.group(0)
    return re.sub(r'\s*<attr name="([^"]+)"[^>]*?(?:/>|>.*?</attr>)', once, m.group(0), flags=re.S)


def aapt(res_dirs):
    gen = os.path.join(TARGET, 'generated-sources', 'aapt')
    shutil.rmtree(gen, ignore_errors=True)
    os.makedirs(gen)
    symbols = os.path.join(TARGET, 'r-txt')
    os.makedirs(symbols, exist_ok=True)
    manifest = os.path.join(TARGET, 'AndroidManifest.xml')
    shutil.copy(os.path.join(BASE, 'src/main/AndroidManifest.xml'), manifest)
    cmd = ['aapt', 'package', '-f', '-m', '--auto-add-overlay', '--no-version-vectors', '--non-constant-id',
           '-M', manifest, '-I', FRAMEWORK, '-J', gen, '--output-text-symbols', symbols,
           '-F', os.path.join(TARGET, 'resources.ap_')]
    for d in res_dirs:
        cmd += ['-S', d]
    subprocess.run(cmd, check=True)
    return os.path.join(symbols, 'R.txt')


def stage_app_res():
    """Debian's aapt v1 knows no res/navigation: the app's res goes to target/res-app with each nav graph
    as an xml resource (@navigation/ references and public.xml's type="navigation" pins rewritten), and
    r_classes names them navigation again. Resources.getXml, which NavInflater uses, reads either type."""
    src = os.path.join(BASE, 'src/main/res')
    if not os.path.isdir(os.path.join(src, 'navigation')):
        return src, set()
    out = os.path.join(TARGET, 'res-app')
    shutil.rmtree(out, ignore_errors=True)
    shutil.copytree(src, out, ignore=lambda d, fs: ['navigation'] if d == src else [])
    os.makedirs(os.path.join(out, 'xml'), exist_ok=True)
    graphs, ids = set(), set()
    for f in os.listdir(os.path.join(src, 'navigation')):
        graphs.add(f[:-4])
        shutil.copy(os.path.join(src, 'navigation', f), os.path.join(out, 'xml', f))
        ids |= set(re.findall(r'"@\+id/(\w+)"', open(os.path.join(src, 'navigation', f), encoding='utf-8').read()))
    # aapt v1 makes no ids from the @+id of res/xml files: declare them in values.
    values = os.path.join(src, 'values')
    for f in os.listdir(values):
        if f != 'public.xml':
            ids -= set(re.findall(r'<item\s+type="id"\s+name="(\w+)"', open(os.path.join(values, f), encoding='utf-8').read()))
    open(os.path.join(out, 'values', 'ids_navigation.xml'), 'w').write(
        '<?xml version="1.0" encoding="utf-8"?>\n<resources>\n' +
        ''.join('    <item type="id" name="%s"/>\n' % i for i in sorted(ids)) + '</resources>\n')
    for dp, _, fs in os.walk(out):
        for f in fs:
            if f.endswith('.xml'):
                q = os.path.join(dp, f)
                t = open(q, encoding='utf-8').read()
                u = t.replace('@navigation/', '@xml/').replace('type="navigation"', 'type="xml"')
                if u != t:
                    open(q, 'w', encoding='utf-8').write(u)
    return out, graphs


def read_symbols(path):
    table = {}
    for line in open(path):
        kind, typ, name, value = line.rstrip('\n').split(' ', 3)
        table[(typ, name)] = (kind, value)
    return table


def write_r(package, names, table, out):
    by_type = {}
    for typ, name in names:
        if (typ, name) in table:
            by_type.setdefault(typ, []).append(name)
    lines = ['package %s;' % package, '', 'public final class R {']
    for typ in sorted(by_type):
        lines.append('  public static final class %s {' % typ)
        for name in by_type[typ]:
            kind, value = table[(typ, name)]
            if kind == 'int[]':
                lines.append('    public static final int[] %s = %s;' % (name, value))
            else:
                lines.append('    public static final int %s = %s;' % (name, value))
        lines.append('  }')
    lines.append('}')
    d = os.path.join(out, *package.split('.'))
    os.makedirs(d, exist_ok=True)
    open(os.path.join(d, 'R.java'), 'w').write('\n'.join(lines) + '\n')


# Framework attributes newer than the API 29 table that aapt reads; the libraries' code asks for them.
NEWER_ATTRS = {'lStar': 0x0101064c}


def add_newer_attrs(table, names):
    """Puts each newer framework attribute that a library's styleable names back into the styleable,
    in id order, and renumbers that styleable's indexes."""
    for typ, name in names:
        if typ != 'styleable' or (typ, name) in table:
            continue
        m = re.match(r'(\w+)_android_(\w+)$', name)
        if not m or m.group(2) not in NEWER_ATTRS or ('styleable', m.group(1)) not in table:
            continue
        group = m.group(1)
        ids = [int(v, 0) for v in re.findall(r'0x[0-9a-f]+', table[('styleable', group)][1])]
        children = {n: ids[int(table[('styleable', n)][1])] for (t, n) in list(table)
                    if t == 'styleable' and n.startswith(group + '_') and table[(t, n)][0] == 'int'}
        children[name] = NEWER_ATTRS[m.group(2)]
        ids = sorted(set(ids) | {NEWER_ATTRS[m.group(2)]})
        table[('styleable', group)] = ('int[]', '{ ' + ', '.join('0x%08x' % i for i in ids) + ' }')
        for n, i in children.items():
            table[('styleable', n)] = ('int', str(ids.index(i)))


def r_classes(symbols_file, aar_dirs, graphs=()):
    out = os.path.join(TARGET, 'generated-sources', 'r')
    shutil.rmtree(out, ignore_errors=True)
    table = read_symbols(symbols_file)
    for name in graphs:
        if ('xml', name) in table:
            table[('navigation', name)] = table.pop(('xml', name))
    for d in aar_dirs:
        rtxt = os.path.join(d, 'R.txt')
        if os.path.exists(rtxt):
            add_newer_attrs(table, [tuple(l.split(' ', 3)[1:3]) for l in open(rtxt) if l.strip()])
    everything = list(table.keys())
    for package in [APP_PACKAGE] + R_PACKAGES:
        write_r(package, everything, table, out)
    for d in aar_dirs:
        rtxt = os.path.join(d, 'R.txt')
        if not os.path.exists(rtxt) or os.path.getsize(rtxt) == 0:
            continue
        package = re.search(r'package="([^"]+)"', open(os.path.join(d, 'AndroidManifest.xml')).read()).group(1)
        names = [tuple(l.split(' ', 3)[1:3]) for l in open(rtxt) if l.strip()]
        write_r(package, names, table, out)


def copy_sources():
    out = os.path.join(TARGET, 'src-in')
    shutil.rmtree(out, ignore_errors=True)
    left_out = set()
    for line in open(os.path.join(BASE, 'left-out.txt')):
        line = line.strip()
        if line and not line.startswith('#'):
            left_out.add(line)
    src = os.path.join(BASE, 'src/main/java')
    for dp, _, files in os.walk(src):
        rel_dir = os.path.relpath(dp, src)
        for f in files:
            rel = f if rel_dir == '.' else rel_dir + '/' + f
            if rel in left_out or any(rel.startswith(p) for p in left_out if p.endswith('/')):
                continue
            dest = os.path.join(out, rel)
            os.makedirs(os.path.dirname(dest), exist_ok=True)
            shutil.copy(os.path.join(dp, f), dest)


def main():
    if '--sources-only' in sys.argv:
        return copy_sources()
    main_aars = unpack_aars('main', os.path.join(TARGET, 'classes'))
    unpack_aars('test', os.path.join(TARGET, 'test-classes'))
    app_res, graphs = stage_app_res()
    res = [app_res] + [os.path.join(d, 'res') for d in main_aars if os.path.isdir(os.path.join(d, 'res'))]
    r_classes(aapt(res), main_aars, graphs)
    copy_sources()


main()
