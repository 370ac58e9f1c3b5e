#!/usr/bin/env bash
# Compile app res + every unpacked AAR's res with Debian's aapt2, generate R.java for the
# app package and every library package, build a resource apk and point Robolectric at it.
# Args: <app package> <project basedir> <build dir>.  Needs: apt-get install aapt android-framework-res
set -euo pipefail
PKG=$1; BASE=$2; T=$3
AARS=$T/aars; RES=$T/aar-res; RDIR=$T/generated-sources/r
FRAMEWORK=${FRAMEWORK_RES:-/usr/share/android-framework-res/framework-res.apk}
FW_API=29   # Debian bookworm framework-res.apk = Android 10
rm -rf "$RES" "$RDIR" "$AARS"; mkdir -p "$RES" "$RDIR" "$AARS" "$T/classes" "$T/test-classes/com/android/tools"

# unpack AARs (copied by maven-dependency-plugin); classes.jar + libs/*.jar go into target/classes
for f in "$T"/aar-files/*.aar; do
  d=$AARS/$(basename "$f" .aar); mkdir -p "$d"; unzip -q -o "$f" -d "$d"
  for j in "$d"/classes.jar "$d"/libs/*.jar; do
    [ -f "$j" ] && unzip -q -o "$j" -d "$T/classes"
  done
done
rm -f "$T/classes/module-info.class" "$T/classes/META-INF/MANIFEST.MF"
# Kotlin 1.7 cannot read *.kotlin_module files newer than 1.8 (e.g. androidx.test:monitor 1.8.0): drop them
for m in "$T"/classes/META-INF/*.kotlin_module; do
  read -r _ major minor _ < <(od -An -t d4 --endian=big -N16 "$m")
  if [ "$major" -gt 1 ] || [ "$minor" -gt 8 ]; then rm -f "$m"; fi
done
# android-all-*.jar carries Kotlin 1.9 .kotlin_module files; kotlinc gets a copy without them
if [ -n "${ANDROID_ALL:-}" ] && [ ! -f "$T/android-all-kt.jar" ]; then
  cp "$ANDROID_ALL" "$T/android-all-kt.jar.tmp"
  zip -q -d "$T/android-all-kt.jar.tmp" 'META-INF/*.kotlin_module' || true
  mv "$T/android-all-kt.jar.tmp" "$T/android-all-kt.jar"
fi

pkgs=(); sargs=()
# library priority for overlapping resources (higher first), rest alphabetical
for d in $(ls -d "$AARS"/*/ | awk '{p=9} /material/{p=1} /appcompat-[0-9]/{p=2} {print p" "$0}' | sort | cut -d' ' -f2); do
  name=$(basename "$d")
  pkg=$(tr '\n' ' ' < "$d/AndroidManifest.xml" | grep -o 'package="[^"]*"' | head -1 | cut -d'"' -f2)
  [ -d "$d/res" ] && [ -n "$(ls -A "$d/res")" ] || continue
  cp -r "$d/res" "$RES/$name"
  # aapt v1 / API-29 framework-res cannot handle resources for API > 29: drop -v30+ qualified dirs
  find "$RES/$name" -maxdepth 1 -type d -regextype posix-extended -regex '.*-v(3[0-9]|[4-9][0-9])(-.*)?$' -exec rm -rf {} +
  sargs+=(-S "$RES/$name")
  # androidx.cardview.R is checked in (src/main/java); res/values/public.xml keeps its ids
  [ "$pkg" = androidx.cardview ] || pkgs+=("$pkg")
done

