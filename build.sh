# Links the resources under R.java's ids, then builds and tests with Maven.
set -e
mkdir -p target/test-classes
awk '/class [a-z]+ \{/{t=$5} /int .* = 0x/{sub(";","");print "com.belnotor.app:" t "/" $5 " = " $7}' src/main/java/com/belnotor/app/R.java > target/ids.txt
aapt2 compile --dir src/main/res -o target/res.zip
aapt2 link -o target/app.ap_ -I /usr/share/android-framework-res/framework-res.apk --manifest src/main/AndroidManifest.xml --stable-ids target/ids.txt target/res.zip
mvn -q dependency:copy -Dartifact=androidx.test:monitor:1.8.0:aar -DoutputDirectory=target
(cd target/test-classes && unzip -qo ../monitor-1.8.0.aar classes.jar && unzip -qo classes.jar)
mvn test "$@"
