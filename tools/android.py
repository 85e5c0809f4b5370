#!/usr/bin/env python3
"""The Android part of the Maven build (run by maven-antrun-plugin in generate-sources).

1. Unpacks each AAR that maven-dependency-plugin copied to target/aar-files and puts its classes
   (classes.jar, libs/*.jar) into target/classes, which is on the compile and test class paths.
2. Links src/main/res with the AARs' resources by Debian's aapt (framework-res API 29) into
   target/resources.ap_. aapt 1 predates some forms the AARs use (<id>, <macro>, fractions in
   <dimen>, attributes newer than API 29), so the AARs' resources are rewritten into forms it reads.
3. Writes R: the full R of the manifest's package, and for every other package whose R the code
   or an AAR uses, an R whose inner classes extend that one, so all share one set of ids.
4. Writes com/android/tools/test_config.properties, which tells Robolectric where the linked
   resources and the manifest are.

Usage: android.py <basedir> <aapt> <framework-res.apk> [<target dir>]
"""
import os
import re
import shutil
import subprocess
import sys
import zipfile

MAX_API = 29  # framework-res.apk's level

base, aapt, framework = sys.argv[1:4]
target = sys.argv[4] if len(sys.argv) > 4 else os.path.join(base, "target")
aars_dir = os.path.join(target, "aars")
classes = os.path.join(target, "classes")
res_dir = os.path.join(target, "aar-res")
gen = os.path.join(target, "gen", "r")
manifest = os.path.join(base, "src", "main", "AndroidManifest.xml")
java_src = os.path.join(base, "src", "main", "java")


def unpack_aars():
    """Returns {aar name: its package} for the AARs that hold resources or a manifest."""
    os.makedirs(classes, exist_ok=True)
    packages = {}
    files = os.path.join(target, "aar-files")
    for f in sorted(os.listdir(files)) if os.path.isdir(files) else []:
        if not f.endswith(".aar"):
            continue
        name = f[:-4]
        out = os.path.join(aars_dir, name)
        stamp = os.path.join(out, ".unpacked")
        if not os.path.exists(stamp):
            shutil.rmtree(out, ignore_errors=True)
            with zipfile.ZipFile(os.path.join(files, f)) as z:
                z.extractall(out)
            open(stamp, "w").close()
        class_stamp = os.path.join(classes, ".aar-" + name)
        if not os.path.exists(class_stamp):
            jars = [os.path.join(out, "classes.jar")]
            libs = os.path.join(out, "libs")
            if os.path.isdir(libs):
                jars += [os.path.join(libs, j) for j in os.listdir(libs) if j.endswith(".jar")]
            for jar in jars:
                if os.path.exists(jar):
                    with zipfile.ZipFile(jar) as z:
                        for member in z.namelist():
                            # META-INF/*.kotlin_module lets kotlinc see top-level functions
                            if not member.startswith("META-INF/") or member.endswith(".kotlin_module"):
                                z.extract(member, classes)
            open(class_stamp, "w").close()
        m = os.path.join(out, "AndroidManifest.xml")
        if os.path.exists(m):
            p = re.search(r'package="([^"]+)"', open(m, encoding="utf-8").read())
            if p:
                packages[name] = p.group(1)
    return packages


def rewrite_values(s):
    s = re.sub(r'<id name="([^"]+)"\s*/>', r'<item type="id" name="\1"/>', s)
    s = re.sub(r'<id name="([^"]+)"\s*>\s*</id>', r'<item type="id" name="\1"/>', s)
    s = re.sub(r'<dimen name="([^"]+)">([0-9.]+%)</dimen>',
               r'<item name="\1" type="dimen" format="fraction">\2</item>', s)
    s = re.sub(r'<macro name="[^"]+">.*?</macro>\s*', '', s, flags=re.S)

    def dedupe(m):
        seen, out = set(), []
        for line in m.group(0).split("\n"):
            a = re.search(r'<attr name="([^"]+)"', line)
            if a and "/>" in line and a.group(1) in seen:
                continue
            if a:
                seen.add(a.group(1))
            out.append(line)
        return "\n".join(out)
    return re.sub(r'<declare-styleable.*?</declare-styleable>', dedupe, s, flags=re.S)


def sanitize(src, dst):
    """Copies one AAR's res into a form aapt 1 links against API 29."""
    macros = {}
    for root, _, fs in os.walk(src):
        for f in fs:
            if f.endswith(".xml") and "values" in os.path.basename(root):
                text = open(os.path.join(root, f), encoding="utf-8").read()
                for n, v in re.findall(r'<macro name="([^"]+)">(.*?)</macro>', text, re.S):
                    macros[n] = v.strip()

    def expand(s):
        for _ in range(5):
            t = re.sub(r'@macro/([A-Za-z0-9_.]+)', lambda m: macros.get(m.group(1), m.group(0)), s)
            if t == s:
                break
            s = t
        return s

    for d in os.listdir(src):
        v = re.search(r'-v(\d+)$', d)
        if v and int(v.group(1)) > MAX_API:
            continue
        os.makedirs(os.path.join(dst, d), exist_ok=True)
        for f in os.listdir(os.path.join(src, d)):
            p, q = os.path.join(src, d, f), os.path.join(dst, d, f)
            if not f.endswith(".xml"):
                shutil.copy(p, q)
                continue
            s = open(p, encoding="utf-8").read()
            if d.startswith("values"):
                s = rewrite_values(s)
            else:
                s = s.replace('"@id/', '"@+id/')
            s = expand(s)
            s = re.sub(r'\s+android:lStar="[^"]*"', '', s)
            s = re.sub(r'<attr name="android:lStar"\s*/>\s*', '', s)
            s = re.sub(r'<attr format="[^"]*" name="(android:[^"]+)"', r'<attr name="\1"', s)
            open(q, "w", encoding="utf-8").write(s)


