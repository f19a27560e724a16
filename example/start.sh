#!/bin/sh
# The start: builds what is missing, starts the EXAM server stand-in (stubs/) on the example model at the port
# of the example project's configuration, and launches the Eclipse workbench with the adapter plug-in and the
# example explorer, on a fresh workspace under target/.
set -e
cd "$(dirname "$0")/.."
products=releng/product/target/products/de.vw.exam.client.example.product/linux/gtk
if [ ! -d "$products" ] || [ ! -d target/classes ]; then
	. releng/maven.sh
	mvn -B -f releng/pom.xml package -DskipTests
fi
javac -d target/stubs -cp target/classes $(find stubs/src -name '*.java')
port=$(sed -n 's/^server.port=//p' example/project/exam.properties)
java -cp target/classes:target/stubs de.vw.exam.stub.ExamServerStub stubs/example-model.txt "$port" &
server=$!
trap 'kill $server' EXIT INT TERM
rm -rf target/workspace
java -jar "$products"/*/plugins/org.eclipse.equinox.launcher_*.jar -data target/workspace "$@"
