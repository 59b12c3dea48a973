#!/usr/bin/env python3
"""Developer tool for growing the build (not run by Maven): compiles, then adds every source file
that the compilers report an error in to build-excluded.txt, and repeats until the build compiles.
Usage: python3 build/peel.py [max rounds] [build dir] [list file]   (MAVEN_OPTS=-Xmx8g or so)"""
import glob, os, re, shutil, subprocess, sys

ROOT = os.path.dirname(os.path.dirname(os.path.abspath(__file__)))
BUILD = os.path.abspath(sys.argv[2]) if len(sys.argv) > 2 else os.path.join(ROOT, "target")
LIST = os.path.abspath(sys.argv[3]) if len(sys.argv) > 3 else os.path.join(ROOT, "build-excluded.txt")
ERR = re.compile(r"(?:file://)?%s/src/(main|stubs)/([^:\s\[]+\.(?:kt|java))" % re.escape(BUILD))
ROOTS = {"main": "src/main/java/", "stubs": "stubs/sdk/"}


def main():
    rounds = int(sys.argv[1]) if len(sys.argv) > 1 else 20
    for n in range(rounds):
        # Classes compiled in an earlier round from files excluded since would hide errors in the
        # files that use them, so every round compiles into fresh class folders.
        # (prepare.py unpacks the libraries' classes there again once their stamps are gone).
        shutil.rmtree(os.path.join(BUILD, "classes"), ignore_errors=True)
        for stamp in glob.glob(os.path.join(BUILD, "*", "*", ".unpacked")):
            os.remove(stamp)
        out = subprocess.run(["mvn", "-B", "-q", "compile", "-Dkotlin.compiler.daemon=false",
                              "-Dbuild.dir=" + BUILD, "-Dexcluded.list=" + LIST],
                             cwd=ROOT, capture_output=True, text=True).stdout
        with open(os.path.join(BUILD, "peel-%d.log" % n), "w") as f:
            f.write(out)
        bad = sorted(set(ROOTS[k] + m for k, m in ERR.findall(out)))
        if not bad:
            if "BUILD FAILURE" in out or "[ERROR]" in out:
                sys.exit("build fails outside the app's sources; see target/peel-%d.log" % n)
            print("compiles after %d rounds" % n)
            return
        print("round %d: %d files with errors" % (n, len(bad)), flush=True)
        with open(LIST, encoding="utf-8") as f:
            excluded = set(l.strip() for l in f if l.strip())
        excluded.update(bad)
        with open(LIST, "w", encoding="utf-8") as f:
            f.write("\n".join(sorted(excluded)) + "\n")
    sys.exit("still failing after %d rounds" % rounds)


if __name__ == "__main__":
    main()
