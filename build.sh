#!/bin/sh -e
mvn -q dependency:copy-dependencies -DincludeArtifactIds=android-all,monitor -DoutputDirectory=target
unzip -oq target/monitor-*.aar classes.jar -d target
unzip -oq target/classes.jar -d target/test-classes
mkdir -p target/res/values
awk 'BEGIN{print "<resources>"}/class/{t=$5}/int/{sub(/;/,"");if(t=="id")print "<item type=\"id\" name=\""$4"\"/>";print "<public type=\""t"\" name=\""$4"\" id=\""$6"\"/>"}END{print "</resources>"}' src/main/java/com/sellerex/books7133/R.java >target/res/values/public.xml
aapt package -f --auto-add-overlay -M src/main/AndroidManifest.xml -S src/main/res -S target/res -I target/android-all-*.jar -F target/app.ap_
mvn test -Dmaven.compiler.source=17 -Dmaven.compiler.target=17
