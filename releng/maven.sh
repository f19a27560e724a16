# Puts Maven 3.9.11, which Tycho needs, first on the PATH, fetching it from Maven Central through the machine's
# Maven (run outside the project) the first time. Sourced by .ci/run and example/start.sh.
maven_version=3.9.11
maven_home="$HOME/.m2/apache-maven-$maven_version"
if [ ! -x "$maven_home/bin/mvn" ]; then
	(cd /tmp && mvn -q -B dependency:get -Dartifact="org.apache.maven:apache-maven:$maven_version:tar.gz:bin" \
		-Dtransitive=false -Dmaven.repo.local="$HOME/.m2/repository")
	tar xzf "$HOME/.m2/repository/org/apache/maven/apache-maven/$maven_version/apache-maven-$maven_version-bin.tar.gz" -C "$HOME/.m2"
fi
export PATH="$maven_home/bin:$PATH"
