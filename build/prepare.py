#!/usr/bin/env python3
"""Build step run by Maven before the compilers (pom.xml, exec-maven-plugin).

1. Copies the sources under src/main/java and stubs/sdk that build-excluded.txt does not name to
   target/src.
2. Unpacks each AAR in target/aars (copied there by maven-dependency-plugin): its classes.jar and
   libs/*.jar into target/classes, its res/ into target/aar-res, rewritten for Debian's aapt v1.
3. Runs aapt over src/main/res and the libraries' res against the API 29 framework-res.apk, giving
   target/app-resources.apk (read by Robolectric) and target/R.txt. aapt v1 has no navigation
   resource type: res/navigation is staged as xml resources and R.navigation names their ids.
4. Writes one R class per package into target/r-src: every library package gets the symbols its
   own R.txt lists, every package of the app that uses R gets the app's symbols, all with the ids
   that aapt gave (the newer android: attrs that aapt drops from the libraries' styleables put
   back with the ids of the run-time framework, the android-all jar named by the third argument).
Each step is skipped when its inputs have not changed.
"""
import hashlib
import os
import re
import shutil
import subprocess
import sys
import zipfile

ROOT = os.path.dirname(os.path.dirname(os.path.abspath(__file__)))
TARGET = os.path.abspath(sys.argv[1]) if len(sys.argv) > 1 else os.path.join(ROOT, "target")
EXCLUDED = os.path.abspath(sys.argv[2]) if len(sys.argv) > 2 else os.path.join(ROOT, "build-excluded.txt")
SRC = os.path.join(ROOT, "src", "main", "java")
OUT_SRC = os.path.join(TARGET, "src")
R_SRC = os.path.join(TARGET, "r-src")
CLASSES = os.path.join(TARGET, "classes")
AARS = os.path.join(TARGET, "aars")
AAR_DIR = os.path.join(TARGET, "aar")
AAR_RES = os.path.join(TARGET, "aar-res")
RES = os.path.join(ROOT, "src", "main", "res")
ASSETS = os.path.join(ROOT, "src", "main", "assets")
MANIFEST = os.path.join(ROOT, "src", "main", "AndroidManifest.xml")
FRAMEWORK = "/usr/share/android-framework-res/framework-res.apk"
APK = os.path.join(TARGET, "app-resources.apk")
RES_STAGE = os.path.join(TARGET, "app-res")
NAV_LIST = os.path.join(TARGET, "navigation.txt")
# the run-time framework (Robolectric's android-all), whose android.R.attr ids step 4 reads
ANDROID_ALL = sys.argv[3] if len(sys.argv) > 3 else ""


def write_if_changed(path, text):
    if os.path.exists(path):
        with open(path, encoding="utf-8") as f:
            if f.read() == text:
                return False
    os.makedirs(os.path.dirname(path), exist_ok=True)
    with open(path, "w", encoding="utf-8") as f:
        f.write(text)
    return True


SOURCE_ROOTS = {"main": SRC, "stubs": os.path.join(ROOT, "stubs", "sdk")}


def sync_sources():
    """target/src/main mirrors src/main/java and target/src/stubs mirrors stubs/sdk, less the files
    build-excluded.txt names; unchanged files keep their mtime. Returns the copied paths."""
    excluded = set()
    with open(EXCLUDED, encoding="utf-8") as f:
        for line in f:
            line = line.strip()
            if line and not line.startswith("#"):
                excluded.add(line)
    wanted = set()
    for key, root in SOURCE_ROOTS.items():
        for dirpath, _, files in os.walk(root):
            for name in files:
                if not name.endswith((".kt", ".java")):
                    continue
                path = os.path.join(dirpath, name)
                if os.path.relpath(path, ROOT) in excluded:
                    continue
                inner = os.path.join(key, os.path.relpath(path, root))
                wanted.add(inner)
                dest = os.path.join(OUT_SRC, inner)
                st = os.stat(path)
                if os.path.exists(dest):
                    dt = os.stat(dest)
                    if dt.st_size == st.st_size and int(dt.st_mtime) == int(st.st_mtime):
                        continue
                os.makedirs(os.path.dirname(dest), exist_ok=True)
                shutil.copy2(path, dest)
    for dirpath, _, files in os.walk(OUT_SRC):
        for name in files:
            inner = os.path.relpath(os.path.join(dirpath, name), OUT_SRC)
            if inner not in wanted:
                os.remove(os.path.join(dirpath, name))
    return wanted


