#!/usr/bin/env bash
# Android side of the Maven build, run by exec-maven-plugin in generate-sources.
#   $1 = project basedir, $2 = project build directory (target)
# In:  target/aar-files/*.aar, target/test-aar-files/*.aar (copied there by maven-dependency-plugin),
#      src/main/AndroidManifest.xml, src/main/res
# Out: target/aars/<name>/, target/test-aars/<name>/  unpacked aars
#      target/classes/                            every compile aar's classes.jar (+ libs/*.jar): javac and surefire see it
#      target/test-classes/                       the same for test-scope aars (androidx.test:monitor from Robolectric)
#      target/generated-sources/aapt/**/R.java    R for the app and for every library package that has resources
#      target/resources.ap_                       binary resource apk that Robolectric loads
set -euo pipefail
base=$1
target=$2
fw=/usr/share/android-framework-res/framework-res.apk
jar=${JAVA_HOME:+$JAVA_HOME/bin/}jar
command -v "$jar" >/dev/null 2>&1 || jar=jar

if ! command -v aapt >/dev/null 2>&1 || [ ! -f "$fw" ]; then
    echo "build-res.sh: needs Debian's aapt and android-framework-res: apt-get install -y aapt android-framework-res" >&2
    exit 1
fi

# 1. unpack the aars (plexus-archiver, hence maven-dependency-plugin's unpack, has no 'aar' unarchiver)
#    $1 = folder of .aar files, $2 = where they are unpacked, $3 = where their classes go
unpack_aars() {
    rm -rf "$2"
    mkdir -p "$2" "$3"
    local f d j
    for f in "$1"/*.aar; do
        [ -f "$f" ] || continue
        d=$2/$(basename "$f" .aar)
        mkdir -p "$d/classes"
        (cd "$d" && "$jar" xf "$f")
        for j in "$d/classes.jar" "$d"/libs/*.jar; do
            if [ -f "$j" ]; then (cd "$d/classes" && "$jar" xf "$j"); fi
        done
        rm -rf "$d/classes/META-INF"
        cp -R "$d/classes/." "$3/"
    done
}
unpack_aars "$target/aar-files" "$target/aars" "$target/classes"
unpack_aars "$target/test-aar-files" "$target/test-aars" "$target/test-classes"

# 2. aapt: app resources first (with several -S, aapt v1 gives the leftmost directory precedence)
gen=$target/generated-sources/aapt
rm -rf "$gen"
mkdir -p "$gen"
res_args=(-S "$base/src/main/res")
pkgs=()
for d in "$target"/aars/*/; do
    d=${d%/}
    if [ -d "$d/res" ] && [ -n "$(ls -A "$d/res")" ]; then
        res_args+=(-S "$d/res")
    fi
    # an aar with a non-empty R.txt has resources, and its classes use <its package>.R
    if [ -s "$d/R.txt" ]; then
        pkgs+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -n 1)")
    fi
done
# com.cjj: the refresh-layout stand-in in stubs/lib, whose R.id.time the app reads
pkgs+=(com.cjj)
extra=$(IFS=:; echo "${pkgs[*]}")
echo "build-res.sh: R packages besides the app's: $extra"

aapt package -f -m --auto-add-overlay \
    -M "$base/src/main/AndroidManifest.xml" \
    "${res_args[@]}" \
    -I "$fw" \
    -J "$gen" \
    --extra-packages "$extra" \
    -F "$target/resources.ap_"
