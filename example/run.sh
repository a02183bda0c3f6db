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
classpath="$module/target/classes:$(cat "$module/target/classpath.txt"):example/target/classes:$(cat example/target/classpath.txt)"
rm -rf "example/out/$module"
mkdir -p "example/out/$module"
exec java -Djava.awt.headless=true -Dlog4j2.loggerContextFactory=org.apache.logging.log4j.simple.SimpleLoggerContextFactory -cp "$classpath" com.fenridex.example.Main "$module" "$module/target/classes" "example/out/$module"