def unpack_aars():
    """Returns [(name, package, res dir or None, R.txt path or None)] for every AAR."""
    libs = []
    os.makedirs(CLASSES, exist_ok=True)
    for aar in sorted(os.listdir(AARS)) if os.path.isdir(AARS) else []:
        if not aar.endswith(".aar"):
            continue
        name = aar[:-4]
        src = os.path.join(AARS, aar)
        dest = os.path.join(AAR_DIR, name)
        stamp = os.path.join(dest, ".unpacked")
        if not os.path.exists(stamp) or os.path.getmtime(stamp) < os.path.getmtime(src):
            shutil.rmtree(dest, ignore_errors=True)
            with zipfile.ZipFile(src) as z:
                z.extractall(dest)
            jars = [os.path.join(dest, "classes.jar")]
            libdir = os.path.join(dest, "libs")
            if os.path.isdir(libdir):
                jars += [os.path.join(libdir, j) for j in os.listdir(libdir) if j.endswith(".jar")]
            for jar in jars:
                if not os.path.exists(jar):
                    continue
                with zipfile.ZipFile(jar) as z:
                    for entry in z.namelist():
                        if entry.endswith("/") or entry.upper().startswith("META-INF/") and (
                                entry.upper().endswith((".SF", ".RSA", ".DSA", "MANIFEST.MF"))):
                            continue
                        z.extract(entry, CLASSES)
            open(stamp, "w").close()
        with open(os.path.join(dest, "AndroidManifest.xml"), encoding="utf-8") as f:
            package = re.search(r'package="([^"]+)"', f.read()).group(1)
        res = os.path.join(dest, "res")
        rtxt = os.path.join(dest, "R.txt")
        libs.append((name, package, res if os.path.isdir(res) and os.listdir(res) else None,
                     rtxt if os.path.exists(rtxt) else None))
    return libs


def framework_names():
    cache = os.path.join(TARGET, "framework-res.txt")
    if not os.path.exists(cache):
        out = subprocess.run(["aapt", "dump", "resources", FRAMEWORK], capture_output=True, text=True).stdout
        names = sorted(set(re.findall(r"spec resource 0x[0-9a-f]+ android:([a-z]+/[A-Za-z0-9_.]+)", out)))
        write_if_changed(cache, "\n".join(names) + "\n")
    with open(cache, encoding="utf-8") as f:
        return set(l.strip() for l in f if l.strip())


FALLBACK = {"color": "#ff808080", "dimen": "0dp", "string": "", "integer": "0", "bool": "false"}
API_QUALIFIER = re.compile(r"-v(\d+)$")


