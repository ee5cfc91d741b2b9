"""Android build steps that Maven has no plugin for, run by exec-maven-plugin.

  android.py unpack DIR  unzips the AARs listed in DIR/aars.txt, puts their classes on the
                         class path (target/classes, test AARs in target/test-classes) and
                         lists their manifests in DIR/libs.properties for the manifest merger.
  android.py link DIR    compiles the AARs', the stand-ins' (stubs/res) and the app's resources
                         with aapt2, links them against Debian's framework-res.apk into
                         DIR/resources.ap_, writes R
                         for the app and for each library package, and tells Robolectric
                         where the merged manifest and the resources are.
"""
import os
import re
import subprocess
import sys
import zipfile

FRAMEWORK = "/usr/share/android-framework-res/framework-res.apk"
APP_PACKAGE = "com.lorravel.wekaltmansoura"
TOP = os.path.dirname(os.path.dirname(os.path.abspath(__file__)))
TARGET = os.path.join(TOP, "target")


def aars(out):
    with open(os.path.join(out, "aars.txt")) as f:
        return [p for p in f.read().strip().split(os.pathsep) if p]


def is_test(aar):
    return "/androidx/test/" in aar.replace(os.sep, "/")


def unpacked(out, aar):
    return os.path.join(out, "aars", os.path.basename(aar)[:-4])


def extract_jar(jar, dest):
    with zipfile.ZipFile(jar) as z:
        for entry in z.namelist():
            if not entry.endswith("/") and (not entry.startswith("META-INF/") or entry.endswith(".kotlin_module")):
                z.extract(entry, dest)


def unpack(out):
    manifests = []
    for aar in aars(out):
        dest = unpacked(out, aar)
        if not os.path.isdir(dest):
            with zipfile.ZipFile(aar) as z:
                z.extractall(dest)
        classes = os.path.join(TARGET, "test-classes" if is_test(aar) else "classes")
        os.makedirs(classes, exist_ok=True)
        jars = [os.path.join(dest, "classes.jar")]
        libs = os.path.join(dest, "libs")
        if os.path.isdir(libs):
            jars += [os.path.join(libs, j) for j in sorted(os.listdir(libs)) if j.endswith(".jar")]
        for jar in jars:
            if os.path.isfile(jar):
                extract_jar(jar, classes)
        manifest = os.path.join(dest, "AndroidManifest.xml")
        if not is_test(aar) and os.path.isfile(manifest):
            manifests.append(manifest)
    with open(os.path.join(out, "libs.properties"), "w") as f:
        f.write("android.libManifests=" + os.pathsep.join(manifests).replace("\\", "/") + "\n")


def run(*cmd):
    subprocess.run(cmd, check=True)


def symbols(path):
    """R.txt lines keyed by (type, name)."""
    table = {}
    with open(path) as f:
        for line in f:
            parts = line.split(None, 3)
            if len(parts) == 4:
                table[(parts[1], parts[2])] = (parts[0], parts[3].strip())
    return table


def write_r(package, names, linked, rdir):
    lines = ["package %s;" % package, "", "public final class R {"]
    by_type = {}
    for kind, name in names:
        if (kind, name) in linked:
            by_type.setdefault(kind, []).append(name)
    for kind in sorted(by_type):
        lines.append("  public static final class %s {" % kind)
        for name in by_type[kind]:
            java_type, value = linked[(kind, name)]
            lines.append("    public static %s %s = %s;" % (java_type, name, value))
        lines.append("  }")
    lines.append("}")
    path = os.path.join(rdir, *package.split("."), "R.java")
    os.makedirs(os.path.dirname(path), exist_ok=True)
    with open(path, "w") as f:
        f.write("\n".join(lines) + "\n")


def link(out):
    flat = os.path.join(out, "flat")
    os.makedirs(flat, exist_ok=True)
    libs = [aar for aar in aars(out) if not is_test(aar)]
    flats = []
    for aar in libs:
        res = os.path.join(unpacked(out, aar), "res")
        if os.path.isdir(res) and os.listdir(res):
            flata = os.path.join(flat, os.path.basename(aar)[:-4] + ".flata")
            if not os.path.isfile(flata):
                run("aapt2", "compile", "--dir", res, "-o", flata)
            flats.append(flata)
    # The stand-ins' own resources (stubs/res) are compiled like a library's.
    stubs = os.path.join(flat, "stubs.flata")
    run("aapt2", "compile", "--dir", os.path.join(TOP, "stubs", "res"), "-o", stubs)
    flats.append(stubs)
    app = os.path.join(flat, "app.flata")
    run("aapt2", "compile", "--dir", os.path.join(TOP, "src", "main", "res"), "-o", app)
    rdir = os.path.join(out, "r")
    apk = os.path.join(out, "resources.ap_")
    manifest = os.path.join(out, "AndroidManifest.xml")
    linked_txt = os.path.join(out, "R.txt")
    cmd = ["aapt2", "link", "--auto-add-overlay", "--warn-manifest-validation", "-I", FRAMEWORK]
    for f in flats + [app]:
        cmd += ["-R", f]
    cmd += ["--manifest", manifest, "--java", rdir, "--output-text-symbols", linked_txt, "-o", apk]
    run(*cmd)
    linked = symbols(linked_txt)
    for aar in libs:
        dest = unpacked(out, aar)
        r_txt = os.path.join(dest, "R.txt")
        if not os.path.isfile(r_txt) or os.path.getsize(r_txt) == 0:
            continue
        with open(os.path.join(dest, "AndroidManifest.xml")) as f:
            package = re.search(r'package="([^"]+)"', f.read()).group(1)
        if package != APP_PACKAGE:
            write_r(package, symbols(r_txt).keys(), linked, rdir)
    config = os.path.join(TARGET, "test-classes", "com", "android", "tools")
    os.makedirs(config, exist_ok=True)
    with open(os.path.join(config, "test_config.properties"), "w") as f:
        f.write("android_merged_manifest=%s\n" % manifest)
        f.write("android_resource_apk=%s\n" % apk)
        f.write("android_custom_package=%s\n" % APP_PACKAGE)


if __name__ == "__main__":
    {"unpack": unpack, "link": link}[sys.argv[1]](os.path.abspath(sys.argv[2]))
