#!/bin/sh
# Stand-in for the app's server: compiles, writes the class path once, and starts it on
# 127.0.0.1 (port: $1, default 8787). Run from anywhere; Ctrl-C stops it.
cd "$(dirname "$0")/../.." || exit 1
mvn -B -ntp -q compile dependency:build-classpath -Dmdep.outputFile=target/cp.txt || exit 1
exec java -cp "target/classes:$(cat target/cp.txt)" server.StubServer "${1:-8787}"