def rewrite_library_res(libs):
    """Copies each library's res to target/aar-res, rewritten so that aapt v1 and the API 29
    framework table accept it."""
    fw = framework_names()
    macros = {}
    for _, _, res, _ in libs:
        if not res:
            continue
        for d in os.listdir(res):
            if d.startswith("values"):
                for fn in os.listdir(os.path.join(res, d)):
                    with open(os.path.join(res, d, fn), encoding="utf-8") as f:
                        for m in re.finditer(r'<macro name="([^"]+)">(.*?)</macro>', f.read(), re.S):
                            macros[m.group(1)] = m.group(2).strip()

    def fix_refs(text):
        text = re.sub(r"@macro/([A-Za-z0-9_.]+)", lambda m: macros.get(m.group(1), ""), text)

        def fw_ref(m):
            kind, name = m.group(2), m.group(3)
            if kind + "/" + name in fw:
                return m.group(0)
            return FALLBACK.get(kind, m.group(0)) if m.group(1) == "@" else "?android:attr/colorForeground"
        return re.sub(r"([@?])android:(color|dimen|attr|string|integer|bool)/([A-Za-z0-9_.]+)", fw_ref, text)

    def drop_fw_attrs(text):
        # android:xxx="..." attributes the API 29 table lacks
        return re.sub(r'\s+android:([A-Za-z0-9_]+)="[^"]*"',
                      lambda m: m.group(0) if "attr/" + m.group(1) in fw else "", text)

    for name, _, res, _ in libs:
        if not res:
            continue
        dest = os.path.join(AAR_RES, name)
        stamp = dest + ".rewritten"
        if os.path.exists(stamp) and os.path.getmtime(stamp) >= os.path.getmtime(os.path.join(AAR_DIR, name, ".unpacked")) \
                and os.path.getmtime(stamp) >= os.path.getmtime(__file__):
            continue
        shutil.rmtree(dest, ignore_errors=True)
        for d in os.listdir(res):
            m = API_QUALIFIER.search(d)
            if m and int(m.group(1)) > 29:
                continue
            os.makedirs(os.path.join(dest, d), exist_ok=True)
            for fn in os.listdir(os.path.join(res, d)):
                src = os.path.join(res, d, fn)
                out = os.path.join(dest, d, fn)
                if not fn.endswith(".xml"):
                    shutil.copy2(src, out)
                    continue
                with open(src, encoding="utf-8") as f:
                    text = f.read()
                if d.startswith("values"):
                    text = re.sub(r'<macro name="[^"]+">.*?</macro>', "", text, flags=re.S)
                    text = re.sub(r'<id name="([^"]+)"\s*/>', r'<item type="id" name="\1"/>', text)
                    text = re.sub(r'<id name="([^"]+)"\s*>[^<]*</id>', r'<item type="id" name="\1"/>', text)
                    # format= on android: attrs inside declare-styleable; unknown android: attrs go
                    text = re.sub(r'<attr (?:format="[^"]*" )?name="android:([A-Za-z0-9_]+)"[^>]*?/>',
                                  lambda m: '<attr name="android:%s"/>' % m.group(1) if "attr/" + m.group(1) in fw else "",
                                  text)
                    text = re.sub(r'<item name="android:([A-Za-z0-9_]+)"[^>]*?(/>|>.*?</item>)',
                                  lambda m: m.group(0) if "attr/" + m.group(1) in fw else "", text, flags=re.S)
                    text = re.sub(r'<dimen name="([^"]+)">\s*(-?[0-9.]+)%\s*</dimen>',
                                  lambda m: '<item name="%s" type="dimen" format="float">%s</item>'
                                  % (m.group(1), float(m.group(2)) / 100), text)
                    text = fix_refs(text)
                else:
                    if "aapt:attr" in text:
                        text = ('<?xml version="1.0" encoding="utf-8"?>\n'
                                '<shape xmlns:android="http://schemas.android.com/apk/res/android">'
                                '<solid android:color="#00000000"/></shape>\n')
                    text = drop_fw_attrs(text)
                    text = fix_refs(text)
                    if d.startswith("layout"):
                        text = re.sub(r'"@id/', '"@+id/', text)
                with open(out, "w", encoding="utf-8") as f:
                    f.write(text)
        open(stamp, "w").close()


def tree_digest(paths):
    h = hashlib.sha1()
    for base in paths:
        if not os.path.exists(base):
            continue
        if os.path.isfile(base):
            h.update(("%s %d %d\n" % (base, os.path.getsize(base), os.path.getmtime(base))).encode())
            continue
        for dirpath, dirs, files in sorted(os.walk(base)):
            dirs.sort()
            for fn in sorted(files):
                p = os.path.join(dirpath, fn)
                h.update(("%s %d %d\n" % (p, os.path.getsize(p), os.path.getmtime(p))).encode())
    return h.hexdigest()


def stage_res():
    """src/main/res as aapt v1 takes it: navigation graphs go in as xml resources of that name."""
    shutil.rmtree(RES_STAGE, ignore_errors=True)
    nav = []
    for entry in sorted(os.listdir(RES)):
        if entry.split("-")[0] != "navigation":
            shutil.copytree(os.path.join(RES, entry), os.path.join(RES_STAGE, entry), dirs_exist_ok=True)
            continue
        os.makedirs(os.path.join(RES_STAGE, "xml"), exist_ok=True)
        for fn in sorted(os.listdir(os.path.join(RES, entry))):
            shutil.copy(os.path.join(RES, entry, fn), os.path.join(RES_STAGE, "xml", fn))
            nav.append(os.path.splitext(fn)[0])
    write_if_changed(NAV_LIST, "".join(n + "\n" for n in nav))
    return RES_STAGE


def run_aapt(libs):
    res_dirs = [RES] if os.path.isdir(RES) else []
    res_dirs += [os.path.join(AAR_RES, name) for name, _, res, _ in libs if res]
    digest = tree_digest(res_dirs + [MANIFEST, ASSETS, __file__])
    stamp = os.path.join(TARGET, "aapt.digest")
    rtxt = os.path.join(TARGET, "R.txt")
    if os.path.exists(stamp) and open(stamp).read() == digest and os.path.exists(rtxt):
        return rtxt
    cmd = ["aapt", "package", "-f", "--auto-add-overlay", "--no-version-vectors",
           "-M", MANIFEST, "-I", FRAMEWORK, "-F", APK, "-m", "-J", os.path.join(TARGET, "aapt-java"), "--output-text-symbols", TARGET]
    for d in res_dirs:
        cmd += ["-S", stage_res() if d == RES else d]
    if os.path.isdir(ASSETS):
        cmd += ["-A", ASSETS]
    os.makedirs(os.path.join(TARGET, "aapt-java"), exist_ok=True)
    result = subprocess.run(cmd, capture_output=True, text=True)
    if result.returncode != 0:
        sys.stderr.write(result.stdout + result.stderr)
        sys.exit("aapt failed")
    write_if_changed(stamp, digest)
    return rtxt


