#!/usr/bin/env bash
# Builds what MODULE needs and runs the example for it, with the module's classes first on the
# classpath. Pictures go to example/out/MODULE/.
set -euo pipefail
module=${1:?usage: example/run.sh MODULE (001_frozenwill ... 007_hollowengine)}
root=$(cd "$(dirname "$0")/.." && pwd)
cd "$root"
[ -d "$module" ] || { echo "no module $module" >&2; exit 1; }
log=$(mktemp)
build() { mvn -q -B "$@" >"$log" 2>&1 || { cat "$log"; exit 1; }; }
build install -DskipTests -pl "$module,example" -am
build dependency:build-classpath -pl "$module" -Dmdep.outputFile=target/classpath.txt -Dmdep.includeScope=runtime
build dependency:build-classpath -pl example -Dmdep.outputFile=target/classpath.txt -Dmdep.includeScope=runtime
# The module's classes, then those of the parts it builds on (003 on 002, 006 on 004): the mod's jar.
classes="$module/target/classes"
for part in $(sed -n 's|.*<artifactId>\(00[0-9]_[a-z]*\)</artifactId>.*|\1|p' "$module/pom.xml" | grep -vx "$module"); do
  classes="$classes:$part/target/classes"
done
classpath="$classes:$(cat "$module/target/classpath.txt"):example/target/classes:$(cat example/target/classpath.txt)"
rm -rf "example/out/$module"
mkdir -p "example/out/$module"
main=com.fenridex.example.Main
[ "$module" = 007_hollowengine ] && main=com.fenridex.example.ScriptKt
exec java -Djava.awt.headless=true -Dorg.slf4j.simpleLogger.logFile=System.out -Dlog4j2.loggerContextFactory=org.apache.logging.log4j.simple.SimpleLoggerContextFactory -cp "$classpath" "$main" "$module" "$classes" "example/out/$module"
