#!/usr/bin/env bash
# Unpacks the AARs that Maven resolved and runs aapt (v1) over the app's and the AARs' resources.
# Run by exec-maven-plugin in the generate-sources phase (see pom.xml); needs bash, unzip, aapt.
#
#   aar-aapt.sh MAIN_AARS ALL_AARS TARGET_DIR MANIFEST RES_DIR FRAMEWORK_RES_APK [SKIP_PACKAGES] [APP_PACKAGES]
#
# MAIN_AARS / ALL_AARS: files written by dependency:build-classpath (':'-separated .aar paths, in
# Maven's class path order). For every AAR:
#   - classes.jar, res/, AndroidManifest.xml, R.txt, libs/ go to TARGET_DIR/aar/<artifactId-version>/
#   - the classes of classes.jar (and libs/*.jar) are unzipped into TARGET_DIR/classes (main AARs) or
#     TARGET_DIR/test-classes (test-only AARs), which is how they reach javac and surefire: Maven
#     itself never puts an .aar on a class path.
#   - a main AAR with resources adds "-S its/res" (after the app's own res, in class path order, so
#     dependents override their dependencies) and its manifest package to --extra-packages, so aapt
#     writes a library R class (androidx.appcompat.R, ...) with the same ids as the app's R.
# SKIP_PACKAGES (':'-separated) are left out of --extra-packages, e.g. a package whose R.java is
# already among the sources. APP_PACKAGES (':'-separated) get an R of the app's own resources too
# (com.wellalix.sdk.R for the sdk sources).
set -euo pipefail

main_list=$1 all_list=$2 target=$3 manifest=$4 app_res=$5 framework=$6 skip=${7:-} app_pkgs=${8:-}
aar_dir=$target/aar
gen_dir=$target/generated-sources/aapt
apk=$target/resources.ap_
mkdir -p "$aar_dir" "$gen_dir" "$target/classes" "$target/test-classes"

# (build-classpath writes no final newline: add one, or "read" would drop the last AAR)
aars() { { tr ':' '\n' < "$1"; echo; } | sed '/^[[:space:]]*$/d'; }
# unzip says "caution: ... not matched" for optional members; keep its other messages
quiet_unzip() { unzip -qq -o "$@" 2> >(grep -v '^caution: ' >&2); }

declare -A is_main=()
while read -r f; do is_main[$f]=1; done < <(aars "$main_list")

s_args=() pkgs=() n=0
if [ -n "$app_pkgs" ]; then IFS=: read -r -a pkgs <<< "$app_pkgs"; fi
while read -r f; do
  name=$(basename "$f" .aar)
  d=$aar_dir/$name
  if [ -n "${is_main[$f]:-}" ]; then dest=$target/classes; else dest=$target/test-classes; fi
  if [ ! -f "$d/.done" ]; then
    rm -rf "$d" && mkdir -p "$d"
    # exit code 11 = "some of the named members were not found" (an AAR without res/ or libs/)
    quiet_unzip "$f" 'classes.jar' 'res/*' 'AndroidManifest.xml' 'R.txt' 'libs/*' -d "$d" || [ $? -eq 11 ]
    for j in "$d/classes.jar" "$d"/libs/*.jar; do
      [ -f "$j" ] && quiet_unzip "$j" -d "$dest" -x 'META-INF/MANIFEST.MF' 'META-INF/*.SF' 'META-INF/*.RSA' 'META-INF/*.DSA'
    done
    touch "$d/.done"
  fi
  n=$((n + 1))
  if [ -n "${is_main[$f]:-}" ] && [ -d "$d/res" ] && [ -n "$(find "$d/res" -type f -print -quit)" ]; then
    s_args+=(-S "$d/res")
    pkg=$(tr '\n' ' ' < "$d/AndroidManifest.xml" | sed -n 's/.*<manifest[^>]*[[:space:]]package="\([^"]*\)".*/\1/p')
    case ":$skip:" in
      *":$pkg:"*) echo "aar-aapt: not generating R for $pkg (skipped)";;
      *) pkgs+=("$pkg");;
    esac
  fi
done < <(aars "$all_list")

cmd=(aapt package -f -m --auto-add-overlay
     -M "$manifest" -I "$framework"
     -S "$app_res" "${s_args[@]}"
     -J "$gen_dir" -F "$apk")
if [ ${#pkgs[@]} -gt 0 ]; then cmd+=(--extra-packages "$(IFS=:; echo "${pkgs[*]}")"); fi
echo "aar-aapt: $n AARs unpacked; ${#pkgs[@]} library R packages"
echo "aar-aapt: ${cmd[*]}"
"${cmd[@]}"