def read_rtxt(path):
    """{(type, name): (java type, value)} in file order."""
    symbols = {}
    with open(path, encoding="utf-8") as f:
        for line in f:
            parts = line.split(None, 3)
            if len(parts) == 4:
                symbols[(parts[1], parts[2])] = (parts[0], parts[3].strip())
    return symbols


def class_int_constants(data):
    """{field name: value} of a class file's static final int fields (ConstantValue attributes)."""
    pos, pool, i = 10, {}, 1
    count = int.from_bytes(data[8:10], "big")
    sizes = {3: 4, 4: 4, 5: 8, 6: 8, 7: 2, 8: 2, 9: 4, 10: 4, 11: 4, 12: 4, 15: 3, 16: 2, 17: 4, 18: 4, 19: 2, 20: 2}
    while i < count:
        tag = data[pos]
        if tag == 1:
            n = int.from_bytes(data[pos + 1:pos + 3], "big")
            pool[i] = data[pos + 3:pos + 3 + n].decode("utf-8", "replace")
            pos += 3 + n
        else:
            if tag == 3:
                pool[i] = int.from_bytes(data[pos + 1:pos + 5], "big", signed=True)
            pos += 1 + sizes[tag]
        i += 2 if tag in (5, 6) else 1
    pos += 6
    pos += 2 + 2 * int.from_bytes(data[pos:pos + 2], "big")
    constants, pos, fields = {}, pos + 2, int.from_bytes(data[pos:pos + 2], "big")
    for _ in range(fields):
        name = pool[int.from_bytes(data[pos + 2:pos + 4], "big")]
        attributes = int.from_bytes(data[pos + 6:pos + 8], "big")
        pos += 8
        for _ in range(attributes):
            length = int.from_bytes(data[pos + 2:pos + 6], "big")
            if pool[int.from_bytes(data[pos:pos + 2], "big")] == "ConstantValue":
                value = pool.get(int.from_bytes(data[pos + 6:pos + 8], "big"))
                if isinstance(value, int):
                    constants[name] = value
            pos += 6 + length
    return constants


def add_newer_framework_attrs(app, lib_rtxts):
    """aapt's API 29 table drops the newer android: attrs (android:lStar ...) from the libraries'
    styleables, while the libraries' code still reads their indices: they are put back with the
    run-time framework's ids, each array in aapt's order (by id)."""
    if not ANDROID_ALL or not os.path.exists(ANDROID_ALL):
        return
    missing = {}
    for path in lib_rtxts:
        for kind, name in read_rtxt(path):
            if kind == "styleable" and "_android_" in name and (kind, name) not in app:
                parent = name.rsplit("_android_", 1)[0]
                if app.get(("styleable", parent), ("",))[0] == "int[]":
                    missing.setdefault(parent, set()).add(name)
    if not missing:
        return
    with zipfile.ZipFile(ANDROID_ALL) as jar:
        ids = class_int_constants(jar.read("android/R$attr.class"))
    parents = {name for (kind, name), (jtype, _) in app.items() if kind == "styleable" and jtype == "int[]"}
    for parent, names in missing.items():
        old = [int(v, 16) for v in re.findall(r"0x[0-9a-fA-F]+", app[("styleable", parent)][1])]
        entries = [(old[int(value)], name) for (kind, name), (jtype, value) in app.items()
                   if kind == "styleable" and jtype == "int" and name.startswith(parent + "_")
                   and int(value) < len(old)
                   and max((p for p in parents if name.startswith(p + "_")), key=len) == parent]
        entries += [(ids[n.rsplit("_android_", 1)[1]], n) for n in names if n.rsplit("_android_", 1)[1] in ids]
        entries.sort()
        app[("styleable", parent)] = ("int[]", "{ %s }" % ", ".join("0x%08x" % i for i, _ in entries))
        for index, (_, name) in enumerate(entries):
            app[("styleable", name)] = ("int", str(index))


