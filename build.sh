# Builds the app and runs its test under Robolectric.
set -e
npm ci
t=target m=src/main
mvn -q dependency:copy-dependencies -DoutputDirectory=$t
c=node_modules/@capacitor/android/capacitor/src/main
cp=$t/classes:$t/*
res="-S $m/res -S $c/res"
pk=com.getcapacitor.android
for a in $t/*.aar; do
  d=${a%.aar}
  unzip -qo $a -d $d; mkdir -p $d/res
  cp=$cp:$d/classes.jar res="$res -S $d/res"
  pk=$pk:$(sed -n 's/.*package="\([^"]*\).*/\1/p' $d/AndroidManifest.xml)
done
sed -i 's/<id name=/<item type="id" name=/' $t/*/res/values/values.xml
mkdir -p $t/gen $t/classes/com/android/tools
aapt package -f -m -M $m/AndroidManifest.xml $res --auto-add-overlay -A $m/assets -A $c/assets \
  -I $t/android-all-*.jar -J $t/gen -F $t/app.apk --extra-packages $pk
rm $t/gen/fr/lanverel/lifequest/R.java
javac -d $t/classes -cp "$cp" $(find $m/java src/test $c/java $t/gen -name '*.java')
printf "android_merged_manifest=$m/AndroidManifest.xml\nandroid_resource_apk=$t/app.apk\n" > $t/classes/com/android/tools/test_config.properties
java -cp "$cp" org.junit.runner.JUnitCore fr.lanverel.lifequest.MainActivityTest
