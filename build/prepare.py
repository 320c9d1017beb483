#!/usr/bin/env python3
"""Build step run by Maven before compiling (generate-sources):
1. copies the sources named in the build list(s) into <target>/build-src;
2. takes every AAR that Maven resolved (<target>/aars.txt): its classes onto the class path
   (<target>/classes), its resources (rewritten where Debian's aapt 10 can't read them) beside
   the project's own;
3. runs aapt once over src/main/res and all AAR resources: R classes for the app, for every AAR
   package and for every module package that the code imports R from, and the resources apk
   that Robolectric reads (<target>/test-config/com/android/tools/test_config.properties).
Usage: prepare.py <target dir> <build list> [<extra list>]"""
import os, re, shutil, subprocess, sys, zipfile, glob

ROOT = os.path.dirname(os.path.dirname(os.path.abspath(__file__)))
TARGET = sys.argv[1]
LISTS = sys.argv[2:]
FRAMEWORK = '/usr/share/android-framework-res/framework-res.apk'
MANIFEST = os.path.join(ROOT, 'src/main/AndroidManifest.xml')
# module packages whose R the project's code imports
MODULE_PACKAGES = ['com.telsalix.app_bxy_common', 'com.telsalix.app_bxy_main', 'com.telsalix.lib_common',
                   'com.ellario.app_circle', 'com.ellario.app_council', 'com.ellario.app_login',
                   'com.ellario.app_origin', 'com.ellario_app_im', 'com.zendador', 'com.ixdelin',
                   'com.unity3d.player', 'com.tencent.qcloud.tuikit.tuicallkit',
                   'com.tencent.qcloud.tuikit.tuichat', 'com.bigkoo.pickerview']


def copy_sources():
    dest = os.path.join(TARGET, 'build-src')
    shutil.rmtree(dest, ignore_errors=True)
    include, exclude = [], []
    for lst in LISTS:
        if not os.path.exists(lst):
            continue
        for line in open(lst):
            line = line.split('#', 1)[0].strip()
            if line:
                (exclude if line.startswith('!') else include).append(line.lstrip('!').strip())
    def excluded(rel):
        return any(rel == e or rel.startswith(e.rstrip('/') + '/') for e in exclude)
    def put(rel):
        if excluded(rel) or not rel.endswith(('.kt', '.java')):
            return
        # src/main/java/a/b.kt and stubs/a/b.kt both land at a/b.kt
        short = re.sub(r'^(src/main/java|stubs)/', '', rel)
        out = os.path.join(dest, short)
        os.makedirs(os.path.dirname(out), exist_ok=True)
        shutil.copy2(os.path.join(ROOT, rel), out)
    for inc in include:
        path = os.path.join(ROOT, inc)
        if os.path.isdir(path):
            for d, _, files in os.walk(path):
                for f in files:
                    put(os.path.relpath(os.path.join(d, f), ROOT))
        elif os.path.isfile(path):
            put(inc)
        else:
            sys.exit('build list names a missing path: ' + inc)


def rewrite_res(src, dst):
    """Copies an AAR's res folder, rewritten for aapt 10 and API 29's framework."""
    for d in os.listdir(src):
        m = re.search(r'-v(\d+)$', d)
        if m and int(m.group(1)) > 29:
            continue  # resources for newer platforms than framework-res.apk knows
        os.makedirs(os.path.join(dst, d), exist_ok=True)
        for f in os.listdir(os.path.join(src, d)):
            s, t = os.path.join(src, d, f), os.path.join(dst, d, f)
            if not f.endswith('.xml'):
                shutil.copy2(s, t)
                continue
            x = open(s, encoding='utf-8').read()
            x = re.sub(r'<id name="([^"]+)"\s*/>', r'<item type="id" name="\1"/>', x)
            x = re.sub(r'<id name="([^"]+)">\s*</id>', r'<item type="id" name="\1"/>', x)
            x = re.sub(r'<attr format="[^"]*" name="(android:[^"]+)"\s*/>', r'<attr name="\1"/>', x)
            x = re.sub(r'<attr name="android:lStar"[^>]*/>', '', x)
            x = re.sub(r'\s+android:lStar="[^"]*"', '', x)
            x = re.sub(r'<item name="android:lStar">[^<]*</item>', '', x)
            x = re.sub(r'<dimen name="([^"]+)">([0-9.]+)%</dimen>', r'<item type="fraction" name="\1">\2%</item>', x)
            if d.startswith('layout'):
                x = re.sub(r'"@id/', '"@+id/', x)
            open(t, 'w', encoding='utf-8').write(x)


# Support-library names that some AARs (SmartRefreshLayout, Picasso) were compiled against, and their AndroidX names
JETIFY = [(b'android/support/annotation/', b'androidx/annotation/'),
          (b'android/support/design/widget/AppBarLayout', b'com/google/android/material/appbar/AppBarLayout'),
          (b'android/support/design/widget/CoordinatorLayout', b'androidx/coordinatorlayout/widget/CoordinatorLayout'),
          (b'android/support/v4/view/ViewPager', b'androidx/viewpager/widget/ViewPager'),
          (b'android/support/v4/view/', b'androidx/core/view/'),
          (b'android/support/v4/widget/NestedScrollView', b'androidx/core/widget/NestedScrollView'),
          (b'android/support/v4/content/', b'androidx/core/content/'),
          (b'android/support/v7/widget/RecyclerView', b'androidx/recyclerview/widget/RecyclerView'),
          (b'android/support/media/ExifInterface', b'androidx/exifinterface/media/ExifInterface')]