def r_class(package, symbols):
    types = {}
    for (kind, name), (jtype, value) in symbols.items():
        types.setdefault(kind, []).append((name, jtype, value))
    lines = ["/* Written by build/prepare.py from aapt's R.txt. */", "package %s;" % package, "",
             "public final class R {"]
    for kind in sorted(types):
        lines.append("    public static final class %s {" % kind)
        for name, jtype, value in types[kind]:
            if jtype == "int[]":
                lines.append("        public static final int[] %s = %s;" % (name, value))
            else:
                lines.append("        public static final int %s = %s;" % (name, value))
        lines.append("    }")
    lines.append("}")
    return "\n".join(lines) + "\n"


R_USE = re.compile(r"(?<![A-Za-z0-9_.])R\.(?:[a-z]+)\.")
R_REF = re.compile(r"(?<![A-Za-z0-9_])R\.([a-z]+)\.([A-Za-z0-9_]+)")
R_QUALIFIED = re.compile(r"(?<![A-Za-z0-9_.])((?:[a-z][a-z0-9_]*\.)+[a-z][a-z0-9_]*)\.R\.[a-z]+\.[A-Za-z0-9_]+")
PACKAGE = re.compile(r"^\s*package\s+([A-Za-z0-9_.]+)", re.M)
R_IMPORT = re.compile(r"^\s*import\s+([A-Za-z0-9_.]+)\.R(?:\s+as\s+\w+)?\s*;?\s*$", re.M)
# "import a.b.R.dimen" then "dimen._8sdp": the type's members named without the R. prefix
R_TYPE_IMPORT = re.compile(r"^\s*import\s+[A-Za-z0-9_.]+\.R\.([a-z]+)\s*;?\s*$", re.M)
# "import a.b.R as uiR" then "uiR.dimen._14sdp": the R class named under its alias
R_ALIAS = re.compile(r"^\s*import\s+[A-Za-z0-9_.]+\.R\s+as\s+(\w+)\s*;?\s*$", re.M)


def write_r_classes(rtxt, libs, sources):
    app = read_rtxt(rtxt)
    if os.path.exists(NAV_LIST):
        for name in open(NAV_LIST).read().split():
            app[("navigation", name)] = app[("xml", name)]
    add_newer_framework_attrs(app, [lib_rtxt for _, _, _, lib_rtxt in libs if lib_rtxt])
    wanted = {}
    lib_packages = set()
    for _, package, _, lib_rtxt in libs:
        if lib_rtxt and package not in lib_packages:
            lib_packages.add(package)
            own = read_rtxt(lib_rtxt)
            wanted[package] = {k: app[k] for k in own if k in app}
    app_packages = set()
    referenced = set()
    for inner in sources:
        with open(os.path.join(OUT_SRC, inner), encoding="utf-8", errors="replace") as f:
            text = f.read()
        app_packages.update(R_IMPORT.findall(text))
        app_packages.update(R_QUALIFIED.findall(text))
        referenced.update(R_REF.findall(text))
        for rtype in set(R_TYPE_IMPORT.findall(text)):
            referenced.update((rtype, n) for n in re.findall(r"(?<![A-Za-z0-9_.])" + rtype + r"\.([A-Za-z0-9_]+)", text))
        for alias in set(R_ALIAS.findall(text)):
            referenced.update(re.findall(r"(?<![A-Za-z0-9_.])" + alias + r"\.([a-z]+)\.([A-Za-z0-9_]+)", text))
        m = PACKAGE.search(text)
        if m and R_USE.search(text) and not R_IMPORT.search(text):
            app_packages.add(m.group(1))
    in_libs = set()
    for symbols in wanted.values():
        in_libs.update(symbols)
    # the app's own resources, and the library resources that the app's code names through its R
    app_r = {k: v for k, v in app.items()
             if k not in in_libs or k in referenced or (k[0] == "styleable" and k[1].split("_")[0] in
                                                          {n.split("_")[0] for t, n in referenced if t == "styleable"})}
    for package in app_packages - lib_packages:
        wanted[package] = app_r
    written = set()
    for package, symbols in wanted.items():
        path = os.path.join(R_SRC, *package.split("."), "R.java")
        write_if_changed(path, r_class(package, symbols))
        written.add(os.path.relpath(path, R_SRC))
    for dirpath, _, files in os.walk(R_SRC):
        for name in files:
            if os.path.relpath(os.path.join(dirpath, name), R_SRC) not in written:
                os.remove(os.path.join(dirpath, name))


def main():
    os.makedirs(TARGET, exist_ok=True)
    sources = sync_sources()
    libs = unpack_aars()
    rewrite_library_res(libs)
    rtxt = run_aapt(libs)
    write_r_classes(rtxt, libs, sources)


if __name__ == "__main__":
    main()