# patches for aapt v1: android:lStar (API 31) and <macro> (aapt2-only) resources
find "$RES" -name '*.xml' -print0 | xargs -0 perl -0pi -e '
  s{\s*<attr name="android:lStar"\s*/>}{}g;
  s{\s+android:lStar="[^"]*"}{}g;
  s{<id name="([^"]+)"\s*/>}{<item type="id" name="$1"/>}g;          # <id> tag is aapt2-only
  s{(<declare-styleable\b.*?</declare-styleable>)}{ my $b = $1; my %seen;  # duplicate attrs in a styleable
      $b =~ s{(\s*<attr\b[^>]*?\bname="([^"]+)"[^>]*/>)}{ $seen{$2}++ ? "" : $1 }ge; $b }gse;
  s{(<attr\b[^>]*?)\s+format="[^"]*"([^>]*?\bname="android:[^"]+"[^>]*/>)}{$1$2}g;  # no format= on android: attrs
  s{(<attr\b[^>]*?\bname="android:[^"]+"[^>]*?)\s+format="[^"]*"}{$1}g;
  s{<dimen name="([^"]+)">\s*(-?[\d.]+%p?)\s*</dimen>}{<item name="$1" type="dimen" format="fraction">$2</item>}g;  # % dimens
  s{="\@id/}{="\@+id/}g;                                              # aapt v1: no forward @id refs
'
# inline @macro/ references (material 1.6+): collect all macros, substitute, drop definitions
perl -0e '
  my %m; my @files = @ARGV;
  for my $f (@files) { open my $h, "<", $f or next; local $/; my $s = <$h>;
    while ($s =~ m{<macro name="([^"]+)">\s*([^<]*?)\s*</macro>}g) { $m{$1} = $2 } }
  exit 0 unless %m;
  for (1..5) { for my $k (keys %m) { $m{$k} =~ s{\@macro/([\w.]+)}{$m{$1} // "\@macro/$1"}ge } }
  for my $f (@files) { open my $h, "<", $f or next; local $/; my $s = <$h>; my $o = $s;
    $s =~ s{\s*<macro name="[^"]+">[^<]*</macro>}{}g;
    $s =~ s{\@macro/([\w.]+)}{$m{$1} // die "unknown macro $1 in $f"}ge;
    if ($s ne $o) { open my $w, ">", $f; print $w $s } }
' $(grep -rl -e '<macro' -e '@macro/' "$RES" || true)

# manifest with the app package (the app manifest itself; libraries' manifests are not merged)
MANIFEST=$BASE/src/main/AndroidManifest.xml
extra=$(IFS=:; echo "${pkgs[*]}")
# aapt2 (Debian's aapt package ships it): it honours res/values/public.xml for any type id,
# which aapt v1 cannot (attr must be its first type). Libraries are overlays, lowest priority
# first, so that the app's res (last) wins.
FLAT=$T/res-flat; rm -rf "$FLAT"; mkdir -p "$FLAT"
rargs=(); i=0
for ((k=${#sargs[@]}-1; k>=1; k-=2)); do
  i=$((i+1)); aapt2 compile --dir "${sargs[$k]}" -o "$FLAT/$i.zip"; rargs+=(-R "$FLAT/$i.zip")
done
aapt2 compile --dir "$BASE/src/main/res" -o "$FLAT/app.zip"
aapt2 link --auto-add-overlay --no-version-vectors --manifest "$MANIFEST" -I "$FRAMEWORK" \
  "${rargs[@]}" -R "$FLAT/app.zip" \
  $( [ -d "$BASE/src/main/assets" ] && echo -A "$BASE/src/main/assets" ) \
  --custom-package "$PKG" --extra-packages "$extra" --java "$RDIR" -o "$T/resources.ap_"

# android:lStar was stripped from styleable ColorStateListItem; androidx.core still reads
# R.styleable.ColorStateListItem_android_lStar -> alias it to the app:lStar index
find "$RDIR" -name R.java -print0 | xargs -0 perl -pi -e '
  s{^(\s*public static (?:final )?int ColorStateListItem_lStar\s*=\s*(\w+);)}{$1 public static final int ColorStateListItem_android_lStar=$2;}'

cat > "$T/test-classes/com/android/tools/test_config.properties" <<PROPS
android_merged_manifest=$MANIFEST
android_resource_apk=$T/resources.ap_
android_custom_package=$PKG
PROPS
echo "aapt: $((${#pkgs[@]})) library packages, R.java files: $(find "$RDIR" -name R.java | wc -l)"