def jetify(data):
    """Rewrites the support-library names in a class file's constant pool (its Utf8 entries)."""
    if b'android/support/' not in data:
        return data
    out, i = bytearray(data[:10]), 10
    count = int.from_bytes(data[8:10], 'big')
    k = 1
    while k < count:
        tag = data[i]
        if tag == 1:
            n = int.from_bytes(data[i + 1:i + 3], 'big')
            text = data[i + 3:i + 3 + n]
            for a, b in JETIFY:
                text = text.replace(a, b)
            out += bytes([1]) + len(text).to_bytes(2, 'big') + text
            i += 3 + n
        else:
            size = {3: 5, 4: 5, 5: 9, 6: 9, 7: 3, 8: 3, 9: 5, 10: 5, 11: 5, 12: 5, 15: 4, 16: 3, 17: 5, 18: 5, 19: 3, 20: 3}[tag]
            out += data[i:i + size]
            i += size
            if tag in (5, 6):
                k += 1
        k += 1
    return bytes(out + data[i:])


def aars():
    listed = os.path.join(TARGET, 'aars.txt')
    paths = [p.strip() for p in re.split(r'[\n:]', open(listed).read()) if p.strip()] if os.path.exists(listed) else []
    classes = os.path.join(TARGET, 'classes')
    os.makedirs(classes, exist_ok=True)
    res_dirs, packages = [], []
    for aar in paths:
        name = os.path.basename(aar)[:-4]
        home = os.path.join(TARGET, 'aars', name)
        if not os.path.exists(os.path.join(home, '.done2')):
            shutil.rmtree(home, ignore_errors=True)
            with zipfile.ZipFile(aar) as z:
                z.extractall(home)
            jars = [os.path.join(home, 'classes.jar')] + glob.glob(os.path.join(home, 'libs', '*.jar'))
            for jar in jars:
                if os.path.exists(jar):
                    with zipfile.ZipFile(jar) as z:
                        for n in z.namelist():
                            if n.endswith('.kotlin_module'):
                                # Kotlin finds top-level functions through these; named per AAR so none is overwritten
                                out = os.path.join(classes, 'META-INF', name + '-' + os.path.basename(n))
                                os.makedirs(os.path.dirname(out), exist_ok=True)
                                open(out, 'wb').write(z.read(n))
                            elif n.endswith('.class'):
                                data = jetify(z.read(n))
                                out = os.path.join(classes, n)
                                os.makedirs(os.path.dirname(out), exist_ok=True)
                                open(out, 'wb').write(data)
                            elif not (n.startswith('META-INF/') or n.endswith('/')):
                                z.extract(n, classes)
            if os.path.isdir(os.path.join(home, 'res')):
                rewrite_res(os.path.join(home, 'res'), os.path.join(home, 'res-aapt'))
            open(os.path.join(home, '.done2'), 'w').close()
        m = re.search(r'package="([^"]+)"', open(os.path.join(home, 'AndroidManifest.xml'), encoding='utf-8').read())
        if m:
            packages.append(m.group(1))
        r = os.path.join(home, 'res-aapt')
        if os.path.isdir(r) and os.listdir(r):
            res_dirs.append(r)
    return res_dirs, packages


def run_aapt(res_dirs, packages):
    gen = os.path.join(TARGET, 'build-src')
    os.makedirs(gen, exist_ok=True)
    apk = os.path.join(TARGET, 'resources.ap_')
    own = os.path.join(ROOT, 'src/main/res')
    extra = sorted(set(packages + MODULE_PACKAGES) - {'com.dorberen.bxy'})
    cmd = ['aapt', 'package', '-f', '-m', '--auto-add-overlay', '--no-version-vectors', '-M', MANIFEST,
           '-I', FRAMEWORK, '-J', gen, '-F', apk, '--extra-packages', ':'.join(extra)]
    if os.path.isdir(own):
        cmd += ['-S', own]
    for r in res_dirs:
        cmd += ['-S', r]
    assets = os.path.join(ROOT, 'src/main/assets')
    if os.path.isdir(assets):
        cmd += ['-A', assets]
    p = subprocess.run(cmd, capture_output=True, text=True)
    if p.returncode != 0:
        sys.stderr.write(p.stdout + p.stderr)
        sys.exit('aapt failed')
    # aapt writes long javadoc into every R.java: strip it
    for d, _, files in os.walk(gen):
        for f in files:
            if f != 'R.java':
                continue
            path = os.path.join(d, f)
            x = open(path, encoding='utf-8').read()
            x = re.sub(r'/\*\*.*?\*/\s*', '', x, flags=re.S)
            # core reads android:lStar, which API 29 lacks and the rewrite drops: it reads lStar instead
            x = re.sub(r'(public static (?:final )?int ColorStateListItem_lStar\s*=\s*(\w+);)',
                       r'\1 public static final int ColorStateListItem_android_lStar = \2;', x)
            open(path, 'w', encoding='utf-8').write(x)
    cfg = os.path.join(TARGET, 'test-config', 'com', 'android', 'tools')
    os.makedirs(cfg, exist_ok=True)
    with open(os.path.join(cfg, 'test_config.properties'), 'w') as f:
        f.write('android_merged_manifest=%s\nandroid_resource_apk=%s\nandroid_merged_assets=%s\n'
                % (MANIFEST, apk, assets))


copy_sources()
run_aapt(*aars())