def link(aar_packages):
    res_args = []
    app_res = os.path.join(base, "src", "main", "res")
    if os.path.isdir(app_res):
        # aapt 1 reads an `@id/x` ahead of the view that declares `@+id/x` as an error
        linked = os.path.join(target, "app-res")
        shutil.rmtree(linked, ignore_errors=True)
        shutil.copytree(app_res, linked)
        for root, _, fs in os.walk(linked):
            if "values" not in os.path.basename(root):
                for f in fs:
                    if f.endswith(".xml"):
                        q = os.path.join(root, f)
                        text = open(q, encoding="utf-8").read()
                        open(q, "w", encoding="utf-8").write(text.replace('"@id/', '"@+id/'))
        res_args += ["-S", linked]
    for name in sorted(aar_packages):
        src = os.path.join(aars_dir, name, "res")
        if not os.path.isdir(src) or not os.listdir(src):
            continue
        dst = os.path.join(res_dir, name)
        if not os.path.exists(os.path.join(dst, ".done")):
            shutil.rmtree(dst, ignore_errors=True)
            sanitize(src, dst)
            open(os.path.join(dst, ".done"), "w").close()
        res_args += ["-S", dst]
    shutil.rmtree(gen, ignore_errors=True)
    os.makedirs(gen)
    assets = os.path.join(base, "src", "main", "assets")
    cmd = [aapt, "package", "-f", "-m", "--auto-add-overlay", "--no-version-vectors",
           "-M", manifest, "-I", framework, "-J", gen,
           "-F", os.path.join(target, "resources.ap_")] + res_args
    if os.path.isdir(assets):
        cmd += ["-A", assets]
    r = subprocess.run(cmd, capture_output=True, text=True)
    if r.returncode != 0:
        sys.stderr.write(r.stdout + r.stderr)
        sys.exit("aapt failed")


def app_r_packages():
    """Packages of the code that name an R of their own: `import x.R`, or R.<type> unqualified."""
    found = set()
    use = re.compile(r'(?<![\w.])R\.(?:id|layout|string|drawable|color|dimen|style|anim|menu|array|'
                     r'font|raw|navigation|attr|plurals|xml|integer|bool|mipmap|animator|styleable|'
                     r'transition|interpolator)\b')
    for root, _, fs in os.walk(java_src):
        for f in fs:
            if not f.endswith((".kt", ".java")):
                continue
            s = open(os.path.join(root, f), encoding="utf-8", errors="replace").read()
            found.update(re.findall(r'^import\s+([\w.]+)\.R\s*;?\s*$', s, re.M))
            found.update(p.rstrip(".") for p in re.findall(r'(?<![\w.])((?:[a-z_]\w*\.)+)R\.[a-z]+\.\w', s))
            if use.search(s) and not re.search(r'^import\s+[\w.]+\.R\s*;?\s*$', s, re.M):
                pkg = re.search(r'^package\s+([\w.]+)', s, re.M)
                if pkg:
                    found.add(pkg.group(1))
    return {p for p in found if not p.startswith("android.") and p != "android"}


def write_r(packages):
    app_pkg = re.search(r'package="([^"]+)"', open(manifest, encoding="utf-8").read()).group(1)
    main = os.path.join(gen, *app_pkg.split("."), "R.java")
    text = open(main, encoding="utf-8").read()
    text = text.replace("public static final class", "public static class")
    # android:lStar is stripped (the framework here is older); androidx.core still reads its index:
    # point it at app:lStar, which the libraries' colour lists leave unset.
    if "ColorStateListItem_lStar" in text and "ColorStateListItem_android_lStar" not in text:
        text = re.sub(r'(public static final int ColorStateListItem_lStar\s*=\s*\d+;)',
                      r'\1\n        public static final int ColorStateListItem_android_lStar = ColorStateListItem_lStar;', text)
    open(main, "w", encoding="utf-8").write(text)
    inner = re.findall(r'public static class (\w+)', text)
    for pkg in sorted(packages - {app_pkg}):
        body = "".join(f"  public static final class {c} extends {app_pkg}.R.{c} {{}}\n" for c in inner)
        path = os.path.join(gen, *pkg.split("."), "R.java")
        os.makedirs(os.path.dirname(path), exist_ok=True)
        with open(path, "w", encoding="utf-8") as out:
            out.write(f"package {pkg};\n\npublic final class R {{\n{body}}}\n")
    return app_pkg


def write_test_config(app_pkg):
    d = os.path.join(target, "test-classes", "com", "android", "tools")
    os.makedirs(d, exist_ok=True)
    with open(os.path.join(d, "test_config.properties"), "w") as out:
        out.write(f"android_merged_manifest={manifest}\n")
        out.write(f"android_resource_apk={os.path.join(target, 'resources.ap_')}\n")
        out.write(f"android_custom_package={app_pkg}\n")


aar_packages = unpack_aars()
link(aar_packages)
pkg = write_r(set(aar_packages.values()) | app_r_packages())
write_test_config(pkg)
